/*
 * Gives typed access to the activity_cloud_wallet_receipt screen. Its fields cover a title bar, a
 * status spacer, three texts and a divider around the address, a scroll container, a copy text, a
 * QR image and a tip text. Both inflate overloads end in bind, which looks up each child by id and
 * throws a NullPointerException naming the first one it cannot find. The root ConstraintLayout is
 * also stored as walletReceiptLL, so that field, getRoot and the top of the view tree are one
 * object. The binding only holds references; it reads or writes no view content.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;

public final class ActivityCloudWalletReceiptBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same object as walletReceiptLL, because bind passes the
   * root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarView activityHead;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  @NonNull
  public final TextView walletReceiptAddressLabelTV;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View walletReceiptAddressLineV;

  @NonNull
  public final TextView walletReceiptAddressTV;

  @NonNull
  public final ScrollView walletReceiptBodyBoxSV;

  @NonNull
  public final TextView walletReceiptCopyAddressTV;

  /**
   * Not found by id. Bind takes it from the root view itself, so it is never null once a binding
   * exists and always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout walletReceiptLL;

  @NonNull
  public final ImageView walletReceiptQrCodeIV;

  @NonNull
  public final TextView walletReceiptQrCodeTipTV;

  private ActivityCloudWalletReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarView activityHead, @NonNull StatusSpaceView statusSpaceView,
      @NonNull TextView walletReceiptAddressLabelTV, @NonNull View walletReceiptAddressLineV,
      @NonNull TextView walletReceiptAddressTV, @NonNull ScrollView walletReceiptBodyBoxSV,
      @NonNull TextView walletReceiptCopyAddressTV, @NonNull ConstraintLayout walletReceiptLL,
      @NonNull ImageView walletReceiptQrCodeIV, @NonNull TextView walletReceiptQrCodeTipTV) {
    this.rootView = rootView;
    this.activityHead = activityHead;
    this.statusSpaceView = statusSpaceView;
    this.walletReceiptAddressLabelTV = walletReceiptAddressLabelTV;
    this.walletReceiptAddressLineV = walletReceiptAddressLineV;
    this.walletReceiptAddressTV = walletReceiptAddressTV;
    this.walletReceiptBodyBoxSV = walletReceiptBodyBoxSV;
    this.walletReceiptCopyAddressTV = walletReceiptCopyAddressTV;
    this.walletReceiptLL = walletReceiptLL;
    this.walletReceiptQrCodeIV = walletReceiptQrCodeIV;
    this.walletReceiptQrCodeTipTV = walletReceiptQrCodeTipTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudWalletReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudWalletReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can derive layout params
    // without adding the view; adding happens separately. A true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_cloud_wallet_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudWalletReceiptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in a fixed order. If walletReceiptAddressTV is absent, the break fires there, id
    // keeps R.id.walletReceiptAddressTV, and the later views are never searched.
    missingId: {
      id = R.id.activityHead;
      TitleBarView activityHead = ViewBindings.findChildViewById(rootView, id);
      if (activityHead == null) {
        break missingId;
      }

      id = R.id.statusSpaceView;
      StatusSpaceView statusSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusSpaceView == null) {
        break missingId;
      }

      id = R.id.walletReceiptAddressLabelTV;
      TextView walletReceiptAddressLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (walletReceiptAddressLabelTV == null) {
        break missingId;
      }

      id = R.id.walletReceiptAddressLineV;
      View walletReceiptAddressLineV = ViewBindings.findChildViewById(rootView, id);
      if (walletReceiptAddressLineV == null) {
        break missingId;
      }

      id = R.id.walletReceiptAddressTV;
      TextView walletReceiptAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (walletReceiptAddressTV == null) {
        break missingId;
      }

      id = R.id.walletReceiptBodyBoxSV;
      ScrollView walletReceiptBodyBoxSV = ViewBindings.findChildViewById(rootView, id);
      if (walletReceiptBodyBoxSV == null) {
        break missingId;
      }

      id = R.id.walletReceiptCopyAddressTV;
      TextView walletReceiptCopyAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (walletReceiptCopyAddressTV == null) {
        break missingId;
      }

      // walletReceiptLL comes from the root view rather than a search, so it has no null check.
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout walletReceiptLL = (ConstraintLayout) rootView;

      id = R.id.walletReceiptQrCodeIV;
      ImageView walletReceiptQrCodeIV = ViewBindings.findChildViewById(rootView, id);
      if (walletReceiptQrCodeIV == null) {
        break missingId;
      }

      id = R.id.walletReceiptQrCodeTipTV;
      TextView walletReceiptQrCodeTipTV = ViewBindings.findChildViewById(rootView, id);
      if (walletReceiptQrCodeTipTV == null) {
        break missingId;
      }

      // The rootView and walletReceiptLL arguments are the same object, which is what makes
      // getRoot() identical to walletReceiptLL.
      return new ActivityCloudWalletReceiptBinding((ConstraintLayout) rootView, activityHead,
          statusSpaceView, walletReceiptAddressLabelTV, walletReceiptAddressLineV,
          walletReceiptAddressTV, walletReceiptBodyBoxSV, walletReceiptCopyAddressTV,
          walletReceiptLL, walletReceiptQrCodeIV, walletReceiptQrCodeTipTV);
    }
    // Turns the id saved at the break into its full resource name, so the exception says exactly
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
