/*
 * Concrete binding for the transaction detail layout that finds the layout's views, hands them to
 * the abstract parent, and tracks pending work in a dirty-flag word. Construction maps the views
 * into a 26-slot array, clears the tags on hashTV and walletReceiptLL, tags the root, and calls
 * invalidateAll. invalidateAll sets bit 0x2 and requests a rebind. The later executeBindings takes
 * and clears the flags under the object lock, then gives hashTV a touch alpha of 0.8 when that bit
 * was set.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitetra.app.R;

public class ActivityNeoTransactionDetailBindingImpl extends ActivityNeoTransactionDetailBinding  {

    /**
     * No included layouts, so mapBindings resolves only the views listed in sViewsWithIds plus the
     * two tagged ones.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1, which become
     * walletReceiptLL and hashTV, are absent here and are the two views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusSpaceView, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.statusIV, 4);
        sViewsWithIds.put(R.id.statusTV, 5);
        sViewsWithIds.put(R.id.amountLabelTV, 6);
        sViewsWithIds.put(R.id.amountTV, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.timeLabelTV, 9);
        sViewsWithIds.put(R.id.timeTV, 10);
        sViewsWithIds.put(R.id.hashLabelTV, 11);
        sViewsWithIds.put(R.id.fromLabelTV, 12);
        sViewsWithIds.put(R.id.fromLL, 13);
        sViewsWithIds.put(R.id.toLabelTV, 14);
        sViewsWithIds.put(R.id.toLL, 15);
        sViewsWithIds.put(R.id.sizeLabelTV, 16);
        sViewsWithIds.put(R.id.sizeTV, 17);
        sViewsWithIds.put(R.id.blockIndexLabelTV, 18);
        sViewsWithIds.put(R.id.blockIndexTV, 19);
        sViewsWithIds.put(R.id.netFeeLabelTV, 20);
        sViewsWithIds.put(R.id.netFeeTV, 21);
        sViewsWithIds.put(R.id.systemFeeLabelTV, 22);
        sViewsWithIds.put(R.id.systemFeeTV, 23);
        sViewsWithIds.put(R.id.linkLabelTV, 24);
        sViewsWithIds.put(R.id.linkTV, 25);
    }

    public ActivityNeoTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length, one slot for each index from 0 to 25 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityNeoTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: slot 6 becomes
        // amountLabelTV first, slot 1 becomes hashTV eighth, and slot 0 becomes walletReceiptLL
        // last; the 0 means no observable fields are tracked, matching onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (com.mitetra.app.components.StatusSpaceView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.mitetra.app.components.TitleBarView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Drops the tags on the two views not listed in sViewsWithIds once the mapping is
        // finished.
        this.hashTV.setTag(null);
        this.walletReceiptLL.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules the first executeBindings; without it hashTV gets no alpha until something
        // else invalidates the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, and assigning rather than OR-ing
                // replaces whatever flags were set before.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated variable id of "vm"
        if (5 == variableId) {
            // A variable of any other type throws ClassCastException here.
            setVm((com.mitetra.app.pages.transaction.NeoTransferViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller learns the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.mitetra.app.pages.transaction.NeoTransferViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means an invalidateAll that runs during this
        // pass leaves its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2, so 0x2 & 0x2 is nonzero and the alpha is applied;
        // a second call with no new invalidation sees 0 and does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            com.mitetra.app.binding.BindingCustomizeKt.setTouchAlpha(this.hashTV, 0.8f);
        }
    }
    /**
     * Holds all ones only until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
