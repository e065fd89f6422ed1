/*
 * Declares the data-binding type for the fragment_wallet_create layout: final fields for a title
 * bar, three EditText inputs, each with its own TextInputLayout, and a submit view, plus a
 * bindable WalletCreateViewModel held in mViewModel. Instances come from the static inflate and
 * bind methods, which pass R.layout.fragment_wallet_create to ViewDataBinding and return the
 * binding as this type. A subclass supplies setViewModel and applies the bindings. Overloads
 * without a component argument forward to the ones that use DataBindingUtil.getDefaultComponent().
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mitetra.app.R;
import com.mitetra.app.components.TitleBarView;
import com.mitetra.app.pages.wallet.WalletCreateViewModel;
import com.noober.background.view.BLTextView;

/**
 * Abstract: it holds the view fields and factory methods, and leaves setViewModel and binding
 * execution to the subclass.
 */
public abstract class FragmentWalletCreateBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView activityHead;

  @NonNull
  public final EditText walletCreateNameET;

  @NonNull
  public final TextInputLayout walletCreateNameTIL;

  @NonNull
  public final EditText walletCreatePassConfirmET;

  @NonNull
  public final TextInputLayout walletCreatePassConfirmTIL;

  @NonNull
  public final EditText walletCreatePassET;

  @NonNull
  public final TextInputLayout walletCreatePassTIL;

  @NonNull
  public final BLTextView walletCreateSubmitTV;

  @Bindable
  protected WalletCreateViewModel mViewModel;

  /**
   * Receives views the subclass has already resolved from the inflated layout, along with the
   * number of observable fields the subclass watches.
   */
  protected FragmentWalletCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarView activityHead, EditText walletCreateNameET, TextInputLayout walletCreateNameTIL,
      EditText walletCreatePassConfirmET, TextInputLayout walletCreatePassConfirmTIL,
      EditText walletCreatePassET, TextInputLayout walletCreatePassTIL,
      BLTextView walletCreateSubmitTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHead = activityHead;
    this.walletCreateNameET = walletCreateNameET;
    this.walletCreateNameTIL = walletCreateNameTIL;
    this.walletCreatePassConfirmET = walletCreatePassConfirmET;
    this.walletCreatePassConfirmTIL = walletCreatePassConfirmTIL;
    this.walletCreatePassET = walletCreatePassET;
    this.walletCreatePassTIL = walletCreatePassTIL;
    this.walletCreateSubmitTV = walletCreateSubmitTV;
  }

  /**
   * Implemented by the subclass, which is responsible for storing the model and scheduling the
   * views to update.
   */
  public abstract void setViewModel(@Nullable WalletCreateViewModel viewModel);

  @Nullable
  public WalletCreateViewModel getViewModel() {
    // Null until setViewModel is called with a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; a non-null root is needed only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_wallet_create into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentWalletCreateBinding>inflateInternal(inflater, R.layout.fragment_wallet_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the result is never attached.
    return ViewDataBinding.<FragmentWalletCreateBinding>inflateInternal(inflater, R.layout.fragment_wallet_create, null, false, component);
  }

  public static FragmentWalletCreateBinding bind(@NonNull View view) {
    // Maps an existing fragment_wallet_create view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the framework returns this type for R.layout.fragment_wallet_create.
    return (FragmentWalletCreateBinding)bind(component, view, R.layout.fragment_wallet_create);
  }
}
