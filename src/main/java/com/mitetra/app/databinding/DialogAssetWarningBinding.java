/*
 * Holds typed references to the views of the asset warning dialog layout: a LinearLayout root with
 * two ImageViews, a BLTextView and a TextView. Either inflate overload inflates
 * R.layout.dialog_asset_warning and passes the root to bind. bind can also wrap a view that was
 * inflated elsewhere. bind finds every child before it constructs the object, so a returned
 * instance never has a null field.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.noober.background.view.BLTextView;

public final class DialogAssetWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogAssetWarningCloseIV;

  @NonNull
  public final BLTextView dialogAssetWarningEnterTV;

  @NonNull
  public final ImageView dialogAssetWarningIV;

  @NonNull
  public final TextView dialogAssetWarningTipsTV;

  private DialogAssetWarningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogAssetWarningCloseIV, @NonNull BLTextView dialogAssetWarningEnterTV,
      @NonNull ImageView dialogAssetWarningIV, @NonNull TextView dialogAssetWarningTipsTV) {
    this.rootView = rootView;
    this.dialogAssetWarningCloseIV = dialogAssetWarningCloseIV;
    this.dialogAssetWarningEnterTV = dialogAssetWarningEnterTV;
    this.dialogAssetWarningIV = dialogAssetWarningIV;
    this.dialogAssetWarningTipsTV = dialogAssetWarningTipsTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // LayoutParams and the returned view is the layout root. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_asset_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetWarningBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the code after the labelled block can name the absent
    // child. When several children are missing, only the first in this order is reported.
    int id;
    missingId: {
      id = R.id.dialogAssetWarningCloseIV;
      ImageView dialogAssetWarningCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (dialogAssetWarningCloseIV == null) {
        break missingId;
      }

      id = R.id.dialogAssetWarningEnterTV;
      BLTextView dialogAssetWarningEnterTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogAssetWarningEnterTV == null) {
        break missingId;
      }

      id = R.id.dialogAssetWarningIV;
      ImageView dialogAssetWarningIV = ViewBindings.findChildViewById(rootView, id);
      if (dialogAssetWarningIV == null) {
        break missingId;
      }

      id = R.id.dialogAssetWarningTipsTV;
      TextView dialogAssetWarningTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogAssetWarningTipsTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogAssetWarningBinding((LinearLayout) rootView, dialogAssetWarningCloseIV,
          dialogAssetWarningEnterTV, dialogAssetWarningIV, dialogAssetWarningTipsTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
