/*
 * Binds the dialog_app_tips layout, a LinearLayout root with two ImageViews and three TextViews.
 * inflate creates the views from the resource and hands the root to bind. bind looks up all five
 * children in order and builds the binding only when every lookup succeeds; otherwise it throws
 * with the name of the first missing id.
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

public final class DialogAppTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogAppTipsCloseIV;

  @NonNull
  public final TextView dialogAppTipsEnterTV;

  @NonNull
  public final ImageView dialogAppTipsIV;

  @NonNull
  public final TextView dialogAppTipsTV;

  @NonNull
  public final TextView dialogAppTipsTitleTV;

  /**
   * Private, so instances come only from bind after every view has been found; the fields are
   * final and do not change afterwards.
   */
  private DialogAppTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogAppTipsCloseIV, @NonNull TextView dialogAppTipsEnterTV,
      @NonNull ImageView dialogAppTipsIV, @NonNull TextView dialogAppTipsTV,
      @NonNull TextView dialogAppTipsTitleTV) {
    this.rootView = rootView;
    this.dialogAppTipsCloseIV = dialogAppTipsCloseIV;
    this.dialogAppTipsEnterTV = dialogAppTipsEnterTV;
    this.dialogAppTipsIV = dialogAppTipsIV;
    this.dialogAppTipsTV = dialogAppTipsTV;
    this.dialogAppTipsTitleTV = dialogAppTipsTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make inflate return the parent, which bind would
    // then search and cast as if it were the layout root.
    View root = inflater.inflate(R.layout.dialog_app_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppTipsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks run in field order. Example: if dialogAppTipsIV and dialogAppTipsTitleTV are both
    // missing, the break for dialogAppTipsIV fires first and the title is never looked up.
    missingId: {
      id = R.id.dialogAppTipsCloseIV;
      ImageView dialogAppTipsCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppTipsCloseIV == null) {
        break missingId;
      }

      id = R.id.dialogAppTipsEnterTV;
      TextView dialogAppTipsEnterTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppTipsEnterTV == null) {
        break missingId;
      }

      id = R.id.dialogAppTipsIV;
      ImageView dialogAppTipsIV = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppTipsIV == null) {
        break missingId;
      }

      id = R.id.dialogAppTipsTV;
      TextView dialogAppTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppTipsTV == null) {
        break missingId;
      }

      id = R.id.dialogAppTipsTitleTV;
      TextView dialogAppTipsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppTipsTitleTV == null) {
        break missingId;
      }

      return new DialogAppTipsBinding((LinearLayout) rootView, dialogAppTipsCloseIV,
          dialogAppTipsEnterTV, dialogAppTipsIV, dialogAppTipsTV, dialogAppTipsTitleTV);
    }
    // Example: a missing dialogAppTipsTV leaves id at R.id.dialogAppTipsTV, so the exception
    // message ends in id/dialogAppTipsTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
