/*
 * Holds typed references to the five child views of one add-asset list row, found by id under a
 * root ConstraintLayout. inflate builds the row from adapter_add_asset and passes it to bind,
 * which resolves the ids one by one. bind either returns a binding with all five fields set or
 * throws a NullPointerException naming the first missing id.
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

public final class AdapterAddAssetBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAssetIdTV;

  /**
   * Typed as a plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View addAssetLogoBg;

  @NonNull
  public final ImageView addAssetLogoIV;

  @NonNull
  public final TextView addAssetNameTV;

  @NonNull
  public final ImageView addAssetTypeIV;

  private AdapterAddAssetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addAssetIdTV,
      @NonNull View addAssetLogoBg, @NonNull ImageView addAssetLogoIV, @NonNull TextView addAssetNameTV,
      @NonNull ImageView addAssetTypeIV) {
    this.rootView = rootView;
    this.addAssetIdTV = addAssetIdTV;
    this.addAssetLogoBg = addAssetLogoBg;
    this.addAssetLogoIV = addAssetLogoIV;
    this.addAssetNameTV = addAssetNameTV;
    this.addAssetTypeIV = addAssetTypeIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a list container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without attaching;
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.adapter_add_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddAssetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if addAssetLogoIV is absent, id still holds
      // R.id.addAssetLogoIV when the block exits, and addAssetNameTV is never searched.
      id = R.id.addAssetIdTV;
      TextView addAssetIdTV = ViewBindings.findChildViewById(rootView, id);
      if (addAssetIdTV == null) {
        break missingId;
      }

      id = R.id.addAssetLogoBg;
      View addAssetLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (addAssetLogoBg == null) {
        break missingId;
      }

      id = R.id.addAssetLogoIV;
      ImageView addAssetLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (addAssetLogoIV == null) {
        break missingId;
      }

      id = R.id.addAssetNameTV;
      TextView addAssetNameTV = ViewBindings.findChildViewById(rootView, id);
      if (addAssetNameTV == null) {
        break missingId;
      }

      id = R.id.addAssetTypeIV;
      ImageView addAssetTypeIV = ViewBindings.findChildViewById(rootView, id);
      if (addAssetTypeIV == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterAddAssetBinding((ConstraintLayout) rootView, addAssetIdTV, addAssetLogoBg,
          addAssetLogoIV, addAssetNameTV, addAssetTypeIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
