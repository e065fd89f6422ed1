/*
 * Wraps one row layout whose root is a LinearLayout holding an ImageView and a TextView, giving
 * callers typed, non-null references to both. Both inflate overloads end in bind, which is also
 * the entry point for a view that is already inflated; bind looks up each child by id and builds
 * the binding only when every child is present.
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

public final class AdapterBottomCloudSelectorAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterCloudSelectorAssetIconIV;

  @NonNull
  public final TextView adapterCloudSelectorAssetNameTV;

  private AdapterBottomCloudSelectorAssetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterCloudSelectorAssetIconIV,
      @NonNull TextView adapterCloudSelectorAssetNameTV) {
    this.rootView = rootView;
    this.adapterCloudSelectorAssetIconIV = adapterCloudSelectorAssetIconIV;
    this.adapterCloudSelectorAssetNameTV = adapterCloudSelectorAssetNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBottomCloudSelectorAssetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to take layout params from, and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomCloudSelectorAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so the inflater returns the layout's own root and
    // bind receives that root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_bottom_cloud_selector_asset, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomCloudSelectorAssetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adapterCloudSelectorAssetIconIV;
      ImageView adapterCloudSelectorAssetIconIV = ViewBindings.findChildViewById(rootView, id);
      if (adapterCloudSelectorAssetIconIV == null) {
        break missingId;
      }

      id = R.id.adapterCloudSelectorAssetNameTV;
      TextView adapterCloudSelectorAssetNameTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterCloudSelectorAssetNameTV == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a view of any other class passed to bind
      // throws ClassCastException here.
      return new AdapterBottomCloudSelectorAssetBinding((LinearLayout) rootView,
          adapterCloudSelectorAssetIconIV, adapterCloudSelectorAssetNameTV);
    }
    // id still holds the lookup that failed, so a missing name view gives a message ending in
    // com.mitetra.app:id/adapterCloudSelectorAssetNameTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
