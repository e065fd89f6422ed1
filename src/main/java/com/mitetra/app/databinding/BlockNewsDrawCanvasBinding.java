/*
 * Wraps the inflated block_news_draw_canvas layout as its root LinearLayout plus nine child views,
 * each found once by id and then kept in a final field. Both inflate overloads build the view tree
 * from the layout resource and hand its root to bind. bind looks up every child in a fixed order
 * and either returns a fully populated instance or throws. getRoot returns the same root that bind
 * received, so callers add it to a container themselves unless attachToParent already did.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class BlockNewsDrawCanvasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newsDrawCanvasBottomIV;

  @NonNull
  public final ImageView newsDrawCanvasBottomQrCodeIV;

  @NonNull
  public final RelativeLayout newsDrawCanvasBottomRL;

  @NonNull
  public final LinearLayout newsDrawCanvasContentLL;

  @NonNull
  public final TextView newsDrawCanvasContentTV;

  @NonNull
  public final TextView newsDrawCanvasSourceAndTimeTV;

  @NonNull
  public final TextView newsDrawCanvasTitleTV;

  @NonNull
  public final ImageView newsDrawCanvasTopIV;

  @NonNull
  public final LinearLayout newsDrawCanvasTopLL;

  private BlockNewsDrawCanvasBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView newsDrawCanvasBottomIV, @NonNull ImageView newsDrawCanvasBottomQrCodeIV,
      @NonNull RelativeLayout newsDrawCanvasBottomRL,
      @NonNull LinearLayout newsDrawCanvasContentLL, @NonNull TextView newsDrawCanvasContentTV,
      @NonNull TextView newsDrawCanvasSourceAndTimeTV, @NonNull TextView newsDrawCanvasTitleTV,
      @NonNull ImageView newsDrawCanvasTopIV, @NonNull LinearLayout newsDrawCanvasTopLL) {
    this.rootView = rootView;
    this.newsDrawCanvasBottomIV = newsDrawCanvasBottomIV;
    this.newsDrawCanvasBottomQrCodeIV = newsDrawCanvasBottomQrCodeIV;
    this.newsDrawCanvasBottomRL = newsDrawCanvasBottomRL;
    this.newsDrawCanvasContentLL = newsDrawCanvasContentLL;
    this.newsDrawCanvasContentTV = newsDrawCanvasContentTV;
    this.newsDrawCanvasSourceAndTimeTV = newsDrawCanvasSourceAndTimeTV;
    this.newsDrawCanvasTitleTV = newsDrawCanvasTitleTV;
    this.newsDrawCanvasTopIV = newsDrawCanvasTopIV;
    this.newsDrawCanvasTopLL = newsDrawCanvasTopLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockNewsDrawCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to build layout params
    // from, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockNewsDrawCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because passing true makes inflate return the
    // parent instead of the new root, and bind would then search and cast the wrong view. A given
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.block_news_draw_canvas, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockNewsDrawCanvasBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block and skips the return, so reaching the lines after
    // it means a required view was absent. Lookups run in the order written, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.newsDrawCanvasBottomIV;
      ImageView newsDrawCanvasBottomIV = ViewBindings.findChildViewById(rootView, id);
      if (newsDrawCanvasBottomIV == null) {
        break missingId;
      }

      id = R.id.newsDrawCanvasBottomQrCodeIV;
      ImageView newsDrawCanvasBottomQrCodeIV = ViewBindings.findChildViewById(rootView, id);
      if (newsDrawCanvasBottomQrCodeIV == null) {
        break missingId;
      }

      id = R.id.newsDrawCanvasBottomRL;
      RelativeLayout newsDrawCanvasBottomRL = ViewBindings.findChildViewById(rootView, id);
      if (newsDrawCanvasBottomRL == null) {
        break missingId;
      }

      id = R.id.newsDrawCanvasContentLL;
      LinearLayout newsDrawCanvasContentLL = ViewBindings.findChildViewById(rootView, id);
      if (newsDrawCanvasContentLL == null) {
        break missingId;
      }

      id = R.id.newsDrawCanvasContentTV;
      TextView newsDrawCanvasContentTV = ViewBindings.findChildViewById(rootView, id);
      if (newsDrawCanvasContentTV == null) {
        break missingId;
      }

      id = R.id.newsDrawCanvasSourceAndTimeTV;
      TextView newsDrawCanvasSourceAndTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (newsDrawCanvasSourceAndTimeTV == null) {
        break missingId;
      }

      id = R.id.newsDrawCanvasTitleTV;
      TextView newsDrawCanvasTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (newsDrawCanvasTitleTV == null) {
        break missingId;
      }

      id = R.id.newsDrawCanvasTopIV;
      ImageView newsDrawCanvasTopIV = ViewBindings.findChildViewById(rootView, id);
      if (newsDrawCanvasTopIV == null) {
        break missingId;
      }

      id = R.id.newsDrawCanvasTopLL;
      LinearLayout newsDrawCanvasTopLL = ViewBindings.findChildViewById(rootView, id);
      if (newsDrawCanvasTopLL == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout; the found children are passed
      // in the constructor's parameter order.
      return new BlockNewsDrawCanvasBinding((LinearLayout) rootView, newsDrawCanvasBottomIV,
          newsDrawCanvasBottomQrCodeIV, newsDrawCanvasBottomRL, newsDrawCanvasContentLL,
          newsDrawCanvasContentTV, newsDrawCanvasSourceAndTimeTV, newsDrawCanvasTitleTV,
          newsDrawCanvasTopIV, newsDrawCanvasTopLL);
    }
    // Example: if newsDrawCanvasContentLL is absent, id still equals R.id.newsDrawCanvasContentLL
    // here, getResourceName gives its package:id/entry form, and the message reads Missing
    // required view with ID: com.mitetra.app:id/newsDrawCanvasContentLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
