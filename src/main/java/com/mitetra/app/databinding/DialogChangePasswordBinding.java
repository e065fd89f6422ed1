/*
 * Holds typed references to every view of the change-password dialog plus the
 * WalletDetailViewModel variable, and offers the static entry points that create the binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_change_password,
 * and each bind overload ends in ViewDataBinding.bind with the same layout id, so the data binding
 * mapper picks the concrete subclass that fills these fields. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), so callers normally use those.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mitetra.app.R;
import com.mitetra.app.pages.wallet.WalletDetailViewModel;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

/**
 * Data binding base for the change-password dialog, with a vm variable; the constructor takes the
 * views in the order DialogChangePasswordBindingImpl passes them.
 */
public abstract class DialogChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout changePassCL;

  @NonNull
  public final TextView changePassCurrentLabelTV;

  @NonNull
  public final TextView changePassNewLabelTV;

  @NonNull
  public final BLTextView changePassTitleTV;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final BLTextView confirmTV;

  @NonNull
  public final EditText currentPwdET;

  @NonNull
  public final TextInputLayout currentPwdTIL;

  @NonNull
  public final View line;

  @NonNull
  public final EditText newPwdConfirmET;

  @NonNull
  public final TextInputLayout newPwdConfirmTIL;

  @NonNull
  public final EditText newPwdET;

  @NonNull
  public final TextInputLayout newPwdTIL;

  @Bindable
  protected WalletDetailViewModel mVm;

  protected DialogChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout changePassCL, TextView changePassCurrentLabelTV,
      TextView changePassNewLabelTV, BLTextView changePassTitleTV, ImageView closeIV,
      BLTextView confirmTV, EditText currentPwdET, TextInputLayout currentPwdTIL, View line,
      EditText newPwdConfirmET, TextInputLayout newPwdConfirmTIL, EditText newPwdET,
      TextInputLayout newPwdTIL) {
    // _root is the inflated layout root and _localFieldCount the number of observable fields the
    // subclass listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassCL = changePassCL;
    this.changePassCurrentLabelTV = changePassCurrentLabelTV;
    this.changePassNewLabelTV = changePassNewLabelTV;
    this.changePassTitleTV = changePassTitleTV;
    this.closeIV = closeIV;
    this.confirmTV = confirmTV;
    this.currentPwdET = currentPwdET;
    this.currentPwdTIL = currentPwdTIL;
    this.line = line;
    this.newPwdConfirmET = newPwdConfirmET;
    this.newPwdConfirmTIL = newPwdConfirmTIL;
    this.newPwdET = newPwdET;
    this.newPwdTIL = newPwdTIL;
  }

  public abstract void setVm(@Nullable WalletDetailViewModel vm);

  @Nullable
  public WalletDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component so binding adapters registered through DataBindingUtil
    // apply; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangePasswordBinding>inflateInternal(inflater, R.layout.dialog_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached view, and LayoutInflater then ignores the
    // root element's layout_ attributes because there is no parent to build layout params from.
    return ViewDataBinding.<DialogChangePasswordBinding>inflateInternal(inflater, R.layout.dialog_change_password, null, false, component);
  }

  public static DialogChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_change_password; the cast assumes that layout id
    // maps to this binding type.
    return (DialogChangePasswordBinding)bind(component, view, R.layout.dialog_change_password);
  }
}
