/*
 * Binds the bottom selector list dialog: a LinearLayout root holding a plain View, an ImageView, a
 * header ConstraintLayout, a RecyclerView and two TextViews. inflate loads
 * R.layout.dialog_bottom_selector_list and passes the root to bind. bind can also wrap an already
 * inflated root. All six children must be present, and the constructor runs only after bind has
 * found every one.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class DialogBottomSelectorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any widget class at this id binds without a cast failure.
   */
  @NonNull
  public final View adapterBottomSelectorLine;

  @NonNull
  public final ImageView bottomSelectorListCloseIV;

  @NonNull
  public final ConstraintLayout bottomSelectorListHeadCL;

  /**
   * Holds the list view only. This class sets no adapter or layout manager, and the RecyclerView
   * displays nothing until the caller sets both.
   */
  @NonNull
  public final RecyclerView bottomSelectorListPagerRV;

  @NonNull
  public final TextView bottomSelectorListSaveTV;

  @NonNull
  public final TextView bottomSelectorListTitleTV;

  private DialogBottomSelectorListBinding(@NonNull LinearLayout rootView,
      @NonNull View adapterBottomSelectorLine, @NonNull ImageView bottomSelectorListCloseIV,
      @NonNull ConstraintLayout bottomSelectorListHeadCL,
      @NonNull RecyclerView bottomSelectorListPagerRV, @NonNull TextView bottomSelectorListSaveTV,
      @NonNull TextView bottomSelectorListTitleTV) {
    this.rootView = rootView;
    this.adapterBottomSelectorLine = adapterBottomSelectorLine;
    this.bottomSelectorListCloseIV = bottomSelectorListCloseIV;
    this.bottomSelectorListHeadCL = bottomSelectorListHeadCL;
    this.bottomSelectorListPagerRV = bottomSelectorListPagerRV;
    this.bottomSelectorListSaveTV = bottomSelectorListSaveTV;
    this.bottomSelectorListTitleTV = bottomSelectorListTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater read the root's layout_ attributes against that container.
    // attachToRoot false keeps the returned view as the root itself.
    View root = inflater.inflate(R.layout.dialog_bottom_selector_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectorListBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a break leaves the labelled block, it identifies the
    // child that was not found, which the throw below reports.
    int id;
    missingId: {
      id = R.id.adapterBottomSelectorLine;
      View adapterBottomSelectorLine = ViewBindings.findChildViewById(rootView, id);
      if (adapterBottomSelectorLine == null) {
        break missingId;
      }

      id = R.id.bottomSelectorListCloseIV;
      ImageView bottomSelectorListCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectorListCloseIV == null) {
        break missingId;
      }

      id = R.id.bottomSelectorListHeadCL;
      ConstraintLayout bottomSelectorListHeadCL = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectorListHeadCL == null) {
        break missingId;
      }

      id = R.id.bottomSelectorListPagerRV;
      RecyclerView bottomSelectorListPagerRV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectorListPagerRV == null) {
        break missingId;
      }

      id = R.id.bottomSelectorListSaveTV;
      TextView bottomSelectorListSaveTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectorListSaveTV == null) {
        break missingId;
      }

      id = R.id.bottomSelectorListTitleTV;
      TextView bottomSelectorListTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectorListTitleTV == null) {
        break missingId;
      }

      // The unchecked cast means bind only accepts a LinearLayout root. Any other root throws
      // ClassCastException.
      return new DialogBottomSelectorListBinding((LinearLayout) rootView, adapterBottomSelectorLine,
          bottomSelectorListCloseIV, bottomSelectorListHeadCL, bottomSelectorListPagerRV,
          bottomSelectorListSaveTV, bottomSelectorListTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
