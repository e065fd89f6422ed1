/*
 * Declares the data-binding base for the add-assets layout, exposing its RecyclerView and search
 * text view as public fields and holding a bindable view model of type NeoAddAssetsViewModel. The
 * inflate and bind overloads pass the layout ID to ViewDataBinding, which creates the generated
 * implementation, using either the default component or a caller-supplied one. setVm is left
 * abstract for that implementation.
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
import com.mitetra.app.components.MyTextView;
import com.mitetra.app.pages.asset.NeoAddAssetsViewModel;

public abstract class FragmentNeoAddAssetsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MyTextView searchTV;

  /**
   * Written only through the subclass's setVm and returned by getVm. It stays null until setVm is
   * called.
   */
  @Bindable
  protected NeoAddAssetsViewModel mVm;

  /**
   * The views are stored in parameter order, so the subclass must pass the list first and the
   * search view second.
   */
  protected FragmentNeoAddAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, MyTextView searchTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.searchTV = searchTV;
  }

  public abstract void setVm(NeoAddAssetsViewModel vm);

  public NeoAddAssetsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNeoAddAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeoAddAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null, as LayoutInflater requires.
    return ViewDataBinding.<FragmentNeoAddAssetsBinding>inflateInternal(inflater, R.layout.fragment_neo_add_assets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeoAddAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeoAddAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentNeoAddAssetsBinding>inflateInternal(inflater, R.layout.fragment_neo_add_assets, null, false, component);
  }

  public static FragmentNeoAddAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeoAddAssetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_neo_add_assets, because the layout ID is checked
    // against it.
    return (FragmentNeoAddAssetsBinding)bind(component, view, R.layout.fragment_neo_add_assets);
  }
}
