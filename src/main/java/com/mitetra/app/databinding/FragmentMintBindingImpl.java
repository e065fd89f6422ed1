/*
 * Connects the mint form layout to a MigrationViewModel. Eight ObservableField<String> values on
 * the model fill the amount, amount money, balance and receive amount texts and the from/to asset
 * names and icons. Edits to the amount and the two asset-name views flow back into the model.
 * Every change is recorded as a bit in mDirtyFlags, by invalidateAll, setViewModel or the
 * per-field change handlers. executeBindings later reads and clears those bits and updates only
 * the views whose bits are set, and a tap on maxTV reaches mintAll on the model through the click
 * callback.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mitetra.app.R;
import com.mitetra.app.pages.migration.MigrationViewModel;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Bits 0x1 to 0x80 in mDirtyFlags stand for the eight observable fields in slot order 0 to 7. Bit
 * 0x100 marks a new view model and 0x200 a full invalidation. During a pass, 0x400 or 0x800 is
 * added to the local copy to show which way the mint alpha went.
 */
public class FragmentMintBindingImpl extends FragmentMintBinding implements com.mitetra.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id and stored at the given slot of the 23-slot
        // array that mapBindings returns. None of them gets a value in executeBindings. Slots 0 to
        // 10 hold the root and the views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fromLabelTV, 11);
        sViewsWithIds.put(R.id.fromAssetBg, 12);
        sViewsWithIds.put(R.id.fromAssetArrowIV, 13);
        sViewsWithIds.put(R.id.toLabelTV, 14);
        sViewsWithIds.put(R.id.toAssetBg, 15);
        sViewsWithIds.put(R.id.toAssetArrowIV, 16);
        sViewsWithIds.put(R.id.amountLabelTV, 17);
        sViewsWithIds.put(R.id.receiveLabelTV, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.balanceLabelTV, 20);
        sViewsWithIds.put(R.id.fromAssetGroup, 21);
        sViewsWithIds.put(R.id.toAssetGroup, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener amountETandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits amountET and pushes the current text into mintAmount. That
        // fires onFieldChange for slot 3 and schedules a rebind, in which setText leaves amountET
        // alone because its text already matches, so the round trip does not loop. Nothing is
        // written while the view model or its field is null.
        @Override
        public void onChange() {
            // ViewModel.mintAmount.get() <- amountET text
            String callbackArg_0 = TextViewBindingAdapter.getTextString(amountET);
            MigrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMintAmount = viewModel.getMintAmount();
                if (viewModelMintAmount != null) {
                    viewModelMintAmount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path as the amount listener, for fromAssetTV: its text lands in
     * mintFromAssetName and comes back through slot 0.
     */
    private InverseBindingListener fromAssetTVandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // ViewModel.mintFromAssetName.get() <- fromAssetTV text
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fromAssetTV);
            MigrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMintFromAssetName = viewModel.getMintFromAssetName();
                if (viewModelMintFromAssetName != null) {
                    viewModelMintFromAssetName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path again for toAssetTV, landing in mintToAssetName and returning through slot 7.
     */
    private InverseBindingListener toAssetTVandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // ViewModel.mintToAssetName.get() <- toAssetTV text
            String callbackArg_0 = TextViewBindingAdapter.getTextString(toAssetTV);
            MigrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMintToAssetName = viewModel.getMintToAssetName();
                if (viewModelMintToAssetName != null) {
                    viewModelMintToAssetName.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root once and fills a 23-slot array: slots 1 to 10 with the views this
     * class binds, and 11 to 22 with the id-only views above. The private constructor then unpacks
     * that array.
     */
    public FragmentMintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable fields this binding can watch, matching slots 0 to 7
        // in onFieldChange and updateRegistration. Each cast assumes the layout puts a view of the
        // listed type in that slot.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag each bound view carried for lookup, now that mapBindings has found it.
        this.amountET.setTag(null);
        this.amountMoneyTV.setTag(null);
        this.balanceTV.setTag(null);
        this.fromAssetIV.setTag(null);
        this.fromAssetTV.setTag(null);
        this.maxTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mintTV.setTag(null);
        this.receiveTV.setTag(null);
        this.toAssetIV.setTag(null);
        this.toAssetTV.setTag(null);
        // Links this binding to the root view so it can later be fetched from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.mitetra.app.generated.callback.OnClickListener(this, 1);
        // Must come last: it sets 0x200 and requests the first pass, which needs mCallback2 and
        // the watcher fields above to exist already.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by 0x200
                // alone. Every mask in executeBindings includes 0x200, so one pass re-reads all
                // eight fields and also installs the listeners.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some change has been recorded that executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, handled by setViewModel, is accepted. For any other id nothing is
        // stored, and false tells the caller this binding has no such variable.
        if (4 == variableId) {
            setViewModel((com.mitetra.app.pages.migration.MigrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mitetra.app.pages.migration.MigrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every per-field mask, so the next pass re-reads all eight fields
            // from the new model and moves the registrations onto them. A null model makes every
            // setter receive null. The 0x200 listener setup is not repeated.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that property id 4 changed, before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 from-asset name, 1 balance
        // string, 2 amount money, 3 amount, 4 from-asset icon, 5 receive amount string, 6 to-asset
        // icon, 7 to-asset name. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMintFromAssetName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMintBalanceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMintAmountMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMintAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMintFromAssetIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMintReceiveAmountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMintToAssetIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMintToAssetName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMintFromAssetName(androidx.databinding.ObservableField<java.lang.String> ViewModelMintFromAssetName, int fieldId) {
        // fieldId 0 is the whole-object id that ObservableField sends when set is called, so only
        // that marks the slot dirty. Returning true makes the base class schedule a rebind. The
        // seven handlers below follow the same pattern with bits 0x2 to 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMintBalanceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMintBalanceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMintAmountMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMintAmountMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMintAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMintAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMintFromAssetIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelMintFromAssetIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMintReceiveAmountStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMintReceiveAmountStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMintToAssetIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelMintToAssetIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMintToAssetName(androidx.databinding.ObservableField<java.lang.String> ViewModelMintToAssetName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelMintFromAssetName = null;
        java.lang.String viewModelMintFromAssetNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMintBalanceStr = null;
        java.lang.String viewModelMintBalanceStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMintAmountMoney = null;
        java.lang.String viewModelMintAmountMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMintAmount = null;
        java.lang.String viewModelMintAmountGet = null;
        boolean viewModelMintAmountGetEmpty = false;
        boolean viewModelMintAmountGetEmptyInvViewModelMintAmountGetEmpty = false;
        float viewModelMintAmountGetEmptyInvViewModelMintAmountGetEmptyViewModelMintAmountGetEmpty1f04f = 0f;
        androidx.databinding.ObservableField<java.lang.String> viewModelMintFromAssetIcon = null;
        java.lang.String viewModelMintFromAssetIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMintReceiveAmountStr = null;
        java.lang.String viewModelMintReceiveAmountStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMintToAssetIcon = null;
        java.lang.String viewModelMintToAssetIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMintToAssetName = null;
        java.lang.String viewModelMintToAssetNameGet = null;
        // Read once into a local, so every block in this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.mitetra.app.pages.migration.MigrationViewModel viewModel = mViewModel;

        // 0x3ff covers bits 0x1 to 0x200. Each block below tests 0x300 plus its own field bit, so
        // it runs when that field changed, the model was replaced, or everything was invalidated.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mintFromAssetName
                        viewModelMintFromAssetName = viewModel.getMintFromAssetName();
                    }
                    // Moves the slot-0 listener onto the current field object, or drops it when
                    // the model or field is null, so later set calls on that field reach
                    // onFieldChange. The other seven blocks do the same for their slots.
                    updateRegistration(0, viewModelMintFromAssetName);


                    if (viewModelMintFromAssetName != null) {
                        // read ViewModel.mintFromAssetName.get()
                        viewModelMintFromAssetNameGet = viewModelMintFromAssetName.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mintBalanceStr
                        viewModelMintBalanceStr = viewModel.getMintBalanceStr();
                    }
                    updateRegistration(1, viewModelMintBalanceStr);


                    if (viewModelMintBalanceStr != null) {
                        // read ViewModel.mintBalanceStr.get()
                        viewModelMintBalanceStrGet = viewModelMintBalanceStr.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mintAmountMoney
                        viewModelMintAmountMoney = viewModel.getMintAmountMoney();
                    }
                    updateRegistration(2, viewModelMintAmountMoney);


                    if (viewModelMintAmountMoney != null) {
                        // read ViewModel.mintAmountMoney.get()
                        viewModelMintAmountMoneyGet = viewModelMintAmountMoney.get();
                    }
            }
            // Worked case: mintAmount "12" gives isEmpty false, so the inverse is true, 0x800 is
            // added and mintTV gets alpha 1.0. An empty string gives isEmpty true, 0x400 and alpha
            // 0.4. A null string counts as not empty, so it also gives 1.0.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mintAmount
                        viewModelMintAmount = viewModel.getMintAmount();
                    }
                    updateRegistration(3, viewModelMintAmount);


                    if (viewModelMintAmount != null) {
                        // read ViewModel.mintAmount.get()
                        viewModelMintAmountGet = viewModelMintAmount.get();
                    }


                    // read ViewModel.mintAmount.get().empty
                    viewModelMintAmountGetEmpty = viewModelMintAmountGet != null ? viewModelMintAmountGet.isEmpty() : false;
                    // read !(ViewModel.mintAmount.get().empty)
                    viewModelMintAmountGetEmptyInvViewModelMintAmountGetEmpty = !(viewModelMintAmountGetEmpty) ? true : false;
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelMintAmountGetEmptyInvViewModelMintAmountGetEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read (!(ViewModel.mintAmount.get().empty))? 1.0f : 0.4f
                    viewModelMintAmountGetEmptyInvViewModelMintAmountGetEmptyViewModelMintAmountGetEmpty1f04f = (viewModelMintAmountGetEmptyInvViewModelMintAmountGetEmpty) ? 1.0f : 0.4f;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mintFromAssetIcon
                        viewModelMintFromAssetIcon = viewModel.getMintFromAssetIcon();
                    }
                    updateRegistration(4, viewModelMintFromAssetIcon);


                    if (viewModelMintFromAssetIcon != null) {
                        // read ViewModel.mintFromAssetIcon.get()
                        viewModelMintFromAssetIconGet = viewModelMintFromAssetIcon.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mintReceiveAmountStr
                        viewModelMintReceiveAmountStr = viewModel.getMintReceiveAmountStr();
                    }
                    updateRegistration(5, viewModelMintReceiveAmountStr);


                    if (viewModelMintReceiveAmountStr != null) {
                        // read ViewModel.mintReceiveAmountStr.get()
                        viewModelMintReceiveAmountStrGet = viewModelMintReceiveAmountStr.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mintToAssetIcon
                        viewModelMintToAssetIcon = viewModel.getMintToAssetIcon();
                    }
                    updateRegistration(6, viewModelMintToAssetIcon);


                    if (viewModelMintToAssetIcon != null) {
                        // read ViewModel.mintToAssetIcon.get()
                        viewModelMintToAssetIconGet = viewModelMintToAssetIcon.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mintToAssetName
                        viewModelMintToAssetName = viewModel.getMintToAssetName();
                    }
                    updateRegistration(7, viewModelMintToAssetName);


                    if (viewModelMintToAssetName != null) {
                        // read ViewModel.mintToAssetName.get()
                        viewModelMintToAssetNameGet = viewModelMintToAssetName.get();
                    }
            }
        }
        // amountET and the alpha of mintTV both depend on mintAmount, so they share mask 0x308.
        // setText skips the view when its text already equals the value, which keeps the echo from
        // the amount listener from resetting the field.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountET, viewModelMintAmountGet);
            com.mitetra.app.binding.BindingCustomizeKt.setViewAlpha(this.mintTV, viewModelMintAmountGetEmptyInvViewModelMintAmountGetEmptyViewModelMintAmountGetEmpty1f04f);
        }
        // Runs only when 0x200 is set, as invalidateAll does, so the three text watchers and the
        // maxTV click listener are attached once rather than on every change. Without this pass,
        // edits would never reach the model.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fromAssetTV, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fromAssetTVandroidTextAttrChanged);
            this.maxTV.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.toAssetTV, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, toAssetTVandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountMoneyTV, viewModelMintAmountMoneyGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTV, viewModelMintBalanceStrGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The icon string goes to the app's setImage adapter along with the fixed arguments
            // false, 0 and a null corner type. The to-asset icon below uses the same call.
            com.mitetra.app.binding.BindingCustomizeKt.setImage(this.fromAssetIV, viewModelMintFromAssetIconGet, false, 0, (RoundedCornersTransformation.CornerType)null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromAssetTV, viewModelMintFromAssetNameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveTV, viewModelMintReceiveAmountStrGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.mitetra.app.binding.BindingCustomizeKt.setImage(this.toAssetIV, viewModelMintToAssetIconGet, false, 0, (RoundedCornersTransformation.CornerType)null);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toAssetTV, viewModelMintToAssetNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.mitetra.app.pages.migration.MigrationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since maxTV is the only view given this callback. A tap while
        // no view model is set does nothing; otherwise mintAll runs on the model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.mintAll();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
