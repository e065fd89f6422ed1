/*
 * Two-way binds a view model's observable target string to a layout's address edit text, identicon
 * view and bottom text view. mVm and mDirtyFlags are shared state, and mDirtyFlags is guarded by
 * synchronized(this). setVm, invalidateAll and change callbacks from the observed field set dirty
 * bits and request a rebind. executeBindings then takes and clears those bits, re-registers the
 * observer on vm.target, and pushes its value to the three views. On a full invalidation it also
 * installs a text watcher whose listener writes user edits back into vm.target.
 */
package com.mitetra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;

public class LayoutTargetAddressBindingImpl extends LayoutTargetAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // View ids below map to fixed slots 4–10 of the bindings array; slots 0–3 hold the root
        // and the three views that carry binding expressions, found by tag instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressTIL, 4);
        sViewsWithIds.put(R.id.nnsProgress, 5);
        sViewsWithIds.put(R.id.contactIV, 6);
        sViewsWithIds.put(R.id.addressCTL, 7);
        sViewsWithIds.put(R.id.topTV, 8);
        sViewsWithIds.put(R.id.closeIV, 9);
        sViewsWithIds.put(R.id.checkOrNNSIV, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundView0;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit through the watcher installed in executeBindings; when vm or its
        // target is null the edit is dropped and the model stays unchanged.
        @Override
        public void onChange() {
            // Inverse of vm.target.get(): write the edited text back to the view model
            java.lang.String addressETText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressET);
            com.mitetra.app.components.TargetAddressViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmTarget = vm.getTarget();
                if (vmTarget != null) {
                    vmTarget.set(addressETText);
                }
            }
        }
    };

    public LayoutTargetAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10 used by the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutTargetAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; only slot 0, vm.target, is
        // used.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLConstraintLayout) bindings[7]
            , (com.noober.background.view.BLEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.mitetra.app.components.blockies.BlockiesIdenticon) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing tags set for view lookup leaves the views' tags free for other uses once
        // mapping is done.
        this.addressET.setTag(null);
        this.avatarIv.setTag(null);
        this.bottomTV.setTag(null);
        this.boundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which executeBindings treats as a full pass: it satisfies the
                // 0x7 check and also reinstalls the text watcher.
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
        // 5 is the id of the "vm" variable
        if (5 == variableId) {
            setVm((com.mitetra.app.components.TargetAddressViewModel) variable);
        }
        else {
            // Returning false for any id but 5 tells the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.mitetra.app.components.TargetAddressViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 forces a re-read of vm.target without reinstalling the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTarget((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableField.set reports; returning true makes
     * the framework schedule a rebind.
     */
    private boolean onChangeVmTarget(androidx.databinding.ObservableField<java.lang.String> VmTarget, int fieldId) {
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
        // Snapshot and reset happen under one lock, so a change arriving during binding sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmTarget = null;
        java.lang.String vmTargetGet = null;
        com.mitetra.app.components.TargetAddressViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.target
                    vmTarget = vm.getTarget();
                }
                // Moves observer slot 0 to the current target field, or unregisters it when vm is
                // null, so changes from a replaced field no longer trigger rebinds.
                updateRegistration(0, vmTarget);


                if (vmTarget != null) {
                    // read vm.target.get()
                    vmTargetGet = vmTarget.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null vm all three views receive null; TextViewBindingAdapter.setText skips
            // equal text, so echoing a user edit back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressET, vmTargetGet);
            com.mitetra.app.binding.BindingCustomizeKt.setIdentIconSeed(this.avatarIv, vmTargetGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomTV, vmTargetGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only when bit 0x4 is set, such as after construction; setVm alone (dirty
            // 0x2) never adds a second watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressETandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.target
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
