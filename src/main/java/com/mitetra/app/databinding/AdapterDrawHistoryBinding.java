/*
 * Binds a history row layout rooted at a ConstraintLayout with five required children: a plain
 * View, an ImageView and three TextViews. The two inflate overloads produce a detached root and
 * then call bind, which also accepts a view that is already inflated. bind either returns a
 * binding with every field filled or throws, so the fields are never null on a returned instance.
 * getRoot returns the same root the lookups searched.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class AdapterDrawHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adapterDrawHistoryBottomBg;

  @NonNull
  public final ImageView adapterDrawHistoryIV;

  @NonNull
  public final TextView adapterDrawHistoryStatusTV;

  @NonNull
  public final TextView adapterDrawHistoryTimeTV;

  @NonNull
  public final TextView adapterDrawHistoryTitleTV;

  private AdapterDrawHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adapterDrawHistoryBottomBg, @NonNull ImageView adapterDrawHistoryIV,
      @NonNull TextView adapterDrawHistoryStatusTV, @NonNull TextView adapterDrawHistoryTimeTV,
      @NonNull TextView adapterDrawHistoryTitleTV) {
    this.rootView = rootView;
    this.adapterDrawHistoryBottomBg = adapterDrawHistoryBottomBg;
    this.adapterDrawHistoryIV = adapterDrawHistoryIV;
    this.adapterDrawHistoryStatusTV = adapterDrawHistoryStatusTV;
    this.adapterDrawHistoryTimeTV = adapterDrawHistoryTimeTV;
    this.adapterDrawHistoryTitleTV = adapterDrawHistoryTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params while still returning the row root itself rather than the parent.
    View root = inflater.inflate(R.layout.adapter_draw_history, parent, false);
    if (attachToParent) {
      // This addView requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDrawHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. A
    // successful pass never falls out of the block, because it ends in a return.
    missingId: {
      id = R.id.adapterDrawHistoryBottomBg;
      // findChildViewById searches the root's descendants, not the root itself, so these views may
      // sit at any depth inside the ConstraintLayout.
      View adapterDrawHistoryBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (adapterDrawHistoryBottomBg == null) {
        break missingId;
      }

      id = R.id.adapterDrawHistoryIV;
      ImageView adapterDrawHistoryIV = ViewBindings.findChildViewById(rootView, id);
      if (adapterDrawHistoryIV == null) {
        break missingId;
      }

      id = R.id.adapterDrawHistoryStatusTV;
      TextView adapterDrawHistoryStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterDrawHistoryStatusTV == null) {
        break missingId;
      }

      id = R.id.adapterDrawHistoryTimeTV;
      TextView adapterDrawHistoryTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterDrawHistoryTimeTV == null) {
        break missingId;
      }

      id = R.id.adapterDrawHistoryTitleTV;
      TextView adapterDrawHistoryTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterDrawHistoryTitleTV == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast requires the root to be a ConstraintLayout, or it
      // throws ClassCastException.
      return new AdapterDrawHistoryBinding((ConstraintLayout) rootView,
          adapterDrawHistoryBottomBg, adapterDrawHistoryIV, adapterDrawHistoryStatusTV,
          adapterDrawHistoryTimeTV, adapterDrawHistoryTitleTV);
    }
    // id still holds the failed lookup; for example, a missing title view yields a message ending
    // in com.mitetra.app:id/adapterDrawHistoryTitleTV.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled binding keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
