/*
 * Looks up the welcome screen's six child views by id and keeps them, with the root
 * ConstraintLayout, in final fields. Both inflate overloads end in bind, which checks each id in
 * turn and throws a NullPointerException naming the first absent one. A returned binding therefore
 * has every field set, and no other state is shared once the constructor has run.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class ActivityWelcomeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView startPictureIV;

  @NonNull
  public final ImageView welcomeAvatarIV;

  @NonNull
  public final Group welcomeHaveLoginGroup;

  @NonNull
  public final ImageView welcomeLogoBottomIV;

  @NonNull
  public final ImageView welcomeLogoIV;

  @NonNull
  public final TextView welcomeTipTV;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView startPictureIV,
      @NonNull ImageView welcomeAvatarIV, @NonNull Group welcomeHaveLoginGroup,
      @NonNull ImageView welcomeLogoBottomIV, @NonNull ImageView welcomeLogoIV,
      @NonNull TextView welcomeTipTV) {
    this.rootView = rootView;
    this.startPictureIV = startPictureIV;
    this.welcomeAvatarIV = welcomeAvatarIV;
    this.welcomeHaveLoginGroup = welcomeHaveLoginGroup;
    this.welcomeLogoBottomIV = welcomeLogoBottomIV;
    this.welcomeLogoIV = welcomeLogoIV;
    this.welcomeTipTV = welcomeTipTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root. Attaching is then done by hand only when asked, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The lookups run in field order, and id is reassigned before each one. On a break it holds
    // the id of the first view not found, and the views after it are never looked up.
    missingId: {
      id = R.id.startPictureIV;
      ImageView startPictureIV = ViewBindings.findChildViewById(rootView, id);
      if (startPictureIV == null) {
        break missingId;
      }

      id = R.id.welcomeAvatarIV;
      ImageView welcomeAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (welcomeAvatarIV == null) {
        break missingId;
      }

      id = R.id.welcomeHaveLoginGroup;
      Group welcomeHaveLoginGroup = ViewBindings.findChildViewById(rootView, id);
      if (welcomeHaveLoginGroup == null) {
        break missingId;
      }

      id = R.id.welcomeLogoBottomIV;
      ImageView welcomeLogoBottomIV = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLogoBottomIV == null) {
        break missingId;
      }

      id = R.id.welcomeLogoIV;
      ImageView welcomeLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLogoIV == null) {
        break missingId;
      }

      id = R.id.welcomeTipTV;
      TextView welcomeTipTV = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTipTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, startPictureIV,
          welcomeAvatarIV, welcomeHaveLoginGroup, welcomeLogoBottomIV, welcomeLogoIV, welcomeTipTV);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
