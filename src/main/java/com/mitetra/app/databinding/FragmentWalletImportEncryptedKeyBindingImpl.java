/*
 * Binds the encrypted-key import layout to a WalletImportViewModel: three EditText fields show and
 * write back the key, name and password, and their TextInputLayout wrappers show error strings
 * from the view model's uiState. Changes arrive as bits in mDirtyFlags, set by setViewModel,
 * invalidateAll or onFieldChange, and each requested rebind ends in executeBindings, which clears
 * the flags and refreshes only the views whose mask matches. Typing runs the other way: each
 * field's InverseBindingListener copies its text into the view model, and one shared
 * AfterTextChangedImpl forwards text edits to viewModel.afterTextChanged. Of the view model's
 * values, only uiState and encKey are observed; name and password reach the views only when the
 * view model is set or everything is invalidated.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;

public class FragmentWalletImportEncryptedKeyBindingImpl extends FragmentWalletImportEncryptedKeyBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The submit view has an id but no binding expression, so it is mapped by id to slot 7 of
        // the eight-slot bindings array; the other views are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.walletImportSubmitTV, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private AfterTextChangedImpl afterTextChangedImpl;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener walletImportEncKeyETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the key field's text changes; the text reaches the view model only when both
        // viewModel and its encKey field are non-null, otherwise it stays in the view alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.encKey.get()
            //         is viewModel.encKey.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletImportEncKeyET);
            // viewModel
            com.mitetra.app.pages.wallet.WalletImportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelEncKeyJavaLangObjectNull = false;
            // viewModel.encKey != null
            boolean viewModelEncKeyJavaLangStringCallbackArg_0 = false;
            // viewModel.encKey
            androidx.databinding.ObservableField<java.lang.String> viewModelEncKey = null;



            viewModelEncKeyJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEncKeyJavaLangObjectNull) {



                viewModelEncKey = viewModel.getEncKey();

                viewModelEncKeyJavaLangStringCallbackArg_0 = ((viewModelEncKey) != (null));
                if (viewModelEncKeyJavaLangStringCallbackArg_0) {




                    // Setting the ObservableField notifies this binding through local field 1,
                    // which sets dirty bit 0x2 and rebinds the key field; the adapter's setText
                    // skips text equal to what is shown, so this does not loop.
                    viewModelEncKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener walletImportEncNameETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Unlike encKey, encName is a plain property: the setter is called directly and no change
        // event comes back into this binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.encName
            //         is viewModel.setEncName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletImportEncNameET);
            // viewModel
            com.mitetra.app.pages.wallet.WalletImportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEncName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener walletImportEncPassETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the name field, for the password; typed text is dropped while no view
        // model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.encPass
            //         is viewModel.setEncPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletImportEncPassET);
            // viewModel
            com.mitetra.app.pages.wallet.WalletImportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEncPass(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the view tree once and fills an array of eight views, indexed by the slots
     * used in the constructor below.
     */
    public FragmentWalletImportEncryptedKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentWalletImportEncryptedKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields (uiState as 0, encKey as 1); the view
        // arguments follow the parent constructor's order, so the indices must match the layout's
        // slots.
        super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (android.widget.EditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (android.widget.EditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.noober.background.view.BLTextView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings read are cleared now that the views are held in fields;
        // setRootTag then lets the root view lead back to this binding.
        this.mboundView0.setTag(null);
        this.walletImportEncKeyET.setTag(null);
        this.walletImportEncKeyTIL.setTag(null);
        this.walletImportEncNameET.setTag(null);
        this.walletImportEncNameTIL.setTag(null);
        this.walletImportEncPassET.setTag(null);
        this.walletImportEncPassTIL.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough: every mask in executeBindings (0xc, 0xd, 0xe, 0xf)
                // contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; there are no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id under which viewModel is bound, the same id passed to notifyPropertyChanged;
        // any other id returns false so the caller knows this layout does not use it.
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
            // Bit 0x4 is in all three masks, so a new view model (or null) rereads text, watchers
            // and errors; the bit is set under the same lock executeBindings reads it with.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration or updateRegistration
        // in executeBindings: 0 for uiState, 1 for encKey.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.mitetra.app.pages.wallet.WalletImportViewModel.UiErrModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEncKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.mitetra.app.pages.wallet.WalletImportViewModel.UiErrModel> ViewModelUiState, int fieldId) {
        // Field id 0 means the whole observed value changed, such as a new LiveData value; other
        // ids are ignored and return false so no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEncKey(androidx.databinding.ObservableField<java.lang.String> ViewModelEncKey, int fieldId) {
        // Same rule for encKey: only a whole-value change sets bit 0x2.
        if (fieldId == 0) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEncKeyGet = null;
        com.mitetra.app.pages.wallet.WalletImportViewModel viewModel = mViewModel;
        java.lang.String viewModelUiStateValueJavaLangObjectNullStringViewModelUiStateValueEncNameErr = null;
        androidx.lifecycle.LiveData<com.mitetra.app.pages.wallet.WalletImportViewModel.UiErrModel> viewModelUiState = null;
        java.lang.String viewModelEncName = null;
        java.lang.String viewModelUiStateValueJavaLangObjectNullStringViewModelUiStateValueEncKeyErr = null;
        java.lang.String viewModelUiStateValueJavaLangObjectNullStringViewModelUiStateValueEncPassErr = null;
        java.lang.String viewModelEncPass = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEncKey = null;
        com.mitetra.app.pages.wallet.WalletImportViewModel.UiErrModel viewModelUiStateValue = null;
        AfterTextChangedImpl viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedNull = null;

        // 0xf holds all four bits, so nothing is read when no bit is set. Example: the user edits
        // the key, the ObservableField fires and dirty is 0x2; 0x2 & 0xc and 0x2 & 0xd are zero,
        // 0x2 & 0xe is not, so only encKey is reread and pushed to its field.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                    if ((viewModel) != (null)) {
                        // read viewModel.encName
                        viewModelEncName = viewModel.getEncName();
                        // The listener object is made once and reused; setValue swaps in the
                        // current view model.
                        if (afterTextChangedImpl == null) {
                            afterTextChangedImpl = new AfterTextChangedImpl();
                        }
                        // setValue returns null for a null view model, so no after-text callback
                        // is installed then.
                        viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedNull = afterTextChangedImpl.setValue(viewModel);
                        // read viewModel.encPass
                        viewModelEncPass = viewModel.getEncPass();
                    }
            }
            // 0xd covers uiState, the view model and a full invalidate; an encKey change alone
            // skips the error strings.
            if ((dirtyFlags & 0xdL) != 0) {
                    if ((viewModel) != (null)) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    // Registering under slot 0 swaps any previous LiveData for this one, or drops
                    // it when null; the library only observes LiveData once a lifecycle owner is
                    // set on the binding.
                    updateLiveDataRegistration(0, viewModelUiState);
                    if ((viewModelUiState) != (null)) {
                        // read viewModel.uiState.value
                        viewModelUiStateValue = viewModelUiState.getValue();
                    }
                    // With no view model, no uiState or no value yet, all three error strings stay
                    // null and are passed on as such.
                    if ((viewModelUiStateValue) != (null)) {
                            // read viewModel.uiState.value.encNameErr
                            viewModelUiStateValueJavaLangObjectNullStringViewModelUiStateValueEncNameErr = viewModelUiStateValue.getEncNameErr();
                            // read viewModel.uiState.value.encKeyErr
                            viewModelUiStateValueJavaLangObjectNullStringViewModelUiStateValueEncKeyErr = viewModelUiStateValue.getEncKeyErr();
                            // read viewModel.uiState.value.encPassErr
                            viewModelUiStateValueJavaLangObjectNullStringViewModelUiStateValueEncPassErr = viewModelUiStateValue.getEncPassErr();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if ((viewModel) != (null)) {
                        // read viewModel.encKey
                        viewModelEncKey = viewModel.getEncKey();
                    }
                    // Slot 1 tracks the current encKey field so a set() on it comes back through
                    // onChangeViewModelEncKey.
                    updateRegistration(1, viewModelEncKey);
                    if ((viewModelEncKey) != (null)) {
                        // read viewModel.encKey.get()
                        viewModelEncKeyGet = viewModelEncKey.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs on bit 0x2 as well as on view model changes, since encKey is the only text
            // field that is observed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletImportEncKeyET, viewModelEncKeyGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The three fields share one AfterTextChangedImpl, so viewModel.afterTextChanged gets
            // the Editable but not which field it came from; the inverse listener is passed
            // alongside so typing also updates the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletImportEncKeyET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedNull, walletImportEncKeyETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletImportEncNameET, viewModelEncName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletImportEncNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedNull, walletImportEncNameETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletImportEncPassET, viewModelEncPass);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletImportEncPassET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedNull, walletImportEncPassETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Each layout gets the matching error from uiState's value; these run when uiState
            // emits, the view model changes or everything is invalidated.
            com.mitetra.app.binding.BindingCustomizeKt.setErrorMessage(this.walletImportEncKeyTIL, viewModelUiStateValueJavaLangObjectNullStringViewModelUiStateValueEncKeyErr);
            com.mitetra.app.binding.BindingCustomizeKt.setErrorMessage(this.walletImportEncNameTIL, viewModelUiStateValueJavaLangObjectNullStringViewModelUiStateValueEncNameErr);
            com.mitetra.app.binding.BindingCustomizeKt.setErrorMessage(this.walletImportEncPassTIL, viewModelUiStateValueJavaLangObjectNullStringViewModelUiStateValueEncPassErr);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.mitetra.app.pages.wallet.WalletImportViewModel value;
        /**
         * Keeps the view model that afterTextChanged forwards to.
         */
        public AfterTextChangedImpl setValue(com.mitetra.app.pages.wallet.WalletImportViewModel value) {
            this.value = value;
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
        flag 1 (0x2L): viewModel.encKey
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
