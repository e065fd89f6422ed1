/*
 * Binds the change-password dialog layout to a WalletDetailViewModel in both directions. The three
 * password EditTexts show the view model's currentPwd, newPwd and newConfirmPwd fields and,
 * through inverse listeners, write edits back into them. The TextInputLayouts show errors from
 * pwdErrorState, and confirmTV is enabled only when all three fields are non-blank. Every change
 * sets bits in mDirtyFlags under a lock and requests a rebind; the bits come from onFieldChange,
 * setVm or invalidateAll. executeBindings then takes and clears those bits, refreshes only the
 * views whose masks they hit, and registers observers on the fields it reads so later changes come
 * back through onFieldChange.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.mitetra.app.R;

public class DialogChangePasswordBindingImpl extends DialogChangePasswordBinding {

  /**
   * Null because the layout has no included sub-layouts for mapBindings to resolve.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression, each mapped to the slot of the bindings
    // array where mapBindings stores it; the private constructor reads these as bindings[8] to
    // bindings[13].
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.changePassCL, 8);
    sViewsWithIds.put(R.id.changePassTitleTV, 9);
    sViewsWithIds.put(R.id.closeIV, 10);
    sViewsWithIds.put(R.id.line, 11);
    sViewsWithIds.put(R.id.changePassCurrentLabelTV, 12);
    sViewsWithIds.put(R.id.changePassNewLabelTV, 13);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  private AfterTextChangedImpl mVmAfterTextChanged;
  /**
   * Inverse binding for currentPwdET: on each edit the current text is copied into vm.currentPwd.
   * If vm or the field is null, the edit is dropped and the view model keeps its old value.
   * Setting the field fires onChangeVmCurrentPwd, so the edit also schedules a rebind that
   * recomputes whether confirmTV is enabled.
   */
  @NonNull
  private InverseBindingListener currentPwdETandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.currentPwd.get()
      //         is vm.currentPwd.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter
          .getTextString(currentPwdET);
      // localize variables for thread safety
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm.currentPwd.set((java.lang.String) callbackArg_0)
      boolean vmCurrentPwdJavaLangObjectNull = false;
      // vm.currentPwd
      androidx.databinding.ObservableField<java.lang.String> vmCurrentPwd = null;
      // vm
      com.mitetra.app.pages.wallet.WalletDetailViewModel vm = mVm;

      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {

        vmCurrentPwd = vm.getCurrentPwd();

        vmCurrentPwdJavaLangObjectNull = (vmCurrentPwd) != (null);
        if (vmCurrentPwdJavaLangObjectNull) {

          vmCurrentPwd.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same pattern as the current-password listener, but copies newPwdConfirmET's text into
   * vm.newConfirmPwd, which sets dirty bit 0x2.
   */
  @NonNull
  private InverseBindingListener newPwdConfirmETandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.newConfirmPwd.get()
      //         is vm.newConfirmPwd.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter
          .getTextString(newPwdConfirmET);
      // localize variables for thread safety
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm.newConfirmPwd
      androidx.databinding.ObservableField<java.lang.String> vmNewConfirmPwd = null;
      // vm.newConfirmPwd.set((java.lang.String) callbackArg_0)
      boolean vmNewConfirmPwdJavaLangObjectNull = false;
      // vm
      com.mitetra.app.pages.wallet.WalletDetailViewModel vm = mVm;

      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {

        vmNewConfirmPwd = vm.getNewConfirmPwd();

        vmNewConfirmPwdJavaLangObjectNull = (vmNewConfirmPwd) != (null);
        if (vmNewConfirmPwdJavaLangObjectNull) {

          vmNewConfirmPwd.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same pattern for newPwdET into vm.newPwd, which sets dirty bit 0x4 and so refreshes both
   * newPwdET's text and the fill check.
   */
  @NonNull
  private InverseBindingListener newPwdETandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.newPwd.get()
      //         is vm.newPwd.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter
          .getTextString(newPwdET);
      // localize variables for thread safety
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm.newPwd.set((java.lang.String) callbackArg_0)
      boolean vmNewPwdJavaLangObjectNull = false;
      // vm
      com.mitetra.app.pages.wallet.WalletDetailViewModel vm = mVm;
      // vm.newPwd
      androidx.databinding.ObservableField<java.lang.String> vmNewPwd = null;

      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {

        vmNewPwd = vm.getNewPwd();

        vmNewPwdJavaLangObjectNull = (vmNewPwd) != (null);
        if (vmNewPwdJavaLangObjectNull) {

          vmNewPwd.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flag
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the inflated root and fills a 14-slot array (indices 0 to 13) with the bound
   * views and the sViewsWithIds views; the private constructor then unpacks that array.
   */
  public DialogChangePasswordBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private DialogChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 4 passed up matches the four observer slots, 0 to 3, used by updateRegistration,
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 4
            , (com.noober.background.view.BLConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
    );
    // Clearing the tags removes the binding markers that mapBindings used to locate these views.
    this.confirmTV.setTag(null);
    this.currentPwdET.setTag(null);
    this.currentPwdTIL.setTag(null);
    // The root LinearLayout is slot 0 and is kept only in this class, since the superclass
    // constructor takes no parameter for it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.newPwdConfirmET.setTag(null);
    this.newPwdConfirmTIL.setTag(null);
    this.newPwdET.setTag(null);
    this.newPwdTIL.setTag(null);
    // Tagging the root lets the data binding library find this binding again from the view, for
    // example through DataBindingUtil.getBinding.
    setRootTag(root);
    // Marks everything dirty so the first pass binds every view, even before setVm is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: bit 0x20 is part of every mask tested in executeBindings, so it
      // alone forces a full rebind and any older bits add nothing.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means executeBindings still has views to refresh; the read takes the same lock
      // the writers use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 5 is accepted, the same id setVm passes to notifyPropertyChanged. Any other
    // id returns false, so the caller can tell the variable was not applied.
    if (5 == variableId) {
      setVm((com.mitetra.app.pages.wallet.WalletDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.mitetra.app.pages.wallet.WalletDetailViewModel Vm) {
    this.mVm = Vm;
    synchronized (this) {
      // Bit 0x10 is in every executeBindings mask. A new view model therefore causes every field
      // to be read again, moves the observers onto the new model's objects and reinstalls the text
      // watchers.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot the object was registered under in executeBindings: 0 currentPwd, 1
    // newConfirmPwd, 2 newPwd, 3 pwdErrorState. Returning true asks the superclass to schedule a
    // rebind; an unknown slot returns false.
    switch (localFieldId) {
      case 0:
        return onChangeVmCurrentPwd(
            (androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1:
        return onChangeVmNewConfirmPwd(
            (androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2:
        return onChangeVmNewPwd(
            (androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3:
        return onChangeVmPwdErrorState(
            (androidx.lifecycle.LiveData<com.mitetra.app.pages.wallet.WalletDetailViewModel.UIErrorModel>) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeVmCurrentPwd(
      androidx.databinding.ObservableField<java.lang.String> VmCurrentPwd, int fieldId) {
    // Only fieldId 0, the whole-value change that ObservableField.set reports, is handled. It sets
    // bit 0x1 so the next pass rewrites currentPwdET and recomputes the fill check.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeVmNewConfirmPwd(
      androidx.databinding.ObservableField<java.lang.String> VmNewConfirmPwd, int fieldId) {
    // Same rule as onChangeVmCurrentPwd; bit 0x2 refreshes newPwdConfirmET and the fill check.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeVmNewPwd(
      androidx.databinding.ObservableField<java.lang.String> VmNewPwd, int fieldId) {
    // Same rule; bit 0x4 refreshes newPwdET and the fill check.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeVmPwdErrorState(
      androidx.lifecycle.LiveData<com.mitetra.app.pages.wallet.WalletDetailViewModel.UIErrorModel> VmPwdErrorState,
      int fieldId) {
    // A new LiveData value sets bit 0x8, which only the error-message reads and the
    // TextInputLayout updates depend on.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared in one locked step. A change that arrives while views are
    // being updated then sets fresh bits and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmCurrentPwdGet = null;
    java.lang.Integer newPwdConfirmErrorGetValueErrorMessage = null;
    java.lang.String vmNewConfirmPwdGet = null;
    java.lang.Integer currentPwdErrorGetValueErrorMessage = null;
    boolean notVmCurrentPwdGetIsNullOrBlank = false;
    boolean notVmNewPwdGetIsNullOrBlank = false;
    boolean currentAndNewPwdFilled = false;
    com.mitetra.app.pages.wallet.WalletDetailViewModel.UIErrorModel pwdErrorStateGetValue = null;
    androidx.lifecycle.LiveData<com.mitetra.app.pages.wallet.WalletDetailViewModel.UIErrorModel> pwdErrorState = null;
    AfterTextChangedImpl vmAfterTextChangedImplAfterTextChangedVmImplTextWatcher = null;
    androidx.databinding.ObservableField<java.lang.String> vmNewConfirmPwd = null;
    java.lang.Integer newPwdErrorGetValueErrorMessage = null;
    com.mitetra.app.pages.wallet.WalletDetailViewModel vm = mVm;
    java.lang.String vmNewPwdGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmCurrentPwd = null;
    boolean allPwdFilled = false;
    boolean notVmNewConfirmPwdGetIsNullOrBlank = false;
    androidx.databinding.ObservableField<java.lang.String> vmNewPwd = null;

    // 0x3f covers bits 0 to 5, every source of change; bits 6 to 9 are only set further down in
    // this method.
    if ((dirtyFlags & 0x3fL) != 0) {


      // 0x37 covers currentPwd, newConfirmPwd, newPwd, vm and full invalidate. Any of these can
      // change whether confirmTV is enabled, so the fill check starts here by reading currentPwd.
      if ((dirtyFlags & 0x37L) != 0) {

        if (vm != null) {
          // read vm.currentPwd
          vmCurrentPwd = vm.getCurrentPwd();
        }
        // Registering even when vmCurrentPwd is null drops the observer on any previous field, so
        // an old view model's field stops triggering rebinds.
        updateRegistration(0, vmCurrentPwd);


        if (vmCurrentPwd != null) {
          // read vm.currentPwd.get()
          vmCurrentPwdGet = vmCurrentPwd.get();
        }


        // read !vm.currentPwd.get().isNullOrBlank()
        notVmCurrentPwdGetIsNullOrBlank = !com.mitetra.app.utils.KotlinExtensionUtilsKt.isNullOrBlank(vmCurrentPwdGet);
        // Bit 0x80 means currentPwd is non-blank, the only case in which newPwd must be read for
        // the fill check; bit 0x40 marks the blank case and is not tested again.
        if (notVmCurrentPwdGetIsNullOrBlank) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      // 0x32 covers newConfirmPwd, vm and full invalidate, the inputs of newPwdConfirmET's text.
      if ((dirtyFlags & 0x32L) != 0) {

        if (vm != null) {
          // read vm.newConfirmPwd
          vmNewConfirmPwd = vm.getNewConfirmPwd();
        }
        updateRegistration(1, vmNewConfirmPwd);


        if (vmNewConfirmPwd != null) {
          // read vm.newConfirmPwd.get()
          vmNewConfirmPwdGet = vmNewConfirmPwd.get();
        }
      }
      // 0x34 covers newPwd, vm and full invalidate, the inputs of newPwdET's text.
      if ((dirtyFlags & 0x34L) != 0) {

        if (vm != null) {
          // read vm.newPwd
          vmNewPwd = vm.getNewPwd();
        }
        updateRegistration(2, vmNewPwd);


        if (vmNewPwd != null) {
          // read vm.newPwd.get()
          vmNewPwdGet = vmNewPwd.get();
        }
      }
      // 0x38 covers pwdErrorState, vm and full invalidate; if pwdErrorState or its current value
      // is null, all three error messages stay null.
      if ((dirtyFlags & 0x38L) != 0) {

        if (vm != null) {
          // read vm.pwdErrorState
          pwdErrorState = vm.getPwdErrorState();
        }
        // LiveData is observed through the binding's lifecycle owner, so pwdErrorState changes
        // reach onFieldChange only while an owner is set on this binding.
        updateLiveDataRegistration(3, pwdErrorState);


        if (pwdErrorState != null) {
          // read vm.pwdErrorState.getValue()
          pwdErrorStateGetValue = pwdErrorState.getValue();
        }


        if (pwdErrorStateGetValue != null) {
          // read vm.pwdErrorState.getValue().getNewPwdConfirmError()
          newPwdConfirmErrorGetValueErrorMessage = pwdErrorStateGetValue.getNewPwdConfirmError();
          // read vm.pwdErrorState.getValue().getCurrentPwdError()
          currentPwdErrorGetValueErrorMessage = pwdErrorStateGetValue.getCurrentPwdError();
          // read vm.pwdErrorState.getValue().getNewPwdError()
          newPwdErrorGetValueErrorMessage = pwdErrorStateGetValue.getNewPwdError();
        }
      }
      // 0x30 is only vm or full invalidate, since the watcher depends on nothing but the view
      // model object.
      if ((dirtyFlags & 0x30L) != 0) {



        // One AfterTextChangedImpl is created lazily and pointed at the current vm. With a null vm
        // the watcher stays null, and the fields get no afterTextChanged callback.
        if (vm != null) {
          // read vm::afterTextChanged
          vmAfterTextChangedImplAfterTextChangedVmImplTextWatcher = (((mVmAfterTextChanged == null) ? (mVmAfterTextChanged = new AfterTextChangedImpl()) : mVmAfterTextChanged).setValue(vm));
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x80L) != 0) {


      // Reached only when currentPwd is non-blank. newPwd is read again here because the 0x34
      // block is skipped when only currentPwd or newConfirmPwd changed.
      if (vm != null) {
        // read vm.newPwd
        vmNewPwd = vm.getNewPwd();
      }
      updateRegistration(2, vmNewPwd);


      if ((vmNewPwd != null)) {
        // read vm.newPwd.get()
        vmNewPwdGet = vmNewPwd.get();
      }


      // read !vm.newPwd.get().isNullOrBlank()
      notVmNewPwdGetIsNullOrBlank = !com.mitetra.app.utils.KotlinExtensionUtilsKt.isNullOrBlank(vmNewPwdGet);
    }
    // With currentPwd blank, bit 0x80 was never set, so notVmNewPwdGetIsNullOrBlank keeps its
    // false default and the pair is false without newPwd being read. Bit 0x200 then gates the
    // newConfirmPwd read, which makes the check short-circuit across the three fields.
    if (((dirtyFlags & 0x37L) != 0)) {

        // read !vm.currentPwd.get().isNullOrBlank() && !vm.newPwd.get().isNullOrBlank()
        currentAndNewPwdFilled = notVmCurrentPwdGetIsNullOrBlank && notVmNewPwdGetIsNullOrBlank;
        if (currentAndNewPwdFilled) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x200L) != 0) {


      // Reached only when the current and new passwords are both filled; newConfirmPwd is read
      // again since the 0x32 block may not have run.
      if (vm != null) {
        // read vm.newConfirmPwd
        vmNewConfirmPwd = vm.getNewConfirmPwd();
      }
      updateRegistration(1, vmNewConfirmPwd);


      if ((vmNewConfirmPwd != null)) {
        // read vm.newConfirmPwd.get()
        vmNewConfirmPwdGet = vmNewConfirmPwd.get();
      }


      // read !vm.newConfirmPwd.get().isNullOrBlank()
      notVmNewConfirmPwdGetIsNullOrBlank = !com.mitetra.app.utils.KotlinExtensionUtilsKt.isNullOrBlank(vmNewConfirmPwdGet);
    }
    // batch finished
    if ((dirtyFlags & 0x37L) != 0) {

        // all three password fields are filled
        allPwdFilled = currentAndNewPwdFilled && notVmNewConfirmPwdGetIsNullOrBlank;
    }

    // 0x31 covers currentPwd, vm and full invalidate; the user's own edits also arrive here,
    // through the inverse listener and bit 0x1.
    if ((dirtyFlags & 0x31L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPwdET, vmCurrentPwdGet);
    }
    // All three fields share the one afterTextChanged watcher bound to the view model, while each
    // has its own inverse listener that copies its text into its own field.
    if ((dirtyFlags & 0x30L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPwdET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, vmAfterTextChangedImplAfterTextChangedVmImplTextWatcher, currentPwdETandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPwdConfirmET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, vmAfterTextChangedImplAfterTextChangedVmImplTextWatcher, newPwdConfirmETandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPwdET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, vmAfterTextChangedImplAfterTextChangedVmImplTextWatcher, newPwdETandroidTextAttrChanged);
    }
    // Each TextInputLayout gets its nullable Integer from the error model; null is passed whenever
    // the LiveData or its value is null.
    if ((dirtyFlags & 0x38L) != 0) {
        // api target 1

        com.mitetra.app.binding.BindingCustomizeKt.setErrorMessage(this.currentPwdTIL, currentPwdErrorGetValueErrorMessage);
        com.mitetra.app.binding.BindingCustomizeKt.setErrorMessage(this.newPwdConfirmTIL, newPwdConfirmErrorGetValueErrorMessage);
        com.mitetra.app.binding.BindingCustomizeKt.setErrorMessage(this.newPwdTIL, newPwdErrorGetValueErrorMessage);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPwdConfirmET, vmNewConfirmPwdGet);
    }
    // Worked case: currentPwd "a", newPwd blank, newConfirmPwd "x". Bit 0x80 is set and newPwd
    // reads blank, so 0x100 is set and newConfirmPwd is not checked; allPwdFilled stays false and
    // confirmTV is disabled. Typing "b" into newPwdET sets 0x4, the 0x37 mask matches, and the
    // next pass sets 0x200, reads "x" and enables the button.
    if ((dirtyFlags & 0x37L) != 0) {
        // api target 1

        this.confirmTV.setEnabled(allPwdFilled);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPwdET, vmNewPwdGet);
    }
  }
  // Listener Stub Implementations
  public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * The view model that edits are forwarded to; it is assigned only through setValue.
         */
        private com.mitetra.app.pages.wallet.WalletDetailViewModel value;
        /**
         * Returns null for a null view model so the caller installs no watcher; otherwise returns
         * this same instance, now forwarding to the given model.
         */
        public AfterTextChangedImpl setValue(com.mitetra.app.pages.wallet.WalletDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

    @Override
    public void afterTextChanged(android.text.Editable p0) {
            // Receives edits from whichever password field changed; the view model gets only the
            // Editable, not which field it came from.
            value.afterTextChanged(p0);
        }
    }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): vm.currentPwd
      flag 1 (0x2L): vm.newConfirmPwd
      flag 2 (0x4L): vm.newPwd
      flag 3 (0x8L): vm.pwdErrorState
      flag 4 (0x10L): vm
      flag 5 (0x20L): null
      flag 6 (0x40L): vm.currentPwd.get().isNullOrBlank()
      flag 7 (0x80L): !vm.currentPwd.get().isNullOrBlank()
      flag 8 (0x100L): !(!vm.currentPwd.get().isNullOrBlank() && !vm.newPwd.get().isNullOrBlank())
      flag 9 (0x200L): !vm.currentPwd.get().isNullOrBlank() && !vm.newPwd.get().isNullOrBlank()
    flag mapping end*/
  // end
}
