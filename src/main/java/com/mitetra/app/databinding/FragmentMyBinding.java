/*
 * Declares the four views and the MainViewModel variable of the fragment_my layout, and offers
 * factory methods that inflate or bind that layout into this binding type. A concrete subclass
 * supplies setViewModel and fills the view fields through the protected constructor.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetra.app.R;
import com.mitetra.app.pages.main.MainViewModel;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuPagerRV;

  @NonNull
  public final TextView myMessageCountTV;

  @NonNull
  public final ImageView myMessageIV;

  @NonNull
  public final TextView myTitleTV;

  /**
   * Holds the model last given to setViewModel, which getViewModel returns; it is null until one
   * is set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass can watch. The four views are
   * stored exactly as passed.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuPagerRV, TextView myMessageCountTV, ImageView myMessageIV,
      TextView myTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuPagerRV = menuPagerRV;
    this.myMessageCountTV = myMessageCountTV;
    this.myMessageIV = myMessageIV;
    this.myTitleTV = myTitleTV;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. When attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my and returns the binding registered for that
    // layout.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_my. The cast expects the binding registered for
    // that layout.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
