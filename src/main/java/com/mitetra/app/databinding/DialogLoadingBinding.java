/*
 * Binds the dialog_loading layout, a LinearLayout root with a single TextView. bind has one ID to
 * check, so it either returns the binding or throws naming that ID.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogLoadingTextTV;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogLoadingTextTV) {
    this.rootView = rootView;
    this.dialogLoadingTextTV = dialogLoadingTextTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.dialogLoadingTextTV;
      TextView dialogLoadingTextTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingTextTV == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException, even
      // though the text view was found.
      return new DialogLoadingBinding((LinearLayout) rootView, dialogLoadingTextTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, this error can only name dialogLoadingTextTV.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
