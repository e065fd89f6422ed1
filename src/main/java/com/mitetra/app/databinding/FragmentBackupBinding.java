/*
 * Binds the fragment_backup layout, whose root is a ConstraintLayout, to four required children: a
 * TitleBarView, a BLTextView, an ImageView and a TextView. Either inflate overload creates the
 * view tree and hands it to bind. bind checks each id in order and throws a NullPointerException
 * naming the first one it cannot find. No binding object exists unless all four views were found.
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
import com.mitetra.app.components.TitleBarView;
import com.noober.background.view.BLTextView;

public final class FragmentBackupBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which keeps the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarView activityHead;

  @NonNull
  public final BLTextView backupNowTV;

  @NonNull
  public final ImageView backupTipsIV;

  @NonNull
  public final TextView backupTipsTV;

  private FragmentBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarView activityHead, @NonNull BLTextView backupNowTV,
      @NonNull ImageView backupTipsIV, @NonNull TextView backupTipsTV) {
    this.rootView = rootView;
    this.activityHead = activityHead;
    this.backupNowTV = backupNowTV;
    this.backupTipsIV = backupTipsIV;
    this.backupTipsTV = backupTipsTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent is passed only so the root gets layout params
    // for that parent.
    View root = inflater.inflate(R.layout.fragment_backup, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // A failed lookup breaks to the error code below the block. Success returns from inside it.
    missingId: {
      // Checked in order activityHead, backupNowTV, backupTipsIV, backupTipsTV. If both tip views
      // are missing, the message names backupTipsIV.
      id = R.id.activityHead;
      TitleBarView activityHead = ViewBindings.findChildViewById(rootView, id);
      if (activityHead == null) {
        break missingId;
      }

      id = R.id.backupNowTV;
      BLTextView backupNowTV = ViewBindings.findChildViewById(rootView, id);
      if (backupNowTV == null) {
        break missingId;
      }

      id = R.id.backupTipsIV;
      ImageView backupTipsIV = ViewBindings.findChildViewById(rootView, id);
      if (backupTipsIV == null) {
        break missingId;
      }

      id = R.id.backupTipsTV;
      TextView backupTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (backupTipsTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentBackupBinding((ConstraintLayout) rootView, activityHead, backupNowTV,
          backupTipsIV, backupTipsTV);
    }
    // Reached only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
