/*
 * Binds a wallet import form to a WalletImportViewModel in both directions. Values from the view
 * model are pushed into eight edit texts and error strings into their eight input layouts, and
 * each text edit is written back through its own inverse listener. mDirtyFlags is the shared
 * state: setViewModel, invalidateAll and onFieldChange set bits and request a rebind, then
 * executeBindings takes and clears the bits under the lock. It re-reads only the view model parts
 * whose bits are set and then applies them to the views. The integer type field picks which of
 * three input groups is visible, for values 0, 1 and 2.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;
import com.mitetra.app.binding.BindingCustomizeKt;

public class FragmentWalletImportBindingImpl extends FragmentWalletImportBinding  {

    /**
     * No other binding layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have ids but no binding expressions, with their slots in the
        // bindings array (20, 21, 22), so mapBindings can place them; views with expressions are
        // found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.walletImportFileInputTV, 20);
        sViewsWithIds.put(R.id.walletImportBarr, 21);
        sViewsWithIds.put(R.id.walletImportSubmitTV, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private AfterTextChangedImpl afterTextChangedImpl;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener walletImportEncKeyETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the encKey edit text's text changes and copies that text into the view model's
        // encKey ObservableField. Setting that field fires onChangeViewModelEncKey, which sets bit
        // 0x2 and rebinds. TextViewBindingAdapter.setText then finds the text unchanged and leaves
        // the view alone, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.encKey.get()
            //         is viewModel.encKey.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletImportEncKeyET);
            // localize variables for thread safety
            // viewModel.encKey != null
            boolean viewModelEncKeyJavaLangObjectNull = false;
            // viewModel
            com.mitetra.app.pages.wallet.WalletImportViewModel viewModel = mViewModel;
            // viewModel.encKey
            androidx.databinding.ObservableField<java.lang.String> viewModelEncKey = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Each link is checked in turn, so if there is no view model, or it has no encKey
            // field, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEncKey = viewModel.getEncKey();

                viewModelEncKeyJavaLangObjectNull = (viewModelEncKey) != (null);
                if (viewModelEncKeyJavaLangObjectNull) {




                    viewModelEncKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * encName is a plain property with a setter, and this binding holds no registration for it.
     * The view therefore only gets a new encName when the view model is replaced or everything is
     * invalidated (bits 0x10 or 0x20).
     */
    private androidx.databinding.InverseBindingListener walletImportEncNameETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.encName
            //         is viewModel.setEncName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletImportEncNameET);
            // localize variables for thread safety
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
    /**
     * Same pattern as encName: the encPass text goes through the setter and is dropped if no view
     * model is set.
     */
    private androidx.databinding.InverseBindingListener walletImportEncPassETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.encPass
            //         is viewModel.setEncPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletImportEncPassET);
            // localize variables for thread safety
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
     * Writes the file password field's text to filePass; there is no registration, so later
     * changes to filePass show up only on a full or view model rebind.
     */
    private androidx.databinding.InverseBindingListener walletImportFilePassETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.filePass
            //         is viewModel.setFilePass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletImportFilePassET);
            // localize variables for thread safety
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
    /**
     * Writes the priName edit text back to the view model's priName setter.
     */
    private androidx.databinding.InverseBindingListener walletImportPriNameETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.priName
            //         is viewModel.setPriName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletImportPriNameET);
            // localize variables for thread safety
            // viewModel
            com.mitetra.app.pages.wallet.WalletImportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPriName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The confirm-password edit text feeds setPriConfirmPass, and executeBindings reads its text
     * from getPriConfirmPass.
     */
    private androidx.databinding.InverseBindingListener walletImportPriPassConfirmETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.priConfirmPass
            //         is viewModel.setPriConfirmPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletImportPriPassConfirmET);
            // localize variables for thread safety
            // viewModel
            com.mitetra.app.pages.wallet.WalletImportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPriConfirmPass(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the priPass edit text back through setPriPass when a view model is set.
     */
    private androidx.databinding.InverseBindingListener walletImportPriPassETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.priPass
            //         is viewModel.setPriPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletImportPriPassET);
            // localize variables for thread safety
            // viewModel
            com.mitetra.app.pages.wallet.WalletImportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPriPass(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The priWif edit text is tied to the priKey ObservableField, not a plain property. Writing
     * here notifies registration slot 0 (bit 0x1), which refreshes priWif's text through the 0x31
     * branch of executeBindings.
     */
    private androidx.databinding.InverseBindingListener walletImportPriWifETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.priKey.get()
            //         is viewModel.priKey.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletImportPriWifET);
            // localize variables for thread safety
            // viewModel
            com.mitetra.app.pages.wallet.WalletImportViewModel viewModel = mViewModel;
            // viewModel.priKey != null
            boolean viewModelPriKeyJavaLangObjectNull = false;
            // viewModel.priKey
            androidx.databinding.ObservableField<java.lang.String> viewModelPriKey = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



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
    /**
     * Bit set of pending work: 0x1 priKey, 0x2 encKey, 0x4 uiState, 0x8 type, 0x10 view model
     * replaced, 0x20 full invalidate. It starts with every bit set, and the constructor's
     * invalidateAll then narrows it to 0x20. Every read and write is done under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 23-slot array, using binding tags and
     * sViewsWithIds to find each view's slot.
     */
    public FragmentWalletImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of observable registration slots (priKey, encKey, uiState, type). Each
     * bindings index must match the slot mapBindings gave that view, or the casts put the wrong
     * view in a field.
     */
    private FragmentWalletImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (com.noober.background.view.BLTextView) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[22]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving the tags
        // free for other use.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.walletImportEncGroup.setTag(null);
        this.walletImportEncKeyET.setTag(null);
        this.walletImportEncKeyTIL.setTag(null);
        this.walletImportEncNameET.setTag(null);
        this.walletImportEncNameTIL.setTag(null);
        this.walletImportEncPassET.setTag(null);
        this.walletImportEncPassTIL.setTag(null);
        this.walletImportFileGroup.setTag(null);
        this.walletImportFilePassET.setTag(null);
        this.walletImportFilePassTIL.setTag(null);
        this.walletImportPriGroup.setTag(null);
        this.walletImportPriNameET.setTag(null);
        this.walletImportPriNameTIL.setTag(null);
        this.walletImportPriPassConfirmET.setTag(null);
        this.walletImportPriPassConfirmTIL.setTag(null);
        this.walletImportPriPassET.setTag(null);
        this.walletImportPriPassTIL.setTag(null);
        this.walletImportPriWifET.setTag(null);
        this.walletImportPriWifTIL.setTag(null);
        // Links this binding to the root view so the library can find it from the view later.
        setRootTag(root);
        // Schedules the first full bind; no view is filled until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already reaches every branch: each
                // mask in executeBindings (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38) includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // Only schedules executeBindings; nothing is applied to the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout includes no child bindings, so any set bit is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 4 is viewModel, the only variable in this layout; any other id returns false so the
        // caller knows it was not taken.
        boolean variableSet = true;
        // 4: viewModel
        if (4 == variableId) {
            setViewModel((com.mitetra.app.pages.wallet.WalletImportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mitetra.app.pages.wallet.WalletImportViewModel ViewModel) {
        // Bit 0x10 makes the next pass re-read every view model property and re-register all four
        // observables on the new view model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding itself that its viewModel property changed, separate
        // from the view rebind requested next.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 to 3). The
        // boolean result tells the base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEncKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.mitetra.app.pages.wallet.WalletImportViewModel.UiErrModel>) object, fieldId);
            case 3 :
                return onChangeViewModelType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPriKey(androidx.databinding.ObservableField<java.lang.String> ViewModelPriKey, int fieldId) {
        // fieldId 0 is the "everything changed" id that ObservableField.set reports; any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEncKey(androidx.databinding.ObservableField<java.lang.String> ViewModelEncKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * uiState is LiveData, observed through updateLiveDataRegistration, and a new value arrives
     * here with fieldId 0, which sets bit 0x4.
     */
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.mitetra.app.pages.wallet.WalletImportViewModel.UiErrModel> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to type sets 0x8, which drives only the three group visibilities.
     */
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so a setViewModel on another thread cannot swap it partway
        // through this pass.
        com.mitetra.app.pages.wallet.WalletImportViewModel viewModel = mViewModel;
        java.lang.String viewModelPriConfirmPass = null;
        java.lang.String viewModelPriPass = null;
        java.lang.String viewModelEncPass = null;
        java.lang.String viewModelPriName = null;
        java.lang.String viewModelEncName = null;
        java.lang.String viewModelFilePass = null;
        AfterTextChangedImpl viewModelAfterTextChangedImpl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriKey = null;
        java.lang.String viewModelPriKeyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEncKey = null;
        java.lang.String viewModelEncKeyGet = null;
        androidx.lifecycle.LiveData<com.mitetra.app.pages.wallet.WalletImportViewModel.UiErrModel> viewModelUiState = null;
        com.mitetra.app.pages.wallet.WalletImportViewModel.UiErrModel viewModelUiStateGetValue = null;
        java.lang.String viewModelUiStatePriKeyErr = null;
        java.lang.String viewModelUiStateEncKeyErr = null;
        java.lang.String viewModelUiStatePriNameErr = null;
        java.lang.String viewModelUiStatePriPassErr = null;
        java.lang.String viewModelUiStateFilePassErr = null;
        java.lang.String viewModelUiStatePriConfirmPassErr = null;
        java.lang.String viewModelUiStateEncPassErr = null;
        java.lang.String viewModelUiStateEncNameErr = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelType = null;
        java.lang.Integer viewModelTypeGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet = 0;
        boolean viewModelTypeInt0 = false;
        boolean viewModelTypeInt1 = false;
        boolean viewModelTypeInt2 = false;

        // 0x3f is every bit; the read phase is skipped only when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The plain properties and the shared AfterTextChangedImpl are refreshed only on bit
            // 0x10 or 0x20, since nothing observes them.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With no view model these values all stay null, so the edit texts are cleared
                    // and their watchers get no after-text callback. The AfterTextChangedImpl is
                    // created once and reused, only its target being updated.
                    if (viewModel != null) {
                        // read viewModel.priConfirmPass
                        viewModelPriConfirmPass = viewModel.getPriConfirmPass();
                        // read viewModel.priPass
                        viewModelPriPass = viewModel.getPriPass();
                        // read viewModel.encPass
                        viewModelEncPass = viewModel.getEncPass();
                        // read viewModel.priName
                        viewModelPriName = viewModel.getPriName();
                        // read viewModel.encName
                        viewModelEncName = viewModel.getEncName();
                        // read viewModel::afterTextChanged
                        viewModelAfterTextChangedImpl = (((afterTextChangedImpl == null) ? (afterTextChangedImpl = new AfterTextChangedImpl()) : afterTextChangedImpl).setValue(viewModel));
                        // read viewModel.filePass
                        viewModelFilePass = viewModel.getFilePass();
                    }
            }
            // Registration is redone even when the view model is null: updateRegistration with
            // null drops the observer on the old priKey field, so edits to a discarded view model
            // no longer reach this binding.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priKey
                        viewModelPriKey = viewModel.getPriKey();
                    }
                    updateRegistration(0, viewModelPriKey);


                    if (viewModelPriKey != null) {
                        // read viewModel.priKey.get()
                        viewModelPriKeyGet = viewModelPriKey.get();
                    }
            }
            // Same as priKey but in slot 1 and bit 0x2 for encKey.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.encKey
                        viewModelEncKey = viewModel.getEncKey();
                    }
                    updateRegistration(1, viewModelEncKey);


                    if (viewModelEncKey != null) {
                        // read viewModel.encKey.get()
                        viewModelEncKeyGet = viewModelEncKey.get();
                    }
            }
            // LiveData values reach this binding only after a lifecycle owner has been set on it.
            // Before that, uiState is still read here on each rebind but not observed.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    updateLiveDataRegistration(2, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = viewModelUiState.getValue();
                    }

                    // If uiState holds no value, every error string stays null, and each input
                    // layout receives null from setErrorMessage.
                    if (viewModelUiStateGetValue != null) {
                        // read viewModel.uiState.getValue().getPriKeyErr()
                        viewModelUiStatePriKeyErr = viewModelUiStateGetValue.getPriKeyErr();
                        // read viewModel.uiState.getValue().getEncKeyErr()
                        viewModelUiStateEncKeyErr = viewModelUiStateGetValue.getEncKeyErr();
                        // read viewModel.uiState.getValue().getPriNameErr()
                        viewModelUiStatePriNameErr = viewModelUiStateGetValue.getPriNameErr();
                        // read viewModel.uiState.getValue().getPriPassErr()
                        viewModelUiStatePriPassErr = viewModelUiStateGetValue.getPriPassErr();
                        // read viewModel.uiState.getValue().getFilePassErr()
                        viewModelUiStateFilePassErr = viewModelUiStateGetValue.getFilePassErr();
                        // read viewModel.uiState.getValue().getPriConfirmPassErr()
                        viewModelUiStatePriConfirmPassErr = viewModelUiStateGetValue.getPriConfirmPassErr();
                        // read viewModel.uiState.getValue().getEncPassErr()
                        viewModelUiStateEncPassErr = viewModelUiStateGetValue.getEncPassErr();
                        // read viewModel.uiState.getValue().getEncNameErr()
                        viewModelUiStateEncNameErr = viewModelUiStateGetValue.getEncNameErr();
                    }
            }
            // type is re-read on its own change (0x8) or on view model replacement or full
            // invalidate (0x30).
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    updateRegistration(3, viewModelType);


                    // safeUnbox turns a null Integer into 0, so a missing view model or unset type
                    // selects the priGroup. For example, type 1 makes only the enc group visible,
                    // and a value such as 5 makes none of the three visible.
                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet = ViewDataBinding.safeUnbox(viewModelTypeGet);


                    // read viewModel.type.get() == 0
                    viewModelTypeInt0 = androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet == 0;
                    // read viewModel.type.get() == 1
                    viewModelTypeInt1 = androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet == 1;
                    // read viewModel.type.get() == 2
                    viewModelTypeInt2 = androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet == 2;
            }

        }
        // The apply phase uses the same masks as the read phase, so each view gets only the values
        // read in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            // Mapping: type 1 shows the encGroup, type 2 shows the fileGroup, type 0 shows the
            // priGroup.
            BindingCustomizeKt.setViewVisible(this.walletImportEncGroup, viewModelTypeInt1);
            BindingCustomizeKt.setViewVisible(this.walletImportFileGroup, viewModelTypeInt2);
            BindingCustomizeKt.setViewVisible(this.walletImportPriGroup, viewModelTypeInt0);
        }
        // encKey text is set apart from its watcher because an encKey change sets only 0x2, which
        // leaves the 0x30 branch below untouched.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletImportEncKeyET, viewModelEncKeyGet);
        }
        // Each text watcher pairs the shared afterTextChanged callback with that field's own
        // inverse listener. They are reattached only when the view model is replaced or everything
        // is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletImportEncKeyET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChangedImpl, walletImportEncKeyETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletImportEncNameET, viewModelEncName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletImportEncNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChangedImpl, walletImportEncNameETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletImportEncPassET, viewModelEncPass);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletImportEncPassET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChangedImpl, walletImportEncPassETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletImportFilePassET, viewModelFilePass);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletImportFilePassET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChangedImpl, walletImportFilePassETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletImportPriNameET, viewModelPriName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletImportPriNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChangedImpl, walletImportPriNameETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletImportPriPassConfirmET, viewModelPriConfirmPass);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletImportPriPassConfirmET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChangedImpl, walletImportPriPassConfirmETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletImportPriPassET, viewModelPriPass);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletImportPriPassET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChangedImpl, walletImportPriPassETandroidTextAttrChanged);
            // priWif gets its watcher here, but its text is set in the 0x31 branch at the end,
            // because its value lives in the priKey observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletImportPriWifET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChangedImpl, walletImportPriWifETandroidTextAttrChanged);
        }
        // Each error string goes to the input layout wrapping the matching edit text; priKeyErr
        // goes to the priWif layout.
        if ((dirtyFlags & 0x34L) != 0) {

            BindingCustomizeKt.setErrorMessage(this.walletImportEncKeyTIL, viewModelUiStateEncKeyErr);
            BindingCustomizeKt.setErrorMessage(this.walletImportEncNameTIL, viewModelUiStateEncNameErr);
            BindingCustomizeKt.setErrorMessage(this.walletImportEncPassTIL, viewModelUiStateEncPassErr);
            BindingCustomizeKt.setErrorMessage(this.walletImportFilePassTIL, viewModelUiStateFilePassErr);
            BindingCustomizeKt.setErrorMessage(this.walletImportPriNameTIL, viewModelUiStatePriNameErr);
            BindingCustomizeKt.setErrorMessage(this.walletImportPriPassConfirmTIL, viewModelUiStatePriConfirmPassErr);
            BindingCustomizeKt.setErrorMessage(this.walletImportPriPassTIL, viewModelUiStatePriPassErr);
            BindingCustomizeKt.setErrorMessage(this.walletImportPriWifTIL, viewModelUiStatePriKeyErr);
        }
        // Last step; runs on a priKey change (0x1) or a view model change or full invalidate.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletImportPriWifET, viewModelPriKeyGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The view model passed by the last executeBindings that had one.
         */
        private com.mitetra.app.pages.wallet.WalletImportViewModel value;
        /**
         * Returns null for a null view model, so the adapter gets no after-text callback at all
         * rather than one whose afterTextChanged would dereference null.
         */
        public AfterTextChangedImpl setValue(com.mitetra.app.pages.wallet.WalletImportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // All eight edit texts share this instance, so the view model receives the Editable
            // without being told which field changed.
            this.value.afterTextChanged(arg0);
        }
    }
}
// flag mapping
//      flag 0 (0x1L): viewModel.priKey
//      flag 1 (0x2L): viewModel.encKey
//      flag 2 (0x4L): viewModel.uiState
//      flag 3 (0x8L): viewModel.type
//      flag 4 (0x10L): viewModel
//      flag 5 (0x20L): null
//flag mapping end
