/*
 * Keeps the add-contact form in two-way sync with an AddressBookViewModel: the name and address
 * text, the confirm button's enabled state and the name field's error text. Setting the view
 * model, or a change in one of its three observed values, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. Text typed into the two EditTexts flows the other way through the inverse listeners,
 * which write it back into the view model's ObservableFields.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitetra.app.R;

public class FragmentAddContactAddressBindingImpl extends FragmentAddContactAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by a binding expression; mapBindings puts each one at
        // the slot given here, 5 to 10, and the private constructor reads those slots back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addAddressAddressInput, 5);
        sViewsWithIds.put(R.id.ensProgress, 6);
        sViewsWithIds.put(R.id.domainLabelTV, 7);
        sViewsWithIds.put(R.id.triangleView, 8);
        sViewsWithIds.put(R.id.ensAddressTV, 9);
        sViewsWithIds.put(R.id.ensGroup, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addAddressAddressETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the address EditText's text changes. If mVm or its address field is null, the
        // edit is dropped. Otherwise set fires onChangeVmAddress, which sets bit 0x1, so the next
        // pass pushes the text back to the view and rechecks the confirm button.
        @Override
        public void onChange() {
            // write the edited text back into vm.address
            java.lang.String addressText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addAddressAddressET);
            com.mitetra.app.pages.setting.AddressBookViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmAddress = vm.getAddress();
                if (vmAddress != null) {
                    vmAddress.set(addressText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener addAddressNameETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for the name EditText and vm.name. A set here marks bit 0x4, which is in the
        // 0x1d mask, so the confirm button's state is recomputed as well.
        @Override
        public void onChange() {
            // write the edited text back into vm.name
            java.lang.String nameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addAddressNameET);
            com.mitetra.app.pages.setting.AddressBookViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmName = vm.getName();
                if (vmName != null) {
                    vmName.set(nameText);
                }
            }
        }
    };

    public FragmentAddContactAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 11-slot array, 0 to 10, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddContactAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three onFieldChange cases:
        // address (0), inputErrorState (1) and name (2). Each slot is cast to its view's type, and
        // bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.view.View) bindings[8]
            );
        // The tags on the views this binding writes to are cleared once they are mapped, and
        // setRootTag links the root back to this binding.
        this.addAddressAddressET.setTag(null);
        this.addAddressConfirmTV.setTag(null);
        this.addAddressNameET.setTag(null);
        this.addAddressNameInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the text watchers and initial values are applied even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask that executeBindings tests on the saved flags. It
                // alone therefore forces each view update, including installing the text watchers,
                // which no other bit triggers.
                mDirtyFlags = 0x10L;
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
        // Only variable id 5, the same id setVm notifies, is accepted. Any other id returns false,
        // and an object of the wrong type fails the cast.
        if (5 == variableId) {
            setVm((com.mitetra.app.pages.setting.AddressBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.mitetra.app.pages.setting.AddressBookViewModel Vm) {
        // The reference is stored before the flag is set, so the rebind reads the new view model.
        // Bit 0x8 is in all three read masks, so a new vm rereads its address, error state and
        // name and re-registers on them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration. Each handler sets that field's dirty bit and returns true
        // only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmInputErrorState((androidx.lifecycle.LiveData<com.mitetra.app.pages.setting.AddressBookViewModel.UIModel>) object, fieldId);
            case 2 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputErrorState(androidx.lifecycle.LiveData<com.mitetra.app.pages.setting.AddressBookViewModel.UIModel> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmInputErrorStateNameError = null;
        com.mitetra.app.pages.setting.AddressBookViewModel.UIModel vmInputErrorStateValue = null;
        java.lang.String vmAddressInputGet = null;
        androidx.lifecycle.LiveData<com.mitetra.app.pages.setting.AddressBookViewModel.UIModel> vmInputErrorState = null;
        java.lang.String vmNameInputGet = null;
        boolean activityAddressIsEmptyMitetraAppViewBindingsGetTextActivityAddressEditTextVmAddressGet = false;
        boolean enableAdd = false;
        boolean activityNameIsEmptyMitetraAppViewBindingsGetTextActivityNameEditTextVmNameGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddress = null;
        com.mitetra.app.pages.setting.AddressBookViewModel vm = mVm;

        // 0x1f covers bits 0 to 4. When none of them is set, every later check fails, because
        // their masks lie inside 0x1f or test 0x40, which is only set in this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is address, vm or a full invalidate. Registration runs even when vmAddress is
            // null, so slot 0 always follows whatever field the current vm holds.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.getAddress();
                    }
                    updateRegistration(0, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.get()
                        vmAddressInputGet = vmAddress.get();
                    }
            }
            // 0x1a is error state, vm or a full invalidate. A null vm, LiveData, value or UIModel
            // leaves nameError null, and null is what setErrorMessage then receives.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.inputErrorState
                        vmInputErrorState = vm.getInputErrorState();
                    }
                    updateLiveDataRegistration(1, vmInputErrorState);


                    if (vmInputErrorState != null) {
                        // read vm.inputErrorState.getValue()
                        vmInputErrorStateValue = vmInputErrorState.getValue();
                    }


                    if (vmInputErrorStateValue != null) {
                        // read vm.inputErrorState.getValue().nameError
                        vmInputErrorStateNameError = vmInputErrorStateValue.getNameError();
                    }
            }
            // 0x1d is name, address, vm or a full invalidate; the address bit is included because
            // the confirm button depends on both fields.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateRegistration(2, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameInputGet = vmName.get();
                    }


                    // A null name skips isEmpty and leaves the flag false, so here a null name
                    // counts as not empty.
                    if (vmNameInputGet != null) {
                        // read vm.name.get().isEmpty()
                        activityNameIsEmptyMitetraAppViewBindingsGetTextActivityNameEditTextVmNameGet = vmNameInputGet.isEmpty();
                    }
                // Records the branch in the local copy only: 0x40 when the name is not empty, 0x20
                // when it is. The address is then read for the button check only when the name is
                // not empty.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(!activityNameIsEmptyMitetraAppViewBindingsGetTextActivityNameEditTextVmNameGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !vm.name.get().isEmpty()
                    activityNameIsEmptyMitetraAppViewBindingsGetTextActivityNameEditTextVmNameGet = !activityNameIsEmptyMitetraAppViewBindingsGetTextActivityNameEditTextVmNameGet;
            }
        }
        // Example: name "Bob" sets 0x40, so the address is read; address "" gives isEmpty true,
        // negated to false, so enableAdd is false. With name "", the 0x20 path skips this block
        // and the address flag stays false. A null address counts as not empty.
        if ((dirtyFlags & 0x40L) != 0) {

                if (vm != null) {
                    // read vm.address
                    vmAddress = vm.getAddress();
                }
                updateRegistration(0, vmAddress);


                if (vmAddress != null) {
                    // read vm.address.get()
                    vmAddressInputGet = vmAddress.get();
                }


                // read !vm.address.get().isEmpty()
                activityAddressIsEmptyMitetraAppViewBindingsGetTextActivityAddressEditTextVmAddressGet = !(vmAddressInputGet != null ? vmAddressInputGet.isEmpty() : false);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                // read !vm.name.get().isEmpty() && !vm.address.get().isEmpty()
                enableAdd = activityNameIsEmptyMitetraAppViewBindingsGetTextActivityNameEditTextVmNameGet && activityAddressIsEmptyMitetraAppViewBindingsGetTextActivityAddressEditTextVmAddressGet;
        }

        // Address text is pushed only on an address, vm or full change. The name uses 0x1c, which
        // leaves out the address bit.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addAddressAddressET, vmAddressInputGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The last argument links the EditText to its inverse listener, so typing reaches the
            // view model; the other three callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addAddressAddressET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addAddressAddressETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addAddressNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addAddressNameETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.addAddressConfirmTV.setEnabled(enableAdd);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addAddressNameET, vmNameInputGet);
        }
        // The error text goes on the TextInputLayout that wraps the name EditText, not on the
        // EditText itself.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.mitetra.app.binding.BindingCustomizeKt.setErrorMessage(this.addAddressNameInput, vmInputErrorStateNameError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.address
        flag 1 (0x2L): vm.inputErrorState
        flag 2 (0x4L): vm.name
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): !vm.name.get().isEmpty() is false
        flag 6 (0x40L): !vm.name.get().isEmpty() is true
    flag mapping end*/
}
