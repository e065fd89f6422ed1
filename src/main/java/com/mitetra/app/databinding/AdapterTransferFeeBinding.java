/*
 * Binds the views of the adapter_transfer_fee layout to final fields, so callers look them up
 * once. An instance comes from one of the inflate methods, which inflate the layout and pass the
 * new root to bind, or from calling bind on a view the caller already holds. bind builds an
 * instance only after it has found all three required children by id.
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

public final class AdapterTransferFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adapterTransferFeeCL;

  @NonNull
  public final TextView endTV;

  @NonNull
  public final TextView gasFeeTV;

  @NonNull
  public final TextView gasMoneyTV;

  private AdapterTransferFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterTransferFeeCL, @NonNull TextView endTV,
      @NonNull TextView gasFeeTV, @NonNull TextView gasMoneyTV) {
    this.rootView = rootView;
    this.adapterTransferFeeCL = adapterTransferFeeCL;
    this.endTV = endTV;
    this.gasFeeTV = gasFeeTV;
    this.gasMoneyTV = gasMoneyTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTransferFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransferFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the parent only
    // supplies layout params here and the addView below does the attaching. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_transfer_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTransferFeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout adapterTransferFeeCL = (ConstraintLayout) rootView;

      id = R.id.endTV;
      TextView endTV = ViewBindings.findChildViewById(rootView, id);
      if (endTV == null) {
        break missingId;
      }

      id = R.id.gasFeeTV;
      TextView gasFeeTV = ViewBindings.findChildViewById(rootView, id);
      if (gasFeeTV == null) {
        break missingId;
      }

      id = R.id.gasMoneyTV;
      TextView gasMoneyTV = ViewBindings.findChildViewById(rootView, id);
      if (gasMoneyTV == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as adapterTransferFeeCL, so both
      // fields refer to one view.
      return new AdapterTransferFeeBinding((ConstraintLayout) rootView, adapterTransferFeeCL,
          endTV, gasFeeTV, gasMoneyTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
