/*
 * Concrete governance-row binding. It gathers the layout's views into an array by id, passes them
 * to the parent constructor, and records whether a rebind is due in a dirty-flag long guarded by
 * the instance lock. Assigning the council model only stores it and executeBindings only resets
 * the flags, so view contents are not derived from the model here.
 */
package com.mitetra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;

public class AdapterGovernanceBindingImpl extends AdapterGovernanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Children fill slots 1 to 7; slot 0 belongs to the root, which is why no id maps to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.nameTV, 2);
        sViewsWithIds.put(R.id.locationTV, 3);
        sViewsWithIds.put(R.id.numberTV, 4);
        sViewsWithIds.put(R.id.voteAmountTV, 5);
        sViewsWithIds.put(R.id.ballotTV, 6);
        sViewsWithIds.put(R.id.voteTV, 7);
    }

    public AdapterGovernanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterGovernanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so bindings[3] (locationTV) is passed
        // before bindings[2] (nameTV), and the root in bindings[0] becomes governanceItemBoxCL.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.governanceItemBoxCL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with a single non-zero flag, then asks the
                // base class to schedule executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes, so a concurrent reset in executeBindings is
            // seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only id handled; every other id returns false without touching the
        // binding.
        if (2 == variableId) {
            setCouncil((com.mitetra.app.pages.governance.GovernanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCouncil(@Nullable com.mitetra.app.pages.governance.GovernanceViewModel Council) {
        this.mCouncil = Council;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
