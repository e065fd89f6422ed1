/*
 * Gives typed access to the fragment_news_list layout, whose root is itself a SmartRefreshLayout
 * holding a RecyclerView. The binding exposes that root twice, through getRoot and through
 * smartListPagerSRL, and both are the same object. bind looks up only the list by id.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNewsListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartListPagerSRL;

  @NonNull
  public final RecyclerView smartRV;

  private FragmentNewsListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout smartListPagerSRL, @NonNull RecyclerView smartRV) {
    this.rootView = rootView;
    this.smartListPagerSRL = smartListPagerSRL;
    this.smartRV = smartRV;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    // The root itself is the refresh layout; only the list is looked up.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before smartRV is searched for.
      SmartRefreshLayout smartListPagerSRL = (SmartRefreshLayout) rootView;
      id = R.id.smartRV;
      // This is the only lookup, so a failure always reports R.id.smartRV.
      RecyclerView smartRV = ViewBindings.findChildViewById(rootView, id);
      if (smartRV == null) {
        break missingId;
      }

      return new FragmentNewsListBinding((SmartRefreshLayout) rootView, smartListPagerSRL, smartRV);
    }
    // The id is resolved to its resource name so the message says which view is missing. With
    // smartRV absent, the message ends in id/smartRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
