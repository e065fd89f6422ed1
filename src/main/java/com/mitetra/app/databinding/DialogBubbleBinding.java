/*
 * Binds the bubble dialog layout, R.layout.dialog_bubble: a LinearLayout root with a TextView and
 * an ImageView. inflate builds the tree and calls bind. bind requires both children and throws a
 * NullPointerException naming the first missing id.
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

public final class DialogBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBubbleContextTV;

  @NonNull
  public final ImageView dialogBubbleTriangleIV;

  private DialogBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogBubbleContextTV, @NonNull ImageView dialogBubbleTriangleIV) {
    this.rootView = rootView;
    this.dialogBubbleContextTV = dialogBubbleContextTV;
    this.dialogBubbleTriangleIV = dialogBubbleTriangleIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView below does so when asked, so the return value
    // is always this layout's root.
    View root = inflater.inflate(R.layout.dialog_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBubbleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogBubbleContextTV;
      TextView dialogBubbleContextTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogBubbleContextTV == null) {
        break missingId;
      }

      // Checked after the TextView. If both are absent, only the TextView's id appears in the
      // error.
      id = R.id.dialogBubbleTriangleIV;
      ImageView dialogBubbleTriangleIV = ViewBindings.findChildViewById(rootView, id);
      if (dialogBubbleTriangleIV == null) {
        break missingId;
      }

      return new DialogBubbleBinding((LinearLayout) rootView, dialogBubbleContextTV,
          dialogBubbleTriangleIV);
    }
    // The message joins a fixed prefix with the resource name of the failed id, using
    // String.concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
