/*
 * Keeps the search EditText and vm.searchKey in step in both directions. Setting vm, or a change
 * in searchKey, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits, points the observer at the current field and writes its text into searchET.
 * Typing runs the inverse listener, which writes the text back into vm.searchKey.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.mitetra.app.R;

public class FragmentNeoNftSearchBindingImpl extends FragmentNeoNftSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 of the bindings array is found by id. Slots 0 and 1, the root and searchET, are
        // found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private InverseBindingListener searchETandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the typed text into vm.searchKey. If vm or its searchKey is null, the text is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.searchKey.get()
            //         is vm.searchKey.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchET);
            // vm
            com.mitetra.app.pages.transaction.NeoTransferViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchKey
            androidx.databinding.ObservableField<java.lang.String> vmSearchKey = null;
            // vm.searchKey != null
            boolean vmSearchKeyJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchKey = vm.getSearchKey();

                vmSearchKeyJavaLangObjectNull = (vmSearchKey) != (null);
                if (vmSearchKeyJavaLangObjectNull) {




                    vmSearchKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentNeoNftSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, searchET and rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNeoNftSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked observable, slot 0, which holds vm.searchKey.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.noober.background.view.BLEditText) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.searchET.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass, because it lies inside both masks used in
                // executeBindings, 0x7 and 0x4.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is taken, as vm; false tells the caller the variable was not set.
        if (5 == variableId) {
            setVm((com.mitetra.app.pages.transaction.NeoTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.mitetra.app.pages.transaction.NeoTransferViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // With only 0x2 set, the next pass re-reads searchKey (0x2 & 0x7 is non-zero) but
            // leaves the watcher as it is (0x2 & 0x4 is zero).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchKey(androidx.databinding.ObservableField<java.lang.String> VmSearchKey, int fieldId) {
        // ObservableField.set reports fieldId 0, and returning true makes the library schedule a
        // rebind.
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
        synchronized(this) {
            // Reading and clearing under the lock means a change made during binding sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.mitetra.app.pages.transaction.NeoTransferViewModel vm = mVm;
        // vm.searchKey.get()
        java.lang.String vmSearchKeyGetJavaLangObjectNull = null;
        // vm.searchKey
        androidx.databinding.ObservableField<java.lang.String> vmSearchKey = null;



        if ((dirtyFlags & 0x7L) != 0) {



                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmSearchKey = vm.getSearchKey();
                }

                // Moves the slot 0 observer to the current field, or removes it when vm is null,
                // so an old model's field stops triggering rebinds.
                updateRegistration(0, vmSearchKey);


                if (vmSearchKey != null) {
                    // read vm.searchKey.get()
                    vmSearchKeyGetJavaLangObjectNull = vmSearchKey.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is already shown, which ends
            // the loop after the inverse listener writes the typed text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchET, vmSearchKeyGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full pass, not on passes triggered by vm or searchKey alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchETandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchKey
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
