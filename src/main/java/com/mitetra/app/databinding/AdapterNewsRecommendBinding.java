/*
 * Holds typed references to the views of the adapter_news_recommend layout, plus the NewItem last
 * bound to it, so code can fill that layout from a news model. Callers get an instance only
 * through the static inflate or bind methods, which pass the layout id to ViewDataBinding. A
 * concrete subclass must supply setNews, and getNews then returns whatever that subclass stored in
 * mNews. The view fields are final, so an instance always refers to one inflated view tree.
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

import com.mitetra.app.R;
import com.mitetra.app.models.NewItem;

public abstract class AdapterNewsRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterRecommendContentTV;

  @NonNull
  public final TextView adapterRecommendDateTV;

  @NonNull
  public final View adapterRecommendLine;

  @NonNull
  public final TextView adapterRecommendShareTV;

  @NonNull
  public final TextView adapterRecommendSourceTV;

  @NonNull
  public final ImageView adapterRecommendTimeCircleIV;

  @NonNull
  public final TextView adapterRecommendTimeTV;

  @NonNull
  public final TextView adapterRecommendTitleTV;

  /**
   * Model written by the subclass's setNews and read back by getNews; null until a model is set or
   * when null is passed.
   */
  @Bindable
  protected NewItem mNews;

  /**
   * Only subclasses construct instances; each view argument is stored as-is into its final field,
   * so callers must pass the views in exactly this parameter order.
   */
  protected AdapterNewsRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterRecommendContentTV, TextView adapterRecommendDateTV, View adapterRecommendLine,
      TextView adapterRecommendShareTV, TextView adapterRecommendSourceTV,
      ImageView adapterRecommendTimeCircleIV, TextView adapterRecommendTimeTV,
      TextView adapterRecommendTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterRecommendContentTV = adapterRecommendContentTV;
    this.adapterRecommendDateTV = adapterRecommendDateTV;
    this.adapterRecommendLine = adapterRecommendLine;
    this.adapterRecommendShareTV = adapterRecommendShareTV;
    this.adapterRecommendSourceTV = adapterRecommendSourceTV;
    this.adapterRecommendTimeCircleIV = adapterRecommendTimeCircleIV;
    this.adapterRecommendTimeTV = adapterRecommendTimeTV;
    this.adapterRecommendTitleTV = adapterRecommendTitleTV;
  }

  /**
   * Each concrete binding decides how the model reaches the views.
   */
  public abstract void setNews(@Nullable NewItem news);

  @Nullable
  public NewItem getNews() {
    return mNews;
  }

  @NonNull
  public static AdapterNewsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload; root is
    // the parent used for inflation, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, where ViewDataBinding inflates R.layout.adapter_news_recommend
    // and returns the matching binding.
    return ViewDataBinding.<AdapterNewsRecommendBinding>inflateInternal(inflater, R.layout.adapter_news_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNewsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterNewsRecommendBinding>inflateInternal(inflater, R.layout.adapter_news_recommend, null, false, component);
  }

  public static AdapterNewsRecommendBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one, again using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNewsRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the given view is expected to contain; the
    // result is cast back to this type.
    return (AdapterNewsRecommendBinding)bind(component, view, R.layout.adapter_news_recommend);
  }
}
