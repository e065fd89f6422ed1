/*
 * Binds the activity_transaction_add_contact_address layout, giving typed access to a title bar,
 * two EditText fields, two TextInputLayout wrappers and a confirm TextView. inflate creates the
 * tree and bind resolves each view by id. bind stops at the first missing view and throws with its
 * resource name; otherwise the private constructor stores every reference. No field points back to
 * the root other than rootView.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.mitetra.app.R;
import com.mitetra.app.components.TitleBarView;

/**
 * Instances come only from bind, so every public field is non-null once construction succeeds.
 */
public final class ActivityTransactionAddContactAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView activityHead;

  @NonNull
  public final EditText addAddressAddressET;

  @NonNull
  public final TextInputLayout addAddressAddressInput;

  @NonNull
  public final TextView addAddressConfirmTV;

  @NonNull
  public final EditText addAddressNameET;

  @NonNull
  public final TextInputLayout addAddressNameInput;

  private ActivityTransactionAddContactAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView activityHead, @NonNull EditText addAddressAddressET,
      @NonNull TextInputLayout addAddressAddressInput, @NonNull TextView addAddressConfirmTV,
      @NonNull EditText addAddressNameET, @NonNull TextInputLayout addAddressNameInput) {
    this.rootView = rootView;
    this.activityHead = activityHead;
    this.addAddressAddressET = addAddressAddressET;
    this.addAddressAddressInput = addAddressAddressInput;
    this.addAddressConfirmTV = addAddressConfirmTV;
    this.addAddressNameET = addAddressNameET;
    this.addAddressNameInput = addAddressNameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionAddContactAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the new tree is neither attached nor sized by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionAddContactAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens in a separate step so that bind always
    // receives the layout's own root. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_transaction_add_contact_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionAddContactAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the id currently being searched. When any
    // result is null, the break jumps past the constructor call with id naming that view.
    missingId: {
      id = R.id.activityHead;
      TitleBarView activityHead = ViewBindings.findChildViewById(rootView, id);
      if (activityHead == null) {
        break missingId;
      }

      id = R.id.addAddressAddressET;
      EditText addAddressAddressET = ViewBindings.findChildViewById(rootView, id);
      if (addAddressAddressET == null) {
        break missingId;
      }

      id = R.id.addAddressAddressInput;
      TextInputLayout addAddressAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (addAddressAddressInput == null) {
        break missingId;
      }

      id = R.id.addAddressConfirmTV;
      TextView addAddressConfirmTV = ViewBindings.findChildViewById(rootView, id);
      if (addAddressConfirmTV == null) {
        break missingId;
      }

      id = R.id.addAddressNameET;
      EditText addAddressNameET = ViewBindings.findChildViewById(rootView, id);
      if (addAddressNameET == null) {
        break missingId;
      }

      id = R.id.addAddressNameInput;
      TextInputLayout addAddressNameInput = ViewBindings.findChildViewById(rootView, id);
      if (addAddressNameInput == null) {
        break missingId;
      }

      // Casting rootView here requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException before a binding exists.
      return new ActivityTransactionAddContactAddressBinding((LinearLayout) rootView, activityHead,
          addAddressAddressET, addAddressAddressInput, addAddressConfirmTV, addAddressNameET,
          addAddressNameInput);
    }
    // getResourceName gives the package:type/entry form, so a missing addAddressNameET reports the
    // full name of R.id.addAddressNameET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
