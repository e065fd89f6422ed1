/*
 * Concrete binding for activity_transaction_history. The constructor maps every view with an id
 * into a fixed array by slot number and passes the array entries, cast, to the abstract parent's
 * fields. A dirty-flag field, guarded by synchronized blocks, tracks whether a rebind is pending.
 * executeBindings only clears that flag and setViewModel only stores the reference, so no view is
 * updated from the view model here.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;

public class ActivityTransactionHistoryBindingImpl extends ActivityTransactionHistoryBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ten ids
        // take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusSpaceView, 1);
        sViewsWithIds.put(R.id.activityHead, 2);
        sViewsWithIds.put(R.id.transactionHistoryTypeLL, 3);
        sViewsWithIds.put(R.id.transactionHistoryTypeTV, 4);
        sViewsWithIds.put(R.id.transactionHistoryTypeArrowIV, 5);
        sViewsWithIds.put(R.id.transactionHistoryTimeLL, 6);
        sViewsWithIds.put(R.id.transactionHistoryTimeTV, 7);
        sViewsWithIds.put(R.id.transactionHistoryTimeArrowIV, 8);
        sViewsWithIds.put(R.id.smartListPagerSRL, 9);
        sViewsWithIds.put(R.id.transactionHistoryListRV, 10);
    }
    /**
     * The layout root as seen through bindings[0].
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityTransactionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root slot plus the ten mapped ids. mapBindings fills the array
        // by walking the view tree once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observed-field count. Each argument casts the slot chosen by
        // sViewsWithIds; for example, bindings[2] is activityHead because R.id.activityHead was
        // put at 2.
        super(bindingComponent, root, 0
            , (com.mitetra.app.components.TitleBarView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (com.mitetra.app.components.StatusSpaceView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so the
        // library can find the binding from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bindings dirty and requests a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing, replacing whatever flags were set; any nonzero
                // value makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock so scheduling does not run while holding this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use when
            // writing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and routed to setViewModel; any other id leaves
        // everything unchanged and returns false.
        if (4 == variableId) {
            setViewModel((com.mitetra.app.pages.transaction.TransactionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mitetra.app.pages.transaction.TransactionHistoryViewModel ViewModel) {
        // Stores the reference only; no dirty flag is set and no rebind is requested, so assigning
        // a view model schedules nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields (the count passed to super is 0), so no change
        // notification ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, after which hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
