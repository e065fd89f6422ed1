/*
 * Holds typed references to the views of the activity_setting_about layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id and throws if one is absent; otherwise it hands every
 * reference to the private constructor. The root itself is returned by getRoot and also stored as
 * walletReceiptLL.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;

public final class ActivitySettingAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView discordTV;

  @NonNull
  public final TextView githubTV;

  @NonNull
  public final TextView mediumTV;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView twitterTV;

  /**
   * Not a separate child: bind fills this with the root view cast, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat walletReceiptLL;

  private ActivitySettingAboutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView discordTV, @NonNull TextView githubTV, @NonNull TextView mediumTV,
      @NonNull RecyclerView rv, @NonNull StatusSpaceView statusSpaceView,
      @NonNull TitleBarView titleBar, @NonNull TextView twitterTV,
      @NonNull LinearLayoutCompat walletReceiptLL) {
    this.rootView = rootView;
    this.discordTV = discordTV;
    this.githubTV = githubTV;
    this.mediumTV = mediumTV;
    this.rv = rv;
    this.statusSpaceView = statusSpaceView;
    this.titleBar = titleBar;
    this.twitterTV = twitterTV;
    this.walletReceiptLL = walletReceiptLL;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand lets parent still supply layout
    // params while bind always receives this layout's root, not the parent. parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a search returns null the labeled break
    // leaves id holding the missing view's id. Lookups run in this fixed order, so only the first
    // absent view is reported.
    missingId: {
      id = R.id.discordTV;
      TextView discordTV = ViewBindings.findChildViewById(rootView, id);
      if (discordTV == null) {
        break missingId;
      }

      id = R.id.githubTV;
      TextView githubTV = ViewBindings.findChildViewById(rootView, id);
      if (githubTV == null) {
        break missingId;
      }

      id = R.id.mediumTV;
      TextView mediumTV = ViewBindings.findChildViewById(rootView, id);
      if (mediumTV == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.statusSpaceView;
      StatusSpaceView statusSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusSpaceView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.twitterTV;
      TextView twitterTV = ViewBindings.findChildViewById(rootView, id);
      if (twitterTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      LinearLayoutCompat walletReceiptLL = (LinearLayoutCompat) rootView;

      return new ActivitySettingAboutBinding((LinearLayoutCompat) rootView, discordTV, githubTV,
          mediumTV, rv, statusSpaceView, titleBar, twitterTV, walletReceiptLL);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so a missing rv gives a message ending in the full name of R.id.rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
