/*
 * Binds the migration-record row, whose ConstraintLayout root holds a FrameLayout, from and to
 * asset icons with an arrow ImageView, amount and status TextViews, and three parallel groups
 * named neoLegacy, neoN3 and poly. Each group has the same four views: a ConstraintLayout
 * container, a tx-hash TextView, a copy ImageView and a browser ImageView. Both inflate overloads
 * end in bind, which resolves all eighteen children before the private constructor runs, so every
 * public field is non-null once an instance exists.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the view references never change after binding.
 */
public final class AdapterMigrationRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView fromAssetIconIV;

  @NonNull
  public final TextView migrationAmountTV;

  @NonNull
  public final ImageView migrationArrowIV;

  @NonNull
  public final TextView migrationStatusTV;

  @NonNull
  public final ImageView neoLegacyBrowserIV;

  /**
   * Lookups in bind start at the root, not at this container, so each group's views are found
   * wherever they sit in the tree.
   */
  @NonNull
  public final ConstraintLayout neoLegacyCTL;

  @NonNull
  public final ImageView neoLegacyCopyIV;

  @NonNull
  public final TextView neoLegacyTxHashTV;

  @NonNull
  public final ImageView neoN3BrowserIV;

  @NonNull
  public final ConstraintLayout neoN3CTL;

  @NonNull
  public final ImageView neoN3CopyIV;

  @NonNull
  public final TextView neoN3TxHashTV;

  @NonNull
  public final ImageView polyBrowserIV;

  @NonNull
  public final ConstraintLayout polyCTL;

  @NonNull
  public final ImageView polyCopyIV;

  @NonNull
  public final TextView polyTxHashTV;

  @NonNull
  public final ImageView toAssetIconIV;

  /**
   * Parameters follow the field declaration order and the lookup order in bind. Many share a type,
   * such as the ImageViews, so swapping two of them would still compile but bind the wrong view to
   * a field.
   */
  private AdapterMigrationRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView fromAssetIconIV,
      @NonNull TextView migrationAmountTV, @NonNull ImageView migrationArrowIV,
      @NonNull TextView migrationStatusTV, @NonNull ImageView neoLegacyBrowserIV,
      @NonNull ConstraintLayout neoLegacyCTL, @NonNull ImageView neoLegacyCopyIV,
      @NonNull TextView neoLegacyTxHashTV, @NonNull ImageView neoN3BrowserIV,
      @NonNull ConstraintLayout neoN3CTL, @NonNull ImageView neoN3CopyIV,
      @NonNull TextView neoN3TxHashTV, @NonNull ImageView polyBrowserIV,
      @NonNull ConstraintLayout polyCTL, @NonNull ImageView polyCopyIV,
      @NonNull TextView polyTxHashTV, @NonNull ImageView toAssetIconIV) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.fromAssetIconIV = fromAssetIconIV;
    this.migrationAmountTV = migrationAmountTV;
    this.migrationArrowIV = migrationArrowIV;
    this.migrationStatusTV = migrationStatusTV;
    this.neoLegacyBrowserIV = neoLegacyBrowserIV;
    this.neoLegacyCTL = neoLegacyCTL;
    this.neoLegacyCopyIV = neoLegacyCopyIV;
    this.neoLegacyTxHashTV = neoLegacyTxHashTV;
    this.neoN3BrowserIV = neoN3BrowserIV;
    this.neoN3CTL = neoN3CTL;
    this.neoN3CopyIV = neoN3CopyIV;
    this.neoN3TxHashTV = neoN3TxHashTV;
    this.polyBrowserIV = polyBrowserIV;
    this.polyCTL = polyCTL;
    this.polyCopyIV = polyCopyIV;
    this.polyTxHashTV = polyTxHashTV;
    this.toAssetIconIV = toAssetIconIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMigrationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without a container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMigrationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when attachToParent is true; the parent only supplies
    // layout params, and addView attaches afterward. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_migration_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMigrationRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if neoN3CTL is missing,
    // the ten views before it were found, id still holds R.id.neoN3CTL, and the remaining seven
    // are never searched.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.fromAssetIconIV;
      ImageView fromAssetIconIV = ViewBindings.findChildViewById(rootView, id);
      if (fromAssetIconIV == null) {
        break missingId;
      }

      id = R.id.migrationAmountTV;
      TextView migrationAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (migrationAmountTV == null) {
        break missingId;
      }

      id = R.id.migrationArrowIV;
      ImageView migrationArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (migrationArrowIV == null) {
        break missingId;
      }

      id = R.id.migrationStatusTV;
      TextView migrationStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (migrationStatusTV == null) {
        break missingId;
      }

      id = R.id.neoLegacyBrowserIV;
      ImageView neoLegacyBrowserIV = ViewBindings.findChildViewById(rootView, id);
      if (neoLegacyBrowserIV == null) {
        break missingId;
      }

      id = R.id.neoLegacyCTL;
      // The declared type must match the view in the layout. findChildViewById returns a generic
      // type, so a mismatch shows up here as ClassCastException rather than as the missing-view
      // error.
      ConstraintLayout neoLegacyCTL = ViewBindings.findChildViewById(rootView, id);
      if (neoLegacyCTL == null) {
        break missingId;
      }

      id = R.id.neoLegacyCopyIV;
      ImageView neoLegacyCopyIV = ViewBindings.findChildViewById(rootView, id);
      if (neoLegacyCopyIV == null) {
        break missingId;
      }

      id = R.id.neoLegacyTxHashTV;
      TextView neoLegacyTxHashTV = ViewBindings.findChildViewById(rootView, id);
      if (neoLegacyTxHashTV == null) {
        break missingId;
      }

      id = R.id.neoN3BrowserIV;
      ImageView neoN3BrowserIV = ViewBindings.findChildViewById(rootView, id);
      if (neoN3BrowserIV == null) {
        break missingId;
      }

      id = R.id.neoN3CTL;
      ConstraintLayout neoN3CTL = ViewBindings.findChildViewById(rootView, id);
      if (neoN3CTL == null) {
        break missingId;
      }

      id = R.id.neoN3CopyIV;
      ImageView neoN3CopyIV = ViewBindings.findChildViewById(rootView, id);
      if (neoN3CopyIV == null) {
        break missingId;
      }

      id = R.id.neoN3TxHashTV;
      TextView neoN3TxHashTV = ViewBindings.findChildViewById(rootView, id);
      if (neoN3TxHashTV == null) {
        break missingId;
      }

      id = R.id.polyBrowserIV;
      ImageView polyBrowserIV = ViewBindings.findChildViewById(rootView, id);
      if (polyBrowserIV == null) {
        break missingId;
      }

      id = R.id.polyCTL;
      ConstraintLayout polyCTL = ViewBindings.findChildViewById(rootView, id);
      if (polyCTL == null) {
        break missingId;
      }

      id = R.id.polyCopyIV;
      ImageView polyCopyIV = ViewBindings.findChildViewById(rootView, id);
      if (polyCopyIV == null) {
        break missingId;
      }

      id = R.id.polyTxHashTV;
      TextView polyTxHashTV = ViewBindings.findChildViewById(rootView, id);
      if (polyTxHashTV == null) {
        break missingId;
      }

      id = R.id.toAssetIconIV;
      ImageView toAssetIconIV = ViewBindings.findChildViewById(rootView, id);
      if (toAssetIconIV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // type throws ClassCastException at this point.
      return new AdapterMigrationRecordBinding((ConstraintLayout) rootView, frameLayout,
          fromAssetIconIV, migrationAmountTV, migrationArrowIV, migrationStatusTV,
          neoLegacyBrowserIV, neoLegacyCTL, neoLegacyCopyIV, neoLegacyTxHashTV, neoN3BrowserIV,
          neoN3CTL, neoN3CopyIV, neoN3TxHashTV, polyBrowserIV, polyCTL, polyCopyIV, polyTxHashTV,
          toAssetIconIV);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry text
    // and throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
