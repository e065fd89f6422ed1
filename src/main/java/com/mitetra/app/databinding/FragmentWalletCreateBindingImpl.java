/*
 * Binds the wallet creation screen to a WalletCreateViewModel. The view model's name, pass and
 * confirmPass fields fill three EditTexts, and the uiState error strings appear on the matching
 * TextInputLayouts. The submit view is enabled only when all three fields are non-blank, and its
 * clicks go to viewModel.submit(). setViewModel and onFieldChange set bits in mDirtyFlags and
 * request a rebind; executeBindings then takes and clears those bits and updates only the views
 * that depend on them. Typed text flows back through the three inverse listeners, and each edit is
 * also forwarded through AfterTextChangedImpl to the view model.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitetra.app.R;

/**
 * Implements the callback Listener so the shared click stub mCallback1 can call back into
 * _internalCallbackOnClick with source id 1.
 */
public class FragmentWalletCreateBindingImpl extends FragmentWalletCreateBinding implements com.mitetra.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // activityHead has no binding expression, so it is found by id and stored in slot 8 of the
        // bindings array; slots 0 to 7 hold the tagged views cast in the constructor below.
        sViewsWithIds.put(R.id.activityHead, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private AfterTextChangedImpl mViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Two-way binding for the name field: each text change in walletCreateNameET is read back as a
     * String and stored into viewModel.name. If the view model or its name field is null, the text
     * is dropped, so nothing is written until setViewModel has supplied a model whose field is
     * non-null.
     */
    private androidx.databinding.InverseBindingListener walletCreateNameETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletCreateNameET);
            // localize variables for thread safety
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            com.mitetra.app.pages.wallet.WalletCreateViewModel viewModel = mViewModel;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for the name field, but from walletCreatePassConfirmET into
     * viewModel.confirmPass; the text is dropped while the model or that field is null.
     */
    private androidx.databinding.InverseBindingListener walletCreatePassConfirmETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPass.get()
            //         is viewModel.confirmPass.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletCreatePassConfirmET);
            // localize variables for thread safety
            // viewModel
            com.mitetra.app.pages.wallet.WalletCreateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPass != null
            boolean viewModelConfirmPassJavaLangObjectNull = false;
            // viewModel.confirmPass
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPass = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelConfirmPass = viewModel.getConfirmPass();

                viewModelConfirmPassJavaLangObjectNull = (viewModelConfirmPass) != (null);
                if (viewModelConfirmPassJavaLangObjectNull) {




                    viewModelConfirmPass.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for the name field, but from walletCreatePassET into viewModel.pass; the
     * text is dropped while the model or that field is null.
     */
    private androidx.databinding.InverseBindingListener walletCreatePassETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pass.get()
            //         is viewModel.pass.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletCreatePassET);
            // localize variables for thread safety
            // viewModel.pass
            androidx.databinding.ObservableField<java.lang.String> viewModelPass = null;
            // viewModel
            com.mitetra.app.pages.wallet.WalletCreateViewModel viewModel = mViewModel;
            // viewModel.pass != null
            boolean viewModelPassJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPass = viewModel.getPass();

                viewModelPassJavaLangObjectNull = (viewModelPass) != (null);
                if (viewModelPassJavaLangObjectNull) {




                    viewModelPass.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentWalletCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root LinearLayout at 0, the seven bound views at 1 to 7, and
        // activityHead at 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWalletCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields this binding can register. It matches slots 0
        // to 3 used by updateRegistration and onFieldChange: uiState, confirmPass, pass and name.
        super(bindingComponent, root, 4
            , (com.mitetra.app.components.TitleBarView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views were found through their layout tags; those tags are cleared once the
        // references are stored.
        this.mboundView0.setTag(null);
        this.walletCreateNameET.setTag(null);
        this.walletCreateNameTIL.setTag(null);
        this.walletCreatePassConfirmET.setTag(null);
        this.walletCreatePassConfirmTIL.setTag(null);
        this.walletCreatePassET.setTag(null);
        this.walletCreatePassTIL.setTag(null);
        this.walletCreateSubmitTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mitetra.app.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x20 full-refresh bit set, replacing the all-ones start value of
        // mDirtyFlags. The first executeBindings therefore runs every block, including the one
        // that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 uiState, 0x2 confirmPass, 0x4 pass, 0x8 name, 0x10 viewModel and
                // 0x20 full refresh. Bits 0x40 to 0x200 are only ever set on the local copy inside
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any dirty bit remains; executeBindings sets the field back to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the viewModel variable. Any other id is ignored and reported as false,
        // so the caller knows it was not taken.
        if (4 == variableId) {
            setViewModel((com.mitetra.app.pages.wallet.WalletCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mitetra.app.pages.wallet.WalletCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask in executeBindings except the click-listener block. A
            // new model therefore re-reads every member and re-attaches the text watchers, but the
            // click listener stays as it is.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 4 changed before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 uiState
        // LiveData, 1 confirmPass, 2 pass, 3 name. Each handler reacts only to fieldId 0, the
        // whole-value change, by setting that member's dirty bit and returning true so a rebind
        // follows. Every other case returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.mitetra.app.pages.wallet.WalletCreateViewModel.UiModel>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.mitetra.app.pages.wallet.WalletCreateViewModel.UiModel> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPass(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPass(androidx.databinding.ObservableField<java.lang.String> ViewModelPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassGetString = null;
        java.lang.String viewModelUiStateConfirmPass = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPass = null;
        com.mitetra.app.pages.wallet.WalletCreateViewModel viewModel = mViewModel;
        java.lang.String viewModelUiStateNameErr = null;
        androidx.lifecycle.LiveData<com.mitetra.app.pages.wallet.WalletCreateViewModel.UiModel> viewModelUiState = null;
        java.lang.String viewModelUiStatePassErr = null;
        AfterTextChangedImpl viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String viewModelConfirmPassGetString = null;
        boolean viewModelNameIsNullOrBlank = false;
        boolean viewModelPassIsNullOrBlank = false;
        boolean viewModelConfirmPassIsNullOrBlank = false;
        boolean viewModelNameIsNullOrBlankViewModelPassIsNullOrBlank = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPass = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelNameIsNullOrBlank = false;
        com.mitetra.app.pages.wallet.WalletCreateViewModel.UiModel viewModelUiStateGetValue = null;

        // 0x3f covers all six input bits; each read below runs only for the bits its views depend
        // on.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means uiState, viewModel or full refresh. Registering slot 0 again here is what
            // makes later uiState changes reach onChangeViewModelUiState and set bit 0x1.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                updateLiveDataRegistration(0, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.value
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }


                // While the LiveData holds no value, all three error strings stay null, and
                // setErrorMessage later receives those nulls.
                if (viewModelUiStateGetValue != null) {
                    // read viewModel.uiState.value.confirmPass
                    viewModelUiStateConfirmPass = viewModelUiStateGetValue.getConfirmPass();
                    // read viewModel.uiState.value.passErr
                    viewModelUiStatePassErr = viewModelUiStateGetValue.getPassErr();
                    // read viewModel.uiState.value.nameErr
                    viewModelUiStateNameErr = viewModelUiStateGetValue.getNameErr();
                }
            }
            // 0x30 means viewModel or full refresh. A single AfterTextChangedImpl is created on
            // first use and reused, pointed at the current model. With no model, the local stays
            // null.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::afterTextChanged
                        viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : (mViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged)).setValue(viewModel));
                    }
            }
            // 0x32 means confirmPass, viewModel or full refresh; registration in slot 1 routes
            // later changes to bit 0x2.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.confirmPass
                        viewModelConfirmPass = viewModel.getConfirmPass();
                    }
                updateRegistration(1, viewModelConfirmPass);


                if (viewModelConfirmPass != null) {
                    // read viewModel.confirmPass.get()
                    viewModelConfirmPassGetString = viewModelConfirmPass.get();
                }
            }
            // 0x34 means pass, viewModel or full refresh; registration in slot 2 routes later
            // changes to bit 0x4.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pass
                        viewModelPass = viewModel.getPass();
                    }
                updateRegistration(2, viewModelPass);


                if (viewModelPass != null) {
                    // read viewModel.pass.get()
                    viewModelPassGetString = viewModelPass.get();
                }
            }
            // 0x3e means name, pass, confirmPass, viewModel or full refresh, which are all the
            // inputs to the submit view's enabled state. That state is name && pass &&
            // confirmPass, evaluated left to right, so the name is checked first.
            if ((dirtyFlags & 0x3eL) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(3, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }


                // read KotlinExtensionUtilsKt.isNullOrBlank(viewModel.name.get())
                viewModelNameIsNullOrBlank = com.mitetra.app.utils.KotlinExtensionUtilsKt.isNullOrBlank(viewModelNameGet);


                // read !KotlinExtensionUtilsKt.isNullOrBlank(viewModel.name.get())
                androidDatabindingViewDataBindingSafeUnboxViewModelNameIsNullOrBlank = !viewModelNameIsNullOrBlank;
                // Records which side of the short circuit applies, on the local copy only. 0x80 is
                // set when the name is not blank, so pass must be checked; 0x40 is set when it is
                // blank, so pass is skipped.
                if((dirtyFlags & 0x3eL) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelNameIsNullOrBlank) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // Pass is re-read and tested only when the name is not blank. With a blank name,
        // viewModelPassIsNullOrBlank keeps its false default, and the next step yields false
        // anyway.
        if ((dirtyFlags & 0x80L) != 0) {


            if (viewModel != null) {
                // read viewModel.pass
                viewModelPass = viewModel.getPass();
            }
            updateRegistration(2, viewModelPass);


            if (viewModelPass != null) {
                // read viewModel.pass.get()
                viewModelPassGetString = viewModelPass.get();
            }


            // read KotlinExtensionUtilsKt.isNullOrBlank(viewModel.pass.get())
            viewModelPassIsNullOrBlank = com.mitetra.app.utils.KotlinExtensionUtilsKt.isNullOrBlank(viewModelPassGetString);
        }
        // Combines name and pass. For name "a" and pass "", the name check sets 0x80, the pass is
        // blank, and the result is false with 0x100 set. 0x200 is set only when both are
        // non-blank, and only that bit leads to reading confirmPass.
        if ((dirtyFlags & 0x3eL) != 0) {

                // read (!KotlinExtensionUtilsKt.isNullOrBlank(viewModel.name.get())) ? (!KotlinExtensionUtilsKt.isNullOrBlank(viewModel.pass.get())) : (false)
                viewModelNameIsNullOrBlankViewModelPassIsNullOrBlank = ((androidDatabindingViewDataBindingSafeUnboxViewModelNameIsNullOrBlank)) ? (!viewModelPassIsNullOrBlank) : (false);
            if((dirtyFlags & 0x3eL) != 0) {
                if(viewModelNameIsNullOrBlankViewModelPassIsNullOrBlank) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // confirmPass is tested only after name and pass are both non-blank; its registration in
        // slot 1 repeats the one made under 0x32.
        if ((dirtyFlags & 0x200L) != 0) {


            if (viewModel != null) {
                // read viewModel.confirmPass
                viewModelConfirmPass = viewModel.getConfirmPass();
            }
            updateRegistration(1, viewModelConfirmPass);


            if (viewModelConfirmPass != null) {
                // read viewModel.confirmPass.get()
                viewModelConfirmPassGetString = viewModelConfirmPass.get();
            }


            // read KotlinExtensionUtilsKt.isNullOrBlank(viewModel.confirmPass.get())
            viewModelConfirmPassIsNullOrBlank = com.mitetra.app.utils.KotlinExtensionUtilsKt.isNullOrBlank(viewModelConfirmPassGetString);
        }
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelNameIsNullOrBlankViewModelPassIsNullOrBlankViewModelConfirmPassIsNullOrBlank = false;

        // Final enabled state: true only when name, pass and confirmPass are all non-blank. In the
        // example above it stays false, and confirmPass is never read.
        if ((dirtyFlags & 0x3eL) != 0) {

                // read ((!KotlinExtensionUtilsKt.isNullOrBlank(viewModel.name.get())) ? (!KotlinExtensionUtilsKt.isNullOrBlank(viewModel.pass.get())) : (false)) ? (!KotlinExtensionUtilsKt.isNullOrBlank(viewModel.confirmPass.get())) : (false)
                androidDatabindingViewDataBindingSafeUnboxViewModelNameIsNullOrBlankViewModelPassIsNullOrBlankViewModelConfirmPassIsNullOrBlank = ((viewModelNameIsNullOrBlankViewModelPassIsNullOrBlank)) ? (!viewModelConfirmPassIsNullOrBlank) : (false);
        }
        // 0x38 means name, viewModel or full refresh; the name text is written only for these
        // bits, not when pass or confirmPass alone changed.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletCreateNameET, viewModelNameGet);
        }
        // All three EditTexts share one after-text stub, so viewModel.afterTextChanged receives
        // the Editable of whichever field changed. Each field also gets its own inverse listener,
        // which writes the text back to its own ObservableField.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletCreateNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, walletCreateNameETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletCreatePassConfirmET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, walletCreatePassConfirmETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletCreatePassET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, walletCreatePassETandroidTextAttrChanged);
        }
        // The confirm layout shows uiState.confirmPass as its error, the pass layout shows passErr
        // and the name layout shows nameErr; all three are refreshed together.
        if ((dirtyFlags & 0x31L) != 0) {

            com.mitetra.app.binding.BindingCustomizeKt.setErrorMessage(this.walletCreateNameTIL, viewModelUiStateNameErr);
            com.mitetra.app.binding.BindingCustomizeKt.setErrorMessage(this.walletCreatePassConfirmTIL, viewModelUiStateConfirmPass);
            com.mitetra.app.binding.BindingCustomizeKt.setErrorMessage(this.walletCreatePassTIL, viewModelUiStatePassErr);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletCreatePassConfirmET, viewModelConfirmPassGetString);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletCreatePassET, viewModelPassGetString);
        }
        if ((dirtyFlags & 0x3eL) != 0) {

            this.walletCreateSubmitTV.setEnabled(androidDatabindingViewDataBindingSafeUnboxViewModelNameIsNullOrBlankViewModelPassIsNullOrBlankViewModelConfirmPassIsNullOrBlank);
        }
        // The click listener is attached only on a full refresh, that is after construction or
        // invalidateAll. A new view model needs no re-attachment because the callback reads
        // mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.walletCreateSubmitTV.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.mitetra.app.pages.wallet.WalletCreateViewModel value;
        /**
         * Returns null instead of the stub when the model is null, so setTextWatcher gets no
         * after-text listener rather than one that would call through a null model.
         */
        public AfterTextChangedImpl setValue(com.mitetra.app.pages.wallet.WalletCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards each edit to the model stored by the last setValue.
            value.afterTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * Handles clicks from mCallback1, the only click source, id 1. The model is read when the
     * click happens, and submit() is skipped while none is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mitetra.app.pages.wallet.WalletCreateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submit();
        }
    }
}
