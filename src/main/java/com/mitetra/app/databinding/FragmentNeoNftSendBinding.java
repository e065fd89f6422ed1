/*
 * Looks up the views of the fragment_neo_nft_send layout once and holds them in final fields.
 * inflate builds the view tree and hands its root to bind. bind finds each of thirteen required
 * children by id in a fixed order and returns a binding only when all of them are present. The
 * first absent view stops the search, and the thrown NullPointerException names that view's
 * resource. No data is bound here; callers fill the views through the fields.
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
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TargetAddressView;
import com.mitetra.app.components.TitleBarView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class FragmentNeoNftSendBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it was given, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TargetAddressView addressView;

  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final BLTextView confirmTV;

  @NonNull
  public final BLConstraintLayout fromAddressCTL;

  @NonNull
  public final TextView gasFeeMoneyTV;

  @NonNull
  public final TextView gasFeeTV;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final BLConstraintLayout priorityFeeCTL;

  @NonNull
  public final TextView priorityFeeLabelTV;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  @NonNull
  public final TextView symbolTV;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView toLabelTV;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private FragmentNeoNftSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TargetAddressView addressView, @NonNull ImageView arrowIV,
      @NonNull BLTextView confirmTV, @NonNull BLConstraintLayout fromAddressCTL,
      @NonNull TextView gasFeeMoneyTV, @NonNull TextView gasFeeTV, @NonNull ImageView iconIV,
      @NonNull BLConstraintLayout priorityFeeCTL, @NonNull TextView priorityFeeLabelTV,
      @NonNull StatusSpaceView statusSpaceView, @NonNull TextView symbolTV,
      @NonNull TitleBarView titleBar, @NonNull TextView toLabelTV) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.arrowIV = arrowIV;
    this.confirmTV = confirmTV;
    this.fromAddressCTL = fromAddressCTL;
    this.gasFeeMoneyTV = gasFeeMoneyTV;
    this.gasFeeTV = gasFeeTV;
    this.iconIV = iconIV;
    this.priorityFeeCTL = priorityFeeCTL;
    this.priorityFeeLabelTV = priorityFeeLabelTV;
    this.statusSpaceView = statusSpaceView;
    this.symbolTV = symbolTV;
    this.titleBar = titleBar;
    this.toLabelTV = toLabelTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeoNftSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeoNftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attach would return the parent
    // instead of the layout root; the root is added below by hand. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_neo_nft_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the checking, so inflate and bind fail the same way on a layout that lacks a
    // required view.
    return bind(root);
  }

  @NonNull
  public static FragmentNeoNftSendBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can read which lookup failed.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view it was
    // looking for, and the code after the block turns that id into the error.
    missingId: {
      id = R.id.addressView;
      // findChildViewById searches below rootView, not rootView itself.
      TargetAddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.arrowIV;
      ImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIV == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      BLTextView confirmTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.fromAddressCTL;
      BLConstraintLayout fromAddressCTL = ViewBindings.findChildViewById(rootView, id);
      if (fromAddressCTL == null) {
        break missingId;
      }

      id = R.id.gasFeeMoneyTV;
      TextView gasFeeMoneyTV = ViewBindings.findChildViewById(rootView, id);
      if (gasFeeMoneyTV == null) {
        break missingId;
      }

      id = R.id.gasFeeTV;
      TextView gasFeeTV = ViewBindings.findChildViewById(rootView, id);
      if (gasFeeTV == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.priorityFeeCTL;
      BLConstraintLayout priorityFeeCTL = ViewBindings.findChildViewById(rootView, id);
      if (priorityFeeCTL == null) {
        break missingId;
      }

      id = R.id.priorityFeeLabelTV;
      TextView priorityFeeLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (priorityFeeLabelTV == null) {
        break missingId;
      }

      id = R.id.statusSpaceView;
      StatusSpaceView statusSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusSpaceView == null) {
        break missingId;
      }

      id = R.id.symbolTV;
      TextView symbolTV = ViewBindings.findChildViewById(rootView, id);
      if (symbolTV == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toLabelTV;
      TextView toLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (toLabelTV == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if it is not a ConstraintLayout, even after
      // all lookups have passed.
      return new FragmentNeoNftSendBinding((ConstraintLayout) rootView, addressView, arrowIV,
          confirmTV, fromAddressCTL, gasFeeMoneyTV, gasFeeTV, iconIV, priorityFeeCTL,
          priorityFeeLabelTV, statusSpaceView, symbolTV, titleBar, toLabelTV);
    }
    // Turns the numeric id into its resource name, for example "com.mitetra.app:id/titleBar", so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a binding is never built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
