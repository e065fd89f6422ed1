/*
 * Binds a row layout rooted at a ConstraintLayout that holds two TextViews and a plain View,
 * exposing each one as a non-null field. Both inflate overloads inflate the layout detached and
 * then defer to bind. bind resolves the three children in a fixed order and throws on the first
 * one that is absent. The root is kept privately and returned by getRoot.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class AdapterBottomSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adapterBottomSelectorIndexTV;

  @NonNull
  public final View adapterBottomSelectorLine;

  @NonNull
  public final TextView adapterBottomSelectorNameTV;

  private AdapterBottomSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adapterBottomSelectorIndexTV, @NonNull View adapterBottomSelectorLine,
      @NonNull TextView adapterBottomSelectorNameTV) {
    this.rootView = rootView;
    this.adapterBottomSelectorIndexTV = adapterBottomSelectorIndexTV;
    this.adapterBottomSelectorLine = adapterBottomSelectorLine;
    this.adapterBottomSelectorNameTV = adapterBottomSelectorNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBottomSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is not part of any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater.inflate would return the parent, not the layout root.
    // Keeping it false and calling addView below means bind always sees the row's root.
    View root = inflater.inflate(R.layout.adapter_bottom_selector, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order index view, line view, name view. If several views are missing, the
    // exception names only the first of them, because the break leaves id set to the failing
    // lookup.
    missingId: {
      id = R.id.adapterBottomSelectorIndexTV;
      TextView adapterBottomSelectorIndexTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterBottomSelectorIndexTV == null) {
        break missingId;
      }

      id = R.id.adapterBottomSelectorLine;
      View adapterBottomSelectorLine = ViewBindings.findChildViewById(rootView, id);
      if (adapterBottomSelectorLine == null) {
        break missingId;
      }

      id = R.id.adapterBottomSelectorNameTV;
      TextView adapterBottomSelectorNameTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterBottomSelectorNameTV == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new AdapterBottomSelectorBinding((ConstraintLayout) rootView,
          adapterBottomSelectorIndexTV, adapterBottomSelectorLine, adapterBottomSelectorNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
