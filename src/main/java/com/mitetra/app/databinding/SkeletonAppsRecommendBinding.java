/*
 * Holds the inflated skeleton_apps_recommend layout, whose root must be a LinearLayout, and
 * exposes only that root. Both inflate overloads end in bind, which checks and casts the root view
 * before wrapping it.
 */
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
 * 1.physicalfile ：/skeleton_apps_recommend.xml
 */
public final class SkeletonAppsRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonAppsRecommendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonAppsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonAppsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without attaching; attaching is then done by hand.
    View root = inflater.inflate(R.layout.skeleton_apps_recommend, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonAppsRecommendBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new SkeletonAppsRecommendBinding((LinearLayout) rootView);
  }
}
