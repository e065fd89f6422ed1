/*
 * Gives typed access to the tab strip and the pager in the fragment_news layout, whose root is a
 * LinearLayout. Both inflate variants end in bind, which looks up newsTL and then newsVP and fails
 * on the first one it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mitetra.app.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout newsTL;

  @NonNull
  public final ViewPager2 newsVP;

  private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout newsTL,
      @NonNull ViewPager2 newsVP) {
    this.rootView = rootView;
    this.newsTL = newsTL;
    this.newsVP = newsVP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; the parent only supplies LayoutParams
    // here, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    // attachToParent true with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The lookups run in order. If newsTL exists but newsVP does not, id holds R.id.newsVP when
    // the break reaches the throw, so the message names newsVP.
    missingId: {
      id = R.id.newsTL;
      TabLayout newsTL = ViewBindings.findChildViewById(rootView, id);
      if (newsTL == null) {
        break missingId;
      }

      id = R.id.newsVP;
      ViewPager2 newsVP = ViewBindings.findChildViewById(rootView, id);
      if (newsVP == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new FragmentNewsBinding((LinearLayout) rootView, newsTL, newsVP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
