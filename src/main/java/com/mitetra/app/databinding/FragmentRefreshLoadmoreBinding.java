/*
 * Gives typed access to the fragment_refresh_loadmore layout: a LinearLayout root with a
 * SmartRefreshLayout and a RecyclerView, both found by id. Both inflate variants end in bind,
 * which looks up smartListPagerSRL and then smartRV and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class FragmentRefreshLoadmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartListPagerSRL;

  @NonNull
  public final RecyclerView smartRV;

  private FragmentRefreshLoadmoreBinding(@NonNull LinearLayout rootView,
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
  public static FragmentRefreshLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreshLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the explicit addView below; the parent passed here only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_refresh_loadmore, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshLoadmoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The lookups run in order, and a break exits with id still set to the failed one. For
    // example, if smartListPagerSRL is missing, smartRV is never searched for and the message
    // names smartListPagerSRL.
    missingId: {
      id = R.id.smartListPagerSRL;
      SmartRefreshLayout smartListPagerSRL = ViewBindings.findChildViewById(rootView, id);
      if (smartListPagerSRL == null) {
        break missingId;
      }

      id = R.id.smartRV;
      RecyclerView smartRV = ViewBindings.findChildViewById(rootView, id);
      if (smartRV == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed. Any other root type
      // throws ClassCastException here.
      return new FragmentRefreshLoadmoreBinding((LinearLayout) rootView, smartListPagerSRL, smartRV);
    }
    // getResourceName maps the failed int id to its package:type/entry name, so the message says
    // which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
