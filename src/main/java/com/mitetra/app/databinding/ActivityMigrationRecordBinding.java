/*
 * Gives typed access to the views of R.layout.activity_migration_record: a title bar, a divider
 * view, a RecyclerView and a status spacer under a LinearLayout root. inflate builds the view tree
 * and hands it to bind. bind checks the four ids in order and builds the binding only when every
 * one resolves. Otherwise it throws a NullPointerException naming the first missing view.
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
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;

public final class ActivityMigrationRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView activityHead;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  private ActivityMigrationRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView activityHead, @NonNull View line, @NonNull RecyclerView rv,
      @NonNull StatusSpaceView statusSpaceView) {
    this.rootView = rootView;
    this.activityHead = activityHead;
    this.line = line;
    this.rv = rv;
    this.statusSpaceView = statusSpaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMigrationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMigrationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true it is added with
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_migration_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMigrationRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activityHead;
      TitleBarView activityHead = ViewBindings.findChildViewById(rootView, id);
      if (activityHead == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so any view class with this id satisfies the lookup.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv;
      // The RecyclerView is only found here; setting its adapter and layout manager is left to the
      // caller that uses this binding.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.statusSpaceView;
      StatusSpaceView statusSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusSpaceView == null) {
        break missingId;
      }

      // The root cast means this binding fits only a layout whose root element is a LinearLayout.
      return new ActivityMigrationRecordBinding((LinearLayout) rootView, activityHead, line, rv,
          statusSpaceView);
    }
    // Only a failed lookup reaches this point, so id is the first id that was not found among the
    // four.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
