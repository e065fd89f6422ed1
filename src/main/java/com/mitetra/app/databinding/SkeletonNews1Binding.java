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
 * The type Skeleton news 1 binding.
 */
public final class SkeletonNews1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonNews1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate skeleton news 1 binding.
   *
   * @param inflater the inflater
   * @return the skeleton news 1 binding
   */
  @NonNull
  public static SkeletonNews1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate skeleton news 1 binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the skeleton news 1 binding
   */
  @NonNull
  public static SkeletonNews1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, which bind needs; the
    // root is then added manually if asked.
    View root = inflater.inflate(R.layout.skeleton_news_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind skeleton news 1 binding.
   *
   * @param rootView the root view
   * @return the skeleton news 1 binding
   */
  @NonNull
  public static SkeletonNews1Binding bind(@NonNull View rootView) {
    // Explicit check because @NonNull is not enforced; the following cast requires the root to be
    // a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonNews1Binding((LinearLayout) rootView);
  }
}
