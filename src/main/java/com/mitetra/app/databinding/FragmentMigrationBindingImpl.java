/*
 * Binds a MigrationViewModel to the migration screen's views. Eight ObservableField<String> values
 * fill text views, the amount and address edit fields and two asset icons, and four of those
 * fields are written back when the user edits the matching views. Each source change only sets a
 * bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits, rereads just the affected fields, re-registers their observers and pushes the
 * values to the views. The alpha of migrationTV is derived from the amount and the address
 * together, so those two fields feed one extra computed step.
 */
package com.mitetra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;

public class FragmentMigrationBindingImpl extends FragmentMigrationBinding  {

    /**
     * No included layouts exist in this view tree, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view without a binding expression to its slot in the bindings
     * array, slots 10 to 29; slots 0 to 9 are filled by mapBindings from view tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.ctl, 11);
        sViewsWithIds.put(R.id.fromLL, 12);
        sViewsWithIds.put(R.id.fromAssetArrowIV, 13);
        sViewsWithIds.put(R.id.balanceLabelTV, 14);
        sViewsWithIds.put(R.id.swapIV, 15);
        sViewsWithIds.put(R.id.toLL, 16);
        sViewsWithIds.put(R.id.toAssetArrowIV, 17);
        sViewsWithIds.put(R.id.receiveLabelTV, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.circle1, 20);
        sViewsWithIds.put(R.id.circle2, 21);
        sViewsWithIds.put(R.id.addressLabelTV, 22);
        sViewsWithIds.put(R.id.line2, 23);
        sViewsWithIds.put(R.id.noticeTv, 24);
        sViewsWithIds.put(R.id.percentLL, 25);
        sViewsWithIds.put(R.id.percent25TV, 26);
        sViewsWithIds.put(R.id.percent50TV, 27);
        sViewsWithIds.put(R.id.percent75TV, 28);
        sViewsWithIds.put(R.id.percent100TV, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Used when the layout is bound: mapBindings walks the view tree once and returns a 30-slot
     * array, one entry per view index 0 to 29, which the private constructor then unpacks.
     */
    public FragmentMigrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMigrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 here is the number of observable fields this binding can register, matching
        // registration ids 0 to 7 in executeBindings and the cases of onFieldChange; each cast
        // takes a view from a fixed slot, so slot numbers must stay in step with sViewsWithIds and
        // the layout tags.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLView) bindings[20]
            , (com.noober.background.view.BLView) bindings[21]
            , (com.noober.background.view.BLConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.noober.background.view.BLLinearLayout) bindings[12]
            , (com.noober.background.view.BLView) bindings[19]
            , (android.view.View) bindings[23]
            , (com.noober.background.view.BLEditText) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (com.noober.background.view.BLTextView) bindings[29]
            , (com.noober.background.view.BLTextView) bindings[26]
            , (com.noober.background.view.BLTextView) bindings[27]
            , (com.noober.background.view.BLTextView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.noober.background.view.BLLinearLayout) bindings[16]
            );
        // Views located through their layout tags have those tags cleared once they are mapped.
        this.amountET.setTag(null);
        this.balanceTV.setTag(null);
        this.fromAssetIV.setTag(null);
        this.fromAssetTV.setTag(null);
        // Slot 0 always holds the root view of the layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.migrationAddressET.setTag(null);
        this.migrationTV.setTag(null);
        this.receiveTV.setTag(null);
        this.toAssetIV.setTag(null);
        this.toAssetTV.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the views show the view model's values and the
        // text watchers get attached before any edit.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than OR-ing it in; every field mask tested in executeBindings (0x301,
     * 0x302 and so on up to 0x380) contains 0x200, so this single bit forces all fields to be
     * reread and also attaches the inverse text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, after a change was recorded but before
     * executeBindings has taken and cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the data binding framework; only variable id 4, which this layout
     * uses for viewModel, is accepted, and any other id returns false without changing state. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: viewModel
        if (4 == variableId) {
            setViewModel((com.mitetra.app.pages.migration.MigrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, null included, then sets bit 0x100. Every field mask in
     * executeBindings includes 0x100, so a swap rereads all eight fields and moves the observer
     * registrations to the new model's fields; with null, each registration is dropped and the
     * views receive null values.
     */
    @Override
    public void setViewModel(@Nullable com.mitetra.app.pages.migration.MigrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called when a registered ObservableField reports a change; localFieldId is the id given to
     * updateRegistration, so case n handles the field registered at index n. Returning true asks
     * the framework to schedule a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMigrationAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelToAssetNameStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReceiveAmountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFromAssetName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFromAssetIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBalanceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelToAssetIconStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one rule: only fieldId 0, the library's id for a change of the
     * whole value, sets that field's dirty bit, and any other property id returns false with no
     * rebind. Bit 0x1 here refreshes migrationAddressET and, through mask 0x321, the alpha of
     * migrationTV.
     */
    private boolean onChangeViewModelMigrationAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelMigrationAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                    return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass reread toAssetNameStr and update toAssetTV.
     */
    private boolean onChangeViewModelToAssetNameStr(androidx.databinding.ObservableField<java.lang.String> ViewModelToAssetNameStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                    return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass reread receiveAmountStr and update receiveTV.
     */
    private boolean onChangeViewModelReceiveAmountStr(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAmountStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                    return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass reread fromAssetName and update fromAssetTV.
     */
    private boolean onChangeViewModelFromAssetName(androidx.databinding.ObservableField<java.lang.String> ViewModelFromAssetName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                    return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass reload the image in fromAssetIV.
     */
    private boolean onChangeViewModelFromAssetIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelFromAssetIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
                    return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes amountET and, through mask 0x321, the alpha of migrationTV.
     */
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
                    return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass reread balanceStr and update balanceTV.
     */
    private boolean onChangeViewModelBalanceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
                    return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the next pass reload the image in toAssetIV.
     */
    private boolean onChangeViewModelToAssetIconStr(androidx.databinding.ObservableField<java.lang.String> ViewModelToAssetIconStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
                    return true;
        }
        return false;
    }

    /**
     * Runs on the framework's rebind pass. For each field whose own bit, 0x100 or 0x200 is set, it
     * fetches the ObservableField from the view model, re-registers it under its fixed id and
     * reads its value; a second stage then writes only the views whose masks match. Locals start
     * as null, false or 0f and keep those values when the view model or a field is absent.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMigrationAddressGet = null;
        java.lang.String viewModelAmountGet = null;
        java.lang.String viewModelToAssetNameStrGet = null;
        com.mitetra.app.pages.migration.MigrationViewModel viewModel = mViewModel;
        java.lang.String viewModelReceiveAmountStrGet = null;
        java.lang.String viewModelFromAssetNameGet = null;
        java.lang.String viewModelFromAssetIconGet = null;
        boolean viewModelAmountAndAddressNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        boolean viewModelMigrationAddressAdd0Isempty = false;
        boolean viewModelAmountIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMigrationAddress = null;
        java.lang.String viewModelBalanceStrGet = null;
        float viewModelAmountAdd320Viewmodelamountisemp = 0f;
        androidx.databinding.ObservableField<java.lang.String> viewModelBalanceStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToAssetNameStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToAssetIconStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAmountStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFromAssetName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFromAssetIcon = null;
        java.lang.String viewModelToAssetIconStrGet = null;

        // 0x3ff covers the eight field bits plus the view-model and invalidate bits; the computed
        // bits 0x400 to 0x2000 are added only to the local copy below.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a change to migrationAddress sets 0x1, a new view model sets 0x100 and
            // invalidateAll sets 0x200; any one of them matches 0x301 and rereads the address.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.migrationAddress
                        viewModelMigrationAddress = viewModel.getMigrationAddress();
                    }
                    // Registering id 0 with the current field, or with null, replaces any observer
                    // held on an earlier field object, so only the current view model's field
                    // reaches onFieldChange case 0.
                    updateRegistration(0, viewModelMigrationAddress);


                    if (viewModelMigrationAddress != null) {
                        // read viewModel.migrationAddress.get()
                        viewModelMigrationAddressGet = viewModelMigrationAddress.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toAssetNameStr
                        viewModelToAssetNameStr = viewModel.getToAssetNameStr();
                    }
                    updateRegistration(1, viewModelToAssetNameStr);


                    if (viewModelToAssetNameStr != null) {
                        // read viewModel.toAssetNameStr.get()
                        viewModelToAssetNameStrGet = viewModelToAssetNameStr.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveAmountStr
                        viewModelReceiveAmountStr = viewModel.getReceiveAmountStr();
                    }
                    updateRegistration(2, viewModelReceiveAmountStr);


                    if (viewModelReceiveAmountStr != null) {
                        // read viewModel.receiveAmountStr.get()
                        viewModelReceiveAmountStrGet = viewModelReceiveAmountStr.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromAssetName
                        viewModelFromAssetName = viewModel.getFromAssetName();
                    }
                    updateRegistration(3, viewModelFromAssetName);


                    if (viewModelFromAssetName != null) {
                        // read viewModel.fromAssetName.get()
                        viewModelFromAssetNameGet = viewModelFromAssetName.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromAssetIcon
                        viewModelFromAssetIcon = viewModel.getFromAssetIcon();
                    }
                    updateRegistration(4, viewModelFromAssetIcon);


                    if (viewModelFromAssetIcon != null) {
                        // read viewModel.fromAssetIcon.get()
                        viewModelFromAssetIconGet = viewModelFromAssetIcon.get();
                    }
            }
            // 0x321 joins the amount bit 0x20 with the address bit 0x1 because migrationTV's alpha
            // depends on both; a change to either one reruns this block.
            if ((dirtyFlags & 0x321L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateRegistration(5, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }


                    // isEmpty is only called on a non-null string.
                    if (viewModelAmountGet != null) {
                        // read viewModel.amount.get().isEmpty()
                        viewModelAmountIsEmpty = viewModelAmountGet.isEmpty();
                    }
                // Records which branch the derived expression takes: 0x2000 when the amount has
                // text, which makes the address block below run, or 0x1000 when it is empty and
                // the address need not be checked. The local is then inverted so that it means the
                // amount is not empty.
                if((dirtyFlags & 0x321L) != 0) {
                    if(!viewModelAmountIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read !viewModel.amount.get().isEmpty()
                    viewModelAmountIsEmpty = !viewModelAmountIsEmpty;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balanceStr
                        viewModelBalanceStr = viewModel.getBalanceStr();
                    }
                    updateRegistration(6, viewModelBalanceStr);


                    if (viewModelBalanceStr != null) {
                        // read viewModel.balanceStr.get()
                        viewModelBalanceStrGet = viewModelBalanceStr.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toAssetIconStr
                        viewModelToAssetIconStr = viewModel.getToAssetIconStr();
                    }
                    updateRegistration(7, viewModelToAssetIconStr);


                    if (viewModelToAssetIconStr != null) {
                        // read viewModel.toAssetIconStr.get()
                        viewModelToAssetIconStrGet = viewModelToAssetIconStr.get();
                    }
            }
        }
        // Runs only when the amount has text; it rereads migrationAddress, which the 0x301 block
        // may already have read, and turns it into a not-empty flag. When the amount is empty this
        // flag stays false, and the combination below ignores it.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.migrationAddress
                    viewModelMigrationAddress = viewModel.getMigrationAddress();
                }
                updateRegistration(0, viewModelMigrationAddress);


                if (viewModelMigrationAddress != null) {
                    // read viewModel.migrationAddress.get()
                    viewModelMigrationAddressGet = viewModelMigrationAddress.get();
                }


                if (viewModelMigrationAddressGet != null) {
                    // read viewModel.migrationAddress.get().isEmpty()
                    viewModelMigrationAddressAdd0Isempty = viewModelMigrationAddressGet.isEmpty();
                }
            // read !viewModel.migrationAddress.get().isEmpty()
            viewModelMigrationAddressAdd0Isempty = !viewModelMigrationAddressAdd0Isempty;
        }
        // Example: amount "10" with address "abc" gives true and true, so the result is true and
        // alpha 1.0; amount "" gives false whatever the address holds, so alpha is 0.4.
        if ((dirtyFlags & 0x321L) != 0) {

                // read !viewModel.amount.get().isEmpty() ? !viewModel.migrationAddress.get().isEmpty() : false
                viewModelAmountAndAddressNotEmpty = ((viewModelAmountIsEmpty) ? (viewModelMigrationAddressAdd0Isempty) : (false));

            // Bits 0x800 and 0x400 mark which side of the combined condition was taken, mirroring
            // 0x2000 and 0x1000 above.
            if((dirtyFlags & 0x321L) != 0) {
                if(viewModelAmountAndAddressNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read amount and address both filled ? 1.0f : 0.4f
                viewModelAmountAdd320Viewmodelamountisemp = ((viewModelAmountAndAddressNotEmpty) ? (1.0f) : (0.4f));
        }
        // 0x320 fires on the amount bit, a new view model or a full invalidate but not on an
        // address-only change, so amountET is not rewritten while only the address is edited; the
        // adapter skips the write when the text already matches, which ends the loop with the
        // amount listener.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountET, viewModelAmountGet);
        }
        // Only a full invalidate attaches the four after-text-changed listeners; a view model swap
        // sets 0x100, not 0x200, and keeps the same listeners, which read mViewModel each time
        // they fire.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fromAssetTV, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fromAssetTVandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.migrationAddressET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, migrationAddressETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.toAssetTV, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, toAssetTVandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTV, viewModelBalanceStrGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Loads the from-asset icon from its string through the app's setImage adapter, with
            // the remaining arguments fixed.
            com.mitetra.app.binding.BindingCustomizeKt.setImage(this.fromAssetIV, viewModelFromAssetIconGet, false, 0, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType)null);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromAssetTV, viewModelFromAssetNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.migrationAddressET, viewModelMigrationAddressGet);
        }
        if ((dirtyFlags & 0x321L) != 0) {

            // Uses the same 0x321 mask as the computation above, so the alpha applied here is
            // always the value recomputed in this pass.
            com.mitetra.app.binding.BindingCustomizeKt.setViewAlpha(this.migrationTV, viewModelAmountAdd320Viewmodelamountisemp);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveTV, viewModelReceiveAmountStrGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Loads the to-asset icon from its string in the same way as fromAssetIV.
            com.mitetra.app.binding.BindingCustomizeKt.setImage(this.toAssetIV, viewModelToAssetIconStrGet, false, 0, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType)null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toAssetTV, viewModelToAssetNameStrGet);
        }
    }
    // listener impls
    @NonNull
    private InverseBindingListener amountETandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the user edits amountET: it reads the current text and stores it in
        // viewModel.amount. Setting the field sets bit 0x20 through onFieldChange and schedules a
        // pass that also recomputes migrationTV's alpha; with no view model or no amount field,
        // the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.get()
            //         is viewModel.amount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountET);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mitetra.app.pages.migration.MigrationViewModel viewModel = mViewModel;
            // viewModel.amount
            androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAmount = viewModel.getAmount();
                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    viewModelAmount.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener fromAssetTVandroidTextAttrChanged = new InverseBindingListener() {
        // Writes fromAssetTV's text back into viewModel.fromAssetName on each change, under the
        // same null checks as the amount listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.fromAssetName.get()
            //         is viewModel.fromAssetName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fromAssetTV);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mitetra.app.pages.migration.MigrationViewModel viewModel = mViewModel;
            // viewModel.fromAssetName
            androidx.databinding.ObservableField<java.lang.String> viewModelFromAssetName = null;
            // viewModel.fromAssetName != null
            boolean viewModelFromAssetNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFromAssetName = viewModel.getFromAssetName();
                viewModelFromAssetNameJavaLangObjectNull = (viewModelFromAssetName) != (null);
                if (viewModelFromAssetNameJavaLangObjectNull) {




                    viewModelFromAssetName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener migrationAddressETandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edits in migrationAddressET into viewModel.migrationAddress; because bit 0x1 is
        // in the 0x321 mask, each change also re-evaluates migrationTV's alpha.
        @Override
        public void onChange() {
            // Inverse of viewModel.migrationAddress.get()
            //         is viewModel.migrationAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(migrationAddressET);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mitetra.app.pages.migration.MigrationViewModel viewModel = mViewModel;
            // viewModel.migrationAddress
            androidx.databinding.ObservableField<java.lang.String> viewModelMigrationAddress = null;
            // viewModel.migrationAddress != null
            boolean viewModelMigrationAddressJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMigrationAddress = viewModel.getMigrationAddress();
                viewModelMigrationAddressJavaLangObjectNull = (viewModelMigrationAddress) != (null);
                if (viewModelMigrationAddressJavaLangObjectNull) {




                    viewModelMigrationAddress.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener toAssetTVandroidTextAttrChanged = new InverseBindingListener() {
        // Keeps viewModel.toAssetNameStr in step with toAssetTV's text, dropping the change when
        // the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.toAssetNameStr.get()
            //         is viewModel.toAssetNameStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(toAssetTV);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mitetra.app.pages.migration.MigrationViewModel viewModel = mViewModel;
            // viewModel.toAssetNameStr
            androidx.databinding.ObservableField<java.lang.String> viewModelToAssetNameStr = null;
            // viewModel.toAssetNameStr != null
            boolean viewModelToAssetNameStrJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelToAssetNameStr = viewModel.getToAssetNameStr();
                viewModelToAssetNameStrJavaLangObjectNull = (viewModelToAssetNameStr) != (null);
                if (viewModelToAssetNameStrJavaLangObjectNull) {




                    viewModelToAssetNameStr.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.migrationAddress
        flag 1 (0x2L): viewModel.toAssetNameStr
        flag 2 (0x4L): viewModel.receiveAmountStr
        flag 3 (0x8L): viewModel.fromAssetName
        flag 4 (0x10L): viewModel.fromAssetIcon
        flag 5 (0x20L): viewModel.amount
        flag 6 (0x40L): viewModel.balanceStr
        flag 7 (0x80L): viewModel.toAssetIconStr
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): android.databinding.inverseBindingListener
        flag 10 (0x400L): amount and migration address not both filled
        flag 11 (0x800L): amount and migration address both filled
        flag 12 (0x1000L): viewModel.amount.get() is empty
        flag 13 (0x2000L): viewModel.amount.get() is not empty, so viewModel.migrationAddress is read
    flag mapping end*/
}
