/*
 * Holds typed references to the views of the wallet import layout, plus a bindable
 * WalletImportViewModel, so that fragment code can reach fields and submit controls without
 * calling findViewById. The static inflate methods build a new view tree from
 * R.layout.fragment_wallet_import, and the bind methods attach to a tree that already exists. Both
 * paths end in a concrete subclass instance. Callers then pass a view model through setViewModel
 * and read it back with getViewModel.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mitetra.app.R;
import com.mitetra.app.pages.wallet.WalletImportViewModel;
import com.noober.background.view.BLTextView;

/**
 * Abstract because setViewModel has no body here, so a subclass supplies the actual binding of
 * model values to views.
 */
public abstract class FragmentWalletImportBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier places itself at the outermost edge of the views it references, so
   * views constrained to it move as those views change size.
   */
  @NonNull
  public final Barrier walletImportBarr;

  /**
   * A ConstraintLayout Group sets the visibility of all its referenced views together;
   * walletImportFileGroup and walletImportPriGroup work the same way.
   */
  @NonNull
  public final Group walletImportEncGroup;

  @NonNull
  public final EditText walletImportEncKeyET;

  @NonNull
  public final TextInputLayout walletImportEncKeyTIL;

  @NonNull
  public final EditText walletImportEncNameET;

  @NonNull
  public final TextInputLayout walletImportEncNameTIL;

  @NonNull
  public final EditText walletImportEncPassET;

  @NonNull
  public final TextInputLayout walletImportEncPassTIL;

  @NonNull
  public final Group walletImportFileGroup;

  @NonNull
  public final BLTextView walletImportFileInputTV;

  @NonNull
  public final EditText walletImportFilePassET;

  @NonNull
  public final TextInputLayout walletImportFilePassTIL;

  @NonNull
  public final Group walletImportPriGroup;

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

  @Bindable
  protected WalletImportViewModel mViewModel;

  /**
   * Receives each view already looked up by the caller. Every field is final, so a binding
   * instance never swaps its views after construction.
   */
  protected FragmentWalletImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier walletImportBarr, Group walletImportEncGroup, EditText walletImportEncKeyET,
      TextInputLayout walletImportEncKeyTIL, EditText walletImportEncNameET,
      TextInputLayout walletImportEncNameTIL, EditText walletImportEncPassET,
      TextInputLayout walletImportEncPassTIL, Group walletImportFileGroup,
      BLTextView walletImportFileInputTV, EditText walletImportFilePassET,
      TextInputLayout walletImportFilePassTIL, Group walletImportPriGroup,
      EditText walletImportPriNameET, TextInputLayout walletImportPriNameTIL,
      EditText walletImportPriPassConfirmET, TextInputLayout walletImportPriPassConfirmTIL,
      EditText walletImportPriPassET, TextInputLayout walletImportPriPassTIL,
      EditText walletImportPriWifET, TextInputLayout walletImportPriWifTIL,
      BLTextView walletImportSubmitTV) {
    // Must run before the field assignments because Java requires the superclass constructor call
    // first; it passes _localFieldCount and the root view to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.walletImportBarr = walletImportBarr;
    this.walletImportEncGroup = walletImportEncGroup;
    this.walletImportEncKeyET = walletImportEncKeyET;
    this.walletImportEncKeyTIL = walletImportEncKeyTIL;
    this.walletImportEncNameET = walletImportEncNameET;
    this.walletImportEncNameTIL = walletImportEncNameTIL;
    this.walletImportEncPassET = walletImportEncPassET;
    this.walletImportEncPassTIL = walletImportEncPassTIL;
    this.walletImportFileGroup = walletImportFileGroup;
    this.walletImportFileInputTV = walletImportFileInputTV;
    this.walletImportFilePassET = walletImportFilePassET;
    this.walletImportFilePassTIL = walletImportFilePassTIL;
    this.walletImportPriGroup = walletImportPriGroup;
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
   * Nullable, so passing null clears the model; how views respond is left to the subclass.
   */
  public abstract void setViewModel(@Nullable WalletImportViewModel viewModel);

  @Nullable
  public WalletImportViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers of the three-argument form never
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true the new tree is
    // added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentWalletImportBinding>inflateInternal(inflater, R.layout.fragment_wallet_import, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree whose root has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentWalletImportBinding>inflateInternal(inflater, R.layout.fragment_wallet_import, null, false, component);
  }

  /**
   * For a view already inflated from fragment_wallet_import, such as one returned by a fragment's
   * onCreateView.
   */
  public static FragmentWalletImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletImportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id; the cast assumes the view came from this layout.
    return (FragmentWalletImportBinding)bind(component, view, R.layout.fragment_wallet_import);
  }
}
