/*
 * Wraps the adapter_wallet_type layout, whose only required child is one TextView under a
 * ConstraintLayout root. inflate creates the layout, and bind checks for that child, throwing a
 * NullPointerException with its resource name if it is absent.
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

public final class AdapterWalletTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adapterWalletTypeNameTV;

  private AdapterWalletTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adapterWalletTypeNameTV) {
    this.rootView = rootView;
    this.adapterWalletTypeNameTV = adapterWalletTypeNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWalletTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWalletTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_wallet_type, parent, false);
    // addView runs after inflation, so the root already carries layout params generated from
    // parent when it is added. parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWalletTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.adapterWalletTypeNameTV;
      TextView adapterWalletTypeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterWalletTypeNameTV == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after the child is found, so a root of another
      // type throws ClassCastException here.
      return new AdapterWalletTypeBinding((ConstraintLayout) rootView, adapterWalletTypeNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
