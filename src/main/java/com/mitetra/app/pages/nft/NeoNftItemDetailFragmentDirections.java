/*
 * Provides the single argument-free action from the NFT send page's predecessor, the item detail
 * page, to the send page, wrapped in an ActionOnlyNavDirections with an empty Bundle.
 */
package com.mitetra.app.pages.nft;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mitetra.app.R;

public class NeoNftItemDetailFragmentDirections {
  private NeoNftItemDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNeoNftItemDetailFragmentToNeoNftSendFragment() {
    return new ActionOnlyNavDirections(R.id.action_neoNftItemDetailFragment_to_neoNftSendFragment);
  }
}
