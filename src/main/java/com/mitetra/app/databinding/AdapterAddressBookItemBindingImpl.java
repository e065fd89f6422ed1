/*
 * Binds an address book row: it maps the row's views, then copies the bound NeoAddressBook's name
 * and address into the two text views. This happens whenever the address is set or the binding is
 * invalidated. setAddress and invalidateAll each set a bit in mDirtyFlags under the object's lock
 * and request a rebind, and executeBindings later takes and clears those bits and writes the text.
 * The avatar and arrow views are held but never written here.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;

public class AdapterAddressBookItemBindingImpl extends AdapterAddressBookItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar and arrow take slots 3 and 4 of the 5-slot array. Slots 0 to 2 are the root
        // and the two text views found through their layout tags.
        sViewsWithIds.put(R.id.avatarIv, 3);
        sViewsWithIds.put(R.id.arrowIV, 4);
    }

    public AdapterAddressBookItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterAddressBookItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.mitetra.app.components.blockies.BlockiesIdenticon) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.adapterAddressNameTV.setTag(null);
        this.adapterAddressTV.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. It is assigned rather than or-ed, so an earlier
                // address bit is dropped, yet the 0x3 mask in executeBindings still rewrites both
                // texts.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the same id that setAddress passes to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (1 == variableId) {
            setAddress((com.mitetra.app.database.NeoAddressBook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(@Nullable com.mitetra.app.database.NeoAddressBook Address) {
        // Bit 0x1 then marks the address as changed. notifyPropertyChanged informs property
        // listeners, and requestRebind schedules executeBindings.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setAddress arriving during
            // this pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAddressAddress = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAddressName = null;
        com.mitetra.app.database.NeoAddressBook address = mAddress;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null address leaves both strings null, and those nulls are passed to setText
                // below. For example, setAddress(null) sets bit 0x1, 0x1 & 0x3 is nonzero, and
                // both text views receive null.
                if (address != null) {
                    // read address.name
                    androidxDatabindingViewDataBindingSafeUnboxAddressName = address.getName();
                    // read address.address
                    androidxDatabindingViewDataBindingSafeUnboxAddressAddress = address.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterAddressNameTV, androidxDatabindingViewDataBindingSafeUnboxAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterAddressTV, androidxDatabindingViewDataBindingSafeUnboxAddressAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
