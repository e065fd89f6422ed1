/*
 * Binds the fragment_wallet_import_nep6_file layout to WalletImportViewModel: the password field
 * shows and writes back filePass, and its TextInputLayout shows filePassErr from the view model's
 * uiState. Dirty bits 0x1 (uiState), 0x2 (view model) and 0x4 (everything) are set by
 * onFieldChange, setViewModel and invalidateAll, and executeBindings clears them and updates the
 * views whose mask matches. Typed text goes back through an InverseBindingListener into
 * setFilePass, and text edits are also forwarded to viewModel.afterTextChanged. The file input and
 * submit views are only located, not bound.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;

public class FragmentWalletImportNep6FileBindingImpl extends FragmentWalletImportNep6FileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views have ids but no binding expressions; they get slots 3 and 4 of the five-slot
        // array, while the tagged views fill slots 0 to 2.
        sViewsWithIds.put(R.id.walletImportFileInputTV, 3);
        sViewsWithIds.put(R.id.walletImportSubmitTV, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private AfterTextChangedImpl afterTextChangedImpl;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener walletImportFilePassETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the field's text into filePass; with no view model set the text stays only in the
        // view. filePass is not observed, so this causes no rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.filePass
            //         is viewModel.setFilePass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletImportFilePassET);
            // viewModel
            com.mitetra.app.pages.wallet.WalletImportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setFilePass(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentWalletImportNep6FileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns five views indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentWalletImportNep6FileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, uiState as slot 0.
        super(bindingComponent, root, 1
        , (com.noober.background.view.BLTextView) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.noober.background.view.BLTextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The mapped views' binding tags are cleared, and setRootTag lets the root lead back to
        // this binding.
        this.mboundView0.setTag(null);
        this.walletImportFilePassET.setTag(null);
        this.walletImportFilePassTIL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks used in executeBindings, 0x6 and 0x7.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the viewModel id also sent to notifyPropertyChanged; any other id returns false.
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
            // Bit 0x2 rereads the password text, the watcher and the error, for a new view model
            // or null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, uiState, is registered, so any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.mitetra.app.pages.wallet.WalletImportViewModel.UiErrModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.mitetra.app.pages.wallet.WalletImportViewModel.UiErrModel> ViewModelUiState, int fieldId) {
        // Field id 0 is a whole-value change of the LiveData; it sets bit 0x1, other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so changes arriving during the pass get a
        // pass of their own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitetra.app.pages.wallet.WalletImportViewModel viewModel = mViewModel;
        java.lang.String viewModelUiStateValueJavaLangObjectNullStringViewModelUiStateValueFilePassErr = null;
        androidx.lifecycle.LiveData<com.mitetra.app.pages.wallet.WalletImportViewModel.UiErrModel> viewModelUiState = null;
        java.lang.String viewModelFilePass = null;
        com.mitetra.app.pages.wallet.WalletImportViewModel.UiErrModel viewModelUiStateValue = null;
        AfterTextChangedImpl viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedNull = null;

        // Example: uiState emits a new value and dirty becomes 0x1; 0x1 & 0x7 is set so uiState
        // and filePassErr are reread, but 0x1 & 0x6 is zero so the password text and its watcher
        // stay untouched.
        if ((dirtyFlags & 0x7L) != 0) {


                    if ((viewModel) != (null)) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    // Replaces any earlier uiState registration in slot 0, or drops it when the
                    // view model is null; LiveData is only observed once a lifecycle owner is set
                    // on the binding.
                    updateLiveDataRegistration(0, viewModelUiState);
                    if ((viewModelUiState) != (null)) {
                        // read viewModel.uiState.value
                        viewModelUiStateValue = viewModelUiState.getValue();
                    }
                    // A missing view model, uiState or value leaves filePassErr null, and null is
                    // passed to setErrorMessage.
                    if ((viewModelUiStateValue) != (null)) {
                            // read viewModel.uiState.value.filePassErr
                            viewModelUiStateValueJavaLangObjectNullStringViewModelUiStateValueFilePassErr = viewModelUiStateValue.getFilePassErr();
                    }
            // Nested inside the 0x7 block, but since 0x6 is a subset of 0x7 it runs whenever the
            // view model or a full invalidate is dirty.
            if ((dirtyFlags & 0x6L) != 0) {
                if ((viewModel) != (null)) {
                    if (afterTextChangedImpl == null) {
                        afterTextChangedImpl = new AfterTextChangedImpl();
                    }
                    // Reuses one listener object; setValue gives null for a null view model, so no
                    // after-text callback is installed then.
                    viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedNull = afterTextChangedImpl.setValue(viewModel);
                    // read viewModel.filePass
                    viewModelFilePass = viewModel.getFilePass();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletImportFilePassET, viewModelFilePass);
            // The inverse listener is installed with the watcher so typing reaches setFilePass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletImportFilePassET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedNull, walletImportFilePassETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every dirty bit, so a new error value or a new view model both refresh the
            // layout's error.
            com.mitetra.app.binding.BindingCustomizeKt.setErrorMessage(this.walletImportFilePassTIL, viewModelUiStateValueJavaLangObjectNullStringViewModelUiStateValueFilePassErr);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.mitetra.app.pages.wallet.WalletImportViewModel value;
        public AfterTextChangedImpl setValue(com.mitetra.app.pages.wallet.WalletImportViewModel value) {
            this.value = value;
            // Returning null lets the caller pass no callback to the watcher instead of a stub
            // with no view model.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited text to the view model held by the last setValue call.
            this.value.afterTextChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
