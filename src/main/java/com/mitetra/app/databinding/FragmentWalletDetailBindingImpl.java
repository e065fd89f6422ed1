/*
 * Keeps the wallet detail views in step with a WalletDetailViewModel: the walletAddress field
 * drives the address text and the identicon seed, and walletName drives the name text. setVm and
 * onFieldChange set dirty bits and request a rebind. executeBindings then clears those bits and
 * updates only the affected views. The line, rv and deleteTV views are found by id but get no
 * bindings here.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitetra.app.R;
import com.mitetra.app.pages.wallet.WalletDetailViewModel;

public class FragmentWalletDetailBindingImpl extends FragmentWalletDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Views with ids but no bindings take slots 4 to 6. Slot 0 is the root, and slots 1 to 3 are
    // the avatar, name and address views cast in the constructor.
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.rv, 5);
    sViewsWithIds.put(R.id.deleteTV, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWalletDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentWalletDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two observable local fields: slot 0 is walletAddress and slot 1 is walletName.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[3]
        , (com.mitetra.app.components.blockies.BlockiesIdenticon) bindings[1]
        , (com.noober.background.view.BLTextView) bindings[6]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.addressTV.setTag(null);
    this.avatarIv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameTV.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit map: 0x1 walletAddress, 0x2 walletName, 0x4 vm, 0x8 full refresh. Setting only 0x8
        // still reruns every block, because 0x8 is part of each mask in executeBindings.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 5 is vm; any other id is ignored and returns false.
    if (5 == variableId) {
      setVm((com.mitetra.app.pages.wallet.WalletDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable WalletDetailViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0, the whole-value change, dirties a view. The handler sets that member's bit
    // and returns true so a rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeVmWalletAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmWalletName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmWalletAddress(
      androidx.databinding.ObservableField<java.lang.String> VmWalletAddress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmWalletName(androidx.databinding.ObservableField<java.lang.String> VmWalletName,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock keeps changes made during the update for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmWalletAddressGetString = null;
    com.mitetra.app.pages.wallet.WalletDetailViewModel vm = mVm;
    java.lang.String vmWalletNameGetString = null;
    androidx.databinding.ObservableField<java.lang.String> vmWalletName = null;
    androidx.databinding.ObservableField<java.lang.String> vmWalletAddress = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd means address, vm or full refresh, and 0xe means name, vm or full refresh. A name
      // change alone (0x2) therefore leaves the address views untouched.
      if ((dirtyFlags & 0xdL) != 0) {
        if (vm != null) {
          // read vm.walletAddress
          vmWalletAddress = vm.getWalletAddress();
        }
        updateRegistration(0, vmWalletAddress);
        if (vmWalletAddress != null) {
          // read vm.walletAddress.get()
          vmWalletAddressGetString = vmWalletAddress.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if (vm != null) {
          // read vm.walletName
          vmWalletName = vm.getWalletName();
        }
        updateRegistration(1, vmWalletName);
        if (vmWalletName != null) {
          // read vm.walletName.get()
          vmWalletNameGetString = vmWalletName.get();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTV, vmWalletAddressGetString);
      // The address text and the identicon seed come from the same string, so a null address
      // reaches both.
      com.mitetra.app.binding.BindingCustomizeKt.setIdentIconSeed(this.avatarIv, vmWalletAddressGetString);
    }
    // The 0.8 touch alpha is applied only on a full refresh, never on vm or field changes.
    if ((dirtyFlags & 0x8L) != 0) {

      com.mitetra.app.binding.BindingCustomizeKt.setTouchAlpha(this.addressTV, 0.8f);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, vmWalletNameGetString);
    }
  }
}
