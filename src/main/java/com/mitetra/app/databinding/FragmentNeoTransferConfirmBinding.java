/*
 * Gives typed access to the views of the fragment_neo_transfer_confirm layout, so callers reach
 * each child without repeating id lookups. Both inflate methods end in bind, and a caller can also
 * hand bind a tree that is already inflated. bind finds seventeen children by id, casts the root
 * to LinearLayoutCompat and passes all of them to the private constructor. Every reference is
 * final, so the object reflects the tree as it was when bind ran and does not see a child swapped
 * in later.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;
import com.noober.background.view.BLTextView;

public final class FragmentNeoTransferConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView amountLabelTV;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final BLTextView confirmTV;

  @NonNull
  public final TextView fromLabelTV;

  @NonNull
  public final TextView fromTV;

  @NonNull
  public final View line;

  @NonNull
  public final TextView networkFeeLabelTV;

  @NonNull
  public final TextView networkFeeTV;

  @NonNull
  public final TextView priorityLabelTV;

  @NonNull
  public final TextView priorityTV;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  @NonNull
  public final TextView systemFeeLabelTV;

  @NonNull
  public final TextView systemFeeTV;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView toLabelTV;

  @NonNull
  public final TextView toTV;

  @NonNull
  public final ImageView tokenLogoIV;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup returned non-null.
   */
  private FragmentNeoTransferConfirmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView amountLabelTV, @NonNull TextView amountTV, @NonNull BLTextView confirmTV,
      @NonNull TextView fromLabelTV, @NonNull TextView fromTV, @NonNull View line,
      @NonNull TextView networkFeeLabelTV, @NonNull TextView networkFeeTV,
      @NonNull TextView priorityLabelTV, @NonNull TextView priorityTV,
      @NonNull StatusSpaceView statusSpaceView, @NonNull TextView systemFeeLabelTV,
      @NonNull TextView systemFeeTV, @NonNull TitleBarView titleBar, @NonNull TextView toLabelTV,
      @NonNull TextView toTV, @NonNull ImageView tokenLogoIV) {
    this.rootView = rootView;
    this.amountLabelTV = amountLabelTV;
    this.amountTV = amountTV;
    this.confirmTV = confirmTV;
    this.fromLabelTV = fromLabelTV;
    this.fromTV = fromTV;
    this.line = line;
    this.networkFeeLabelTV = networkFeeLabelTV;
    this.networkFeeTV = networkFeeTV;
    this.priorityLabelTV = priorityLabelTV;
    this.priorityTV = priorityTV;
    this.statusSpaceView = statusSpaceView;
    this.systemFeeLabelTV = systemFeeLabelTV;
    this.systemFeeTV = systemFeeTV;
    this.titleBar = titleBar;
    this.toLabelTV = toLabelTV;
    this.toTV = toTV;
    this.tokenLogoIV = tokenLogoIV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeoTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeoTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here stops the inflater from attaching the root. The parent, when given, is
    // still used to build the root's LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_neo_transfer_confirm, parent, false);
    // parent must be non-null when attachToParent is true, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a lookup fails the exception is thrown while
    // the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNeoTransferConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, leaving id set to the
    // lookup that failed. Reaching the return means all seventeen views were found.
    missingId: {
      id = R.id.amountLabelTV;
      // findChildViewById returns null when no view with this id is found. The result is cast to
      // the local's declared type, so a view with the right id but the wrong class throws
      // ClassCastException instead.
      TextView amountLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (amountLabelTV == null) {
        break missingId;
      }

      id = R.id.amountTV;
      TextView amountTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      BLTextView confirmTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.fromLabelTV;
      TextView fromLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (fromLabelTV == null) {
        break missingId;
      }

      id = R.id.fromTV;
      TextView fromTV = ViewBindings.findChildViewById(rootView, id);
      if (fromTV == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.networkFeeLabelTV;
      TextView networkFeeLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (networkFeeLabelTV == null) {
        break missingId;
      }

      id = R.id.networkFeeTV;
      TextView networkFeeTV = ViewBindings.findChildViewById(rootView, id);
      if (networkFeeTV == null) {
        break missingId;
      }

      id = R.id.priorityLabelTV;
      TextView priorityLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (priorityLabelTV == null) {
        break missingId;
      }

      id = R.id.priorityTV;
      TextView priorityTV = ViewBindings.findChildViewById(rootView, id);
      if (priorityTV == null) {
        break missingId;
      }

      id = R.id.statusSpaceView;
      StatusSpaceView statusSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusSpaceView == null) {
        break missingId;
      }

      id = R.id.systemFeeLabelTV;
      TextView systemFeeLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (systemFeeLabelTV == null) {
        break missingId;
      }

      id = R.id.systemFeeTV;
      TextView systemFeeTV = ViewBindings.findChildViewById(rootView, id);
      if (systemFeeTV == null) {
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

      id = R.id.toTV;
      TextView toTV = ViewBindings.findChildViewById(rootView, id);
      if (toTV == null) {
        break missingId;
      }

      id = R.id.tokenLogoIV;
      ImageView tokenLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (tokenLogoIV == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // LinearLayoutCompat fails here with ClassCastException.
      return new FragmentNeoTransferConfirmBinding((LinearLayoutCompat) rootView, amountLabelTV,
          amountTV, confirmTV, fromLabelTV, fromTV, line, networkFeeLabelTV, networkFeeTV,
          priorityLabelTV, priorityTV, statusSpaceView, systemFeeLabelTV, systemFeeTV, titleBar,
          toLabelTV, toTV, tokenLogoIV);
    }
    // getResourceName turns the int id into a package:type/entry name. If toTV is the first view
    // absent, id still holds R.id.toTV and the message ends in id/toTV.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
