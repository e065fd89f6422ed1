/*
 * Provides the NFT home page's three argument-free navigation actions, to search, item detail and
 * receipt, each wrapping one action id in an ActionOnlyNavDirections.
 */
package com.mitetra.app.pages.nft;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mitetra.app.R;

public class NeoNftHomeFragmentDirections {
  private NeoNftHomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeFragmentToNeoNFTSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_neoNFTSearchFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToNeoNftItemDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_neoNftItemDetailFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToNftReceiptFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_nftReceiptFragment);
  }
}
