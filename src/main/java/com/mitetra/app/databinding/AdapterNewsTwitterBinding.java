/*
 * Gives typed access to the eight child views of the adapter_news_twitter layout, whose root must
 * be a ConstraintLayout. The inflate overloads create that layout and pass its root to bind. bind
 * looks up each child by id in a fixed order, then either builds the binding or throws an
 * exception naming the first id it could not find. The root and the children are kept in final
 * fields, so an instance reflects one view tree for its whole life.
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

public final class AdapterNewsTwitterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier newsTwitterAttachBarr;

  @NonNull
  public final ImageView newsTwitterAttachIV;

  @NonNull
  public final TextView newsTwitterAttachUrlTV;

  @NonNull
  public final TextView newsTwitterContentTV;

  @NonNull
  public final TextView newsTwitterDateTV;

  @NonNull
  public final ImageView newsTwitterIconIV;

  @NonNull
  public final View newsTwitterLine;

  @NonNull
  public final TextView newsTwitterNameTV;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private AdapterNewsTwitterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier newsTwitterAttachBarr, @NonNull ImageView newsTwitterAttachIV,
      @NonNull TextView newsTwitterAttachUrlTV, @NonNull TextView newsTwitterContentTV,
      @NonNull TextView newsTwitterDateTV, @NonNull ImageView newsTwitterIconIV,
      @NonNull View newsTwitterLine, @NonNull TextView newsTwitterNameTV) {
    this.rootView = rootView;
    this.newsTwitterAttachBarr = newsTwitterAttachBarr;
    this.newsTwitterAttachIV = newsTwitterAttachIV;
    this.newsTwitterAttachUrlTV = newsTwitterAttachUrlTV;
    this.newsTwitterContentTV = newsTwitterContentTV;
    this.newsTwitterDateTV = newsTwitterDateTV;
    this.newsTwitterIconIV = newsTwitterIconIV;
    this.newsTwitterLine = newsTwitterLine;
    this.newsTwitterNameTV = newsTwitterNameTV;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewsTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters for
    // the root, while the explicit addView below does the attaching; so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_news_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever path created the view, bind does the lookups and the checks for missing views.
    return bind(root);
  }

  @NonNull
  public static AdapterNewsTwitterBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required child view is missing; id names it.
    int id;
    // Lookups run in this order, so when several views are missing the exception names the
    // earliest one: if both newsTwitterIconIV and newsTwitterNameTV are absent, newsTwitterIconIV
    // is reported.
    missingId: {
      id = R.id.newsTwitterAttachBarr;
      Barrier newsTwitterAttachBarr = ViewBindings.findChildViewById(rootView, id);
      if (newsTwitterAttachBarr == null) {
        break missingId;
      }

      id = R.id.newsTwitterAttachIV;
      ImageView newsTwitterAttachIV = ViewBindings.findChildViewById(rootView, id);
      if (newsTwitterAttachIV == null) {
        break missingId;
      }

      id = R.id.newsTwitterAttachUrlTV;
      TextView newsTwitterAttachUrlTV = ViewBindings.findChildViewById(rootView, id);
      if (newsTwitterAttachUrlTV == null) {
        break missingId;
      }

      id = R.id.newsTwitterContentTV;
      TextView newsTwitterContentTV = ViewBindings.findChildViewById(rootView, id);
      if (newsTwitterContentTV == null) {
        break missingId;
      }

      id = R.id.newsTwitterDateTV;
      TextView newsTwitterDateTV = ViewBindings.findChildViewById(rootView, id);
      if (newsTwitterDateTV == null) {
        break missingId;
      }

      id = R.id.newsTwitterIconIV;
      ImageView newsTwitterIconIV = ViewBindings.findChildViewById(rootView, id);
      if (newsTwitterIconIV == null) {
        break missingId;
      }

      id = R.id.newsTwitterLine;
      View newsTwitterLine = ViewBindings.findChildViewById(rootView, id);
      if (newsTwitterLine == null) {
        break missingId;
      }

      id = R.id.newsTwitterNameTV;
      TextView newsTwitterNameTV = ViewBindings.findChildViewById(rootView, id);
      if (newsTwitterNameTV == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AdapterNewsTwitterBinding((ConstraintLayout) rootView, newsTwitterAttachBarr,
          newsTwitterAttachIV, newsTwitterAttachUrlTV, newsTwitterContentTV, newsTwitterDateTV,
          newsTwitterIconIV, newsTwitterLine, newsTwitterNameTV);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
