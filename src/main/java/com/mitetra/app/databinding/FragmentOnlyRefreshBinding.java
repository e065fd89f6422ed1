/*
 * Gives typed access to the fragment_only_refresh layout. Its root is a LinearLayout, and both the
 * SmartRefreshLayout and its RecyclerView are found by id under that root. Both inflate variants
 * end in bind, which checks smartListPagerSRL and then smartRV and throws on the first one
 * missing.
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

public final class FragmentOnlyRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartListPagerSRL;

  @NonNull
  public final RecyclerView smartRV;

  private FragmentOnlyRefreshBinding(@NonNull LinearLayout rootView,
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
  public static FragmentOnlyRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlyRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root here, and attachToParent decides whether addView is
    // called below.
    View root = inflater.inflate(R.layout.fragment_only_refresh, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlyRefreshBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Both lookups search from rootView rather than from inside the refresh layout. A failure
    // leaves id set to the view that was not found.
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

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new FragmentOnlyRefreshBinding((LinearLayout) rootView, smartListPagerSRL, smartRV);
    }
    // The failed id becomes a readable resource name. If smartRV is absent, the message ends in
    // id/smartRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
