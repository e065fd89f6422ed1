/*
 * Binds a menu row layout whose root is a BLConstraintLayout from com.noober.background. It
 * exposes six required children: two label-style TextViews plus a tip TextView, a plain View, a
 * SwitchMaterial and a ConstraintLayout Group. The inflate overloads produce the root detached and
 * defer to bind. bind checks each child in a fixed order and either returns a complete binding or
 * throws, naming the first id that is absent.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mitetra.app.R;
import com.noober.background.view.BLConstraintLayout;

public final class AdapterMenuBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final TextView adapterMenuLabelTV;

  @NonNull
  public final View adapterMenuLine;

  @NonNull
  public final SwitchMaterial adapterMenuSwitch;

  /**
   * A constraint-layout Group is itself a view with an id, so it is looked up like the others even
   * though it only steers the views it references.
   */
  @NonNull
  public final Group adapterMenuTextGroup;

  @NonNull
  public final TextView adapterMenuTipRedTV;

  @NonNull
  public final TextView adapterMenuTipTV;

  private AdapterMenuBinding(@NonNull BLConstraintLayout rootView,
      @NonNull TextView adapterMenuLabelTV, @NonNull View adapterMenuLine,
      @NonNull SwitchMaterial adapterMenuSwitch, @NonNull Group adapterMenuTextGroup,
      @NonNull TextView adapterMenuTipRedTV, @NonNull TextView adapterMenuTipTV) {
    this.rootView = rootView;
    this.adapterMenuLabelTV = adapterMenuLabelTV;
    this.adapterMenuLine = adapterMenuLine;
    this.adapterMenuSwitch = adapterMenuSwitch;
    this.adapterMenuTextGroup = adapterMenuTextGroup;
    this.adapterMenuTipRedTV = adapterMenuTipRedTV;
    this.adapterMenuTipTV = adapterMenuTipTV;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays out of the inflater call so it returns the menu root. With true, the
    // inflater would return the parent, and bind would then run against the wrong view.
    View root = inflater.inflate(R.layout.adapter_menu, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The six lookups run in the listed order, and the first failure breaks out with id still set
    // to that lookup.
    missingId: {
      id = R.id.adapterMenuLabelTV;
      TextView adapterMenuLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterMenuLabelTV == null) {
        break missingId;
      }

      id = R.id.adapterMenuLine;
      View adapterMenuLine = ViewBindings.findChildViewById(rootView, id);
      if (adapterMenuLine == null) {
        break missingId;
      }

      id = R.id.adapterMenuSwitch;
      // findChildViewById is generic, so its result takes the variable's type. If the view with
      // this id is of another class, the assignment throws ClassCastException.
      SwitchMaterial adapterMenuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adapterMenuSwitch == null) {
        break missingId;
      }

      id = R.id.adapterMenuTextGroup;
      Group adapterMenuTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (adapterMenuTextGroup == null) {
        break missingId;
      }

      id = R.id.adapterMenuTipRedTV;
      TextView adapterMenuTipRedTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterMenuTipRedTV == null) {
        break missingId;
      }

      id = R.id.adapterMenuTipTV;
      TextView adapterMenuTipTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterMenuTipTV == null) {
        break missingId;
      }

      // The root cast requires the inflated root to be a BLConstraintLayout; a root of any other
      // class throws ClassCastException here.
      return new AdapterMenuBinding((BLConstraintLayout) rootView, adapterMenuLabelTV,
          adapterMenuLine, adapterMenuSwitch, adapterMenuTextGroup, adapterMenuTipRedTV,
          adapterMenuTipTV);
    }
    // For example, a layout without the red tip view yields a message ending in
    // com.mitetra.app:id/adapterMenuTipRedTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
