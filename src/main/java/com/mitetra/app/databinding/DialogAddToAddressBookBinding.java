/*
 * Binds the dialog_add_to_address_book layout, a FrameLayout root holding six TextViews and one
 * EditText, nameET. inflate creates the views from the resource and gives the root to bind. bind
 * resolves all seven children by id in declaration order before it constructs the binding. Apart
 * from these final view references, fixed at construction, the class holds no state.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class DialogAddToAddressBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressLabelTV;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView confirmTV;

  @NonNull
  public final EditText nameET;

  @NonNull
  public final TextView nameLabelTV;

  @NonNull
  public final TextView titleTV;

  private DialogAddToAddressBookBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressLabelTV, @NonNull TextView addressTV, @NonNull TextView cancelTV,
      @NonNull TextView confirmTV, @NonNull EditText nameET, @NonNull TextView nameLabelTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.addressLabelTV = addressLabelTV;
    this.addressTV = addressTV;
    this.cancelTV = cancelTV;
    this.confirmTV = confirmTV;
    this.nameET = nameET;
    this.nameLabelTV = nameLabelTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root and not the parent; addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_add_to_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToAddressBookBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each of the seven lookups sets id to its own resource before the check. Example: if only
    // titleTV is missing, the first six succeed, the break fires with id equal to R.id.titleTV,
    // and the thrown message ends in id/titleTV.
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

      id = R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      TextView confirmTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.nameET;
      EditText nameET = ViewBindings.findChildViewById(rootView, id);
      if (nameET == null) {
        break missingId;
      }

      id = R.id.nameLabelTV;
      TextView nameLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new DialogAddToAddressBookBinding((FrameLayout) rootView, addressLabelTV, addressTV,
          cancelTV, confirmTV, nameET, nameLabelTV, titleTV);
    }
    // Reached only through a break; getResourceName resolves id against rootView's resources, so
    // the message shows the resource name and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
