package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitetra.app.R;

/**
 * The type Skeleton apps banner binding.
 */
public final class SkeletonAppsBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonAppsBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate skeleton apps banner binding.
   *
   * @param inflater the inflater
   * @return the skeleton apps banner binding
   */
  @NonNull
  public static SkeletonAppsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate skeleton apps banner binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the skeleton apps banner binding
   */
  @NonNull
  public static SkeletonAppsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root is added by hand below; a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.skeleton_apps_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind skeleton apps banner binding.
   *
   * @param rootView the root view
   * @return the skeleton apps banner binding
   */
  @NonNull
  public static SkeletonAppsBannerBinding bind(@NonNull View rootView) {
    // Kept despite @NonNull because Java callers are not checked at compile time; the cast below
    // throws ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonAppsBannerBinding((LinearLayout) rootView);
  }
}
