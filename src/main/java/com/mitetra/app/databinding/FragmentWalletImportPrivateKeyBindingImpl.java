/*
 * Implements the private-key import binding by mirroring a WalletImportViewModel into the form and
 * back. A 4-bit dirty mask records what changed: setViewModel, the uiState LiveData and the priKey
 * ObservableField each set their own bit, and invalidateAll sets a bit that covers everything.
 * executeBindings takes and clears the mask under the lock, then refreshes only the view groups
 * whose mask test passes: texts and watchers, TextInputLayout errors, or the WIF text. In the
 * other direction, four InverseBindingListener fields copy each EditText's text into the view
 * model as the user types, while one shared AfterTextChangedImpl forwards afterTextChanged events.
 */
package com.mitetra.app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mitetra.app.BR;
import com.mitetra.app.R;
import com.mitetra.app.pages.wallet.WalletImportViewModel;

public class FragmentWalletImportPrivateKeyBindingImpl extends FragmentWalletImportPrivateKeyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the submit view is looked up by id, at index 9; indices 0 to 8 are filled by
        // mapBindings from the layout's binding tags, which the constructor then clears with
        // setTag(null).
        sViewsWithIds.put(R.id.walletImportSubmitTV, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private AfterTextChangedImpl viewModelAfterTextChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener walletImportPriNameETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPriName()
            //         is viewModel.setPriName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletImportPriNameET);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mitetra.app.pages.wallet.WalletImportViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPriName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Confirm-password counterpart of the name listener, writing through setPriConfirmPass.
     */
    private InverseBindingListener walletImportPriPassConfirmETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPriConfirmPass()
            //         is viewModel.setPriConfirmPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletImportPriPassConfirmET);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mitetra.app.pages.wallet.WalletImportViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPriConfirmPass(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener walletImportPriPassETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPriPass()
            //         is viewModel.setPriPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletImportPriPassET);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mitetra.app.pages.wallet.WalletImportViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPriPass(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Unlike the other three, the WIF field writes into the priKey ObservableField, so both the
     * view model and that field must be non-null. Setting it fires onChangeViewModelPriKey with
     * flag 0x2, and the next pass writes the same text back, which TextViewBindingAdapter.setText
     * skips when the content is unchanged.
     */
    private InverseBindingListener walletImportPriWifETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.priKey.get()
            //         is viewModel.priKey.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletImportPriWifET);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.priKey != null
            boolean viewModelPriKeyJavaLangObjectNull = false;
            // viewModel.priKey
            androidx.databinding.ObservableField<java.lang.String> viewModelPriKey = null;
            // viewModel
            com.mitetra.app.pages.wallet.WalletImportViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPriKey = viewModel.getPriKey();

                viewModelPriKeyJavaLangObjectNull = (viewModelPriKey) != (null);
                if (viewModelPriKeyJavaLangObjectNull) {




                    viewModelPriKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public FragmentWalletImportPrivateKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, four TextInputLayout and EditText pairs and the submit view; the
        // array order fixes which view each superclass argument receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWalletImportPrivateKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 for the uiState LiveData and slot 1 for priKey,
        // the same ids used in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.walletImportPriNameET.setTag(null);
        this.walletImportPriNameTIL.setTag(null);
        this.walletImportPriPassConfirmET.setTag(null);
        this.walletImportPriPassConfirmTIL.setTag(null);
        this.walletImportPriPassET.setTag(null);
        this.walletImportPriPassTIL.setTag(null);
        this.walletImportPriWifET.setTag(null);
        this.walletImportPriWifTIL.setTag(null);
        setRootTag(root);
        // Starts with the all-covering flag so the first executeBindings pass fills every view,
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes every mask in executeBindings (0xc,
                // 0xd and 0xe), so no earlier bit needs keeping.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id this binding uses for its viewModel variable, the same one sent by
        // notifyPropertyChanged(4) in setViewModel; any other id returns false so the caller knows
        // the variable is not in this layout.
        if (4 == variableId) {
            setViewModel((com.mitetra.app.pages.wallet.WalletImportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mitetra.app.pages.wallet.WalletImportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes all three masks, so a new view model refreshes texts, watchers, error
            // messages and the WIF text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration and
        // updateRegistration in executeBindings; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.mitetra.app.pages.wallet.WalletImportViewModel.UiErrModel>) object, fieldId);
            case 1 :
                return onChangeViewModelPriKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.mitetra.app.pages.wallet.WalletImportViewModel.UiErrModel> ViewModelUiState, int fieldId) {
        // Only a whole-object change counts; returning true tells the superclass a rebind is
        // needed, and 0x1 passes only the 0xd mask, so just the error messages are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriKey(androidx.databinding.ObservableField<java.lang.String> ViewModelPriKey, int fieldId) {
        // 0x2 passes only the 0xe mask, so a priKey change rewrites just the WIF text and leaves
        // the other fields and watchers alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so flags set by changes that arrive during
        // this pass survive for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriConfirmPass = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriKey = null;
        java.lang.String viewModelPriKeyGet = null;
        java.lang.String viewModelPriName = null;
        com.mitetra.app.pages.wallet.WalletImportViewModel.UiErrModel viewModelUiStateValue = null;
        java.lang.String viewModelUiStatePriConfirmPassErr = null;
        java.lang.String viewModelUiStatePriKeyErr = null;
        androidx.lifecycle.LiveData<com.mitetra.app.pages.wallet.WalletImportViewModel.UiErrModel> viewModelUiState = null;
        java.lang.String viewModelUiStatePriNameErr = null;
        AfterTextChangedImpl viewModelAfterTextChangedImpl = null;
        java.lang.String viewModelUiStatePriPassErr = null;
        java.lang.String viewModelPriPass = null;
        com.mitetra.app.pages.wallet.WalletImportViewModel viewModel = mViewModel;

        // Worked case: after only priKey changes, dirtyFlags is 0x2; 0x2 & 0xc and 0x2 & 0xd are 0
        // while 0x2 & 0xe is 2, so only the priKey block runs and only the WIF text is set.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priConfirmPass
                        viewModelPriConfirmPass = viewModel.getPriConfirmPass();
                        // read viewModel.afterTextChanged, reusing the cached handler
                        if (viewModelAfterTextChanged == null) {
                            viewModelAfterTextChanged = new AfterTextChangedImpl();
                        }
                        // Inside this null check setValue always returns the handler; with no view
                        // model the local stays null and the watchers get no AfterTextChanged
                        // callback.
                        viewModelAfterTextChangedImpl = viewModelAfterTextChanged.setValue(viewModel);
                        // read viewModel.priPass
                        viewModelPriPass = viewModel.getPriPass();
                        // read viewModel.priName
                        viewModelPriName = viewModel.getPriName();
                    }
                }
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.uiState
                            viewModelUiState = viewModel.getUiState();
                        }


                        // Re-registers slot 0 on every relevant pass, so the binding observes
                        // whatever LiveData the current view model returns; a null argument leaves
                        // nothing observed in that slot.
                        updateLiveDataRegistration(0, viewModelUiState);


                        if (viewModelUiState != null) {
                            // read viewModel.uiState.getValue()
                            viewModelUiStateValue = viewModelUiState.getValue();
                        }


                        // If the LiveData holds no value yet, all four error strings stay null.
                        if (viewModelUiStateValue != null) {
                            // read viewModel.uiState.getValue().priConfirmPassErr
                            viewModelUiStatePriConfirmPassErr = viewModelUiStateValue.getPriConfirmPassErr();
                            // read viewModel.uiState.getValue().priKeyErr
                            viewModelUiStatePriKeyErr = viewModelUiStateValue.getPriKeyErr();
                            // read viewModel.uiState.getValue().priNameErr
                            viewModelUiStatePriNameErr = viewModelUiStateValue.getPriNameErr();
                            // read viewModel.uiState.getValue().priPassErr
                            viewModelUiStatePriPassErr = viewModelUiStateValue.getPriPassErr();
                        }
            }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.priKey
                            viewModelPriKey = viewModel.getPriKey();
                        }


                        // Same re-registration for slot 1, with the priKey ObservableField.
                        updateRegistration(1, viewModelPriKey);


                        if (viewModelPriKey != null) {
                            // read viewModel.priKey.get()
                            viewModelPriKeyGet = viewModelPriKey.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Each EditText gets its model text, then a watcher combining the shared
            // AfterTextChanged handler with that field's inverse listener; the WIF field gets only
            // the watcher in this block, since its text is set under the 0xe mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletImportPriNameET, viewModelPriName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletImportPriNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChangedImpl, (androidx.databinding.InverseBindingListener)walletImportPriNameETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletImportPriPassConfirmET, viewModelPriConfirmPass);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletImportPriPassConfirmET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChangedImpl, (androidx.databinding.InverseBindingListener)walletImportPriPassConfirmETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletImportPriPassET, viewModelPriPass);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletImportPriPassET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChangedImpl, (androidx.databinding.InverseBindingListener)walletImportPriPassETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletImportPriWifET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChangedImpl, (androidx.databinding.InverseBindingListener)walletImportPriWifETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Each TextInputLayout receives its error string from the current UiErrModel through
            // the project's setErrorMessage adapter; the values are null when the view model,
            // uiState or its value is null.
            com.mitetra.app.binding.BindingCustomizeKt.setErrorMessage(this.walletImportPriNameTIL, viewModelUiStatePriNameErr);
            com.mitetra.app.binding.BindingCustomizeKt.setErrorMessage(this.walletImportPriPassConfirmTIL, viewModelUiStatePriConfirmPassErr);
            com.mitetra.app.binding.BindingCustomizeKt.setErrorMessage(this.walletImportPriPassTIL, viewModelUiStatePriPassErr);
            com.mitetra.app.binding.BindingCustomizeKt.setErrorMessage(this.walletImportPriWifTIL, viewModelUiStatePriKeyErr);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Reached for flags 0x2, 0x4 or 0x8, so the WIF text follows both priKey changes and
            // view model swaps.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletImportPriWifET, viewModelPriKeyGet);
        }
    }
    // callback impls
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        /**
         * The view model that afterTextChanged forwards each Editable to; replaced by setValue on
         * each viewModel-related pass.
         */
        private WalletImportViewModel value;
        // returns null when there is no view model to forward to
        public AfterTextChangedImpl setValue(WalletImportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable editable) {
            this.value.afterTextChanged(editable);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.uiState
//   flag 1 (0x2L): viewModel.priKey
//   flag 2 (0x4L): viewModel
//   flag 3 (0x8L): null
// end
