/*
 * Inflates or wraps the loop-images layout, whose root is a LinearLayout, and exposes its
 * indicator LinearLayout and its ViewPager as final fields. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and builds the holder only when every child is
 * found. If one is missing, bind throws a NullPointerException naming the first id it could not
 * find.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mitetra.app.R;

public final class FragmentLoopImagesViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentLoopImagesIndicatorLL;

  @NonNull
  public final ViewPager fragmentLoopImagesVP;

  private FragmentLoopImagesViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentLoopImagesIndicatorLL,
      @NonNull ViewPager fragmentLoopImagesVP) {
    this.rootView = rootView;
    this.fragmentLoopImagesIndicatorLL = fragmentLoopImagesIndicatorLL;
    this.fragmentLoopImagesVP = fragmentLoopImagesVP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoopImagesViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoopImagesViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent without
    // adding the view, so bind still gets the layout root rather than parent. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_loop_images_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoopImagesViewPagerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the first one not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the view that was not found.
    missingId: {
      id = R.id.fragmentLoopImagesIndicatorLL;
      LinearLayout fragmentLoopImagesIndicatorLL =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoopImagesIndicatorLL == null) {
        break missingId;
      }

      id = R.id.fragmentLoopImagesVP;
      ViewPager fragmentLoopImagesVP = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoopImagesVP == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentLoopImagesViewPagerBinding((LinearLayout) rootView,
          fragmentLoopImagesIndicatorLL, fragmentLoopImagesVP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
