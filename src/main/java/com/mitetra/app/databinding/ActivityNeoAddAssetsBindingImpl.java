/*
 * Keeps the title bar text in step with the view model's barTitle. setVm stores the model and
 * schedules a rebind. executeBindings reads vm.getBarTitle(), registers that ObservableField in
 * local slot 0, and pushes its current value to titleBar.setTitle. Later changes to the field
 * arrive through onFieldChange, which sets a dirty bit so the next rebind repeats the read. Three
 * flag bits are used: 0x1 for a barTitle change, 0x2 for a new model and 0x4 from invalidateAll.
 * Every update of the shared flag word happens under this object's lock.
 */
package com.mitetra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;

public class ActivityNeoAddAssetsBindingImpl extends ActivityNeoAddAssetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titleBar is not listed, yet the constructor reads it from slot 1. With the root in slot
        // 0, mapBindings is asked for four entries.
        sViewsWithIds.put(R.id.statusSpaceView, 2);
        sViewsWithIds.put(R.id.fragmentContainer, 3);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityNeoAddAssetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNeoAddAssetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the barTitle observable, which executeBindings registers in slot 0.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.mitetra.app.components.StatusSpaceView) bindings[2]
            , (com.mitetra.app.components.TitleBarView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the title bar's tag, as is done for the root, once the view is held in the
        // bindings array.
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (5 == variableId) {
            setVm((com.mitetra.app.pages.asset.NeoAddAssetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.mitetra.app.pages.asset.NeoAddAssetsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORs in the new-model bit, so a barTitle change (0x1) that is already pending is
            // kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 5, the same id that setVariable accepts for the model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registration, so any other slot returns false and marks nothing
            // dirty.
            case 0 :
                return onChangeVmBarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBarTitle(androidx.databinding.ObservableField<java.lang.String> VmBarTitle, int fieldId) {
        // Only fieldId 0, which data binding uses for a change of the whole value, sets the dirty
        // bit; returning true tells the base class a rebind is needed.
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
            // Copying and clearing under the lock means a change raised during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String barTitleVmGet = null;
        com.mitetra.app.pages.asset.NeoAddAssetsViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmBarTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.barTitle
                    vmBarTitle = vm.getBarTitle();
                }
                // Registering even when vmBarTitle is null drops any listener left on a previous
                // model's field; a non-null field gets a listener in slot 0.
                updateRegistration(0, vmBarTitle);


                if (vmBarTitle != null) {
                    // read vm.barTitle.get()
                    barTitleVmGet = vmBarTitle.get();
                }
        }
        // With a null model or a null field, the title is set to null. For example, setVm(null)
        // sets 0x2; since 0x2 & 0x7 is non-zero and vm is null, setTitle(null) runs.
        if ((dirtyFlags & 0x7L) != 0) {

            this.titleBar.setTitle(barTitleVmGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
