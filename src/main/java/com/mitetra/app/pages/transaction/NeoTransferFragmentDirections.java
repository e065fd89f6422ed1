/*
 * Offers the single navigation action from the transfer fragment to the confirm fragment; it
 * carries no arguments, so only the action id is wrapped.
 */
package com.mitetra.app.pages.transaction;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mitetra.app.R;

public class NeoTransferFragmentDirections {
  private NeoTransferFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNeoTransferFragmentToNeoTransferConfirmFragment() {
    return new ActionOnlyNavDirections(R.id.action_neoTransferFragment_to_neoTransferConfirmFragment);
  }
}
