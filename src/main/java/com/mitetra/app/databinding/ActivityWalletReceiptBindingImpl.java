/*
 * Binds the wallet receipt screen's views into typed fields and, on its first binding pass, gives
 * the copy, share and address text views a touch alpha of 0.8. The public constructor collects the
 * views through mapBindings. The private constructor hands them to the parent class and calls
 * invalidateAll, and executeBindings later consumes the dirty flag that call set. That single flag
 * bit is the only state shared between these steps, and it is read and written under this object's
 * lock.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;

public class ActivityWalletReceiptBindingImpl extends ActivityWalletReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the 11-slot array that mapBindings fills. Slots
        // 4 to 10 come from these ids, while slots 0 to 3 are views located through their layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusSpaceView, 4);
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.walletReceiptBodyBoxSV, 6);
        sViewsWithIds.put(R.id.walletReceiptQrCodeIV, 7);
        sViewsWithIds.put(R.id.walletReceiptQrCodeTipTV, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.line2, 10);
    }

    public ActivityWalletReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWalletReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mitetra.app.components.MyTextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (com.mitetra.app.components.MyTextView) bindings[2]
            , (com.mitetra.app.components.StatusSpaceView) bindings[4]
            , (com.mitetra.app.components.TitleBarView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // These four views are the tag-located slots 3, 2, 1 and 0, and their tags are cleared now
        // that mapping has used them.
        this.copyTV.setTag(null);
        this.shareTV.setTag(null);
        this.walletReceiptAddressTV.setTag(null);
        this.walletReceiptLL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is this binding's only flag. Assigning rather than or-ing replaces the
                // all-ones initial value, so executeBindings sees exactly this bit.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a flag set while this pass runs
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit drives this block, so the alpha is applied on the pass after
        // invalidateAll and not otherwise.
        if ((dirtyFlags & 0x1L) != 0) {
                com.mitetra.app.binding.BindingCustomizeKt.setTouchAlpha(this.copyTV, 0.8F);
                com.mitetra.app.binding.BindingCustomizeKt.setTouchAlpha(this.shareTV, 0.8F);
                com.mitetra.app.binding.BindingCustomizeKt.setTouchAlpha(this.walletReceiptAddressTV, 0.8F);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
