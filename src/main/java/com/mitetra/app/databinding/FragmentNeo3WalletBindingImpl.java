/*
 * Implements the wallet home binding: it maps the layout's views into an indexed array, shows the
 * view model's balance, wallet name and address in three text views, and rebinds only what has
 * changed. Each change source sets a bit in mDirtyFlags under a lock: setting the wallet,
 * invalidation, or one of the three ObservableField values changing. A rebind is then requested.
 * executeBindings takes and clears those bits, reads only the fields whose masks match, registers
 * listeners on the current ObservableFields, and writes the matching text views. Listener slots
 * 0–2 must stay aligned between updateRegistration and onFieldChange.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitetra.app.R;

public class FragmentNeo3WalletBindingImpl extends FragmentNeo3WalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to their slots in the bindings array. Slots 0–3 are absent because those views
     * are found through their binding tags instead of IDs: 0 is the root, 1 the name, 2 the
     * balance and 3 the address.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.homeWalletScanIV, 4);
        sViewsWithIds.put(R.id.homeWalletChangeIV, 5);
        sViewsWithIds.put(R.id.smartListPagerSRL, 6);
        sViewsWithIds.put(R.id.homeWalletTopBg, 7);
        sViewsWithIds.put(R.id.homeWalletMenuIV, 8);
        sViewsWithIds.put(R.id.homeWalletBalanceLabelTV, 9);
        sViewsWithIds.put(R.id.homeWalletClaimLogoBg, 10);
        sViewsWithIds.put(R.id.homeWalletClaimLogoIV, 11);
        sViewsWithIds.put(R.id.homeWalletClaimBalanceTV, 12);
        sViewsWithIds.put(R.id.homeWalletClaimBtnMTV, 13);
        sViewsWithIds.put(R.id.homeWalletClaimLine, 14);
        sViewsWithIds.put(R.id.homeWalletClaimGroup, 15);
        sViewsWithIds.put(R.id.homeWalletAssetTL, 16);
        sViewsWithIds.put(R.id.homeWalletAssetsAddIV, 17);
        sViewsWithIds.put(R.id.homeWalletVP, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNeo3WalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 19 slots, one per bound view, slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentNeo3WalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 allocates listener slots for the balance, walletName and walletAddress
        // observables. The array indexes must match the ID map and the tag order described above.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.mitetra.app.components.MyTextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags do not
        // stay on the views.
        this.homeWalletAddressTV.setTag(null);
        this.homeWalletBalanceTV.setTag(null);
        this.homeWalletNameTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x10, so the first executeBindings pass reads
        // every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 is part of all three read masks (0x19, 0x1a and 0x1c), so this single bit
                // refreshes all three texts.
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
        // Only this variable ID is recognised. Any other ID returns false so that other bindings
        // can handle it.
        if (6 == variableId) {
            setWallet((com.mitetra.app.pages.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallet(@Nullable com.mitetra.app.pages.main.MainViewModel Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            // Flag 3 appears in every read mask. A new wallet therefore re-reads all three fields
            // and moves the listener registrations to its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cases match the slots passed to updateRegistration in executeBindings: 0
                // balance, 1 walletName, 2 walletAddress.
                return onChangeWalletBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWalletWalletName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWalletWalletAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletBalance(androidx.databinding.ObservableField<java.lang.String> WalletBalance, int fieldId) {
        // fieldId 0 is a whole-object change, which ObservableField.set reports. Any other
        // property ID is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletWalletName(androidx.databinding.ObservableField<java.lang.String> WalletWalletName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletWalletAddress(androidx.databinding.ObservableField<java.lang.String> WalletWalletAddress, int fieldId) {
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
            // Takes a snapshot and clears the flags in one locked step. A change that arrives
            // during binding sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> value = null;
        java.lang.String walletBalance = null;
        java.lang.String walletName = null;
        java.lang.String walletAddress = null;
        // 0x1f covers every flag. With no bits set, nothing is read and nothing is written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a balance change sets only 0x1. 0x1 & 0x19 is nonzero, but 0x1 & 0x1a and
            // 0x1 & 0x1c are 0, so only the balance is read and written.
            if ((dirtyFlags & 0x19L) != 0) {
                        // read wallet.balance
                        value = (mWallet != null) ? mWallet.getBalance() : null;
                        // Swaps slot 0's listener to the current observable. Passing null, when
                        // there is no wallet or no balance field, removes the old registration.
                        updateRegistration(0, value);
                if (value != null) {
                    // read wallet.balance.get()
                    walletBalance = value.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                        // read wallet.walletName
                        value = (mWallet != null) ? mWallet.getWalletName() : null;
                        updateRegistration(1, value);
                if (value != null) {
                    // read wallet.walletName.get()
                    walletName = value.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                        // read wallet.walletAddress
                        value = (mWallet != null) ? mWallet.getWalletAddress() : null;
                        updateRegistration(2, value);
                if (value != null) {
                    // read wallet.walletAddress.get()
                    walletAddress = value.get();
                }
            }
        }
        // When mWallet is null, walletAddress stays null here, so the text view is set to null.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeWalletAddressTV, walletAddress);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeWalletBalanceTV, walletBalance);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeWalletNameTV, walletName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallet.balance
        flag 1 (0x2L): wallet.walletName
        flag 2 (0x4L): wallet.walletAddress
        flag 3 (0x8L): wallet
        flag 4 (0x10L): null
    flag mapping end*/
}
