/*
 * Concrete binding for activity_main. The constructor maps the view tree into four slots and
 * passes slots 1 to 3 to the base class as its typed views. It then clears the root's own tag,
 * tags the root with this binding and requests the first rebind. The dirty flags are read and
 * written only while holding the lock on this, and hasPendingBindings reports true until
 * executeBindings sets them back to zero.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitetra.app.R;

/**
 * The layout has no binding expressions: the viewModel is only stored, and executeBindings only
 * clears the flags.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * The layout includes no other layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table maps each view id to the slot in which mapBindings stores that view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the tagged root ("layout/activity_main_0"); the three views with ids take
        // slots 1 to 3.
        sViewsWithIds.put(R.id.statusSpaceView, 1);
        sViewsWithIds.put(R.id.mainPagerVP, 2);
        sViewsWithIds.put(R.id.mainNavigator, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields (0). The arguments follow the base constructor's
        // order, so slot 3 (navigator) comes first and slot 1 (spacer) last.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.mitetra.app.components.StatusSpaceView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // This clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // This tags the root with this binding, so later bind calls on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that executeBindings uses when it clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the viewModel variable.
        if (4 == variableId) {
            setViewModel((com.mitetra.app.pages.main.MainViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mitetra.app.pages.main.MainViewModel ViewModel) {
        // The model is stored without setting a dirty flag or requesting a rebind, so changing it
        // never schedules a binding pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that happens, and afterwards hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
