/*
 * Binds the activity_address_book_v2 layout to typed references for its four required children: a
 * line view, a status space view, a tab layout and a title bar. Both inflate overloads inflate the
 * layout and pass the resulting root to bind. bind looks up each child by id and builds the holder
 * only when every lookup succeeds. The root must be a LinearLayoutCompat, because bind casts it.
 * The fields are final, so the holder keeps the same views for its whole life.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.mitetra.app.R;
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;

/**
 * activity_address_book_v2.xml
 *   @layout/activity_address_book_v2
 */
public final class ActivityAddressBookV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View line;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityAddressBookV2Binding(@NonNull LinearLayoutCompat rootView, @NonNull View line,
      @NonNull StatusSpaceView statusSpaceView, @NonNull TabLayout tabLayout,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.line = line;
    this.statusSpaceView = statusSpaceView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument of inflate is always false, so the inflated root itself comes back
    // rather than the parent. Attaching is done by hand below. If attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_address_book_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookV2Binding bind(@NonNull View rootView) {
    // id holds the last id tried, so when the labelled block is left early, the error below names
    // the first view that was not found.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.statusSpaceView;
      StatusSpaceView statusSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusSpaceView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded. The cast throws ClassCastException if the
      // root view is not a LinearLayoutCompat.
      return new ActivityAddressBookV2Binding((LinearLayoutCompat) rootView, line, statusSpaceView,
          tabLayout, titleBar);
    }
    // Reached only through a break. For example, if tabLayout is absent, id still holds
    // R.id.tabLayout, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
