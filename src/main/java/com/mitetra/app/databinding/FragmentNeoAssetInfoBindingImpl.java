/*
 * Implements the asset info binding. It locates the layout's views, watches the view model's
 * observable asset info, and pushes six of its string fields into text views. Dirty bits in
 * mDirtyFlags record what changed: setVm, changes to the observable and invalidateAll each set a
 * bit and request a rebind. executeBindings then snapshots and clears the bits, re-registers on
 * the current observable, and writes the texts. When the symbol is null, the name is shown in the
 * symbol view.
 */
package com.mitetra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;

public class FragmentNeoAssetInfoBindingImpl extends FragmentNeoAssetInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array (7 to 19). Slots 1 to 6 hold the bound value views, which mapBindings finds
        // through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 7);
        sViewsWithIds.put(R.id.contractTV, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.nameLabelTV, 10);
        sViewsWithIds.put(R.id.typeLabelTV, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.precisionLabelTV, 13);
        sViewsWithIds.put(R.id.symbolLabelTV, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.amountLabelTV, 16);
        sViewsWithIds.put(R.id.line4, 17);
        sViewsWithIds.put(R.id.blockIndexLabelTV, 18);
        sViewsWithIds.put(R.id.line5, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNeoAssetInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots: 0 for the root ConstraintLayout, 1 to 6 for the bound views, 7
        // to 19 for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentNeoAssetInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the vm.assetInfo observable, at index 0. For example,
        // bindings[5] becomes amountTV and bindings[1] becomes nameTV.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags left on the bound views by the generated layout, once the views
        // have been resolved.
        this.amountTV.setTag(null);
        this.blockIndexTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTV.setTag(null);
        this.precisionTV.setTag(null);
        this.symbolTV.setTag(null);
        this.typeTV.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame runs a full bind, even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind; it falls inside the 0x7 mask that executeBindings
                // tests.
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
        // Id 5 is the vm variable; any other id is rejected by returning false.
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
            // Bit 0x2 records that the model reference itself changed, so the next bind refetches
            // assetInfo from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observable registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeVmAssetInfo((androidx.databinding.ObservableField<com.mitetra.app.models.AssetInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAssetInfo(androidx.databinding.ObservableField<com.mitetra.app.models.AssetInfo> VmAssetInfo, int fieldId) {
        // Field id 0 signals a change of the whole value, such as a set() on the ObservableField;
        // other ids are ignored.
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
            // Copies and resets the flags under the lock, so changes that arrive during the bind
            // set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitetra.app.pages.asset.NeoAddAssetsViewModel vm = mVm;
        java.lang.String vmAssetInfoName = null;
        java.lang.String vmAssetInfoAmount = null;
        androidx.databinding.ObservableField<com.mitetra.app.models.AssetInfo> vmAssetInfo = null;
        java.lang.String vmAssetInfoSymbol = null;
        java.lang.String vmAssetInfoBlockIndex = null;
        java.lang.String vmAssetInfoDecimals = null;
        com.mitetra.app.models.AssetInfo vmAssetInfoGet = null;
        java.lang.String vmAssetInfoType = null;
        boolean vmAssetInfoSymbolNull = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.assetInfo
                    vmAssetInfo = vm.getAssetInfo();
                }
                // Moves the listener to the current observable, or removes it when vmAssetInfo is
                // null, so a replaced model stops sending updates.
                updateRegistration(0, vmAssetInfo);


                if (vmAssetInfo != null) {
                    // read vm.assetInfo.get()
                    vmAssetInfoGet = vmAssetInfo.get();
                }


                // When the model, the observable or its value is null, every text stays null and
                // the views are cleared.
                if (vmAssetInfoGet != null) {
                    // read vm.assetInfo.get().name
                    vmAssetInfoName = vmAssetInfoGet.getName();
                    // read vm.assetInfo.get().amount
                    vmAssetInfoAmount = vmAssetInfoGet.getAmount();
                    // read vm.assetInfo.get().symbol
                    vmAssetInfoSymbol = vmAssetInfoGet.getSymbol();
                    // read vm.assetInfo.get().block_index
                    vmAssetInfoBlockIndex = vmAssetInfoGet.getBlock_index();
                    // read vm.assetInfo.get().decimals
                    vmAssetInfoDecimals = vmAssetInfoGet.getDecimals();
                    // read vm.assetInfo.get().type
                    vmAssetInfoType = vmAssetInfoGet.getType();
                }

            // Picks the fallback below: with symbol null and name "NEO Token", symbolTV shows "NEO
            // Token"; with symbol "NEO", it shows "NEO".
            vmAssetInfoSymbolNull = (vmAssetInfoSymbol) == (null);

            if ((dirtyFlags & 0x7L) != 0) {
                if(vmAssetInfoSymbolNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTV, vmAssetInfoAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockIndexTV, vmAssetInfoBlockIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, vmAssetInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.precisionTV, vmAssetInfoDecimals);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbolTV, vmAssetInfoSymbolNull ? vmAssetInfoName : vmAssetInfoSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTV, vmAssetInfoType);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.assetInfo
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.assetInfo.get().symbol == null ? vm.assetInfo.get().name : vm.assetInfo.get().symbol
        flag 4 (0x10L): vm.assetInfo.get().symbol == null ? vm.assetInfo.get().name : vm.assetInfo.get().symbol
    flag mapping end*/
}
