/*
 * Wraps one search history row: a root LinearLayout holding a single text view found by id.
 * inflate creates the row from adapter_app_search_history and calls bind. bind either returns the
 * holder or throws a NullPointerException carrying the missing view's resource name.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class AdapterAppSearchHistoryBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterAppSearchHistoryItemTV;

  private AdapterAppSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterAppSearchHistoryItemTV) {
    this.rootView = rootView;
    this.adapterAppSearchHistoryItemTV = adapterAppSearchHistoryItemTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the row is attached below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_app_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppSearchHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // With a single lookup, this id is the only one the missing-view error can name.
      id = R.id.adapterAppSearchHistoryItemTV;
      TextView adapterAppSearchHistoryItemTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterAppSearchHistoryItemTV == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterAppSearchHistoryBinding((LinearLayout) rootView,
          adapterAppSearchHistoryItemTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
