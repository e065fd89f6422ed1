/*
 * Implements the activity_governance binding: it maps nineteen views into an array, hands eighteen
 * to the parent's typed fields and keeps the root ConstraintLayout separately. A 64-bit dirty mask
 * records whether a rebind is pending. The constructor calls invalidateAll, which sets the mask
 * and requests a rebind, and executeBindings clears it. executeBindings writes no view from the
 * model, and no observable field is registered, so setting a view model changes only the stored
 * reference.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitetra.app.R;

public class ActivityGovernanceBindingImpl extends ActivityGovernanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * eighteen ids take slots 1 through 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusSpaceView, 1);
        sViewsWithIds.put(R.id.activityHead, 2);
        sViewsWithIds.put(R.id.titleTV, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.voteProgressBar, 5);
        sViewsWithIds.put(R.id.voteLabelTV, 6);
        sViewsWithIds.put(R.id.votePercentTV, 7);
        sViewsWithIds.put(R.id.voteAmountTV, 8);
        sViewsWithIds.put(R.id.cycleTV, 9);
        sViewsWithIds.put(R.id.cycleProgress, 10);
        sViewsWithIds.put(R.id.bg1, 11);
        sViewsWithIds.put(R.id.bg2, 12);
        sViewsWithIds.put(R.id.candidateTV, 13);
        sViewsWithIds.put(R.id.candidateAmountTV, 14);
        sViewsWithIds.put(R.id.councilTV, 15);
        sViewsWithIds.put(R.id.councilAmountTV, 16);
        sViewsWithIds.put(R.id.tabLayout, 17);
        sViewsWithIds.put(R.id.viewPager, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGovernanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root at index 0 plus the eighteen ids in sViewsWithIds. sIncludes is
        // null, so no included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityGovernanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent constructor's parameter order, not slot order. For example,
        // candidateAmountTV comes from slot 14 and candidateTV from slot 13. The 0 means no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (com.mitetra.app.components.TitleBarView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.moos.library.HorizontalProgressView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.mitetra.app.components.StatusSpaceView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.moos.library.CircleProgressView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the whole mask with the single bit 0x2, so hasPendingBindings reports
                // true until executeBindings resets it.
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
        // Only variable id 4 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (4 == variableId) {
            setViewModel((com.mitetra.app.pages.governance.GovernanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mitetra.app.pages.governance.GovernanceViewModel ViewModel) {
        // Only stores the reference that getViewModel returns; it sets no dirty bit and requests
        // no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding registers no observables, so no field change can mark it
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the mask to zero, which makes hasPendingBindings false. Nothing is read from
            // mViewModel or written to a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
