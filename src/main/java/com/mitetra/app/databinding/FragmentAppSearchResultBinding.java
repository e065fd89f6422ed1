/*
 * Plain view lookup for the app-search result screen, whose root is itself the SmartRefreshLayout.
 * inflate builds the layout without attaching and passes the root to bind. bind finds the four
 * children by id and returns an immutable holder, or throws naming the first id it could not find.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAppSearchResultBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView appSearchLinkTV;

  @NonNull
  public final TextView appSearchResultEmptyTV;

  @NonNull
  public final TextView appSearchResultHeadTV;

  @NonNull
  public final RecyclerView appSearchResultRV;

  @NonNull
  public final SmartRefreshLayout appSearchResultSRL;

  private FragmentAppSearchResultBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView appSearchLinkTV, @NonNull TextView appSearchResultEmptyTV,
      @NonNull TextView appSearchResultHeadTV, @NonNull RecyclerView appSearchResultRV,
      @NonNull SmartRefreshLayout appSearchResultSRL) {
    this.rootView = rootView;
    this.appSearchLinkTV = appSearchLinkTV;
    this.appSearchResultEmptyTV = appSearchResultEmptyTV;
    this.appSearchResultHeadTV = appSearchResultHeadTV;
    this.appSearchResultRV = appSearchResultRV;
    this.appSearchResultSRL = appSearchResultSRL;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView afterward, so root is always the layout's own root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_app_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppSearchResultBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that failed, and
    // the error message can name it.
    int id;
    // The successful path returns from inside the labelled block; each break jumps past it to the
    // throw.
    missingId: {
      id = R.id.appSearchLinkTV;
      TextView appSearchLinkTV = ViewBindings.findChildViewById(rootView, id);
      if (appSearchLinkTV == null) {
        break missingId;
      }

      id = R.id.appSearchResultEmptyTV;
      TextView appSearchResultEmptyTV = ViewBindings.findChildViewById(rootView, id);
      if (appSearchResultEmptyTV == null) {
        break missingId;
      }

      id = R.id.appSearchResultHeadTV;
      TextView appSearchResultHeadTV = ViewBindings.findChildViewById(rootView, id);
      if (appSearchResultHeadTV == null) {
        break missingId;
      }

      id = R.id.appSearchResultRV;
      RecyclerView appSearchResultRV = ViewBindings.findChildViewById(rootView, id);
      if (appSearchResultRV == null) {
        break missingId;
      }

      // The root serves as both rootView and the appSearchResultSRL field; a root of any other
      // type fails this cast.
      SmartRefreshLayout appSearchResultSRL = (SmartRefreshLayout) rootView;

      return new FragmentAppSearchResultBinding((SmartRefreshLayout) rootView, appSearchLinkTV,
          appSearchResultEmptyTV, appSearchResultHeadTV, appSearchResultRV, appSearchResultSRL);
    }
    // Example: if appSearchResultHeadTV is absent, id equals R.id.appSearchResultHeadTV, the
    // message ends with that resource name, and the RecyclerView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
