/*
 * Binds the component_point layout, a FrameLayout root around one TextView, componentPointCountTV.
 * inflate builds the views and calls bind, which finds that TextView or throws with its resource
 * name; getRoot returns the FrameLayout.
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

public final class ComponentPointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView componentPointCountTV;

  private ComponentPointBinding(@NonNull FrameLayout rootView,
      @NonNull TextView componentPointCountTV) {
    this.rootView = rootView;
    this.componentPointCountTV = componentPointCountTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.component_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPointBinding bind(@NonNull View rootView) {
    TextView componentPointCountTV = ViewBindings.findChildViewById(rootView, R.id.componentPointCountTV);
    if (componentPointCountTV == null) {
      String missingId = rootView.getResources().getResourceName(R.id.componentPointCountTV);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast here is to FrameLayout, not LinearLayout, so a layout root of any other type throws
    // ClassCastException at this point.
    return new ComponentPointBinding((FrameLayout) rootView, componentPointCountTV);
  }
}
