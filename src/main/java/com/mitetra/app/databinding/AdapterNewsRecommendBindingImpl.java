/*
 * Concrete binding for adapter_news_recommend that copies a NewItem's content and title into two
 * text views. setNews and invalidateAll record what changed as bits in mDirtyFlags under the
 * object lock, then request a rebind. executeBindings later takes and clears those bits, and when
 * either of the two low bits is set it reads the model and writes both texts. The other six views
 * are only located and never written here. No observable fields are registered, so onFieldChange
 * always reports no change.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitetra.app.R;

public class AdapterNewsRecommendBindingImpl extends AdapterNewsRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the six views that are only referenced to their slots 3 through 8 in the
        // array that mapBindings fills; slots 0 to 2 (root, title, content) have no entry here,
        // and they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adapterRecommendDateTV, 3);
        sViewsWithIds.put(R.id.adapterRecommendTimeCircleIV, 4);
        sViewsWithIds.put(R.id.adapterRecommendTimeTV, 5);
        sViewsWithIds.put(R.id.adapterRecommendSourceTV, 6);
        sViewsWithIds.put(R.id.adapterRecommendShareTV, 7);
        sViewsWithIds.put(R.id.adapterRecommendLine, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterNewsRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates nine slots, indexes 0 through 8 as used below, then delegates to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterNewsRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the id map above: for example, bindings[3] is the date view
        // because sViewsWithIds maps adapterRecommendDateTV to 3. A local field count of zero
        // means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.adapterRecommendContentTV.setTag(null);
        this.adapterRecommendTitleTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills both texts even if setNews is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits; 0x2 alone still passes the
                // 0x3 test in executeBindings, because 0x2 & 0x3 = 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so the flags are seen in a consistent
            // state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; a value that is not a NewItem fails the cast with
        // ClassCastException, and any other id returns false so the caller knows nothing was
        // applied.
        if (3 == variableId) {
            setNews((com.mitetra.app.models.NewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable com.mitetra.app.models.NewItem News) {
        this.mNews = News;
        synchronized(this) {
            // OR keeps any pending full invalidation (0x2) next to the model bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 3 that setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setNews that arrives
            // during this bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsContent = null;
        java.lang.String newsTitle = null;
        com.mitetra.app.models.NewItem news = mNews;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and those nulls are still passed to the
                // two text views below.
                if (news != null) {
                    // read news.content
                    newsContent = news.getContent();
                    // read news.title
                    newsTitle = news.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked case: after setNews(item) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
            // item's content and title go into these views; with flags 0, nothing is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterRecommendContentTV, newsContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterRecommendTitleTV, newsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
