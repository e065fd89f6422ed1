/*
 * Builds the navigation action from the address book page to the add-contact page, carrying
 * walletType, name, address and id. The factory calls the private constructor, which checks each
 * string for null and stores all four values in a map. The chainable setters replace single
 * entries, and getArguments copies them into a Bundle under the same keys: three as strings and id
 * as a long. Equality and hashing cover all four arguments plus the action id.
 */
package com.mitetra.app.pages.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.mitetra.app.R;

import java.util.HashMap;

public class SettingAddressBookFragmentDirections {
  private SettingAddressBookFragmentDirections() {
  }

  @NonNull
  public static ActionSettingAddressBookFragmentToSettingAddContactAddressFragment actionSettingAddressBookFragmentToSettingAddContactAddressFragment(@NonNull String walletType, @NonNull String name, @NonNull String address, long id) {
    return new ActionSettingAddressBookFragmentToSettingAddContactAddressFragment(walletType, name, address, id);
  }

  public static class ActionSettingAddressBookFragmentToSettingAddContactAddressFragment implements NavDirections {
    /**
     * Maps argument name to boxed value. The constructor fills all four keys, so every later
     * containsKey check is true.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSettingAddressBookFragmentToSettingAddContactAddressFragment(@NonNull String walletType, @NonNull String name, @NonNull String address, long id) {
      // The checks run in order, so with several nulls the exception names the first of
      // walletType, name and address, and no action is created.
      if (walletType == null) {
        throw new IllegalArgumentException("Argument \"walletType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("walletType", walletType);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("address", address);
      // id is a primitive long, so it needs no null check; it is stored boxed as a Long.
      this.arguments.put("id", id);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSettingAddressBookFragmentToSettingAddContactAddressFragment setWalletType(@NonNull String walletType) {
      if (walletType == null) {
        throw new IllegalArgumentException("Argument \"walletType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("walletType", walletType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSettingAddressBookFragmentToSettingAddContactAddressFragment setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSettingAddressBookFragmentToSettingAddContactAddressFragment setAddress(@NonNull String address) {
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("address", address);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSettingAddressBookFragmentToSettingAddContactAddressFragment setId(long id) {
      // Any long is accepted, negative values included.
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each value goes into the Bundle with the type it was stored as: putString for the three
      // strings and putLong for id.
      Bundle __result = new Bundle();
      if (arguments.containsKey("walletType")) {
        String walletType = (String) arguments.get("walletType");
        __result.putString("walletType", walletType);
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      if (arguments.containsKey("address")) {
        String address = (String) arguments.get("address");
        __result.putString("address", address);
      }
      if (arguments.containsKey("id")) {
        // The Long is unboxed here; it is always present because the constructor puts it.
        long id = (Long) arguments.get("id");
        __result.putLong("id", id);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_settingAddressBookFragment_to_settingAddContactAddressFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWalletType() {
      return (String) arguments.get("walletType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAddress() {
      return (String) arguments.get("address");
    }

    @SuppressWarnings("unchecked")
    public long getId() {
      // Unboxes the stored Long, which the constructor guarantees is there.
      return (Long) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingAddressBookFragmentToSettingAddContactAddressFragment that = (ActionSettingAddressBookFragmentToSettingAddContactAddressFragment) object;
      // Each argument is checked twice, first for whether both maps hold the key and then for its
      // value; strings are compared with equals, with null matching only null.
      if (arguments.containsKey("walletType") != that.arguments.containsKey("walletType")) {
        return false;
      }
      if (getWalletType() != null ? !getWalletType().equals(that.getWalletType()) : that.getWalletType() != null) {
        return false;
      }
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
        return false;
      }
      if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
        return false;
      }
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      // id is compared as a primitive long.
      if (getId() != that.getId()) {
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
      // Folds in walletType, name, address, id and the action id in that order with multiplier 31,
      // counting null strings as 0.
      result = 31 * result + (getWalletType() != null ? getWalletType().hashCode() : 0);
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      // The long is reduced to an int by XORing its high and low halves, as Long.hashCode does;
      // for example, id 5 contributes 5, and id 2^32 contributes 1.
      result = 31 * result + (int)(getId() ^ (getId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and all four arguments, with null strings shown as null.
      return "ActionSettingAddressBookFragmentToSettingAddContactAddressFragment(actionId=" + getActionId() + "){"
          + "walletType=" + getWalletType()
          + ", name=" + getName()
          + ", address=" + getAddress()
          + ", id=" + getId()
          + "}";
    }
  }
}
