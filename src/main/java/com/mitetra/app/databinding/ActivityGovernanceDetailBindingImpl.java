/*
 * Implements the governance detail binding: it finds every view of the layout once, then copies
 * fields of the view model's current GovernanceItem into nine text views. Changes arrive along
 * three paths, each setting a bit in mDirtyFlags: setViewModel sets 0x2, the observed LiveData
 * sets 0x1 through onFieldChange, and invalidateAll sets 0x4. Each path then asks the library to
 * schedule a rebind. executeBindings takes and clears those bits under the object lock, rereads
 * the model, re-registers the LiveData observer, and rewrites all nine text views together. Only
 * the first element of the LiveData's Pair is read here.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitetra.app.R;

public class ActivityGovernanceDetailBindingImpl extends ActivityGovernanceDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds assigns binding-array slots 10 to 31 to views that are referenced by id
        // but carry no binding expression. Slots 0 to 9 are filled from the layout's binding tags
        // instead. For example, slot 1 becomes titleTV and slot 9 becomes descriptionTV.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusSpaceView, 10);
        sViewsWithIds.put(R.id.activityHead, 11);
        sViewsWithIds.put(R.id.numberTV, 12);
        sViewsWithIds.put(R.id.iv, 13);
        sViewsWithIds.put(R.id.councilMemberTV, 14);
        sViewsWithIds.put(R.id.councilMemberIV, 15);
        sViewsWithIds.put(R.id.consensusNodeTV, 16);
        sViewsWithIds.put(R.id.consensusNodeIV, 17);
        sViewsWithIds.put(R.id.bg1, 18);
        sViewsWithIds.put(R.id.hashLabelTV, 19);
        sViewsWithIds.put(R.id.bg2, 20);
        sViewsWithIds.put(R.id.votePercentTV, 21);
        sViewsWithIds.put(R.id.estimatedIncomeLabelTV, 22);
        sViewsWithIds.put(R.id.estimatedIncomeTV, 23);
        sViewsWithIds.put(R.id.bg3, 24);
        sViewsWithIds.put(R.id.locationLabelTV, 25);
        sViewsWithIds.put(R.id.websiteLabelTV, 26);
        sViewsWithIds.put(R.id.emailLabelTV, 27);
        sViewsWithIds.put(R.id.githubLabelTV, 28);
        sViewsWithIds.put(R.id.telegramLabelTV, 29);
        sViewsWithIds.put(R.id.descriptionLabelTV, 30);
        sViewsWithIds.put(R.id.voteTV, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGovernanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 32-entry array: slot 0 for the root
        // ConstraintLayout, 1 to 9 for tagged views, and 10 to 31 from sViewsWithIds. The private
        // constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityGovernanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData registered under
        // local id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.mitetra.app.components.TitleBarView) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.mitetra.app.components.StatusSpaceView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            );
        // The views with binding expressions had their layout tags used by mapBindings to find
        // them; resetting the tags to null releases them for other use. setRootTag then links the
        // root view back to this binding.
        this.descriptionTV.setTag(null);
        this.emailTV.setTag(null);
        this.githubTV.setTag(null);
        this.hashTV.setTag(null);
        this.locationTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.telegramTV.setTag(null);
        this.titleTV.setTag(null);
        this.voteAmountTV.setTag(null);
        this.websiteTV.setTag(null);
        setRootTag(root);
        // Sets the dirty flags so the first executeBindings fills every text view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also clears the all-ones initial value of
                // mDirtyFlags. 0x4 is inside the 0x7 mask, so a full rebind follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is waiting. executeBindings resets the flags to 0, so this
            // turns false only after a bind pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one this binding accepts; any other id returns false so the
        // caller can tell the variable was not handled.
        if (4 == variableId) {
            setViewModel((com.mitetra.app.pages.governance.Neo3VoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mitetra.app.pages.governance.Neo3VoteViewModel ViewModel) {
        // The field is written before the dirty bit and the rebind request. That way, the
        // scheduled executeBindings reads the new model even if it runs on another thread straight
        // after.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings; the library calls this when that LiveData emits.
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<kotlin.Pair<com.mitetra.app.models.Neo3.GovernanceItem, java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<kotlin.Pair<com.mitetra.app.models.Neo3.GovernanceItem, java.lang.String>> ViewModelData, int fieldId) {
        // A LiveData change arrives with fieldId 0. It marks bit 0x1 and returns true so the
        // library schedules a rebind; any other fieldId is ignored.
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
            // The flags are copied and zeroed inside the lock, so a change arriving during the
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataFirstVotes = null;
        java.lang.String viewModelDataFirstTelegram = null;
        java.lang.String viewModelDataFirstGithub = null;
        java.lang.String viewModelDataFirstAddress = null;
        com.mitetra.app.pages.governance.Neo3VoteViewModel viewModel = mViewModel;
        java.lang.String viewModelDataFirstName = null;
        java.lang.String viewModelDataFirstLocation = null;
        androidx.lifecycle.MutableLiveData<kotlin.Pair<com.mitetra.app.models.Neo3.GovernanceItem, java.lang.String>> viewModelData = null;
        kotlin.Pair<com.mitetra.app.models.Neo3.GovernanceItem, java.lang.String> viewModelDataValue = null;
        java.lang.String viewModelDataFirstDesc = null;
        java.lang.String viewModelDataFirstWebsite = null;
        java.lang.String viewModelDataFirstEmail = null;
        com.mitetra.app.models.Neo3.GovernanceItem viewModelDataFirst = null;

        // 0x7 covers all three bits, so any kind of change rereads the whole chain. Because each
        // bit leads to the same work, a LiveData emission and a new view model are handled alike.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // This runs even when viewModelData is null. Registering null drops the observer
                // on a previous view model's LiveData, so a replaced model stops causing rebinds
                // here.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataValue = viewModelData.getValue();
                }

                // A null at any step leaves the later values null. For example, a set model whose
                // LiveData holds no value yet ends with all nine strings null, which blanks every
                // text view.
                if (viewModelDataValue != null) {
                    // read viewModel.data.getValue().getFirst()
                    viewModelDataFirst = viewModelDataValue.getFirst();
                }

                if (viewModelDataFirst != null) {
                    // read viewModel.data.getValue().getFirst().getVotes()
                    viewModelDataFirstVotes = viewModelDataFirst.getVotes();
                    // read viewModel.data.getValue().getFirst().getTelegram()
                    viewModelDataFirstTelegram = viewModelDataFirst.getTelegram();
                    // read viewModel.data.getValue().getFirst().getGithub()
                    viewModelDataFirstGithub = viewModelDataFirst.getGithub();
                    // read viewModel.data.getValue().getFirst().getAddress()
                    viewModelDataFirstAddress = viewModelDataFirst.getAddress();
                    // read viewModel.data.getValue().getFirst().getName()
                    viewModelDataFirstName = viewModelDataFirst.getName();
                    // read viewModel.data.getValue().getFirst().getLocation()
                    viewModelDataFirstLocation = viewModelDataFirst.getLocation();
                    // read viewModel.data.getValue().getFirst().getDesc()
                    viewModelDataFirstDesc = viewModelDataFirst.getDesc();
                    // read viewModel.data.getValue().getFirst().getWebsite()
                    viewModelDataFirstWebsite = viewModelDataFirst.getWebsite();
                    // read viewModel.data.getValue().getFirst().getEmail()
                    viewModelDataFirstEmail = viewModelDataFirst.getEmail();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each bound field is written on every pass, including as null. The mapping is:
            // description to descriptionTV, email to emailTV, github to githubTV, address to
            // hashTV, location to locationTV, telegram to telegramTV, name to titleTV, votes to
            // voteAmountTV, and website to websiteTV.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTV, viewModelDataFirstDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTV, viewModelDataFirstEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.githubTV, viewModelDataFirstGithub);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hashTV, viewModelDataFirstAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTV, viewModelDataFirstLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telegramTV, viewModelDataFirstTelegram);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, viewModelDataFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voteAmountTV, viewModelDataFirstVotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteTV, viewModelDataFirstWebsite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
