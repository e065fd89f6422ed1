/*
 * Binds the dialog_fingerprint layout, whose root is a LinearLayout, to its single required
 * TextView. inflate creates and optionally attaches the tree, and bind either wraps the root with
 * that view or throws naming its id.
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

public final class DialogFingerprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogFingerprintImgTV;

  /**
   * Private, so instances come only from bind, after the TextView has been found.
   */
  private DialogFingerprintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogFingerprintImgTV) {
    this.rootView = rootView;
    this.dialogFingerprintImgTV = dialogFingerprintImgTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_fingerprint, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerprintBinding bind(@NonNull View rootView) {
    // With only one view there is no need for a labeled block; the id is used directly for both
    // the lookup and the message.
    TextView dialogFingerprintImgTV = ViewBindings.findChildViewById(rootView, R.id.dialogFingerprintImgTV);
    if (dialogFingerprintImgTV == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.dialogFingerprintImgTV)));
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new DialogFingerprintBinding((LinearLayout) rootView, dialogFingerprintImgTV);
  }
}
