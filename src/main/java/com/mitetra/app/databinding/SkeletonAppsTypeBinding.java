/*
 * Holds the inflated skeleton_apps_type layout, whose root must be a LinearLayout, and exposes
 * only that root. Each inflate overload ends in bind, which null-checks and casts the root before
 * wrapping it.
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
 * 1.physicalfile ：/skeleton_apps_type.xml
 */
public final class SkeletonAppsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonAppsTypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonAppsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonAppsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.skeleton_apps_type, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonAppsTypeBinding bind(@NonNull View rootView) {
    // Explicit check, since @NonNull alone does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout throws ClassCastException on this cast.
    return new SkeletonAppsTypeBinding((LinearLayout) rootView);
  }
}
