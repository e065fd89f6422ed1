/*
 * Holds typed references to the message-center row: a LinearLayout root and three TextViews for
 * content, time and title. Both inflate overloads build the view from
 * R.layout.adapter_message_center and pass it to bind, which can also be called on an
 * already-inflated view. bind resolves every child by id before the private constructor runs, so
 * an instance exists only when all three views were found and the root is a LinearLayout.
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

public final class AdapterMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterMessageContentTV;

  @NonNull
  public final TextView adapterMessageTimeTV;

  @NonNull
  public final TextView adapterMessageTitleTV;

  private AdapterMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterMessageContentTV, @NonNull TextView adapterMessageTimeTV,
      @NonNull TextView adapterMessageTitleTV) {
    this.rootView = rootView;
    this.adapterMessageContentTV = adapterMessageContentTV;
    this.adapterMessageTimeTV = adapterMessageTimeTV;
    this.adapterMessageTitleTV = adapterMessageTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the parent only supplies layout
    // params here and attachment is done by addView below. With attachToParent true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup so that after a break it still names the view that failed.
    // For example, if the time view is absent, the message ends with
    // <package>:id/adapterMessageTimeTV and the title view is never searched.
    missingId: {
      id = R.id.adapterMessageContentTV;
      TextView adapterMessageContentTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterMessageContentTV == null) {
        break missingId;
      }

      id = R.id.adapterMessageTimeTV;
      TextView adapterMessageTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterMessageTimeTV == null) {
        break missingId;
      }

      id = R.id.adapterMessageTitleTV;
      TextView adapterMessageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterMessageTitleTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children exist.
      return new AdapterMessageCenterBinding((LinearLayout) rootView, adapterMessageContentTV,
          adapterMessageTimeTV, adapterMessageTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
