/*
 * Plain view binding for the token selector layout, with no data binding. inflate loads the layout
 * and bind finds the RecyclerView, search field, status spacer and title bar by id, keeping them
 * in final fields next to the root ConstraintLayout.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;
import com.noober.background.view.BLEditText;

public final class ActivityNeoTokenSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BLEditText searchET;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityNeoTokenSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull BLEditText searchET,
      @NonNull StatusSpaceView statusSpaceView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.rv = rv;
    this.searchET = searchET;
    this.statusSpaceView = statusSpaceView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeoTokenSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeoTokenSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view itself, so parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_neo_token_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeoTokenSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup, so breaking out of the labelled block leaves the first
    // missing id in id for the error message.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.searchET;
      BLEditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.statusSpaceView;
      StatusSpaceView statusSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusSpaceView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new ActivityNeoTokenSelectorBinding((ConstraintLayout) rootView, rv, searchET,
          statusSpaceView, titleBar);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
