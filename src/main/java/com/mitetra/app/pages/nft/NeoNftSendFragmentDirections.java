/*
 * Builds the navigation action from the NFT send page to the transfer confirmation page, carrying
 * one boolean, isNFT. The flag sits boxed in a map until getArguments writes it into a Bundle as a
 * primitive boolean under the same key. Equality and hashing use the flag and the action id.
 */
package com.mitetra.app.pages.nft;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.mitetra.app.R;

import java.util.HashMap;

public class NeoNftSendFragmentDirections {
  private NeoNftSendFragmentDirections() {
  }

  @NonNull
  public static ActionNeoNftSendFragmentToNeoTransferConfirmFragment actionNeoNftSendFragmentToNeoTransferConfirmFragment(boolean isNFT) {
    return new ActionNeoNftSendFragmentToNeoTransferConfirmFragment(isNFT);
  }

  public static class ActionNeoNftSendFragmentToNeoTransferConfirmFragment implements NavDirections {
    /**
     * Values are stored boxed, and the getters unbox them.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNeoNftSendFragmentToNeoTransferConfirmFragment(boolean isNFT) {
      // Every action starts with isNFT present, so the unboxing in getIsNFT always finds a value.
      this.arguments.put("isNFT", isNFT);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNeoNftSendFragmentToNeoTransferConfirmFragment setIsNFT(boolean isNFT) {
      this.arguments.put("isNFT", isNFT);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present after construction, so the Bundle always holds isNFT.
      if (arguments.containsKey("isNFT")) {
        boolean isNFT = (Boolean) arguments.get("isNFT");
        __result.putBoolean("isNFT", isNFT);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_neoNftSendFragment_to_neoTransferConfirmFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNFT() {
      return (Boolean) arguments.get("isNFT");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNeoNftSendFragmentToNeoTransferConfirmFragment that = (ActionNeoNftSendFragmentToNeoTransferConfirmFragment) object;
      if (arguments.containsKey("isNFT") != that.arguments.containsKey("isNFT")) {
        return false;
      }
      // Compared as primitives after unboxing.
      if (getIsNFT() != that.getIsNFT()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The flag adds 1 or 0. For example, isNFT true gives 31*(31*1+1) + actionId = 992 +
      // actionId, and false gives 961 + actionId.
      result = 31 * result + (getIsNFT() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNeoNftSendFragmentToNeoTransferConfirmFragment(actionId=" + getActionId() + "){"
          + "isNFT=" + getIsNFT()
          + "}";
    }
  }
}
