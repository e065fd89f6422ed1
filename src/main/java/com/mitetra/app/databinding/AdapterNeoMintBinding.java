/*
 * Binds a row that pairs a from asset and a to asset, each with an icon and a name TextView, plus
 * a selection ImageView, under a ConstraintLayout root. inflate builds R.layout.adapter_neo_mint
 * and passes it to bind. bind resolves the five children by id, stops at the first one missing,
 * and reuses the root as itemLayout, so no separate lookup is made for it.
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

public final class AdapterNeoMintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fromAssetIV;

  @NonNull
  public final TextView fromAssetNameTV;

  /**
   * The same object as rootView and getRoot(), not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView selectedIV;

  @NonNull
  public final ImageView toAssetIV;

  @NonNull
  public final TextView toAssetNameTV;

  private AdapterNeoMintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fromAssetIV,
      @NonNull TextView fromAssetNameTV, @NonNull ConstraintLayout itemLayout,
      @NonNull ImageView selectedIV, @NonNull ImageView toAssetIV,
      @NonNull TextView toAssetNameTV) {
    this.rootView = rootView;
    this.fromAssetIV = fromAssetIV;
    this.fromAssetNameTV = fromAssetNameTV;
    this.itemLayout = itemLayout;
    this.selectedIV = selectedIV;
    this.toAssetIV = toAssetIV;
    this.toAssetNameTV = toAssetNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNeoMintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNeoMintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so the parent only lends layout params here;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_neo_mint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNeoMintBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, if selectedIV is missing, id holds R.id.selectedIV and the two to-asset views
    // are not searched. The itemLayout cast before it has already run, but its result is dropped
    // when the block is left.
    missingId: {
      id = R.id.fromAssetIV;
      ImageView fromAssetIV = ViewBindings.findChildViewById(rootView, id);
      if (fromAssetIV == null) {
        break missingId;
      }

      id = R.id.fromAssetNameTV;
      TextView fromAssetNameTV = ViewBindings.findChildViewById(rootView, id);
      if (fromAssetNameTV == null) {
        break missingId;
      }

      // This line sits in field order among the lookups but does no lookup itself, so it cannot
      // cause a break and leaves id unchanged. A root of another type throws ClassCastException
      // here, before selectedIV is checked.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.selectedIV;
      ImageView selectedIV = ViewBindings.findChildViewById(rootView, id);
      if (selectedIV == null) {
        break missingId;
      }

      id = R.id.toAssetIV;
      ImageView toAssetIV = ViewBindings.findChildViewById(rootView, id);
      if (toAssetIV == null) {
        break missingId;
      }

      id = R.id.toAssetNameTV;
      TextView toAssetNameTV = ViewBindings.findChildViewById(rootView, id);
      if (toAssetNameTV == null) {
        break missingId;
      }

      return new AdapterNeoMintBinding((ConstraintLayout) rootView, fromAssetIV, fromAssetNameTV,
          itemLayout, selectedIV, toAssetIV, toAssetNameTV);
    }
    // Reached only after a break. getResourceName reports the id as package:type/entry text and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
