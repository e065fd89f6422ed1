/*
 * Declares the typed view holder for the private-key wallet import layout: nine view references,
 * fixed once through the constructor, plus a bindable WalletImportViewModel slot. The static
 * inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_wallet_import_private_key. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Pushing model values into the views is left to a subclass
 * through the abstract setViewModel.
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
import com.mitetra.app.pages.wallet.WalletImportViewModel;
import com.noober.background.view.BLTextView;

public abstract class FragmentWalletImportPrivateKeyBinding extends ViewDataBinding {
  @NonNull
  public final EditText walletImportPriNameET;

  @NonNull
  public final TextInputLayout walletImportPriNameTIL;

  @NonNull
  public final EditText walletImportPriPassConfirmET;

  @NonNull
  public final TextInputLayout walletImportPriPassConfirmTIL;

  @NonNull
  public final EditText walletImportPriPassET;

  @NonNull
  public final TextInputLayout walletImportPriPassTIL;

  @NonNull
  public final EditText walletImportPriWifET;

  @NonNull
  public final TextInputLayout walletImportPriWifTIL;

  @NonNull
  public final BLTextView walletImportSubmitTV;

  /**
   * Holds the view model last passed to setViewModel; getViewModel returns it unchanged and
   * returns null before any view model is set.
   */
  @Bindable
  protected WalletImportViewModel mViewModel;

  /**
   * _localFieldCount tells the ViewDataBinding superclass how many observable fields the subclass
   * may register; the view arguments are stored in the order given.
   */
  protected FragmentWalletImportPrivateKeyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText walletImportPriNameET, TextInputLayout walletImportPriNameTIL,
      EditText walletImportPriPassConfirmET, TextInputLayout walletImportPriPassConfirmTIL,
      EditText walletImportPriPassET, TextInputLayout walletImportPriPassTIL,
      EditText walletImportPriWifET, TextInputLayout walletImportPriWifTIL,
      BLTextView walletImportSubmitTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.walletImportPriNameET = walletImportPriNameET;
    this.walletImportPriNameTIL = walletImportPriNameTIL;
    this.walletImportPriPassConfirmET = walletImportPriPassConfirmET;
    this.walletImportPriPassConfirmTIL = walletImportPriPassConfirmTIL;
    this.walletImportPriPassET = walletImportPriPassET;
    this.walletImportPriPassTIL = walletImportPriPassTIL;
    this.walletImportPriWifET = walletImportPriWifET;
    this.walletImportPriWifTIL = walletImportPriWifTIL;
    this.walletImportSubmitTV = walletImportSubmitTV;
  }

  /**
   * The implementation stores the view model and schedules a rebind so its values reach the views.
   */
  public abstract void setViewModel(@Nullable WalletImportViewModel viewModel);

  @Nullable
  public WalletImportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletImportPrivateKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletImportPrivateKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentWalletImportPrivateKeyBinding>inflateInternal(inflater, R.layout.fragment_wallet_import_private_key, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWalletImportPrivateKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletImportPrivateKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentWalletImportPrivateKeyBinding>inflateInternal(inflater, R.layout.fragment_wallet_import_private_key, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_wallet_import_private_key instead of inflating a
   * new one.
   */
  @NonNull
  public static FragmentWalletImportPrivateKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletImportPrivateKeyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentWalletImportPrivateKeyBinding)bind(bindingComponent, view, R.layout.fragment_wallet_import_private_key);
  }
}
