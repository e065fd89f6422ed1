/*
 * Binds the dialog_share_img layout, exposing an ImageView, four TextViews and the LinearLayout
 * root. Creation runs from inflate to bind to the private constructor. bind searches for five ids
 * and throws, naming the first id that is not found. The root appears twice, through getRoot and
 * through dialogShareImgBox, and both refer to the same object.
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

public final class DialogShareImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogShareIV;

  /**
   * This is the root view itself, not a child, so changing its padding or visibility affects the
   * whole dialog content just as changing getRoot() would.
   */
  @NonNull
  public final LinearLayout dialogShareImgBox;

  @NonNull
  public final TextView shareImgCancelTV;

  @NonNull
  public final TextView shareImgDownloadTV;

  @NonNull
  public final TextView shareImgMomentsTV;

  @NonNull
  public final TextView shareImgWechatTV;

  private DialogShareImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogShareIV,
      @NonNull LinearLayout dialogShareImgBox, @NonNull TextView shareImgCancelTV,
      @NonNull TextView shareImgDownloadTV, @NonNull TextView shareImgMomentsTV,
      @NonNull TextView shareImgWechatTV) {
    this.rootView = rootView;
    this.dialogShareIV = dialogShareIV;
    this.dialogShareImgBox = dialogShareImgBox;
    this.shareImgCancelTV = shareImgCancelTV;
    this.shareImgDownloadTV = shareImgDownloadTV;
    this.shareImgMomentsTV = shareImgMomentsTV;
    this.shareImgWechatTV = shareImgWechatTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_share_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in field order, and the first absent view ends the block with id still holding
    // its id.
    missingId: {
      id = R.id.dialogShareIV;
      ImageView dialogShareIV = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareIV == null) {
        break missingId;
      }

      // The box is the root, so it is cast rather than searched for. No id is set on this step, so
      // it can never take the missing-view path, but a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout dialogShareImgBox = (LinearLayout) rootView;

      id = R.id.shareImgCancelTV;
      TextView shareImgCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (shareImgCancelTV == null) {
        break missingId;
      }

      id = R.id.shareImgDownloadTV;
      TextView shareImgDownloadTV = ViewBindings.findChildViewById(rootView, id);
      if (shareImgDownloadTV == null) {
        break missingId;
      }

      id = R.id.shareImgMomentsTV;
      TextView shareImgMomentsTV = ViewBindings.findChildViewById(rootView, id);
      if (shareImgMomentsTV == null) {
        break missingId;
      }

      id = R.id.shareImgWechatTV;
      TextView shareImgWechatTV = ViewBindings.findChildViewById(rootView, id);
      if (shareImgWechatTV == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as dialogShareImgBox.
      return new DialogShareImgBinding((LinearLayout) rootView, dialogShareIV, dialogShareImgBox,
          shareImgCancelTV, shareImgDownloadTV, shareImgMomentsTV, shareImgWechatTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
