/*
 * Provides the single argument-free action from the NFT search page to the NFT item detail page,
 * wrapping its action id in an ActionOnlyNavDirections whose argument Bundle is empty.
 */
package com.mitetra.app.pages.nft;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mitetra.app.R;

public class NeoNFTSearchFragmentDirections {
  private NeoNFTSearchFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNeoNFTSearchFragmentToNeoNftItemDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_neoNFTSearchFragment_to_neoNftItemDetailFragment);
  }
}
