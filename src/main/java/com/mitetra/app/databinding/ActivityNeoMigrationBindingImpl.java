/*
 * Binds the migration screen layout to a MigrationViewModel. Nine ObservableField<String> values
 * feed text views, edit texts, two asset images and the alpha of migrationTV. Four text watchers
 * push edits from amountET, fromAssetTV, migrationAddressET and toAssetTV back into their fields.
 * One long mDirtyFlags, guarded by synchronized(this), records what changed: bits 0x1 to 0x100 are
 * the nine fields by local id, 0x200 is a new view model and 0x400 is a full rebind. Field
 * callbacks and setViewModel set bits and request a rebind, and executeBindings later drains the
 * bits and updates only views whose mask matches, while a tap on maxTV goes through mCallback3 to
 * _internalCallbackOnClick and on to migrationAll.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitetra.app.R;

/**
 * Implementing OnClickListener.Listener lets click callbacks created with this binding as target
 * come back into _internalCallbackOnClick together with their source id.
 */
public class ActivityNeoMigrationBindingImpl extends ActivityNeoMigrationBinding implements com.mitetra.app.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout binds no included layouts, and mapBindings is handed null for
     * them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to a fixed slot in the bindings
        // array. Slots 12 to 29 sit after slots 0 to 11, which mapBindings fills with the root and
        // the views that carry binding expressions, giving 30 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusSpaceView, 12);
        sViewsWithIds.put(R.id.activityHead, 13);
        sViewsWithIds.put(R.id.headIV, 14);
        sViewsWithIds.put(R.id.fromLabelTV, 15);
        sViewsWithIds.put(R.id.fromAssetBg, 16);
        sViewsWithIds.put(R.id.fromAssetArrowIV, 17);
        sViewsWithIds.put(R.id.toLabelTV, 18);
        sViewsWithIds.put(R.id.toAssetBg, 19);
        sViewsWithIds.put(R.id.toAssetArrowIV, 20);
        sViewsWithIds.put(R.id.amountLabelTV, 21);
        sViewsWithIds.put(R.id.receiveLabelTV, 22);
        sViewsWithIds.put(R.id.line, 23);
        sViewsWithIds.put(R.id.balanceLabelTV, 24);
        sViewsWithIds.put(R.id.addressLabelTV, 25);
        sViewsWithIds.put(R.id.addressBookIV, 26);
        sViewsWithIds.put(R.id.line2, 27);
        sViewsWithIds.put(R.id.fromAssetGroup, 28);
        sViewsWithIds.put(R.id.toAssetGroup, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs each time amountET's text changes once its watcher is attached in executeBindings.
        // The copied text lands in viewModel.amount, whose set fires onChangeViewModelAmount,
        // marks bit 0x40 and so schedules a pass that re-evaluates the migrate button. Nothing is
        // written when the view model or its amount field is null.
        @Override
        public void onChange() {
            // writes the text of amountET back to viewModel.amount
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountET);
            // mViewModel is read once into a local so that a setViewModel running at the same time
            // cannot swap it between the null check and the use.
            com.mitetra.app.pages.migration.MigrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAmount = viewModel.getAmount();
                if (viewModelAmount != null) {
                    viewModelAmount.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener fromAssetTVandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes fromAssetTV's text into fromAssetName, which marks bit 0x10 and rewrites the same
        // view on the next pass.
        @Override
        public void onChange() {
            // writes the text of fromAssetTV back to viewModel.fromAssetName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fromAssetTV);
            com.mitetra.app.pages.migration.MigrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFromAssetName = viewModel.getFromAssetName();
                if (viewModelFromAssetName != null) {
                    viewModelFromAssetName.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener migrationAddressETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edits of the address field into migrationAddress, marking bit 0x2, which is part
        // of mask 0x642 and therefore also re-evaluates whether migration is enabled.
        @Override
        public void onChange() {
            // writes the text of migrationAddressET back to viewModel.migrationAddress
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(migrationAddressET);
            com.mitetra.app.pages.migration.MigrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMigrationAddress = viewModel.getMigrationAddress();
                if (viewModelMigrationAddress != null) {
                    viewModelMigrationAddress.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener toAssetTVandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes toAssetTV's text into toAssetNameStr, marking bit 0x4 for the next pass; as with
        // the others, a null view model or field drops the edit.
        @Override
        public void onChange() {
            // writes the text of toAssetTV back to viewModel.toAssetNameStr
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(toAssetTV);
            com.mitetra.app.pages.migration.MigrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelToAssetNameStr = viewModel.getToAssetNameStr();
                if (viewModelToAssetNameStr != null) {
                    viewModelToAssetNameStr.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Used with an already inflated root. mapBindings walks the view tree and returns a 30-slot
     * array in which index 0 is the root, 1 to 11 are the views with binding expressions and 12 to
     * 29 are the views listed in sViewsWithIds.
     */
    public ActivityNeoMigrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityNeoMigrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local field ids, 0 to 8, that onFieldChange handles.
        // The casts must stay in the order the superclass constructor declares its view fields, or
        // views get assigned to the wrong fields.
        super(bindingComponent, root, 9
            , (com.mitetra.app.components.TitleBarView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (com.mitetra.app.components.StatusSpaceView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        // The tags on bound views were only needed by mapBindings to locate them, so each is
        // cleared here.
        this.amountET.setTag(null);
        this.amountMoneyTV.setTag(null);
        this.balanceTV.setTag(null);
        this.fromAssetIV.setTag(null);
        this.fromAssetTV.setTag(null);
        this.maxTV.setTag(null);
        // Slot 0 of the bindings array is the layout root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.migrationAddressET.setTag(null);
        this.migrationTV.setTag(null);
        this.receiveTV.setTag(null);
        this.toAssetIV.setTag(null);
        this.toAssetTV.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.mitetra.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which is also the one that attaches the text watchers and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x400 alone stands for every binding because each
                // mask in executeBindings includes it. For example, 0x642 & 0x400 is non-zero.
                // This also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set in mDirtyFlags means a change has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable id this binding accepts, and any other id returns false so the
        // caller learns it was not applied. A value of the wrong type fails the cast with
        // ClassCastException.
        if (4 == variableId) {
            setViewModel((com.mitetra.app.pages.migration.MigrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mitetra.app.pages.migration.MigrationViewModel ViewModel) {
        // Bit 0x200 makes every field branch run again, since each field mask from 0x601 to 0x700
        // contains it. During that pass updateRegistration moves the nine field listeners from the
        // old view model's observables to the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable 4 changed, before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 is
        // amountMoney, 1 migrationAddress, and so on up to 8 for toAssetIconStr. Each case sets
        // bit 1 << localFieldId, so id 6 sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmountMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMigrationAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelToAssetNameStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelReceiveAmountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFromAssetName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFromAssetIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBalanceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelToAssetIconStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelAmountMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelAmountMoney, int fieldId) {
        // Only fieldId 0, the id ObservableField reports when its whole value is set, marks the
        // view dirty. Returning true is what makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMigrationAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelMigrationAddress, int fieldId) {
        // Bit 0x2 appears in mask 0x602, which rewrites the address field, and in 0x642, which
        // recomputes migrationEnabled and migrationTV's alpha.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToAssetNameStr(androidx.databinding.ObservableField<java.lang.String> ViewModelToAssetNameStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveAmountStr(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAmountStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromAssetName(androidx.databinding.ObservableField<java.lang.String> ViewModelFromAssetName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromAssetIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelFromAssetIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        // Bit 0x40 feeds two masks: 0x640 rewrites amountET, and 0x642 recomputes migrationEnabled
        // and the alpha of migrationTV.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToAssetIconStr(androidx.databinding.ObservableField<java.lang.String> ViewModelToAssetIconStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A field change arriving during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null, false or 0 default when its branch is skipped. Every view
        // write below is guarded by a mask contained in the mask of the branch that fills its
        // value, so a default is never written by accident.
        java.lang.String viewModelAmountMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMigrationAddress = null;
        java.lang.String viewModelMigrationAddressGet = null;
        java.lang.String viewModelToAssetNameStrGet = null;
        java.lang.String viewModelReceiveAmountStrGet = null;
        java.lang.String viewModelFromAssetNameGet = null;
        java.lang.String viewModelFromAssetIconGet = null;
        java.lang.String viewModelAmountGet = null;
        boolean viewModelAmountNotEmpty = false;
        java.lang.String viewModelBalanceStrGet = null;
        java.lang.String viewModelToAssetIconStrGet = null;
        boolean viewModelMigrationAddressNotEmpty = false;
        boolean migrationEnabled = false;
        float migrationAlpha = 0f;
        com.mitetra.app.pages.migration.MigrationViewModel viewModel = mViewModel;

        // 0x7ff covers bits 0x1 through 0x400, that is, every field, the view model and the full
        // rebind. The derived bits 0x800 to 0x4000 are added to the local copy only inside this
        // block.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each field branch follows the same three steps: fetch the field from the view model,
            // re-register it under its local id, then read its current value. With no view model
            // the field is null, which drops the old registration and leaves the value null.
            if ((dirtyFlags & 0x601L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAmountMoney = null;
                    if (viewModel != null) {
                        // read viewModel.amountMoney
                        viewModelAmountMoney = viewModel.getAmountMoney();
                    }
                    // Registering under local id 0 is what routes later sets on amountMoney into
                    // onFieldChange as case 0.
                    updateRegistration(0, viewModelAmountMoney);


                    if (viewModelAmountMoney != null) {
                        // read viewModel.amountMoney.get()
                        viewModelAmountMoneyGet = viewModelAmountMoney.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    // viewModelMigrationAddress is declared outside this block because the 0x4000
                    // branch below can fetch it again when this branch did not run.
                    if (viewModel != null) {
                        // read viewModel.migrationAddress
                        viewModelMigrationAddress = viewModel.getMigrationAddress();
                    }
                    updateRegistration(1, viewModelMigrationAddress);


                    if (viewModelMigrationAddress != null) {
                        // read viewModel.migrationAddress.get()
                        viewModelMigrationAddressGet = viewModelMigrationAddress.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelToAssetNameStr = null;
                    if (viewModel != null) {
                        // read viewModel.toAssetNameStr
                        viewModelToAssetNameStr = viewModel.getToAssetNameStr();
                    }
                    updateRegistration(2, viewModelToAssetNameStr);


                    if (viewModelToAssetNameStr != null) {
                        // read viewModel.toAssetNameStr.get()
                        viewModelToAssetNameStrGet = viewModelToAssetNameStr.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAmountStr = null;
                    if (viewModel != null) {
                        // read viewModel.receiveAmountStr
                        viewModelReceiveAmountStr = viewModel.getReceiveAmountStr();
                    }
                    updateRegistration(3, viewModelReceiveAmountStr);


                    if (viewModelReceiveAmountStr != null) {
                        // read viewModel.receiveAmountStr.get()
                        viewModelReceiveAmountStrGet = viewModelReceiveAmountStr.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelFromAssetName = null;
                    if (viewModel != null) {
                        // read viewModel.fromAssetName
                        viewModelFromAssetName = viewModel.getFromAssetName();
                    }
                    updateRegistration(4, viewModelFromAssetName);


                    if (viewModelFromAssetName != null) {
                        // read viewModel.fromAssetName.get()
                        viewModelFromAssetNameGet = viewModelFromAssetName.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelFromAssetIcon = null;
                    if (viewModel != null) {
                        // read viewModel.fromAssetIcon
                        viewModelFromAssetIcon = viewModel.getFromAssetIcon();
                    }
                    updateRegistration(5, viewModelFromAssetIcon);


                    if (viewModelFromAssetIcon != null) {
                        // read viewModel.fromAssetIcon.get()
                        viewModelFromAssetIconGet = viewModelFromAssetIcon.get();
                    }
            }
            // Mask 0x642 also includes bit 0x2, so an address edit reruns this block too, and the
            // enabled test always sees a current amount.
            if ((dirtyFlags & 0x642L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateRegistration(6, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
                    // read !viewModel.amount.get().isEmpty()
                    viewModelAmountNotEmpty = !(viewModelAmountGet != null ? viewModelAmountGet.isEmpty() : false);
                // The amount test selects one of two derived bits that exist only in the local
                // dirtyFlags: 0x4000 when the amount counts as non-empty, 0x2000 when it is empty.
                // A null amount skips isEmpty and counts as non-empty, which leaves the decision
                // to the address test.
                if((dirtyFlags & 0x642L) != 0) {
                    if(viewModelAmountNotEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelBalanceStr = null;
                    if (viewModel != null) {
                        // read viewModel.balanceStr
                        viewModelBalanceStr = viewModel.getBalanceStr();
                    }
                    updateRegistration(7, viewModelBalanceStr);


                    if (viewModelBalanceStr != null) {
                        // read viewModel.balanceStr.get()
                        viewModelBalanceStrGet = viewModelBalanceStr.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelToAssetIconStr = null;
                    if (viewModel != null) {
                        // read viewModel.toAssetIconStr
                        viewModelToAssetIconStr = viewModel.getToAssetIconStr();
                    }
                    updateRegistration(8, viewModelToAssetIconStr);


                    if (viewModelToAssetIconStr != null) {
                        // read viewModel.toAssetIconStr.get()
                        viewModelToAssetIconStrGet = viewModelToAssetIconStr.get();
                    }
            }
        }
        // The address is read here only when the amount is non-empty, which mirrors the
        // short-circuit of amount && address. With an empty amount the address stays unread for
        // this test and viewModelMigrationAddressNotEmpty stays false.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.migrationAddress
                    viewModelMigrationAddress = viewModel.getMigrationAddress();
                }
                // When the earlier address branch already ran, this passes the same observable
                // under id 1 again, and its listener stays in place.
                updateRegistration(1, viewModelMigrationAddress);


                if (viewModelMigrationAddress != null) {
                    // read viewModel.migrationAddress.get()
                    viewModelMigrationAddressGet = viewModelMigrationAddress.get();
                }
                // read !viewModel.migrationAddress.get().isEmpty()
                viewModelMigrationAddressNotEmpty = !(viewModelMigrationAddressGet != null ? viewModelMigrationAddressGet.isEmpty() : false);
        }
        if ((dirtyFlags & 0x642L) != 0) {

                    // read !viewModel.amount.get().isEmpty() ? !viewModel.migrationAddress.get().isEmpty() : false
                    migrationEnabled = ((viewModelAmountNotEmpty) ? viewModelMigrationAddressNotEmpty : false);
                if((dirtyFlags & 0x642L) != 0) {
                    if(migrationEnabled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read migrationEnabled ? 1.0f : 0.4f
                    migrationAlpha = ((migrationEnabled) ? 1.0f : 0.4f);
        }
        // Guarded by 0x640 rather than 0x642, so amountET is rewritten on amount, view model or
        // full-rebind changes but not on address edits.
        if ((dirtyFlags & 0x640L) != 0) {

            // The library setText compares the new text with the current one and returns when they
            // match. Writing back the value the inverse listener just copied therefore does not
            // start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountET, viewModelAmountGet);
        }
        // Watchers and the click listener are attached only on a full rebind, bit 0x400, set by
        // invalidateAll. A new view model alone does not attach them again, and the inverse
        // listeners still follow it because they read mViewModel when they fire.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fromAssetTV, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fromAssetTVandroidTextAttrChanged);
            this.maxTV.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.migrationAddressET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, migrationAddressETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.toAssetTV, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, toAssetTVandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountMoneyTV, viewModelAmountMoneyGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTV, viewModelBalanceStrGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The icon string is passed exactly as read from fromAssetIcon, which is null when the
            // field or the view model is missing.
            com.mitetra.app.binding.BindingCustomizeKt.setImage(this.fromAssetIV, viewModelFromAssetIconGet, false, 0, null);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromAssetTV, viewModelFromAssetNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.migrationAddressET, viewModelMigrationAddressGet);
        }
        if ((dirtyFlags & 0x642L) != 0) {

            // Receives 1.0 or 0.4 from migrationAlpha; this pass does not change migrationTV's
            // enabled state.
            com.mitetra.app.binding.BindingCustomizeKt.setViewAlpha(this.migrationTV, migrationAlpha);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveTV, viewModelReceiveAmountStrGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.mitetra.app.binding.BindingCustomizeKt.setImage(this.toAssetIV, viewModelToAssetIconStrGet, false, 0, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toAssetTV, viewModelToAssetNameStrGet);
        }
    }
    /**
     * sourceId is not checked, since mCallback3 with id 1 is the only callback this binding
     * creates. The clicked view is ignored as well, and a tap with no view model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mitetra.app.pages.migration.MigrationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.migrationAll();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
