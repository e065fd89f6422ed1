/*
 * Defines the abstract data-binding type for the fragment_neo_assets_search layout. It exposes a
 * RecyclerView and a BLEditText search field, together with the bindable NeoAddAssetsViewModel
 * slot. Instances come from inflate or bind through ViewDataBinding and this layout id. The
 * concrete subclass implements setVm and keeps the search field in two-way sync with the model.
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
import com.mitetra.app.pages.asset.NeoAddAssetsViewModel;
import com.noober.background.view.BLEditText;

public abstract class FragmentNeoAssetsSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BLEditText searchET;

  /**
   * Model last given to setVm, or null; the subclass reads its search key from here on every bind.
   */
  @Bindable
  protected NeoAddAssetsViewModel mVm;

  /**
   * Subclasses pass the views they resolved; the local field count tells the base how many
   * observables it may register.
   */
  protected FragmentNeoAssetsSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, BLEditText searchET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.searchET = searchET;
  }

  /**
   * Implemented by the subclass, which stores the model, flags it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable NeoAddAssetsViewModel vm);

  @Nullable
  public NeoAddAssetsViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentNeoAssetsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component, which the other inflate variants use or mirror.
   */
  @NonNull
  @Deprecated
  public static FragmentNeoAssetsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeoAssetsSearchBinding>inflateInternal(inflater, R.layout.fragment_neo_assets_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeoAssetsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the result detached and its root layout parameters
   * unresolved.
   */
  @NonNull
  @Deprecated
  public static FragmentNeoAssetsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNeoAssetsSearchBinding>inflateInternal(inflater, R.layout.fragment_neo_assets_search, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere from this layout.
   */
  public static FragmentNeoAssetsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeoAssetsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type, so the view must come from
    // fragment_neo_assets_search.
    return (FragmentNeoAssetsSearchBinding)bind(component, view, R.layout.fragment_neo_assets_search);
  }
}
