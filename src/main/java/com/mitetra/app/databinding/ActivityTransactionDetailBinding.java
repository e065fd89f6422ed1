/*
 * Binds the activity_transaction_detail layout: a BlockHeadView header, amount and status texts, a
 * body container and a top icon. inflate creates the views and always ends in bind. bind looks up
 * each child by id and throws on the first one missing. The root itself is exposed both as getRoot
 * and as walletReceiptLL.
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
import com.mitetra.app.components.BlockHeadView;

public final class ActivityTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlockHeadView activityHead;

  @NonNull
  public final TextView txDetailAmountTV;

  @NonNull
  public final LinearLayout txDetailBodyBoxLL;

  @NonNull
  public final TextView txDetailStatusTV;

  @NonNull
  public final ImageView txDetailTopIconIV;

  /**
   * Holds the same object as rootView; bind assigns it from the root cast.
   */
  @NonNull
  public final LinearLayout walletReceiptLL;

  private ActivityTransactionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BlockHeadView activityHead, @NonNull TextView txDetailAmountTV,
      @NonNull LinearLayout txDetailBodyBoxLL, @NonNull TextView txDetailStatusTV,
      @NonNull ImageView txDetailTopIconIV, @NonNull LinearLayout walletReceiptLL) {
    this.rootView = rootView;
    this.activityHead = activityHead;
    this.txDetailAmountTV = txDetailAmountTV;
    this.txDetailBodyBoxLL = txDetailBodyBoxLL;
    this.txDetailStatusTV = txDetailStatusTV;
    this.txDetailTopIconIV = txDetailTopIconIV;
    this.walletReceiptLL = walletReceiptLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root; the manual addView
    // afterwards needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a null result followed by the break leaves id on the
    // missing view. For example, if txDetailStatusTV is absent, the three earlier lookups succeed
    // and id ends on R.id.txDetailStatusTV.
    missingId: {
      id = R.id.activityHead;
      BlockHeadView activityHead = ViewBindings.findChildViewById(rootView, id);
      if (activityHead == null) {
        break missingId;
      }

      id = R.id.txDetailAmountTV;
      TextView txDetailAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (txDetailAmountTV == null) {
        break missingId;
      }

      id = R.id.txDetailBodyBoxLL;
      LinearLayout txDetailBodyBoxLL = ViewBindings.findChildViewById(rootView, id);
      if (txDetailBodyBoxLL == null) {
        break missingId;
      }

      id = R.id.txDetailStatusTV;
      TextView txDetailStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (txDetailStatusTV == null) {
        break missingId;
      }

      id = R.id.txDetailTopIconIV;
      ImageView txDetailTopIconIV = ViewBindings.findChildViewById(rootView, id);
      if (txDetailTopIconIV == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      LinearLayout walletReceiptLL = (LinearLayout) rootView;

      return new ActivityTransactionDetailBinding((LinearLayout) rootView, activityHead,
          txDetailAmountTV, txDetailBodyBoxLL, txDetailStatusTV, txDetailTopIconIV, walletReceiptLL);
    }
    // Only reached after a break; the exception message includes the resource name of the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
