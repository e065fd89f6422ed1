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
  public static ActionNeoNftSendFragmentToNeoTransferConfirmFragment actionNeoNftSendFragmentToNeoTransferConfirmFragment(boolean isNft) {
    return new ActionNeoNftSendFragmentToNeoTransferConfirmFragment(isNft);
  }

  public static class ActionNeoNftSendFragmentToNeoTransferConfirmFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNeoNftSendFragmentToNeoTransferConfirmFragment(boolean isNft) {
      this.arguments.put("isNft", isNft);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNeoNftSendFragmentToNeoTransferConfirmFragment setIsNft(boolean isNft) {
      this.arguments.put("isNft", isNft);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isNft")) {
        boolean isNft = (Boolean) arguments.get("isNft");
        __result.putBoolean("isNft", isNft);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_neoNftSendFragment_to_neoTransferConfirmFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNft() {
      return (Boolean) arguments.get("isNft");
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
      if (arguments.containsKey("isNft") != that.arguments.containsKey("isNft")) {
        return false;
      }
      if (getIsNft() != that.getIsNft()) {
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
      result = 31 * result + (getIsNft() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNeoNftSendFragmentToNeoTransferConfirmFragment(actionId=" + getActionId() + "){"
          + "isNft=" + getIsNft()
          + "}";
    }
  }
}
