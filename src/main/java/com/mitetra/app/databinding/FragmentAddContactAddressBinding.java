/*
 * Declares the data-binding holder for the fragment_add_contact_address layout. It holds the
 * layout's views, such as the name and address fields, a confirm button, the ens group, a domain
 * label and a progress bar, plus a bindable AddressBookViewModel variable. Unlike the plain view
 * bindings, creation goes through ViewDataBinding.inflateInternal or ViewDataBinding.bind with a
 * DataBindingComponent. The class is abstract and leaves setVm to a concrete subclass. Each
 * non-deprecated factory passes DataBindingUtil.getDefaultComponent() to its deprecated
 * Object-typed twin.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mitetra.app.R;
import com.mitetra.app.pages.setting.AddressBookViewModel;
import com.noober.background.view.BLTextView;

public abstract class FragmentAddContactAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText addAddressAddressET;

  @NonNull
  public final LinearLayoutCompat addAddressAddressInput;

  @NonNull
  public final BLTextView addAddressConfirmTV;

  @NonNull
  public final EditText addAddressNameET;

  @NonNull
  public final TextInputLayout addAddressNameInput;

  @NonNull
  public final TextView domainLabelTV;

  @NonNull
  public final TextView ensAddressTV;

  @NonNull
  public final Group ensGroup;

  @NonNull
  public final ContentLoadingProgressBar ensProgress;

  @NonNull
  public final View triangleView;

  /**
   * Holds the value getVm returns. The constructor does not set it, so it is null until a subclass
   * assigns it.
   */
  @Bindable
  protected AddressBookViewModel mVm;

  protected FragmentAddContactAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addAddressAddressET,
      LinearLayoutCompat addAddressAddressInput, BLTextView addAddressConfirmTV,
      EditText addAddressNameET, TextInputLayout addAddressNameInput, TextView domainLabelTV,
      TextView ensAddressTV, Group ensGroup, ContentLoadingProgressBar ensProgress,
      View triangleView) {
    // _localFieldCount tells the ViewDataBinding base how many observable local fields to track
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressAddressET = addAddressAddressET;
    this.addAddressAddressInput = addAddressAddressInput;
    this.addAddressConfirmTV = addAddressConfirmTV;
    this.addAddressNameET = addAddressNameET;
    this.addAddressNameInput = addAddressNameInput;
    this.domainLabelTV = domainLabelTV;
    this.ensAddressTV = ensAddressTV;
    this.ensGroup = ensGroup;
    this.ensProgress = ensProgress;
    this.triangleView = triangleView;
  }

  /**
   * Abstract because the concrete binding applies the model. The parameter may be null to clear
   * the variable.
   */
  public abstract void setVm(@Nullable AddressBookViewModel vm);

  @Nullable
  public AddressBookViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAddContactAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set on DataBindingUtil, or null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAddContactAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding machinery and returns the
    // matching binding instance, typed here as this abstract class.
    return ViewDataBinding.<FragmentAddContactAddressBinding>inflateInternal(inflater, R.layout.fragment_add_contact_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddContactAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAddContactAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout with no parent and no attaching, as the single-argument inflate
    // requires.
    return ViewDataBinding.<FragmentAddContactAddressBinding>inflateInternal(inflater, R.layout.fragment_add_contact_address, null, false, component);
  }

  public static FragmentAddContactAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAddContactAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets the static ViewDataBinding.bind pick the binding class for this view. The
    // cast assumes the view was inflated from fragment_add_contact_address.
    return (FragmentAddContactAddressBinding)bind(component, view, R.layout.fragment_add_contact_address);
  }
}
