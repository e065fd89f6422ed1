/*
 * Concrete binding for the candidate row. It collects the inflated views into an array by id,
 * hands them to the parent constructor, and tracks pending work in a dirty-flag long that is read
 * and written under the instance lock. setCouncil only stores the model and executeBindings only
 * clears the flags, so no view content is written from the model in this class.
 */
package com.mitetra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;

public class AdapterCandidateBindingImpl extends AdapterCandidateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 has no entry here because
        // the root occupies it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.nameTV, 2);
        sViewsWithIds.put(R.id.numberTV, 3);
        sViewsWithIds.put(R.id.voteAmountTV, 4);
        sViewsWithIds.put(R.id.ballotTV, 5);
        sViewsWithIds.put(R.id.voteTV, 6);
    }

    public AdapterCandidateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers the root in slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterCandidateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // ballotTV comes from slot 5 and the root ConstraintLayout from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag; setRootTag then stores this binding on the root so the view can
        // be traced back to its binding.
        this.governanceItemBoxCL.setTag(null);
        setRootTag(root);
        // Called last, so the flags are set only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one non-zero flag. hasPendingBindings
                // therefore stays true until executeBindings sets the flags to zero.
                mDirtyFlags = 0x2L;
        }
        // Asked for outside the lock, after the flag is already set.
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
        // Only variable id 2 is handled. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type throws ClassCastException at the cast.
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
            // Clearing under the lock keeps this write consistent with hasPendingBindings and
            // invalidateAll, which may run on another thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
