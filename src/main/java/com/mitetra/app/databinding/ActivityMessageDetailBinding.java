/*
 * Gives typed access to the views of R.layout.activity_message_detail: a title bar, a status
 * spacer, and text views for a message's title, time and content, all under a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind finds each required child by id and returns
 * a binding only when all five are present. It never returns a binding with a null view field; a
 * missing child throws instead.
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
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView activityHead;

  @NonNull
  public final TextView messageDetailContentTV;

  @NonNull
  public final TextView messageDetailTimeTV;

  @NonNull
  public final TextView messageDetailTitleTV;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  private ActivityMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView activityHead, @NonNull TextView messageDetailContentTV,
      @NonNull TextView messageDetailTimeTV, @NonNull TextView messageDetailTitleTV,
      @NonNull StatusSpaceView statusSpaceView) {
    this.rootView = rootView;
    this.activityHead = activityHead;
    this.messageDetailContentTV = messageDetailContentTV;
    this.messageDetailTimeTV = messageDetailTimeTV;
    this.messageDetailTitleTV = messageDetailTitleTV;
    this.statusSpaceView = statusSpaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters. The root
    // is added by hand only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups stop at the first absent view. For example, if messageDetailTimeTV is missing,
    // the title and status views are never looked up, and the exception names messageDetailTimeTV.
    missingId: {
      id = R.id.activityHead;
      TitleBarView activityHead = ViewBindings.findChildViewById(rootView, id);
      if (activityHead == null) {
        break missingId;
      }

      id = R.id.messageDetailContentTV;
      TextView messageDetailContentTV = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailContentTV == null) {
        break missingId;
      }

      id = R.id.messageDetailTimeTV;
      TextView messageDetailTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailTimeTV == null) {
        break missingId;
      }

      id = R.id.messageDetailTitleTV;
      TextView messageDetailTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailTitleTV == null) {
        break missingId;
      }

      id = R.id.statusSpaceView;
      StatusSpaceView statusSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusSpaceView == null) {
        break missingId;
      }

      // Passing rootView as a LinearLayout assumes the layout's root element is one; the getRoot
      // return type depends on the same assumption.
      return new ActivityMessageDetailBinding((LinearLayout) rootView, activityHead,
          messageDetailContentTV, messageDetailTimeTV, messageDetailTitleTV, statusSpaceView);
    }
    // getResourceName gives the package-qualified name of the id, so the error identifies the view
    // without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
