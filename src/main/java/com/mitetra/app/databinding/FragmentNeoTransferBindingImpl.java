/*
 * Binds the transfer screen to NeoTransferViewModel: the amount field both ways, and the balance
 * line, token icon and symbol one way. Three observables are tracked in slots: tokenInfo as
 * LiveData in slot 0, amount in slot 1 and balance in slot 2. Each change sets its own bit in
 * mDirtyFlags, and so do setVm and invalidateAll. executeBindings takes the bits and recomputes
 * only the outputs whose masks meet them, re-registering observers on whatever fields the current
 * vm holds. Typing in amountET runs the inverse listener, which writes the text back into
 * vm.amount.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.mitetra.app.R;

public class FragmentNeoTransferBindingImpl extends FragmentNeoTransferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 20 are found by id. Slots 0 to 4 (the root, iconIV, symbolTV, amountET and
        // balanceTV) are the views with bound expressions and are found by their binding tags.
        sViewsWithIds.put(R.id.fromAddressCTL, 5);
        sViewsWithIds.put(R.id.toLabelTV, 6);
        sViewsWithIds.put(R.id.addressView, 7);
        sViewsWithIds.put(R.id.amountLabelTV, 8);
        sViewsWithIds.put(R.id.amountTIL, 9);
        sViewsWithIds.put(R.id.priorityFeeLabelTV, 10);
        sViewsWithIds.put(R.id.priorityFeeCTL, 11);
        sViewsWithIds.put(R.id.gasFeeTV, 12);
        sViewsWithIds.put(R.id.gasFeeMoneyTV, 13);
        sViewsWithIds.put(R.id.arrowIV, 14);
        sViewsWithIds.put(R.id.confirmTV, 15);
        sViewsWithIds.put(R.id.percentLL, 16);
        sViewsWithIds.put(R.id.percent25TV, 17);
        sViewsWithIds.put(R.id.percent50TV, 18);
        sViewsWithIds.put(R.id.percent75TV, 19);
        sViewsWithIds.put(R.id.percent100TV, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener amountETandroidTextAttrChanged = new InverseBindingListener() {
        // Copies amountET's text into vm.amount, and does nothing when vm or amount is null.
        @Override
        public void onChange() {
            // Inverse of vm.amount.get()
            //         is vm.amount.set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountET))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountET);
            // vm.amount != null
            boolean vmAmountJavaLangObjectNull = false;
            // vm
            com.mitetra.app.pages.transaction.NeoTransferViewModel vm = mVm;
            // vm.amount
            androidx.databinding.ObservableField<java.lang.String> vmAmount = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAmount = vm.getAmount();

                vmAmountJavaLangObjectNull = (vmAmount) != (null);
                if (vmAmountJavaLangObjectNull) {




                    vmAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentNeoTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, one for each mapped view, with indexes 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentNeoTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: tokenInfo, amount and balance.
        super(bindingComponent, root, 3
            , (com.mitetra.app.components.TargetAddressView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (com.noober.background.view.BLConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[20]
            , (com.noober.background.view.BLTextView) bindings[17]
            , (com.noober.background.view.BLTextView) bindings[18]
            , (com.noober.background.view.BLTextView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (com.noober.background.view.BLConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that were read during mapping from the tagged views.
        this.amountET.setTag(null);
        this.balanceTV.setTag(null);
        this.iconIV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.symbolTV.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills the views and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone triggers every block, because it lies within 0x1f, 0x1d, 0x1a, 0x19
                // and 0x10.
                mDirtyFlags = 0x10L;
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
        if (5 == variableId) {
            setVm((com.mitetra.app.pages.transaction.NeoTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.mitetra.app.pages.transaction.NeoTransferViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in every output mask except 0x10, so a new model refreshes amount,
            // balance, icon and symbol but leaves the text watcher alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the updateLiveDataRegistration and updateRegistration
                // calls in executeBindings; changing one without the other sends a change to the
                // wrong handler.
                return onChangeVmTokenInfo((androidx.lifecycle.MutableLiveData<com.mitetra.app.database.NeoToken>) object, fieldId);
            case 1 :
                return onChangeVmAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTokenInfo(androidx.lifecycle.MutableLiveData<com.mitetra.app.database.NeoToken> VmTokenInfo, int fieldId) {
        // Both LiveData and ObservableField changes arrive here with fieldId 0, and returning true
        // makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmount(androidx.databinding.ObservableField<java.lang.String> VmAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBalance(androidx.databinding.ObservableField<java.lang.String> VmBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a change made during binding sets new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.tokenInfo.getValue()
        com.mitetra.app.database.NeoToken vmTokenInfoGetValue = null;
        // vm.tokenInfo.getValue().getSymbol()
        java.lang.String vmTokenInfoGetValueGetSymbol = null;
        // vm.amount.get()
        java.lang.String vmAmountGet = null;
        // vm.balance != null
        boolean vmBalanceJavaLangObjectNull = false;
        // vm.tokenInfo != null
        boolean vmTokenInfoJavaLangObjectNull = false;
        // vm.amount
        androidx.databinding.ObservableField<java.lang.String> vmAmount = null;
        // vm.balance.get()
        java.lang.String vmBalanceGet = null;
        // vm.balance.get() + " " + vm.tokenInfo.getValue().getSymbol()
        java.lang.String vmBalanceGetJavaLangObjectNullVmBalanceJavaLangObjectNullVmTokenInfoJavaLangObjectNullVmBalanceGetJavaLangObjectAddJavaLangObjectVmTokenInfoGetValueGetSymbol = null;
        // vm
        com.mitetra.app.pages.transaction.NeoTransferViewModel vm = mVm;
        // vm.balance
        androidx.databinding.ObservableField<java.lang.String> vmBalance = null;
        // vm.tokenInfo
        androidx.lifecycle.MutableLiveData<com.mitetra.app.database.NeoToken> vmTokenInfo = null;



        // 0x1f covers all five bits, so any pending flag enters this reading block.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1d is 0x1 | 0x4 | 0x8 | 0x10, that is tokenInfo, balance, vm or a full pass:
                // the inputs of the balance line, icon and symbol.
                if ((dirtyFlags & 0x1dL) != 0) {

                        // With no vm, every field stays null, the observers are removed below, and
                        // the views get null text.
                        if (vm != null) {
                            // read vm.balance
                            vmBalance = vm.getBalance();
                            // read vm.tokenInfo
                            vmTokenInfo = vm.getTokenInfo();
                        }

                        // LiveData is observed through the binding's lifecycle owner, so its
                        // changes reach onChangeVmTokenInfo only while an owner is set; a null
                        // argument removes the slot's observer.
                        updateLiveDataRegistration(0, vmTokenInfo);
                        updateRegistration(2, vmBalance);


                        // read vm.balance != null
                        vmBalanceJavaLangObjectNull = (vmBalance) != (null);
                        // read vm.tokenInfo != null
                        vmTokenInfoJavaLangObjectNull = (vmTokenInfo) != (null);


                        if (vmBalanceJavaLangObjectNull) {
                            // read vm.balance.get()
                            vmBalanceGet = vmBalance.get();
                        }
                        if (vmTokenInfoJavaLangObjectNull) {
                            // read vm.tokenInfo.getValue()
                            vmTokenInfoGetValue = vmTokenInfo.getValue();
                        }
                        // getValue may be null before tokenInfo holds a token; then the symbol
                        // stays null and setTokenIcon gets null.
                        if (vmTokenInfoGetValue != null) {
                            // read vm.tokenInfo.getValue().getSymbol()
                            vmTokenInfoGetValueGetSymbol = vmTokenInfoGetValue.getSymbol();
                        }

                        // Java concatenation writes a null part as the text null, so a balance of
                        // 2.5 with no token value gives 2.5 null.
                        vmBalanceGetJavaLangObjectNullVmBalanceJavaLangObjectNullVmTokenInfoJavaLangObjectNullVmBalanceGetJavaLangObjectAddJavaLangObjectVmTokenInfoGetValueGetSymbol = vmBalanceGet + " " + vmTokenInfoGetValueGetSymbol;
                }
                // 0x1a is 0x2 | 0x8 | 0x10: amount, vm or a full pass.
                if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.amount
                        vmAmount = vm.getAmount();
                    }

                    updateRegistration(1, vmAmount);


                    if (vmAmount != null) {
                        // read vm.amount.get()
                        vmAmountGet = vmAmount.get();
                    }
                }
        }
        // Typing 3 runs the listener, vm.amount becomes 3 and bit 0x2 is set. The next pass meets
        // 0x1a but not 0x1d, and setText returns early because the field already reads 3.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountET, vmAmountGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full pass (0x10), so changes to vm or its fields do not replace the
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Reached for balance, token, vm or full-pass changes; a change to amount alone (0x2)
            // skips it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTV, vmBalanceGetJavaLangObjectNullVmBalanceJavaLangObjectNullVmTokenInfoJavaLangObjectNullVmBalanceGetJavaLangObjectAddJavaLangObjectVmTokenInfoGetValueGetSymbol);
        }
        // 0x19 is 0x1 | 0x8 | 0x10 and lies within 0x1d, so the token value and symbol used here
        // were read in the 0x1d block of the same pass.
        if ((dirtyFlags & 0x19L) != 0) {

            // BindingCustomizeKt.setTokenIcon receives the token value itself, which may be null.
            com.mitetra.app.binding.BindingCustomizeKt.setTokenIcon(this.iconIV, vmTokenInfoGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbolTV, vmTokenInfoGetValueGetSymbol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tokenInfo
        flag 1 (0x2L): vm.amount
        flag 2 (0x4L): vm.balance
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
