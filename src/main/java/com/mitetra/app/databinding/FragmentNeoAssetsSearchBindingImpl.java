/*
 * Implements two-way binding between the search field and the view model's searchKey observable.
 * In the model-to-view direction, executeBindings registers on searchKey and copies its value into
 * the field whenever the dirty flags say the model or the key changed. In the view-to-model
 * direction, a text watcher installed on a full bind calls an inverse listener, which writes the
 * typed text back into searchKey. Each direction goes through the dirty-flag and rebind cycle
 * described by the flag map at the end.
 */
package com.mitetra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;

public class FragmentNeoAssetsSearchBindingImpl extends FragmentNeoAssetsSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rv is located by id, in slot 2; searchET in slot 1 is found through its binding
        // tag.
        sViewsWithIds.put(R.id.rv, 2);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Runs after each edit of the search field's text. It sends the current text into
     * vm.searchKey, and does nothing while the model or its searchKey is null.
     */
    private androidx.databinding.InverseBindingListener searchETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchKey.get()
            //         is vm.searchKey.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchET);
            // vm
            com.mitetra.app.pages.asset.NeoAddAssetsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchKey != null
            boolean vmSearchKeyJavaLangObjectNull = false;
            // vm.searchKey
            androidx.databinding.ObservableField<java.lang.String> vmSearchKey = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchKey = vm.getSearchKey();

                vmSearchKeyJavaLangObjectNull = (vmSearchKey) != (null);
                if (vmSearchKeyJavaLangObjectNull) {




                    // Setting the key notifies this binding's own registration on it, which
                    // schedules a rebind that writes the same text back to the field.
                    vmSearchKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentNeoAssetsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, searchET at 1 and rv at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNeoAssetsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Bit 0x4 marks a full rebind, which also installs the text watcher below.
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
        // Id 5 is the vm variable; other ids are reported as not handled.
        if (5 == variableId) {
            setVm((com.mitetra.app.pages.asset.NeoAddAssetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.mitetra.app.pages.asset.NeoAddAssetsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the searchKey observable registered during executeBindings.
                return onChangeVmSearchKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchKey(androidx.databinding.ObservableField<java.lang.String> VmSearchKey, int fieldId) {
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
            // Snapshot and reset under the lock; bits set during the bind survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitetra.app.pages.asset.NeoAddAssetsViewModel vm = mVm;
        java.lang.String vmSearchKeyGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSearchKey = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.searchKey
                    vmSearchKey = vm.getSearchKey();
                }
                // Moves the listener to the current searchKey, or drops it when that is null, so a
                // replaced model no longer triggers rebinds.
                updateRegistration(0, vmSearchKey);


                if (vmSearchKey != null) {
                    // read vm.searchKey.get()
                    vmSearchKeyGet = vmSearchKey.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter leaves the field alone when the text already matches, which stops the
            // two-way round trip from repeating and preserves the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchET, vmSearchKeyGet);
        }
        // Only a full rebind sets 0x4, so the watcher is attached after construction or after
        // invalidateAll, not on each key change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchETandroidTextAttrChanged);
        }
    }
    /**
     * Every bit is set here, but the constructor's invalidateAll narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchKey
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
