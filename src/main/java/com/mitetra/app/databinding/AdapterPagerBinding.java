/*
 * Gives typed access to the adapter_pager layout, a FrameLayout root holding one text view. bind
 * uses the root itself as adapterPagerBoxFL and looks up only adapterPagerTV, throwing an
 * exception with that id's name if it is absent.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class AdapterPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final FrameLayout adapterPagerBoxFL;

  @NonNull
  public final TextView adapterPagerTV;

  private AdapterPagerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adapterPagerBoxFL, @NonNull TextView adapterPagerTV) {
    this.rootView = rootView;
    this.adapterPagerBoxFL = adapterPagerBoxFL;
    this.adapterPagerTV = adapterPagerTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout parameters; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.adapter_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPagerBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required child view is missing; id names it.
    int id;
    missingId: {
      // The box needs no lookup because it is the root; a root that is not a FrameLayout fails
      // here with ClassCastException.
      FrameLayout adapterPagerBoxFL = (FrameLayout) rootView;

      id = R.id.adapterPagerTV;
      TextView adapterPagerTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterPagerTV == null) {
        break missingId;
      }

      return new AdapterPagerBinding((FrameLayout) rootView, adapterPagerBoxFL, adapterPagerTV);
    }
    // adapterPagerTV is the only lookup, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
