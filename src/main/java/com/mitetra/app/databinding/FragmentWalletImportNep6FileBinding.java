/*
 * Declares the views and view model shared by the fragment_wallet_import_nep6_file layout's
 * binding subclass, plus static helpers that inflate that layout or bind an existing view and
 * return the binding through this type. The subclass supplies setViewModel and the binding logic.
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

public abstract class FragmentWalletImportNep6FileBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView walletImportFileInputTV;

  @NonNull
  public final EditText walletImportFilePassET;

  @NonNull
  public final TextInputLayout walletImportFilePassTIL;

  @NonNull
  public final BLTextView walletImportSubmitTV;

  @Bindable
  protected WalletImportViewModel mViewModel;

  /**
   * The view arguments come from the slots the subclass maps; _localFieldCount is how many
   * observables the subclass tracks.
   */
  protected FragmentWalletImportNep6FileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView walletImportFileInputTV, EditText walletImportFilePassET,
      TextInputLayout walletImportFilePassTIL, BLTextView walletImportSubmitTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.walletImportFileInputTV = walletImportFileInputTV;
    this.walletImportFilePassET = walletImportFilePassET;
    this.walletImportFilePassTIL = walletImportFilePassTIL;
    this.walletImportSubmitTV = walletImportSubmitTV;
  }

  public abstract void setViewModel(WalletImportViewModel viewModel);

  public WalletImportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; the variants taking a component are deprecated.
   */
  @NonNull
  public static FragmentWalletImportNep6FileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletImportNep6FileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false the
    // parent only supplies layout parameters.
    return ViewDataBinding.<FragmentWalletImportNep6FileBinding>inflateInternal(inflater, R.layout.fragment_wallet_import_nep6_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletImportNep6FileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletImportNep6FileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentWalletImportNep6FileBinding>inflateInternal(inflater, R.layout.fragment_wallet_import_nep6_file, null, false, component);
  }

  public static FragmentWalletImportNep6FileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletImportNep6FileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, looked up by the layout id.
    return (FragmentWalletImportNep6FileBinding)bind(component, view, R.layout.fragment_wallet_import_nep6_file);
  }
}
