/*
 * Exposes two ImageViews, three TextViews and the ConstraintLayout root of the block_head layout
 * as final fields. inflate builds the view tree and passes its root to bind. bind runs the lookups
 * in field order and throws a NullPointerException with the resource name of the first child it
 * cannot find. headBox does not come from a child lookup: it is the root itself, so headBox and
 * getRoot return the same object.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class BlockHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headBackIV;

  @NonNull
  public final ConstraintLayout headBox;

  @NonNull
  public final ImageView headEndIv;

  @NonNull
  public final TextView headEndTV;

  @NonNull
  public final TextView headTitleTV;

  @NonNull
  public final TextView subTitleTV;

  private BlockHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headBackIV,
      @NonNull ConstraintLayout headBox, @NonNull ImageView headEndIv, @NonNull TextView headEndTV,
      @NonNull TextView headTitleTV, @NonNull TextView subTitleTV) {
    this.rootView = rootView;
    this.headBackIV = headBackIV;
    this.headBox = headBox;
    this.headEndIv = headEndIv;
    this.headEndTV = headEndTV;
    this.headTitleTV = headTitleTV;
    this.subTitleTV = subTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent, so the caller must add it
    // to a container before it can appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params, and the addView below
    // attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.block_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Example: if headBackIV is present but headEndTV is missing, id is R.id.headEndTV at the
    // break, so the message names headEndTV even if headTitleTV and subTitleTV are also missing.
    missingId: {
      id = R.id.headBackIV;
      ImageView headBackIV = ViewBindings.findChildViewById(rootView, id);
      if (headBackIV == null) {
        break missingId;
      }

      // This cast sits after the headBackIV check, so a missing headBackIV is reported as a
      // NullPointerException before a wrong root type can raise ClassCastException.
      ConstraintLayout headBox = (ConstraintLayout) rootView;

      id = R.id.headEndIv;
      ImageView headEndIv = ViewBindings.findChildViewById(rootView, id);
      if (headEndIv == null) {
        break missingId;
      }

      id = R.id.headEndTV;
      TextView headEndTV = ViewBindings.findChildViewById(rootView, id);
      if (headEndTV == null) {
        break missingId;
      }

      id = R.id.headTitleTV;
      TextView headTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (headTitleTV == null) {
        break missingId;
      }

      id = R.id.subTitleTV;
      TextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      return new BlockHeadBinding((ConstraintLayout) rootView, headBackIV, headBox, headEndIv,
          headEndTV, headTitleTV, subTitleTV);
    }
    // Reached only through a break, and each break follows an assignment to id, so the reported
    // name is always that of the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
