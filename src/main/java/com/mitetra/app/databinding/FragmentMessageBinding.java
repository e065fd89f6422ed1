/*
 * Inflates or wraps the message layout, whose root is a LinearLayout, and exposes its
 * SmartRefreshLayout and RecyclerView as final fields. Both inflate overloads end in bind, which
 * resolves the refresh layout first and then the list. It returns a holder only when both are
 * found; otherwise it throws a NullPointerException with the first missing id's resource name.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartListPagerSRL;

  @NonNull
  public final RecyclerView smartRV;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout smartListPagerSRL, @NonNull RecyclerView smartRV) {
    this.rootView = rootView;
    this.smartListPagerSRL = smartListPagerSRL;
    this.smartRV = smartRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the view is attached by hand afterwards, so
    // bind always receives the inflated root. A true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the first one not found.
    int id;
    // Each failed lookup breaks to the throw below with id already set to that view, so the
    // message names the first gap even if later views are missing too.
    missingId: {
      id = R.id.smartListPagerSRL;
      SmartRefreshLayout smartListPagerSRL =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartListPagerSRL == null) {
        break missingId;
      }

      id = R.id.smartRV;
      RecyclerView smartRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (smartRV == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentMessageBinding((LinearLayout) rootView, smartListPagerSRL, smartRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
