/*
 * Gives typed access to the adapter_nft_tx layout: a ConstraintLayout root plus a status text, a
 * type image, and name, time and hash texts. bind reuses the root as adapterTxItemCL and finds the
 * other five views by id in a fixed order. If any is missing it throws an exception naming the
 * first id it could not find. The inflate methods create the layout and pass its root to bind.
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

public final class AdapterNftTxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adapterTxItemCL;

  @NonNull
  public final TextView adapterTxStatusTV;

  @NonNull
  public final ImageView adapterTxTypeIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView txHashTV;

  /**
   * Private; instances are built only by bind, after all five lookups return non-null views.
   */
  private AdapterNftTxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterTxItemCL, @NonNull TextView adapterTxStatusTV,
      @NonNull ImageView adapterTxTypeIV, @NonNull TextView nameTV, @NonNull TextView timeTV,
      @NonNull TextView txHashTV) {
    this.rootView = rootView;
    this.adapterTxItemCL = adapterTxItemCL;
    this.adapterTxStatusTV = adapterTxStatusTV;
    this.adapterTxTypeIV = adapterTxTypeIV;
    this.nameTV = nameTV;
    this.timeTV = timeTV;
    this.txHashTV = txHashTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNftTxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNftTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters only; addView below attaches, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_nft_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNftTxBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required child view is missing; id names it.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException at
      // once instead of a missing-view error.
      ConstraintLayout adapterTxItemCL = (ConstraintLayout) rootView;

      id = R.id.adapterTxStatusTV;
      TextView adapterTxStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterTxStatusTV == null) {
        break missingId;
      }

      id = R.id.adapterTxTypeIV;
      ImageView adapterTxTypeIV = ViewBindings.findChildViewById(rootView, id);
      if (adapterTxTypeIV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      // Checked last: if only txHashTV is missing, the four earlier views are found and the
      // exception names txHashTV.
      id = R.id.txHashTV;
      TextView txHashTV = ViewBindings.findChildViewById(rootView, id);
      if (txHashTV == null) {
        break missingId;
      }

      return new AdapterNftTxBinding((ConstraintLayout) rootView, adapterTxItemCL,
          adapterTxStatusTV, adapterTxTypeIV, nameTV, timeTV, txHashTV);
    }
    // Builds the message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
