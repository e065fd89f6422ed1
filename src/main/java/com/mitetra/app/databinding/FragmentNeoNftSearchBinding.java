/*
 * Defines the abstract data-binding type for the fragment_neo_nft_search layout. It exposes a
 * RecyclerView and a BLEditText search field, and its bindable slot holds a NeoTransferViewModel.
 * inflate and bind go through ViewDataBinding with this layout id, and setVm is left to a concrete
 * subclass.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetra.app.R;
import com.mitetra.app.pages.transaction.NeoTransferViewModel;
import com.noober.background.view.BLEditText;

public abstract class FragmentNeoNftSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BLEditText searchET;

  /**
   * Holds the transfer model last passed to setVm, or null before any is set.
   */
  @Bindable
  protected NeoTransferViewModel mVm;

  /**
   * The subclass supplies views it has already resolved; the order must match, because the base
   * keeps each one in a final field.
   */
  protected FragmentNeoNftSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, BLEditText searchET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.searchET = searchET;
  }

  /**
   * Subclasses store the model, mark their bindings dirty and request a rebind.
   */
  public abstract void setVm(@Nullable NeoTransferViewModel vm);

  @Nullable
  public NeoTransferViewModel getVm() {
    return mVm;
  }

  /**
   * Default-component inflate; attachToRoot adds the result to root when true.
   */
  @NonNull
  public static FragmentNeoNftSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that performs the actual inflation with this layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentNeoNftSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeoNftSearchBinding>inflateInternal(inflater, R.layout.fragment_neo_nft_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeoNftSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation, which returns a detached view tree.
   */
  @NonNull
  @Deprecated
  public static FragmentNeoNftSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNeoNftSearchBinding>inflateInternal(inflater, R.layout.fragment_neo_nft_search, null, false, component);
  }

  /**
   * Binds an existing view tree with the default component.
   */
  public static FragmentNeoNftSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeoNftSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_neo_nft_search layout for the cast to this type to
    // hold.
    return (FragmentNeoNftSearchBinding)bind(component, view, R.layout.fragment_neo_nft_search);
  }
}
