/*
 * Holds typed references to every view of the dialog_update_info layout: a background image, a top
 * space, a title, a version label, content text, a close icon, and the cancel and enter texts
 * inside a bottom BLLinearLayout. A LayoutInflater builds the tree through either inflate
 * overload. bind then resolves the nine required children in declaration order before calling the
 * private constructor. The resulting holder is immutable, and getRoot always returns the
 * LinearLayout it was bound to. If the layout lacks any of these IDs, binding fails with an
 * exception naming the missing one.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class DialogUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLLinearLayout bottomLL;

  @NonNull
  public final ImageView dialogUpdateBgIV;

  @NonNull
  public final TextView dialogUpdateCancelTV;

  @NonNull
  public final ImageView dialogUpdateCloseIV;

  @NonNull
  public final TextView dialogUpdateContentTV;

  @NonNull
  public final TextView dialogUpdateEnterTV;

  @NonNull
  public final TextView dialogUpdateTitleTV;

  @NonNull
  public final Space dialogUpdateTopSpace;

  @NonNull
  public final BLTextView dialogUpdateVersionTV;

  private DialogUpdateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BLLinearLayout bottomLL, @NonNull ImageView dialogUpdateBgIV,
      @NonNull TextView dialogUpdateCancelTV, @NonNull ImageView dialogUpdateCloseIV,
      @NonNull TextView dialogUpdateContentTV, @NonNull TextView dialogUpdateEnterTV,
      @NonNull TextView dialogUpdateTitleTV, @NonNull Space dialogUpdateTopSpace,
      @NonNull BLTextView dialogUpdateVersionTV) {
    this.rootView = rootView;
    this.bottomLL = bottomLL;
    this.dialogUpdateBgIV = dialogUpdateBgIV;
    this.dialogUpdateCancelTV = dialogUpdateCancelTV;
    this.dialogUpdateCloseIV = dialogUpdateCloseIV;
    this.dialogUpdateContentTV = dialogUpdateContentTV;
    this.dialogUpdateEnterTV = dialogUpdateEnterTV;
    this.dialogUpdateTitleTV = dialogUpdateTitleTV;
    this.dialogUpdateTopSpace = dialogUpdateTopSpace;
    this.dialogUpdateVersionTV = dialogUpdateVersionTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent to size against and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. Passing parent still lets the inflater create
    // layout params that match that container for the new root.
    View root = inflater.inflate(R.layout.dialog_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it holds the ID that was being searched when the
    // lookup failed.
    int id;
    missingId: {
      id = R.id.bottomLL;
      BLLinearLayout bottomLL = ViewBindings.findChildViewById(rootView, R.id.bottomLL);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.dialogUpdateBgIV;
      ImageView dialogUpdateBgIV = ViewBindings.findChildViewById(rootView, R.id.dialogUpdateBgIV);
      if (dialogUpdateBgIV == null) {
        break missingId;
      }

      id = R.id.dialogUpdateCancelTV;
      TextView dialogUpdateCancelTV = ViewBindings.findChildViewById(rootView, R.id.dialogUpdateCancelTV);
      if (dialogUpdateCancelTV == null) {
        break missingId;
      }

      id = R.id.dialogUpdateCloseIV;
      ImageView dialogUpdateCloseIV = ViewBindings.findChildViewById(rootView, R.id.dialogUpdateCloseIV);
      if (dialogUpdateCloseIV == null) {
        break missingId;
      }

      id = R.id.dialogUpdateContentTV;
      TextView dialogUpdateContentTV = ViewBindings.findChildViewById(rootView, R.id.dialogUpdateContentTV);
      if (dialogUpdateContentTV == null) {
        break missingId;
      }

      id = R.id.dialogUpdateEnterTV;
      TextView dialogUpdateEnterTV = ViewBindings.findChildViewById(rootView, R.id.dialogUpdateEnterTV);
      if (dialogUpdateEnterTV == null) {
        break missingId;
      }

      id = R.id.dialogUpdateTitleTV;
      TextView dialogUpdateTitleTV = ViewBindings.findChildViewById(rootView, R.id.dialogUpdateTitleTV);
      if (dialogUpdateTitleTV == null) {
        break missingId;
      }

      // A Space draws nothing, but it is still a required child. A layout without
      // dialogUpdateTopSpace fails here like any other missing view.
      id = R.id.dialogUpdateTopSpace;
      Space dialogUpdateTopSpace = ViewBindings.findChildViewById(rootView, R.id.dialogUpdateTopSpace);
      if (dialogUpdateTopSpace == null) {
        break missingId;
      }

      id = R.id.dialogUpdateVersionTV;
      BLTextView dialogUpdateVersionTV = ViewBindings.findChildViewById(rootView, R.id.dialogUpdateVersionTV);
      if (dialogUpdateVersionTV == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast to LinearLayout, the type
      // getRoot returns.
      return new DialogUpdateInfoBinding((LinearLayout) rootView, bottomLL, dialogUpdateBgIV,
          dialogUpdateCancelTV, dialogUpdateCloseIV, dialogUpdateContentTV, dialogUpdateEnterTV,
          dialogUpdateTitleTV, dialogUpdateTopSpace, dialogUpdateVersionTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that catch that type also catch a layout
    // lacking a required ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
