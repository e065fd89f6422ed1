/*
 * Binds the block_message_tab layout: a LinearLayout root with one ImageView and one TextView.
 * inflate creates the view tree and delegates to bind, which looks up tabRedIV and then tabTitleTV
 * and throws a NullPointerException naming the first one that is missing.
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

public final class BlockMessageTabBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, and bind casts to that type only after both children
   * are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabRedIV;

  @NonNull
  public final TextView tabTitleTV;

  private BlockMessageTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabRedIV,
      @NonNull TextView tabTitleTV) {
    this.rootView = rootView;
    this.tabRedIV = tabRedIV;
    this.tabTitleTV = tabTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockMessageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so parent only contributes layout params
    // at this point.
    View root = inflater.inflate(R.layout.block_message_tab, parent, false);
    if (attachToParent) {
      // Runs only when the caller asks to attach, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockMessageTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.tabRedIV;
      ImageView tabRedIV = ViewBindings.findChildViewById(rootView, id);
      if (tabRedIV == null) {
        break missingId;
      }

      id = R.id.tabTitleTV;
      TextView tabTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleTV == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here, after both lookups
      // have succeeded.
      return new BlockMessageTabBinding((LinearLayout) rootView, tabRedIV, tabTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
