/*
 * Binds the dialog_download layout, whose root is a ConstraintLayout, to its two required child
 * views. inflate creates the tree and optionally attaches it, then bind checks both ids in order
 * and either returns a binding or throws with the name of the first missing one.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class DialogDownloadBinding implements ViewBinding {
  /**
   * Unlike the FrameLayout-rooted bindings, this root is typed ConstraintLayout, so bind's cast
   * fails for any other root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both view fields are plain Views set only through the constructor after bind has checked them,
   * so neither is null.
   */
  @NonNull
  public final View dialogDownloadGrayBar;

  @NonNull
  public final View dialogDownloadPrimaryBar;

  private DialogDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogDownloadGrayBar, @NonNull View dialogDownloadPrimaryBar) {
    this.rootView = rootView;
    this.dialogDownloadGrayBar = dialogDownloadGrayBar;
    this.dialogDownloadPrimaryBar = dialogDownloadPrimaryBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done on the next lines and only
    // when requested.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // dialogDownloadGrayBar is checked first, so it is the one reported if both views are missing.
    missingId: {
      id = R.id.dialogDownloadGrayBar;
      View dialogDownloadGrayBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogDownloadGrayBar == null) {
        break missingId;
      }

      id = R.id.dialogDownloadPrimaryBar;
      View dialogDownloadPrimaryBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogDownloadPrimaryBar == null) {
        break missingId;
      }

      return new DialogDownloadBinding((ConstraintLayout) rootView, dialogDownloadGrayBar,
          dialogDownloadPrimaryBar);
    }
    // The name comes from the root's Resources, giving package:id/entry rather than the integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
