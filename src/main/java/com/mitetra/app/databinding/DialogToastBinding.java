/*
 * Binds the dialog_toast layout, whose root is a FrameLayout holding an ImageView, a
 * LinearLayoutCompat and a TextView. inflate builds the tree and calls bind, which checks the
 * three ids in order and throws with the resource name of the first one missing. Otherwise it
 * returns a binding whose final fields point at those views.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class DialogToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final TextView tv;

  private DialogToastBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayoutCompat linearLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.linearLayout = linearLayout;
    this.tv = tv;
  }

  /**
   * The return type is narrowed to FrameLayout, so callers get FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only sets layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The order is iv, then linearLayout, then tv, so with several views missing only the first in
    // that order is named.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Casting to FrameLayout means a layout with a different root type fails here with
      // ClassCastException.
      return new DialogToastBinding((FrameLayout) rootView, iv, linearLayout, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
