/*
 * Gives typed access to the fragment_nft_receipt layout, whose root is a ConstraintLayout. bind
 * looks up nine children by id and takes walletReceiptLL from the root itself, so walletReceiptLL
 * and getRoot return the same object. Both inflate variants end in bind, and the first lookup that
 * fails stops the whole binding with an exception that names the missing id. All references are
 * final and captured when bind runs.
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

public final class FragmentNftReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarView activityHead;

  @NonNull
  public final TextView nftReceiptAddressLabelTV;

  @NonNull
  public final View nftReceiptAddressLine;

  @NonNull
  public final TextView nftReceiptAddressTV;

  @NonNull
  public final ScrollView nftReceiptBodySV;

  @NonNull
  public final TextView nftReceiptCopyAddressTV;

  @NonNull
  public final ImageView nftReceiptQrCodeIV;

  @NonNull
  public final TextView nftReceiptQrCodeTipTV;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  @NonNull
  public final ConstraintLayout walletReceiptLL;

  private FragmentNftReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarView activityHead, @NonNull TextView nftReceiptAddressLabelTV,
      @NonNull View nftReceiptAddressLine, @NonNull TextView nftReceiptAddressTV,
      @NonNull ScrollView nftReceiptBodySV, @NonNull TextView nftReceiptCopyAddressTV,
      @NonNull ImageView nftReceiptQrCodeIV, @NonNull TextView nftReceiptQrCodeTipTV,
      @NonNull StatusSpaceView statusSpaceView, @NonNull ConstraintLayout walletReceiptLL) {
    this.rootView = rootView;
    this.activityHead = activityHead;
    this.nftReceiptAddressLabelTV = nftReceiptAddressLabelTV;
    this.nftReceiptAddressLine = nftReceiptAddressLine;
    this.nftReceiptAddressTV = nftReceiptAddressTV;
    this.nftReceiptBodySV = nftReceiptBodySV;
    this.nftReceiptCopyAddressTV = nftReceiptCopyAddressTV;
    this.nftReceiptQrCodeIV = nftReceiptQrCodeIV;
    this.nftReceiptQrCodeTipTV = nftReceiptQrCodeTipTV;
    this.statusSpaceView = statusSpaceView;
    this.walletReceiptLL = walletReceiptLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNftReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNftReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it does not attach; the parent only shapes the root's
    // LayoutParams until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_nft_receipt, parent, false);
    // This needs a non-null parent; passing true with null makes parent.addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNftReceiptBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The lookups run in order from activityHead to statusSpaceView, and a break carries the
    // current id out to the throw. For example, if activityHead is found but
    // nftReceiptAddressLabelTV is not, the message names nftReceiptAddressLabelTV.
    missingId: {
      id = R.id.activityHead;
      TitleBarView activityHead = ViewBindings.findChildViewById(rootView, id);
      if (activityHead == null) {
        break missingId;
      }

      id = R.id.nftReceiptAddressLabelTV;
      TextView nftReceiptAddressLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (nftReceiptAddressLabelTV == null) {
        break missingId;
      }

      id = R.id.nftReceiptAddressLine;
      View nftReceiptAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (nftReceiptAddressLine == null) {
        break missingId;
      }

      id = R.id.nftReceiptAddressTV;
      TextView nftReceiptAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (nftReceiptAddressTV == null) {
        break missingId;
      }

      id = R.id.nftReceiptBodySV;
      // The result is cast to ScrollView, so a view with this id but another class throws
      // ClassCastException rather than a missing-view error.
      ScrollView nftReceiptBodySV = ViewBindings.findChildViewById(rootView, id);
      if (nftReceiptBodySV == null) {
        break missingId;
      }

      id = R.id.nftReceiptCopyAddressTV;
      TextView nftReceiptCopyAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (nftReceiptCopyAddressTV == null) {
        break missingId;
      }

      id = R.id.nftReceiptQrCodeIV;
      ImageView nftReceiptQrCodeIV = ViewBindings.findChildViewById(rootView, id);
      if (nftReceiptQrCodeIV == null) {
        break missingId;
      }

      id = R.id.nftReceiptQrCodeTipTV;
      TextView nftReceiptQrCodeTipTV = ViewBindings.findChildViewById(rootView, id);
      if (nftReceiptQrCodeTipTV == null) {
        break missingId;
      }

      id = R.id.statusSpaceView;
      // This is the last lookup by id. Once it succeeds, none of the remaining steps can raise the
      // missing-view error.
      StatusSpaceView statusSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusSpaceView == null) {
        break missingId;
      }

      // walletReceiptLL comes from the root by a cast, not by a lookup, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout walletReceiptLL = (ConstraintLayout) rootView;

      // rootView and walletReceiptLL refer to the same object, so the constructor stores the root
      // in two fields.
      return new FragmentNftReceiptBinding((ConstraintLayout) rootView, activityHead,
          nftReceiptAddressLabelTV, nftReceiptAddressLine, nftReceiptAddressTV, nftReceiptBodySV,
          nftReceiptCopyAddressTV, nftReceiptQrCodeIV, nftReceiptQrCodeTipTV, statusSpaceView,
          walletReceiptLL);
    }
    // getResourceName gives the package:type/entry form of the failed id, so a missing
    // statusSpaceView produces a message ending in id/statusSpaceView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
