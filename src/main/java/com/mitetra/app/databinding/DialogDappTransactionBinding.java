/*
 * Gives typed access to the views of the dialog_dapp_transaction layout, whose root is a
 * FrameLayout, through twenty-seven public fields. The two inflate methods inflate the layout
 * without letting the inflater attach it, attach it to the parent only on request, and then hand
 * the root to bind. bind looks up each field's id under the root, one after another in a fixed
 * order, and throws a NullPointerException naming the first id it cannot find. Only after every
 * lookup has succeeded does it call the private constructor, which stores the views in final
 * fields. The binding keeps no state beyond these references and the root returned by getRoot.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class DialogDappTransactionBinding implements ViewBinding {
  /**
   * The same View that bind received, cast to FrameLayout; getRoot returns it as is.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * All the public view fields are assigned once in the constructor and, since bind builds an
   * instance only after every null check, none is null on a built binding.
   */
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final BLTextView cancelTV;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final BLTextView confirmTV;

  @NonNull
  public final TextView copyTV;

  @NonNull
  public final BLConstraintLayout ctl;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for line, line1, line3 and sourceDataClickView.
   */
  @NonNull
  public final View feeClickView;

  @NonNull
  public final TextView feeDetailTV;

  @NonNull
  public final TextView feeLabelTV;

  @NonNull
  public final TextView feeTV;

  @NonNull
  public final TextView fromLabelTV;

  @NonNull
  public final TextView fromTV;

  /**
   * Even a Guideline, which draws nothing, is required by bind: if it is removed from the layout,
   * binding throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final View sourceDataClickView;

  @NonNull
  public final LinearLayoutCompat sourceDataLL;

  @NonNull
  public final TextView sourceDataLabelTV;

  @NonNull
  public final BLTextView sourceDataTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView urlTV;

  @NonNull
  public final BLView view;

  /**
   * The constructor takes the root plus the twenty-seven views in alphabetical field order and is
   * private, so only bind can create a binding.
   */
  private DialogDappTransactionBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull ImageView backIV, @NonNull BLTextView cancelTV,
      @NonNull ImageView closeIV, @NonNull BLTextView confirmTV, @NonNull TextView copyTV,
      @NonNull BLConstraintLayout ctl, @NonNull View feeClickView, @NonNull TextView feeDetailTV,
      @NonNull TextView feeLabelTV, @NonNull TextView feeTV, @NonNull TextView fromLabelTV,
      @NonNull TextView fromTV, @NonNull Guideline guideline, @NonNull View line,
      @NonNull View line1, @NonNull View line3, @NonNull ImageView logoIV,
      @NonNull TextView nameTV, @NonNull View sourceDataClickView,
      @NonNull LinearLayoutCompat sourceDataLL, @NonNull TextView sourceDataLabelTV,
      @NonNull BLTextView sourceDataTV, @NonNull TextView titleTV, @NonNull TextView urlTV,
      @NonNull BLView view) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.backIV = backIV;
    this.cancelTV = cancelTV;
    this.closeIV = closeIV;
    this.confirmTV = confirmTV;
    this.copyTV = copyTV;
    this.ctl = ctl;
    this.feeClickView = feeClickView;
    this.feeDetailTV = feeDetailTV;
    this.feeLabelTV = feeLabelTV;
    this.feeTV = feeTV;
    this.fromLabelTV = fromLabelTV;
    this.fromTV = fromTV;
    this.guideline = guideline;
    this.line = line;
    this.line1 = line1;
    this.line3 = line3;
    this.logoIV = logoIV;
    this.nameTV = nameTV;
    this.sourceDataClickView = sourceDataClickView;
    this.sourceDataLL = sourceDataLL;
    this.sourceDataLabelTV = sourceDataLabelTV;
    this.sourceDataTV = sourceDataTV;
    this.titleTV = titleTV;
    this.urlTV = urlTV;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDappTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDappTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding root to parent; a non-null parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_dapp_transaction, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Attaching first and binding second means a failed bind still leaves the root added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogDappTransactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The order of the checks decides which id is reported when several are missing: if line and
    // line3 are both absent, line is named because it is looked up two steps earlier.
    missingId: {
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.cancelTV;
      BLTextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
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

      id = R.id.copyTV;
      TextView copyTV = ViewBindings.findChildViewById(rootView, id);
      if (copyTV == null) {
        break missingId;
      }

      id = R.id.ctl;
      BLConstraintLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.feeClickView;
      View feeClickView = ViewBindings.findChildViewById(rootView, id);
      if (feeClickView == null) {
        break missingId;
      }

      id = R.id.feeDetailTV;
      TextView feeDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailTV == null) {
        break missingId;
      }

      id = R.id.feeLabelTV;
      TextView feeLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (feeLabelTV == null) {
        break missingId;
      }

      id = R.id.feeTV;
      TextView feeTV = ViewBindings.findChildViewById(rootView, id);
      if (feeTV == null) {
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

      id = R.id.guideline;
      // Looked up like any other child; findChildViewById only finds it if it sits under rootView
      // with this id.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.logoIV;
      ImageView logoIV = ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // sourceDataClickView and sourceDataLL are separate required views, so each needs its own id
      // in the layout.
      id = R.id.sourceDataClickView;
      View sourceDataClickView = ViewBindings.findChildViewById(rootView, id);
      if (sourceDataClickView == null) {
        break missingId;
      }

      id = R.id.sourceDataLL;
      LinearLayoutCompat sourceDataLL = ViewBindings.findChildViewById(rootView, id);
      if (sourceDataLL == null) {
        break missingId;
      }

      id = R.id.sourceDataLabelTV;
      TextView sourceDataLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (sourceDataLabelTV == null) {
        break missingId;
      }

      id = R.id.sourceDataTV;
      BLTextView sourceDataTV = ViewBindings.findChildViewById(rootView, id);
      if (sourceDataTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.urlTV;
      TextView urlTV = ViewBindings.findChildViewById(rootView, id);
      if (urlTV == null) {
        break missingId;
      }

      id = R.id.view;
      BLView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments are matched by position and many share a type, such as the TextViews
      // feeDetailTV, feeLabelTV and feeTV, so reordering them would still compile but attach the
      // fields to the wrong views; the cast also needs the root to be a FrameLayout.
      return new DialogDappTransactionBinding((FrameLayout) rootView, arrow1, arrow2, backIV,
          cancelTV, closeIV, confirmTV, copyTV, ctl, feeClickView, feeDetailTV, feeLabelTV, feeTV,
          fromLabelTV, fromTV, guideline, line, line1, line3, logoIV, nameTV, sourceDataClickView,
          sourceDataLL, sourceDataLabelTV, sourceDataTV, titleTV, urlTV, view);
    }
    // id holds the value assigned just before the failing lookup, so the name refers to the
    // missing view and not to one found earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception here means the layout and this class disagree on a required id; the message
    // gives the qualified resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
