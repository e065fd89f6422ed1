/*
 * Gives typed access to the views of the dialog_dapp_connect layout, whose root is a FrameLayout.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or pass an already inflated root straight to bind. bind looks up each of eleven child
 * views by id in a fixed order and throws at the first absent one rather than returning a partly
 * filled object. An instance keeps the same view objects for its whole life, because every field
 * is final.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class DialogDappConnectBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is set once by the private constructor, which bind calls only after
   * each null check has passed, so none is null on a built instance.
   */
  @NonNull
  public final TextView addressLabelTV;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final BLTextView confirmTV;

  @NonNull
  public final BLConstraintLayout ctl;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView urlTV;

  @NonNull
  public final BLView view;

  /**
   * Private, so bind is the only way to build an instance; it only stores its arguments.
   */
  private DialogDappConnectBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressLabelTV, @NonNull TextView addressTV, @NonNull ImageView closeIV,
      @NonNull BLTextView confirmTV, @NonNull BLConstraintLayout ctl, @NonNull View line,
      @NonNull ImageView logoIV, @NonNull TextView nameTV, @NonNull TextView titleTV,
      @NonNull TextView urlTV, @NonNull BLView view) {
    this.rootView = rootView;
    this.addressLabelTV = addressLabelTV;
    this.addressTV = addressTV;
    this.closeIV = closeIV;
    this.confirmTV = confirmTV;
    this.ctl = ctl;
    this.line = line;
    this.logoIV = logoIV;
    this.nameTV = nameTV;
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
  public static DialogDappConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDappConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_dapp_connect, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly and
    // a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so the lookups run on the same root whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static DialogDappConnectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Ids are checked in the order below, and only the first absent one is reported: if both
    // addressTV and urlTV are missing, the message names addressTV because it is looked up second.
    missingId: {
      id = R.id.addressLabelTV;
      TextView addressLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (addressLabelTV == null) {
        break missingId;
      }

      id = R.id.addressTV;
      TextView addressTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTV == null) {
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

      id = R.id.ctl;
      BLConstraintLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // The cast needs rootView to be a FrameLayout, otherwise ClassCastException is thrown even
      // after every lookup has succeeded.
      return new DialogDappConnectBinding((FrameLayout) rootView, addressLabelTV, addressTV,
          closeIV, confirmTV, ctl, line, logoIV, nameTV, titleTV, urlTV, view);
    }
    // getResourceName gives a qualified name of the form package:id/entry, so the message shows
    // the id by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
