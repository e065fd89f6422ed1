/*
 * Keeps two text views in step with two observable strings on AssetDetailViewModel: money and
 * assetBalance. Four dirty bits in one long track what changed: money, assetBalance, the model
 * reference, and a full invalidation. The setter and the observable callbacks set these bits under
 * a lock and ask for a rebind. executeBindings takes and clears the bits, re-reads and
 * re-registers only the observables whose bits or masks are hit, and updates only the matching
 * text views.
 */
package com.mitetra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;

public class ActivityAssetDetailBindingImpl extends ActivityAssetDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are mapped to slots 3 to 9 of the bindings array. Slots 0 to 2, the root and the two
        // bound text views, are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusSpaceView, 3);
        sViewsWithIds.put(R.id.activityHead, 4);
        sViewsWithIds.put(R.id.smartListPagerSRL, 5);
        sViewsWithIds.put(R.id.assetDetailReceiptMTV, 6);
        sViewsWithIds.put(R.id.assetDetailTransferLineV, 7);
        sViewsWithIds.put(R.id.assetDetailTransferMTV, 8);
        sViewsWithIds.put(R.id.rv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityAssetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots (0 to 9) from the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAssetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves slot 0 for money and slot 1 for assetBalance.
        super(bindingComponent, root, 2
            , (com.mitetra.app.components.TitleBarView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.mitetra.app.components.MyTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.mitetra.app.components.MyTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.mitetra.app.components.StatusSpaceView) bindings[3]
            );
        this.assetDetailBalanceTV.setTag(null);
        this.assetDetailMoneyTV.setTag(null);
        // The root is a ConstraintLayout held only here; its tag is cleared like those of the
        // other tagged views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xf, 0xd and 0xe masks, so a full invalidation refreshes
                // both texts.
                mDirtyFlags = 0x8L;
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
        if (4 == variableId) {
            setViewModel((com.mitetra.app.pages.asset.AssetDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mitetra.app.pages.asset.AssetDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is contained in both 0xd and 0xe, so a new model re-reads both money and
            // assetBalance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is money and slot 1 is assetBalance, matching the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAssetBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        // Only fieldId 0, the whole observable, marks money dirty. 0x1 passes 0xd but not 0xe, so
        // only the money text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAssetBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelAssetBalance, int fieldId) {
        // Marks assetBalance dirty. 0x2 passes 0xe but not 0xd, so only the balance text is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap under the lock keeps changes that arrive during this pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.assetBalance.get()
        java.lang.String viewModelAssetBalanceGet = null;
        // viewModel.money.get()
        java.lang.String viewModelMoneyGet = null;
        // localize variables for thread safety
        // viewModel
        com.mitetra.app.pages.asset.AssetDetailViewModel viewModel = mViewModel;
        // viewModel.assetBalance
        androidx.databinding.ObservableField<java.lang.String> viewModelAssetBalance = null;
        // viewModel.money
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;

        // 0xf is any bit at all. The inner masks then decide which observable to read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is money, model and full (0x1 | 0x4 | 0x8). For example, flags 0x2 fail this
            // mask, so money is neither read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.getMoney();
                    }
                    // Points slot 0 at the current money observable, or clears it when the model
                    // or field is null.
                    updateRegistration(0, viewModelMoney);

                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }
            }
            // 0xe is assetBalance, model and full (0x2 | 0x4 | 0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.assetBalance
                        viewModelAssetBalance = viewModel.getAssetBalance();
                    }
                    updateRegistration(1, viewModelAssetBalance);

                    if (viewModelAssetBalance != null) {
                        // read viewModel.assetBalance.get()
                        viewModelAssetBalanceGet = viewModelAssetBalance.get();
                    }
            }
        }
        // When the model or field is null, null text is written, and the adapter empties the view.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetDetailBalanceTV, viewModelAssetBalanceGet);
        }
        // Uses the same 0xd mask that guarded the read, so the value written is the one just
        // fetched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetDetailMoneyTV, viewModelMoneyGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.money
        flag 1 (0x2L): viewModel.assetBalance
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
