/*
 * Implements two-way binding between the text of the appSearchSV EditText and the view model's
 * observable searchKey field. A single long of dirty bits records what changed: the searchKey
 * observable, the view model reference, and a full invalidation. The setters and change callbacks
 * set these bits under a lock and request a rebind. executeBindings takes and clears the bits,
 * re-reads searchKey, writes its text into the EditText, and on a full invalidation installs a
 * text watcher. Through that watcher, user edits flow back into searchKey.
 */
package com.mitetra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mitetra.app.R;

public class ActivityAppSearchBindingImpl extends ActivityAppSearchBinding  {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 and 1, the root
     * and the EditText, are not listed here; they are found by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusSpaceView, 2);
        sViewsWithIds.put(R.id.appSearchCancelTV, 3);
        sViewsWithIds.put(R.id.appSearchPagerVP, 4);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener appSearchSVandroidTextAttrChanged = new InverseBindingListener() {
        // Called when the user edits the EditText. It copies the current text into searchKey, and
        // does nothing if the view model or searchKey is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKey.get()
            //         is viewModel.searchKey.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(appSearchSV);
            // localize variables for thread safety
            // viewModel.searchKey != null
            boolean viewModelSearchKeyJavaLangObjectNull = false;
            // viewModel.searchKey
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchKey = null;
            // viewModel
            com.mitetra.app.pages.apps.AppSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Each null check guards the next dereference, so clearing the view model during
            // typing does not crash.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchKey = viewModel.getSearchKey();

                viewModelSearchKeyJavaLangObjectNull = (viewModelSearchKey) != (null);
                if (viewModelSearchKeyJavaLangObjectNull) {

                    viewModelSearchKey.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows it to the
     * full-invalidation bit, 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views (slots 0 to 4) from the root's tree before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAppSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observable slot, slot 0, which holds searchKey.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.mitetra.app.components.StatusSpaceView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags that mapBindings used to find these views are cleared, so they cannot be
        // matched again.
        this.appSearchSV.setTag(null);
        this.walletReceiptLL.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to run the full-invalidation work, including
        // installing the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The single bit 0x4 still passes every mask in
                // executeBindings (0x7 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the only variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false.
        if (4 == variableId) {
            setViewModel((com.mitetra.app.pages.apps.AppSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mitetra.app.pages.apps.AppSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the model reference as changed. Since 0x2 & 0x7 is not zero, the next pass
            // re-reads searchKey from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so notifications from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchKey(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchKey, int fieldId) {
        // fieldId 0 means the observable itself changed, as an ObservableField does on set. Other
        // field ids do not mark the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so changes that arrive during
            // this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.searchKey
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchKey = null;
        // viewModel.searchKey.get()
        java.lang.String viewModelSearchKeyGet = null;
        // viewModel
        com.mitetra.app.pages.apps.AppSearchViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits. For example, a searchKey change alone (0x1) still
        // re-reads the value here.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchKey
                    viewModelSearchKey = viewModel.getSearchKey();
                }
                // Rebinds slot 0 to the current searchKey observable, or to none when it is null,
                // so later set calls reach onFieldChange.
                updateRegistration(0, viewModelSearchKey);

                if (viewModelSearchKey != null) {
                    // read viewModel.searchKey.get()
                    viewModelSearchKeyGet = viewModelSearchKey.get();
                }
        }
        // The text is written even when it is null. In that case the adapter empties the EditText.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appSearchSV, viewModelSearchKeyGet);
        }
        // Only invalidateAll sets 0x4. As a result, the watcher is installed on the first pass and
        // again after each full invalidation, not on every text change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.appSearchSV, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, appSearchSVandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.searchKey
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
