/*
 * Binds the address-transform row: a ConstraintLayout root holding an address TextView and a
 * wallet-name TextView. inflate builds the view from R.layout.adapter_neo3_address_transform and
 * hands it to bind, which finds both children or throws before any instance exists.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class AdapterNeo3AddressTransformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView walletNameTv;

  private AdapterNeo3AddressTransformBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView walletNameTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.walletNameTv = walletNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNeo3AddressTransformBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params are applied and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNeo3AddressTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView does it only when requested, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_neo3_address_transform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNeo3AddressTransformBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If addressTv is missing, the break skips the walletNameTv lookup, so only the first absent
    // view is reported even when both are gone.
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.walletNameTv;
      TextView walletNameTv = ViewBindings.findChildViewById(rootView, id);
      if (walletNameTv == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a ConstraintLayout.
      return new AdapterNeo3AddressTransformBinding((ConstraintLayout) rootView, addressTv,
          walletNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
