/*
 * Binds the dialog_poster layout, a LinearLayout root with two ImageViews. The inflate overloads
 * build the tree and delegate to bind, which throws if either image is absent, so any binding it
 * returns holds both views.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class DialogPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogPosterCloseIV;

  @NonNull
  public final ImageView dialogPosterIV;

  /**
   * Reached only from bind, after both images were found.
   */
  private DialogPosterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogPosterCloseIV, @NonNull ImageView dialogPosterIV) {
    this.rootView = rootView;
    this.dialogPosterCloseIV = dialogPosterCloseIV;
    this.dialogPosterIV = dialogPosterIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the layout params; attaching is explicit,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPosterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The close icon is checked first, so if both images are absent the message names
    // dialogPosterCloseIV.
    missingId: {
      id = R.id.dialogPosterCloseIV;
      ImageView dialogPosterCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (dialogPosterCloseIV == null) {
        break missingId;
      }

      id = R.id.dialogPosterIV;
      ImageView dialogPosterIV = ViewBindings.findChildViewById(rootView, id);
      if (dialogPosterIV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogPosterBinding((LinearLayout) rootView, dialogPosterCloseIV, dialogPosterIV);
    }
    // id still holds the failing lookup's id, which is turned into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
