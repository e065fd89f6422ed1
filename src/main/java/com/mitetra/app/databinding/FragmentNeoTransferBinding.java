/*
 * Declares the view fields and the vm variable for the fragment_neo_transfer layout, and leaves
 * the binding logic to a subclass that implements setVm. Its static inflate and bind methods go
 * through the data binding library. The library builds the tree, maps the views and returns the
 * binding class it has for this layout. The variants marked deprecated take an explicit component;
 * the rest pass DataBindingUtil.getDefaultComponent().
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mitetra.app.R;
import com.mitetra.app.components.TargetAddressView;
import com.mitetra.app.pages.transaction.NeoTransferViewModel;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

/**
 * Abstract with a protected constructor, so callers get a concrete subclass from inflate or bind,
 * never through new.
 */
public abstract class FragmentNeoTransferBinding extends ViewDataBinding {
  @NonNull
  public final TargetAddressView addressView;

  @NonNull
  public final EditText amountET;

  @NonNull
  public final TextView amountLabelTV;

  @NonNull
  public final TextInputLayout amountTIL;

  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final TextView balanceTV;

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
  public final BLTextView percent100TV;

  @NonNull
  public final BLTextView percent25TV;

  @NonNull
  public final BLTextView percent50TV;

  @NonNull
  public final BLTextView percent75TV;

  @NonNull
  public final LinearLayoutCompat percentLL;

  @NonNull
  public final BLConstraintLayout priorityFeeCTL;

  @NonNull
  public final TextView priorityFeeLabelTV;

  @NonNull
  public final TextView symbolTV;

  @NonNull
  public final TextView toLabelTV;

  @Bindable
  protected NeoTransferViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass uses; each view
   * arrives already located.
   */
  protected FragmentNeoTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TargetAddressView addressView, EditText amountET, TextView amountLabelTV,
      TextInputLayout amountTIL, ImageView arrowIV, TextView balanceTV,
      BLTextView confirmTV, BLConstraintLayout fromAddressCTL, TextView gasFeeMoneyTV,
      TextView gasFeeTV, ImageView iconIV, BLTextView percent100TV, BLTextView percent25TV,
      BLTextView percent50TV, BLTextView percent75TV, LinearLayoutCompat percentLL,
      BLConstraintLayout priorityFeeCTL, TextView priorityFeeLabelTV, TextView symbolTV,
      TextView toLabelTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.amountET = amountET;
    this.amountLabelTV = amountLabelTV;
    this.amountTIL = amountTIL;
    this.arrowIV = arrowIV;
    this.balanceTV = balanceTV;
    this.confirmTV = confirmTV;
    this.fromAddressCTL = fromAddressCTL;
    this.gasFeeMoneyTV = gasFeeMoneyTV;
    this.gasFeeTV = gasFeeTV;
    this.iconIV = iconIV;
    this.percent100TV = percent100TV;
    this.percent25TV = percent25TV;
    this.percent50TV = percent50TV;
    this.percent75TV = percent75TV;
    this.percentLL = percentLL;
    this.priorityFeeCTL = priorityFeeCTL;
    this.priorityFeeLabelTV = priorityFeeLabelTV;
    this.symbolTV = symbolTV;
    this.toLabelTV = toLabelTV;
  }

  /**
   * In FragmentNeoTransferBindingImpl this stores vm, sets its dirty bit and schedules a rebind.
   */
  public abstract void setVm(@Nullable NeoTransferViewModel vm);

  @Nullable
  public NeoTransferViewModel getVm() {
    // Null until setVm is called.
    return mVm;
  }

  @NonNull
  public static FragmentNeoTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNeoTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_neo_transfer and binds it; attachToRoot decides
    // whether the new tree is added to root.
    return ViewDataBinding.<FragmentNeoTransferBinding>inflateInternal(inflater, R.layout.fragment_neo_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeoTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNeoTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root-level layout params are not applied.
    return ViewDataBinding.<FragmentNeoTransferBinding>inflateInternal(inflater, R.layout.fragment_neo_transfer, null, false, component);
  }

  public static FragmentNeoTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeoTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick the binding class for this layout before the
    // cast.
    return (FragmentNeoTransferBinding)bind(component, view, R.layout.fragment_neo_transfer);
  }
}
