/*
 * Declares the data-binding holder for an address book row: five view fields plus an address
 * property that a subclass sets and binds into the text views. Every inflate and bind overload
 * ends in the data binding library's inflateInternal or bind with this row's layout id. The
 * overloads without a component argument pass DataBindingUtil's default component. The concrete
 * subclass supplies setAddress and the binding logic, while this class only stores the views and
 * exposes mAddress through getAddress.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;
import com.mitetra.app.components.blockies.BlockiesIdenticon;
import com.mitetra.app.database.NeoAddressBook;

public abstract class AdapterAddressBookItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterAddressNameTV;

  @NonNull
  public final TextView adapterAddressTV;

  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final BlockiesIdenticon avatarIv;

  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Written by the subclass's setAddress and read during its binding pass. It is marked as a
   * bindable property, whose changes the subclass announces with notifyPropertyChanged.
   */
  @Bindable
  protected NeoAddressBook mAddress;

  protected AdapterAddressBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterAddressNameTV, TextView adapterAddressTV, ImageView arrowIV,
      BlockiesIdenticon avatarIv, ConstraintLayout itemLayout) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is forwarded
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterAddressNameTV = adapterAddressNameTV;
    this.adapterAddressTV = adapterAddressTV;
    this.arrowIV = arrowIV;
    this.avatarIv = avatarIv;
    this.itemLayout = itemLayout;
  }

  public abstract void setAddress(@Nullable NeoAddressBook address);

  @Nullable
  public NeoAddressBook getAddress() {
    return mAddress;
  }

  @NonNull
  public static AdapterAddressBookItemBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddressBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is created with no parent and is not attached, and the given component is passed on
    // to the binding that results.
    return ViewDataBinding.<AdapterAddressBookItemBinding>inflateInternal(inflater, R.layout.adapter_address_book_item, null, false, component);
  }

  @NonNull
  public static AdapterAddressBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddressBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAddressBookItemBinding>inflateInternal(inflater, R.layout.adapter_address_book_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAddressBookItemBinding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddressBookItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_address_book_item, since bind resolves
    // the binding class from that layout id.
    return (AdapterAddressBookItemBinding)bind(component, view, R.layout.adapter_address_book_item);
  }
}
