/*
 * View binding for the activity_news_ann_detail layout: a LinearLayout root holding a title bar, a
 * nested scroll view, and the title, time, source and rich-text content views. inflate creates the
 * tree without attaching it during inflation, then passes it to bind. bind checks the six children
 * in declaration order and builds the binding only if all are present. The first absent view in
 * that order is the one named in the exception. getRoot returns the root that bind cast to
 * LinearLayout.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.mitetra.app.components.RichEditText;
import com.mitetra.app.components.TitleBarView;

public final class ActivityNewsAnnDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView activityHead;

  @NonNull
  public final RichEditText annDetailContentRET;

  @NonNull
  public final TextView annDetailSourceTV;

  @NonNull
  public final TextView annDetailTimeTV;

  @NonNull
  public final TextView annDetailTitleTV;

  @NonNull
  public final NestedScrollView newsAnnScrollNSV;

  private ActivityNewsAnnDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView activityHead, @NonNull RichEditText annDetailContentRET,
      @NonNull TextView annDetailSourceTV, @NonNull TextView annDetailTimeTV,
      @NonNull TextView annDetailTitleTV, @NonNull NestedScrollView newsAnnScrollNSV) {
    this.rootView = rootView;
    this.activityHead = activityHead;
    this.annDetailContentRET = annDetailContentRET;
    this.annDetailSourceTV = annDetailSourceTV;
    this.annDetailTimeTV = annDetailTimeTV;
    this.annDetailTitleTV = annDetailTitleTV;
    this.newsAnnScrollNSV = newsAnnScrollNSV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsAnnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller has to add getRoot to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsAnnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root for bind, while a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_news_ann_detail, parent, false);
    // Needs a non-null parent; with a null one, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsAnnDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every lookup that returns null breaks to the throw after this block, so a binding is created
    // only when all six views exist.
    missingId: {
      id = R.id.activityHead;
      TitleBarView activityHead = ViewBindings.findChildViewById(rootView, id);
      if (activityHead == null) {
        break missingId;
      }

      id = R.id.annDetailContentRET;
      RichEditText annDetailContentRET = ViewBindings.findChildViewById(rootView, id);
      if (annDetailContentRET == null) {
        break missingId;
      }

      id = R.id.annDetailSourceTV;
      TextView annDetailSourceTV = ViewBindings.findChildViewById(rootView, id);
      if (annDetailSourceTV == null) {
        break missingId;
      }

      id = R.id.annDetailTimeTV;
      TextView annDetailTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (annDetailTimeTV == null) {
        break missingId;
      }

      id = R.id.annDetailTitleTV;
      TextView annDetailTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (annDetailTitleTV == null) {
        break missingId;
      }

      id = R.id.newsAnnScrollNSV;
      NestedScrollView newsAnnScrollNSV = ViewBindings.findChildViewById(rootView, id);
      if (newsAnnScrollNSV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNewsAnnDetailBinding((LinearLayout) rootView, activityHead,
          annDetailContentRET, annDetailSourceTV, annDetailTimeTV, annDetailTitleTV,
          newsAnnScrollNSV);
    }
    // id still holds the lookup that failed, so this resolves to that view's full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
