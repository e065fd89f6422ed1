/*
 * Holds the three child views of one app list row under a root ConstraintLayout: a body text, an
 * icon and a name text. inflate builds the row from adapter_app_list_item and hands it to bind,
 * which resolves the ids in that order. bind throws a NullPointerException naming the first
 * missing id, so a returned binding has all three fields set.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class AdapterAppListItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appItemBodyTV;

  @NonNull
  public final ImageView appItemIconIV;

  @NonNull
  public final TextView appItemNameTV;

  private AdapterAppListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appItemBodyTV, @NonNull ImageView appItemIconIV,
      @NonNull TextView appItemNameTV) {
    this.rootView = rootView;
    this.appItemBodyTV = appItemBodyTV;
    this.appItemIconIV = appItemIconIV;
    this.appItemNameTV = appItemNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; attaching is done below on request.
    View root = inflater.inflate(R.layout.adapter_app_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // For example, if appItemIconIV is absent, the block exits with id equal to
      // R.id.appItemIconIV, and appItemNameTV is never looked up.
      id = R.id.appItemBodyTV;
      TextView appItemBodyTV = ViewBindings.findChildViewById(rootView, id);
      if (appItemBodyTV == null) {
        break missingId;
      }

      id = R.id.appItemIconIV;
      ImageView appItemIconIV = ViewBindings.findChildViewById(rootView, id);
      if (appItemIconIV == null) {
        break missingId;
      }

      id = R.id.appItemNameTV;
      TextView appItemNameTV = ViewBindings.findChildViewById(rootView, id);
      if (appItemNameTV == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new AdapterAppListItemBinding((ConstraintLayout) rootView, appItemBodyTV, appItemIconIV,
          appItemNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
