/*
 * Binds the dialog_migration_confirm layout, whose LinearLayout root contains seventeen required
 * child views: nine TextViews, three ImageViews, a BLTextView, a ConstraintLayout, a FrameLayout,
 * a Guideline and a plain View. Both inflate overloads pass the new tree to bind, which resolves
 * the children in alphabetical field order, the same order as the constructor parameters. The
 * first ID that resolves to null ends the sequence and is reported by resource name in a
 * NullPointerException. Otherwise the private constructor stores every view in public final
 * fields.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.noober.background.view.BLTextView;

public final class DialogMigrationConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a ConstraintLayout nested under the root. Views inside it can still be bound, because
   * each lookup searches the root's whole subtree, not only its direct children.
   */
  @NonNull
  public final ConstraintLayout bottomSelectorListHeadCL;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final BLTextView confirmTV;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView fromAddressLabelTV;

  @NonNull
  public final TextView fromAddressTV;

  @NonNull
  public final ImageView fromAssetIconIV;

  /**
   * A Guideline only positions siblings inside a ConstraintLayout and draws nothing. It is still
   * required here, so deleting it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Plain View field: any widget carrying this ID satisfies the lookup, whatever its class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView receiveAmountLabelTV;

  @NonNull
  public final TextView receiveAmountTV;

  @NonNull
  public final TextView sendAmountLabelTV;

  @NonNull
  public final TextView sendAmountTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView toAddressLabelTV;

  @NonNull
  public final TextView toAddressTV;

  @NonNull
  public final ImageView toAssetIconIV;

  /**
   * Parameters follow the same order as the lookups in bind. Adding a view means inserting it
   * consistently in the field list, this signature, the assignments and the final constructor
   * call.
   */
  private DialogMigrationConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomSelectorListHeadCL, @NonNull ImageView closeIV,
      @NonNull BLTextView confirmTV, @NonNull FrameLayout frameLayout,
      @NonNull TextView fromAddressLabelTV, @NonNull TextView fromAddressTV,
      @NonNull ImageView fromAssetIconIV, @NonNull Guideline guideline, @NonNull View line,
      @NonNull TextView receiveAmountLabelTV, @NonNull TextView receiveAmountTV,
      @NonNull TextView sendAmountLabelTV, @NonNull TextView sendAmountTV,
      @NonNull TextView titleTV, @NonNull TextView toAddressLabelTV, @NonNull TextView toAddressTV,
      @NonNull ImageView toAssetIconIV) {
    this.rootView = rootView;
    this.bottomSelectorListHeadCL = bottomSelectorListHeadCL;
    this.closeIV = closeIV;
    this.confirmTV = confirmTV;
    this.frameLayout = frameLayout;
    this.fromAddressLabelTV = fromAddressLabelTV;
    this.fromAddressTV = fromAddressTV;
    this.fromAssetIconIV = fromAssetIconIV;
    this.guideline = guideline;
    this.line = line;
    this.receiveAmountLabelTV = receiveAmountLabelTV;
    this.receiveAmountTV = receiveAmountTV;
    this.sendAmountLabelTV = sendAmountLabelTV;
    this.sendAmountTV = sendAmountTV;
    this.titleTV = titleTV;
    this.toAddressLabelTV = toAddressLabelTV;
    this.toAddressTV = toAddressTV;
    this.toAssetIconIV = toAssetIconIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMigrationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMigrationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the inflater only borrows parent for layout params. The
    // conditional addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_migration_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMigrationConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Example: for a layout lacking both sendAmountTV and titleTV, the twelve lookups up to
    // sendAmountLabelTV succeed. The break at sendAmountTV fires with id set to R.id.sendAmountTV,
    // and titleTV is never checked, so the message names only sendAmountTV.
    missingId: {
      id = R.id.bottomSelectorListHeadCL;
      ConstraintLayout bottomSelectorListHeadCL = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectorListHeadCL == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      BLTextView confirmTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.fromAddressLabelTV;
      TextView fromAddressLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (fromAddressLabelTV == null) {
        break missingId;
      }

      id = R.id.fromAddressTV;
      TextView fromAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (fromAddressTV == null) {
        break missingId;
      }

      id = R.id.fromAssetIconIV;
      ImageView fromAssetIconIV = ViewBindings.findChildViewById(rootView, id);
      if (fromAssetIconIV == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.receiveAmountLabelTV;
      TextView receiveAmountLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (receiveAmountLabelTV == null) {
        break missingId;
      }

      id = R.id.receiveAmountTV;
      TextView receiveAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (receiveAmountTV == null) {
        break missingId;
      }

      id = R.id.sendAmountLabelTV;
      TextView sendAmountLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (sendAmountLabelTV == null) {
        break missingId;
      }

      id = R.id.sendAmountTV;
      TextView sendAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (sendAmountTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toAddressLabelTV;
      TextView toAddressLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (toAddressLabelTV == null) {
        break missingId;
      }

      id = R.id.toAddressTV;
      TextView toAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (toAddressTV == null) {
        break missingId;
      }

      id = R.id.toAssetIconIV;
      ImageView toAssetIconIV = ViewBindings.findChildViewById(rootView, id);
      if (toAssetIconIV == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last, so a root of another type throws
      // ClassCastException only after all seventeen children are found.
      return new DialogMigrationConfirmBinding((LinearLayout) rootView, bottomSelectorListHeadCL,
          closeIV, confirmTV, frameLayout, fromAddressLabelTV, fromAddressTV, fromAssetIconIV,
          guideline, line, receiveAmountLabelTV, receiveAmountTV, sendAmountLabelTV, sendAmountTV,
          titleTV, toAddressLabelTV, toAddressTV, toAssetIconIV);
    }
    // getResourceName is called only on this failure path, so a successful bind never resolves
    // resource names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
