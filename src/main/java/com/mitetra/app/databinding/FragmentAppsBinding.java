/*
 * Gives typed, non-null references to the views of the fragment_apps layout. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up ten child views by id in a
 * fixed order and stops at the first one that is absent. A binding is created only when every
 * lookup succeeds; otherwise bind throws a NullPointerException that names the missing id.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mitetra.app.R;
import com.mitetra.app.components.AppsBannerIndicator;
import com.mitetra.app.components.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentAppsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers see it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner appsBanners;

  @NonNull
  public final RecyclerView appsRecommendRV;

  @NonNull
  public final TabLayout appsTypeTL;

  @NonNull
  public final View appsTypeTabLine;

  @NonNull
  public final ViewPager2 appsVP;

  @NonNull
  public final AppBarLayout fragmentAppsAB;

  @NonNull
  public final AppsBannerIndicator indicator;

  @NonNull
  public final TextView recommendLabelTV;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentAppsBinding(@NonNull LinearLayout rootView, @NonNull Banner appsBanners,
      @NonNull RecyclerView appsRecommendRV, @NonNull TabLayout appsTypeTL,
      @NonNull View appsTypeTabLine, @NonNull ViewPager2 appsVP,
      @NonNull AppBarLayout fragmentAppsAB, @NonNull AppsBannerIndicator indicator,
      @NonNull TextView recommendLabelTV, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.appsBanners = appsBanners;
    this.appsRecommendRV = appsRecommendRV;
    this.appsTypeTL = appsTypeTL;
    this.appsTypeTabLine = appsTypeTabLine;
    this.appsVP = appsVP;
    this.fragmentAppsAB = fragmentAppsAB;
    this.indicator = indicator;
    this.recommendLabelTV = recommendLabelTV;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is attached nowhere and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attaching happens only through the explicit
    // addView below. Passing the parent still lets the root get layout params that suit that
    // parent.
    View root = inflater.inflate(R.layout.fragment_apps, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out to the error code after this block. The block ends normally
    // only through the return at its end.
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest,
      // for example appsBanners ahead of titleBar.
      id = R.id.appsBanners;
      Banner appsBanners = ViewBindings.findChildViewById(rootView, id);
      if (appsBanners == null) {
        break missingId;
      }

      id = R.id.appsRecommendRV;
      RecyclerView appsRecommendRV = ViewBindings.findChildViewById(rootView, id);
      if (appsRecommendRV == null) {
        break missingId;
      }

      id = R.id.appsTypeTL;
      TabLayout appsTypeTL = ViewBindings.findChildViewById(rootView, id);
      if (appsTypeTL == null) {
        break missingId;
      }

      id = R.id.appsTypeTabLine;
      View appsTypeTabLine = ViewBindings.findChildViewById(rootView, id);
      if (appsTypeTabLine == null) {
        break missingId;
      }

      id = R.id.appsVP;
      ViewPager2 appsVP = ViewBindings.findChildViewById(rootView, id);
      if (appsVP == null) {
        break missingId;
      }

      id = R.id.fragmentAppsAB;
      AppBarLayout fragmentAppsAB = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAppsAB == null) {
        break missingId;
      }

      id = R.id.indicator;
      AppsBannerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recommendLabelTV;
      TextView recommendLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (recommendLabelTV == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentAppsBinding((LinearLayout) rootView, appsBanners, appsRecommendRV,
          appsTypeTL, appsTypeTabLine, appsVP, fragmentAppsAB, indicator, recommendLabelTV,
          refreshLayout, titleBar);
    }
    // This code is reached only through a break, so id still holds the id whose lookup returned
    // null. getResourceName turns that integer into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
