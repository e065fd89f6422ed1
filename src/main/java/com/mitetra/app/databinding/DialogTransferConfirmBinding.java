/*
 * Binds the dialog_transfer_confirm layout, exposing eleven views: nine TextViews and ImageViews,
 * a nested ConstraintLayout and a Barrier, with a LinearLayout root. inflate creates the tree and
 * calls bind. bind looks up each id beneath the root in a fixed order, stops at the first that is
 * absent and throws with its resource name. When all eleven are found, bind passes them to the
 * private constructor. Fields are final and public, so callers read and update the views directly
 * but cannot swap them.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class DialogTransferConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transferConfirmAddressLabelTV;

  @NonNull
  public final TextView transferConfirmAddressTV;

  @NonNull
  public final TextView transferConfirmAmountLabelTV;

  @NonNull
  public final TextView transferConfirmAmountTV;

  /**
   * A Barrier draws nothing; it sits at the outermost edge of the views it references, so other
   * views constrained to it move when those views' text width changes.
   */
  @NonNull
  public final Barrier transferConfirmBarr;

  /**
   * Lookups reach views at any depth under the root, so views nested inside this layout are still
   * bound from rootView directly.
   */
  @NonNull
  public final ConstraintLayout transferConfirmCL;

  @NonNull
  public final TextView transferConfirmEnterTV;

  @NonNull
  public final TextView transferConfirmFeeLabelTV;

  @NonNull
  public final TextView transferConfirmFeeTV;

  @NonNull
  public final ImageView transferConfirmTitleCloseIV;

  @NonNull
  public final TextView transferConfirmTitleTV;

  /**
   * Private and called only from bind, after all eleven views have been found.
   */
  private DialogTransferConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transferConfirmAddressLabelTV, @NonNull TextView transferConfirmAddressTV,
      @NonNull TextView transferConfirmAmountLabelTV, @NonNull TextView transferConfirmAmountTV,
      @NonNull Barrier transferConfirmBarr, @NonNull ConstraintLayout transferConfirmCL,
      @NonNull TextView transferConfirmEnterTV, @NonNull TextView transferConfirmFeeLabelTV,
      @NonNull TextView transferConfirmFeeTV, @NonNull ImageView transferConfirmTitleCloseIV,
      @NonNull TextView transferConfirmTitleTV) {
    this.rootView = rootView;
    this.transferConfirmAddressLabelTV = transferConfirmAddressLabelTV;
    this.transferConfirmAddressTV = transferConfirmAddressTV;
    this.transferConfirmAmountLabelTV = transferConfirmAmountLabelTV;
    this.transferConfirmAmountTV = transferConfirmAmountTV;
    this.transferConfirmBarr = transferConfirmBarr;
    this.transferConfirmCL = transferConfirmCL;
    this.transferConfirmEnterTV = transferConfirmEnterTV;
    this.transferConfirmFeeLabelTV = transferConfirmFeeLabelTV;
    this.transferConfirmFeeTV = transferConfirmFeeTV;
    this.transferConfirmTitleCloseIV = transferConfirmTitleCloseIV;
    this.transferConfirmTitleTV = transferConfirmTitleTV;
  }

  /**
   * Returns the outer LinearLayout, not transferConfirmCL; that outer view is the one to attach
   * when showing the dialog.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps only the layout params its own layout file defines, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_transfer_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Views are checked in field order. id is overwritten before each lookup, so after a break it
    // names the view that failed; if the amount and fee views were both absent, only the amount
    // label would be reported.
    missingId: {
      id = R.id.transferConfirmAddressLabelTV;
      TextView transferConfirmAddressLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (transferConfirmAddressLabelTV == null) {
        break missingId;
      }

      id = R.id.transferConfirmAddressTV;
      TextView transferConfirmAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (transferConfirmAddressTV == null) {
        break missingId;
      }

      id = R.id.transferConfirmAmountLabelTV;
      TextView transferConfirmAmountLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (transferConfirmAmountLabelTV == null) {
        break missingId;
      }

      id = R.id.transferConfirmAmountTV;
      TextView transferConfirmAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (transferConfirmAmountTV == null) {
        break missingId;
      }

      // The barrier is searched for like any other view, so a layout without this id fails bind
      // even though the barrier never draws.
      id = R.id.transferConfirmBarr;
      Barrier transferConfirmBarr = ViewBindings.findChildViewById(rootView, id);
      if (transferConfirmBarr == null) {
        break missingId;
      }

      id = R.id.transferConfirmCL;
      ConstraintLayout transferConfirmCL = ViewBindings.findChildViewById(rootView, id);
      if (transferConfirmCL == null) {
        break missingId;
      }

      id = R.id.transferConfirmEnterTV;
      TextView transferConfirmEnterTV = ViewBindings.findChildViewById(rootView, id);
      if (transferConfirmEnterTV == null) {
        break missingId;
      }

      id = R.id.transferConfirmFeeLabelTV;
      TextView transferConfirmFeeLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (transferConfirmFeeLabelTV == null) {
        break missingId;
      }

      id = R.id.transferConfirmFeeTV;
      TextView transferConfirmFeeTV = ViewBindings.findChildViewById(rootView, id);
      if (transferConfirmFeeTV == null) {
        break missingId;
      }

      id = R.id.transferConfirmTitleCloseIV;
      ImageView transferConfirmTitleCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (transferConfirmTitleCloseIV == null) {
        break missingId;
      }

      id = R.id.transferConfirmTitleTV;
      TextView transferConfirmTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (transferConfirmTitleTV == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a LinearLayout throws ClassCastException even
      // after every lookup succeeded.
      return new DialogTransferConfirmBinding((LinearLayout) rootView,
          transferConfirmAddressLabelTV, transferConfirmAddressTV, transferConfirmAmountLabelTV,
          transferConfirmAmountTV, transferConfirmBarr, transferConfirmCL, transferConfirmEnterTV,
          transferConfirmFeeLabelTV, transferConfirmFeeTV, transferConfirmTitleCloseIV,
          transferConfirmTitleTV);
    }
    // Turns the failing id into its package:type/entry name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
