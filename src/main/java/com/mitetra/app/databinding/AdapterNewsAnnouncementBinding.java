/*
 * Binds a news or announcement row: an ImageView, a title TextView, a combined source-and-time
 * TextView and a ConstraintLayout Barrier, all under a ConstraintLayout root. Both inflate
 * overloads finish in bind, which resolves the four children in declaration order. An instance is
 * constructed only when all four are present.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class AdapterNewsAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView newsAnnIV;

  /**
   * A Barrier is a ConstraintLayout helper that takes its position from the edge of the views it
   * references and draws nothing. It is still a required child, so a layout without it fails
   * binding.
   */
  @NonNull
  public final Barrier newsAnnLineBarr;

  @NonNull
  public final TextView newsAnnSourceAndTimeTV;

  @NonNull
  public final TextView newsAnnTitleTV;

  private AdapterNewsAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView newsAnnIV, @NonNull Barrier newsAnnLineBarr,
      @NonNull TextView newsAnnSourceAndTimeTV, @NonNull TextView newsAnnTitleTV) {
    this.rootView = rootView;
    this.newsAnnIV = newsAnnIV;
    this.newsAnnLineBarr = newsAnnLineBarr;
    this.newsAnnSourceAndTimeTV = newsAnnSourceAndTimeTV;
    this.newsAnnTitleTV = newsAnnTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewsAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so when attachToParent is true, and a null parent
    // then throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_news_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsAnnouncementBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, if the Barrier is missing, the image was found, id holds R.id.newsAnnLineBarr,
    // and neither TextView is searched.
    missingId: {
      id = R.id.newsAnnIV;
      ImageView newsAnnIV = ViewBindings.findChildViewById(rootView, id);
      if (newsAnnIV == null) {
        break missingId;
      }

      id = R.id.newsAnnLineBarr;
      Barrier newsAnnLineBarr = ViewBindings.findChildViewById(rootView, id);
      if (newsAnnLineBarr == null) {
        break missingId;
      }

      id = R.id.newsAnnSourceAndTimeTV;
      TextView newsAnnSourceAndTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (newsAnnSourceAndTimeTV == null) {
        break missingId;
      }

      id = R.id.newsAnnTitleTV;
      TextView newsAnnTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (newsAnnTitleTV == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a root of another type throws
      // ClassCastException at this point.
      return new AdapterNewsAnnouncementBinding((ConstraintLayout) rootView, newsAnnIV,
          newsAnnLineBarr, newsAnnSourceAndTimeTV, newsAnnTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
