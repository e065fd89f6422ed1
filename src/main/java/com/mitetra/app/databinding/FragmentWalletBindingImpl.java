/*
 * Applies the wallet screen's data bindings, using a bitmask so that only the parts that changed
 * are redone. setVm and the model's three observable string fields (wallet address, wallet name
 * and balance) each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the mask under the lock, re-reads only the affected fields, moves its change listeners to
 * the current field objects and writes the values to the views. A separate bit, set only by
 * invalidateAll and by the initial value of mDirtyFlags, triggers the one-off touch-alpha setup on
 * six views.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;

public class FragmentWalletBindingImpl extends FragmentWalletBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of views that carry no binding expressions to their slots in the bindings
        // array, 8 through 19; slots 0 through 7 hold the root and the views that bindings write
        // to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.networkTV, 8);
        sViewsWithIds.put(R.id.smartListPagerSRL, 9);
        sViewsWithIds.put(R.id.homeWalletClaimBg, 10);
        sViewsWithIds.put(R.id.homeWalletClaimLogoIV, 11);
        sViewsWithIds.put(R.id.homeWalletClaimBalanceTV, 12);
        sViewsWithIds.put(R.id.claimEstimateTV, 13);
        sViewsWithIds.put(R.id.claimBtn, 14);
        sViewsWithIds.put(R.id.lottieClaim, 15);
        sViewsWithIds.put(R.id.homeWalletClaimGroup, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.homeWalletAssetTL, 18);
        sViewsWithIds.put(R.id.homeWalletVP, 19);
    }
    /**
     * The layout root, read from slot 0 and cast to LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array, one entry for each slot number from 0 to 19 that is
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding watches, matching local field ids 0, 1
        // and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.mitetra.app.components.blockies.BlockiesIdenticon) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.noober.background.view.BLView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (com.noober.background.view.BLImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            , (android.view.View) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag then stores this
        // binding on the root view.
        this.avatarIv.setTag(null);
        this.homeWalletAddressTV.setTag(null);
        this.homeWalletAssetsAddIV.setTag(null);
        this.homeWalletBalanceTV.setTag(null);
        this.homeWalletChangeIV.setTag(null);
        this.homeWalletNameTV.setTag(null);
        this.homeWalletScanIV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called from the constructor so that the first executeBindings both reads every field and
        // runs the one-off setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x10 remains set. Each field mask tested in
                // executeBindings (0x19, 0x1a, 0x1c) includes 0x10, so this single bit still
                // refreshes all three fields.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for vm; any other id leaves the binding unchanged and returns false
        // so the caller knows the variable is not handled here.
        if (5 == variableId) {
            setVm((com.mitetra.app.pages.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.mitetra.app.pages.main.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 marks the model object itself as changed. It is part of every field mask, so
            // a new model causes all three fields to be re-read and their listeners moved onto the
            // new model's fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that property 5, vm, has changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for address,
        // 1 for name, 2 for balance. Returning true asks for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWalletAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmWalletName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWalletAddress(androidx.databinding.ObservableField<java.lang.String> VmWalletAddress, int fieldId) {
        // fieldId 0 is the all-properties id that an ObservableField reports when its value is
        // set; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWalletName(androidx.databinding.ObservableField<java.lang.String> VmWalletName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBalance(androidx.databinding.ObservableField<java.lang.String> VmBalance, int fieldId) {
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
        // The snapshot and reset happen under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitetra.app.pages.main.MainViewModel vm = mVm;
        java.lang.String vmWalletNameGet = null;
        java.lang.String vmWalletAddressGet = null;
        java.lang.String vmBalanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmWalletAddress = null;
        androidx.databinding.ObservableField<java.lang.String> vmWalletName = null;
        androidx.databinding.ObservableField<java.lang.String> vmBalance = null;

        // 0x1f covers all five bits; if none is set, every field stays null and only the checks
        // below are reached.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 (address) + 0x8 (vm) + 0x10 (full refresh), so the address is re-read
            // when it changed, when the model changed, or on a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.walletAddress
                    vmWalletAddress = vm.getWalletAddress();
                }
                // Runs even when vmWalletAddress is null, so a listener left on a previous model's
                // field is removed.
                updateRegistration(0, vmWalletAddress);


                if (vmWalletAddress != null) {
                    // read vm.walletAddress.get()
                    vmWalletAddressGet = vmWalletAddress.get();
                }
            }
            // 0x1a is 0x2 (name) + 0x8 + 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.walletName
                    vmWalletName = vm.getWalletName();
                }
                // Slot 1 must match the case for name in onFieldChange.
                updateRegistration(1, vmWalletName);


                if (vmWalletName != null) {
                    // read vm.walletName.get()
                    vmWalletNameGet = vmWalletName.get();
                }
            }
            // 0x1c is 0x4 (balance) + 0x8 + 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.balance
                    vmBalance = vm.getBalance();
                }
                // Slot 2 must match the case for balance in onFieldChange.
                updateRegistration(2, vmBalance);


                if (vmBalance != null) {
                    // read vm.balance.get()
                    vmBalanceGet = vmBalance.get();
                }
            }
        }
        // Only invalidateAll and the all-ones initial value set 0x10, so the 0.8f touch alpha is
        // applied on the first pass and after a full invalidation, but not on ordinary field
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {
            com.mitetra.app.binding.BindingCustomizeKt.setTouchAlpha(this.avatarIv, 0.8f);
            com.mitetra.app.binding.BindingCustomizeKt.setTouchAlpha(this.homeWalletAddressTV, 0.8f);
            com.mitetra.app.binding.BindingCustomizeKt.setTouchAlpha(this.homeWalletAssetsAddIV, 0.8f);
            com.mitetra.app.binding.BindingCustomizeKt.setTouchAlpha(this.homeWalletBalanceTV, 0.8f);
            com.mitetra.app.binding.BindingCustomizeKt.setTouchAlpha(this.homeWalletChangeIV, 0.8f);
            com.mitetra.app.binding.BindingCustomizeKt.setTouchAlpha(this.homeWalletScanIV, 0.8f);
        }
        // When vm or its address field is null, vmWalletAddressGet stays null and null is passed
        // to both the identicon seed and the shortened-address adapter.
        if ((dirtyFlags & 0x19L) != 0) {
            com.mitetra.app.binding.BindingCustomizeKt.setIdentIconSeed(this.avatarIv, vmWalletAddressGet);
            com.mitetra.app.binding.BindingCustomizeKt.setSimpleAddress(this.homeWalletAddressTV, vmWalletAddressGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Also runs with null when vm or its balance field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeWalletBalanceTV, vmBalanceGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeWalletNameTV, vmWalletNameGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this value
     * with 0x10 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.walletAddress
        flag 1 (0x2L): vm.walletName
        flag 2 (0x4L): vm.balance
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
