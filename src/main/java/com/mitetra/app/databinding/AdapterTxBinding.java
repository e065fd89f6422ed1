/*
 * Holds the views of the adapter_tx layout: four TextViews, one ImageView and the ConstraintLayout
 * root. inflate creates the layout and hands its root to bind, and bind can also be called on an
 * existing view. bind fetches five children in a fixed order and stops at the first one that is
 * missing, reporting its resource name in a NullPointerException, so it never returns a partly
 * filled binding.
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

public final class AdapterTxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adapterTxAmountTV;

  @NonNull
  public final TextView adapterTxIdTV;

  @NonNull
  public final ConstraintLayout adapterTxItemCL;

  @NonNull
  public final TextView adapterTxStatusTV;

  @NonNull
  public final TextView adapterTxTimeTV;

  @NonNull
  public final ImageView adapterTxTypeIV;

  private AdapterTxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adapterTxAmountTV, @NonNull TextView adapterTxIdTV,
      @NonNull ConstraintLayout adapterTxItemCL, @NonNull TextView adapterTxStatusTV,
      @NonNull TextView adapterTxTimeTV, @NonNull ImageView adapterTxTypeIV) {
    this.rootView = rootView;
    this.adapterTxAmountTV = adapterTxAmountTV;
    this.adapterTxIdTV = adapterTxIdTV;
    this.adapterTxItemCL = adapterTxItemCL;
    this.adapterTxStatusTV = adapterTxStatusTV;
    this.adapterTxTimeTV = adapterTxTimeTV;
    this.adapterTxTypeIV = adapterTxTypeIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Example: if adapterTxAmountTV and adapterTxIdTV are found but adapterTxStatusTV is not, id
    // holds R.id.adapterTxStatusTV at the break, and the exception names that id even when the
    // later children are missing too.
    missingId: {
      id = R.id.adapterTxAmountTV;
      TextView adapterTxAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterTxAmountTV == null) {
        break missingId;
      }

      id = R.id.adapterTxIdTV;
      TextView adapterTxIdTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterTxIdTV == null) {
        break missingId;
      }

      // This cast comes after two child checks, so a missing adapterTxAmountTV or adapterTxIdTV is
      // reported before a wrong root type would raise ClassCastException.
      ConstraintLayout adapterTxItemCL = (ConstraintLayout) rootView;

      id = R.id.adapterTxStatusTV;
      TextView adapterTxStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterTxStatusTV == null) {
        break missingId;
      }

      id = R.id.adapterTxTimeTV;
      TextView adapterTxTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterTxTimeTV == null) {
        break missingId;
      }

      id = R.id.adapterTxTypeIV;
      // The generic lookup is assigned to ImageView, which adds a checked cast, so a view of
      // another type under this id throws ClassCastException.
      ImageView adapterTxTypeIV = ViewBindings.findChildViewById(rootView, id);
      if (adapterTxTypeIV == null) {
        break missingId;
      }

      return new AdapterTxBinding((ConstraintLayout) rootView, adapterTxAmountTV, adapterTxIdTV,
          adapterTxItemCL, adapterTxStatusTV, adapterTxTimeTV, adapterTxTypeIV);
    }
    // getResourceName turns the int id into its full resource name for the message. This line is
    // reached only through a break, and every break follows an assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
