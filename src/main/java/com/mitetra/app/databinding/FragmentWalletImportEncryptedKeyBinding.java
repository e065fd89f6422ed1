/*
 * Abstract binding for the encrypted-key import layout, holding its three edit text and input
 * layout pairs, the submit view and a bindable view model. The static inflate and bind methods all
 * go through the data binding library with R.layout.fragment_wallet_import_encrypted_key, and the
 * library supplies the concrete subclass that implements setViewModel.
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

public abstract class FragmentWalletImportEncryptedKeyBinding extends ViewDataBinding {
  public final EditText walletImportEncKeyET;

  public final TextInputLayout walletImportEncKeyTIL;

  public final EditText walletImportEncNameET;

  public final TextInputLayout walletImportEncNameTIL;

  public final EditText walletImportEncPassET;

  public final TextInputLayout walletImportEncPassTIL;

  public final BLTextView walletImportSubmitTV;

  /**
   * Written by the subclass's setViewModel; it is null until a view model is set.
   */
  @Bindable
  protected WalletImportViewModel mViewModel;

  protected FragmentWalletImportEncryptedKeyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText walletImportEncKeyET, TextInputLayout walletImportEncKeyTIL,
      EditText walletImportEncNameET, TextInputLayout walletImportEncNameTIL,
      EditText walletImportEncPassET, TextInputLayout walletImportEncPassTIL,
      BLTextView walletImportSubmitTV) {
    // _localFieldCount tells the base class how many observable registration slots the subclass
    // will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.walletImportEncKeyET = walletImportEncKeyET;
    this.walletImportEncKeyTIL = walletImportEncKeyTIL;
    this.walletImportEncNameET = walletImportEncNameET;
    this.walletImportEncNameTIL = walletImportEncNameTIL;
    this.walletImportEncPassET = walletImportEncPassET;
    this.walletImportEncPassTIL = walletImportEncPassTIL;
    this.walletImportSubmitTV = walletImportSubmitTV;
  }

  /**
   * The subclass stores the view model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WalletImportViewModel viewModel);

  @Nullable
  public WalletImportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletImportEncryptedKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered as default in DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletImportEncryptedKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no layout params from a
    // parent.
    return ViewDataBinding.<FragmentWalletImportEncryptedKeyBinding>inflateInternal(inflater, R.layout.fragment_wallet_import_encrypted_key, null, false, component);
  }

  @NonNull
  public static FragmentWalletImportEncryptedKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletImportEncryptedKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent.
    return ViewDataBinding.<FragmentWalletImportEncryptedKeyBinding>inflateInternal(inflater, R.layout.fragment_wallet_import_encrypted_key, parent, attachToParent, component);
  }

  public static FragmentWalletImportEncryptedKeyBinding bind(@NonNull View view) {
    // view is expected to be the root of a fragment_wallet_import_encrypted_key layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletImportEncryptedKeyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for that layout and casts it to this type.
    return (FragmentWalletImportEncryptedKeyBinding)bind(component, view, R.layout.fragment_wallet_import_encrypted_key);
  }
}
