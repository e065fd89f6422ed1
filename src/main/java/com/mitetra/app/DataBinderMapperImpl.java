/*
 * Maps Android layout resource ids and root-view tags to the matching data-binding classes for
 * this app's layouts, through a two-step lookup. A resource id is first turned into a dense local
 * constant, and the root view's tag is then checked against one exact string before the binding
 * object is built. A second table runs the other way, from tag string to resource id. A third
 * table turns small binding-variable ids into their names. All three tables are static and filled
 * once, when their class initialises, and are only read afterwards. The class also lists six other
 * mappers from dependency libraries, which the data-binding runtime can consult for layouts not
 * covered here.
 */
package com.mitetra.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.databinding.ActivityAppSearchBindingImpl;
import com.mitetra.app.databinding.ActivityAssetDetailBindingImpl;
import com.mitetra.app.databinding.ActivityGovernanceBindingImpl;
import com.mitetra.app.databinding.ActivityGovernanceDetailBindingImpl;
import com.mitetra.app.databinding.ActivityMainBindingImpl;
import com.mitetra.app.databinding.ActivityMintMigrationBindingImpl;
import com.mitetra.app.databinding.ActivityNeoAddAssetsBindingImpl;
import com.mitetra.app.databinding.ActivityNeoMigrationBindingImpl;
import com.mitetra.app.databinding.ActivityNeoTransactionDetailBindingImpl;
import com.mitetra.app.databinding.ActivityTransactionHistoryBindingImpl;
import com.mitetra.app.databinding.ActivityWalletReceiptBindingImpl;
import com.mitetra.app.databinding.AdapterAddressBookItemBindingImpl;
import com.mitetra.app.databinding.AdapterCandidateBindingImpl;
import com.mitetra.app.databinding.AdapterGovernanceBindingImpl;
import com.mitetra.app.databinding.AdapterNewsRecommendBindingImpl;
import com.mitetra.app.databinding.DialogChangePasswordBindingImpl;
import com.mitetra.app.databinding.FragmentAddContactAddressBindingImpl;
import com.mitetra.app.databinding.FragmentAppListBindingImpl;
import com.mitetra.app.databinding.FragmentAppSearchHomeBindingImpl;
import com.mitetra.app.databinding.FragmentMigrationBindingImpl;
import com.mitetra.app.databinding.FragmentMintBindingImpl;
import com.mitetra.app.databinding.FragmentMyBindingImpl;
import com.mitetra.app.databinding.FragmentNeo3WalletBindingImpl;
import com.mitetra.app.databinding.FragmentNeoAddAssetsBindingImpl;
import com.mitetra.app.databinding.FragmentNeoAssetInfoBindingImpl;
import com.mitetra.app.databinding.FragmentNeoAssetsSearchBindingImpl;
import com.mitetra.app.databinding.FragmentNeoNftSearchBindingImpl;
import com.mitetra.app.databinding.FragmentNeoTransferBindingImpl;
import com.mitetra.app.databinding.FragmentWalletBindingImpl;
import com.mitetra.app.databinding.FragmentWalletCreateBindingImpl;
import com.mitetra.app.databinding.FragmentWalletDetailBindingImpl;
import com.mitetra.app.databinding.FragmentWalletImportBindingImpl;
import com.mitetra.app.databinding.FragmentWalletImportEncryptedKeyBindingImpl;
import com.mitetra.app.databinding.FragmentWalletImportNep6FileBindingImpl;
import com.mitetra.app.databinding.FragmentWalletImportPrivateKeyBindingImpl;
import com.mitetra.app.databinding.LayoutTargetAddressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Concrete mapper that the data-binding runtime calls to build bindings; every table here is
 * read-only after static initialisation, so its methods keep no per-instance state and give the
 * same answer for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 36 with no gaps; 0 is never used, because the lookup
   * below returns 0 for an unknown resource id, and getDataBinder treats any value that is not
   * positive as "not ours".
   */
  private static final int LAYOUT_ACTIVITYAPPSEARCH = 1;

  private static final int LAYOUT_ACTIVITYASSETDETAIL = 2;

  private static final int LAYOUT_ACTIVITYGOVERNANCE = 3;

  private static final int LAYOUT_ACTIVITYGOVERNANCEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMINTMIGRATION = 6;

  private static final int LAYOUT_ACTIVITYNEOADDASSETS = 7;

  private static final int LAYOUT_ACTIVITYNEOMIGRATION = 8;

  private static final int LAYOUT_ACTIVITYNEOTRANSACTIONDETAIL = 9;

  private static final int LAYOUT_ACTIVITYTRANSACTIONHISTORY = 10;

  private static final int LAYOUT_ACTIVITYWALLETRECEIPT = 11;

  private static final int LAYOUT_ADAPTERADDRESSBOOKITEM = 12;

  private static final int LAYOUT_ADAPTERCANDIDATE = 13;

  private static final int LAYOUT_ADAPTERGOVERNANCE = 14;

  private static final int LAYOUT_ADAPTERNEWSRECOMMEND = 15;

  private static final int LAYOUT_DIALOGCHANGEPASSWORD = 16;

  private static final int LAYOUT_FRAGMENTADDCONTACTADDRESS = 17;

  private static final int LAYOUT_FRAGMENTAPPLIST = 18;

  /**
   * Each constant is only a switch label for getDataBinder. It must stay unique and positive, and
   * must match the value put for its resource id in the static block below.
   */
  private static final int LAYOUT_FRAGMENTAPPSEARCHHOME = 19;

  private static final int LAYOUT_FRAGMENTMIGRATION = 20;

  private static final int LAYOUT_FRAGMENTMINT = 21;

  private static final int LAYOUT_FRAGMENTMY = 22;

  private static final int LAYOUT_FRAGMENTNEO3WALLET = 23;

  private static final int LAYOUT_FRAGMENTNEOADDASSETS = 24;

  private static final int LAYOUT_FRAGMENTNEOASSETINFO = 25;

  private static final int LAYOUT_FRAGMENTNEOASSETSSEARCH = 26;

  private static final int LAYOUT_FRAGMENTNEONFTSEARCH = 27;

  private static final int LAYOUT_FRAGMENTNEOTRANSFER = 28;

  private static final int LAYOUT_FRAGMENTWALLET = 29;

  private static final int LAYOUT_FRAGMENTWALLETCREATE = 30;

  private static final int LAYOUT_FRAGMENTWALLETDETAIL = 31;

  private static final int LAYOUT_FRAGMENTWALLETIMPORT = 32;

  private static final int LAYOUT_FRAGMENTWALLETIMPORTENCRYPTEDKEY = 33;

  private static final int LAYOUT_FRAGMENTWALLETIMPORTNEP6FILE = 34;

  private static final int LAYOUT_FRAGMENTWALLETIMPORTPRIVATEKEY = 35;

  /**
   * Highest constant, equal to the number of layouts; a new layout needs a new constant, a put in
   * both lookup tables, and a case in the single-view getDataBinder.
   */
  private static final int LAYOUT_LAYOUTTARGETADDRESS = 36;

  /**
   * Keys are the app's R.layout resource ids and values are the local constants above; the initial
   * capacity of 36 matches the number of entries, so filling it does not grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once when the class loads; the entries go in alphabetical order of layout name, but
    // SparseIntArray keeps its own sorted key order, so this order has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.activity_app_search, LAYOUT_ACTIVITYAPPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.activity_asset_detail, LAYOUT_ACTIVITYASSETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.activity_governance, LAYOUT_ACTIVITYGOVERNANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.activity_governance_detail, LAYOUT_ACTIVITYGOVERNANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.activity_mint_migration, LAYOUT_ACTIVITYMINTMIGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.activity_neo_add_assets, LAYOUT_ACTIVITYNEOADDASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.activity_neo_migration, LAYOUT_ACTIVITYNEOMIGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.activity_neo_transaction_detail, LAYOUT_ACTIVITYNEOTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.activity_transaction_history, LAYOUT_ACTIVITYTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.activity_wallet_receipt, LAYOUT_ACTIVITYWALLETRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.adapter_address_book_item, LAYOUT_ADAPTERADDRESSBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.adapter_candidate, LAYOUT_ADAPTERCANDIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.adapter_governance, LAYOUT_ADAPTERGOVERNANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.adapter_news_recommend, LAYOUT_ADAPTERNEWSRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.dialog_change_password, LAYOUT_DIALOGCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.fragment_add_contact_address, LAYOUT_FRAGMENTADDCONTACTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.fragment_app_list, LAYOUT_FRAGMENTAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.fragment_app_search_home, LAYOUT_FRAGMENTAPPSEARCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.fragment_migration, LAYOUT_FRAGMENTMIGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.fragment_mint, LAYOUT_FRAGMENTMINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.fragment_neo3_wallet, LAYOUT_FRAGMENTNEO3WALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.fragment_neo_add_assets, LAYOUT_FRAGMENTNEOADDASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.fragment_neo_asset_info, LAYOUT_FRAGMENTNEOASSETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.fragment_neo_assets_search, LAYOUT_FRAGMENTNEOASSETSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.fragment_neo_nft_search, LAYOUT_FRAGMENTNEONFTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.fragment_neo_transfer, LAYOUT_FRAGMENTNEOTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.fragment_wallet_create, LAYOUT_FRAGMENTWALLETCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.fragment_wallet_detail, LAYOUT_FRAGMENTWALLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.fragment_wallet_import, LAYOUT_FRAGMENTWALLETIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.fragment_wallet_import_encrypted_key, LAYOUT_FRAGMENTWALLETIMPORTENCRYPTEDKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.fragment_wallet_import_nep6_file, LAYOUT_FRAGMENTWALLETIMPORTNEP6FILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.fragment_wallet_import_private_key, LAYOUT_FRAGMENTWALLETIMPORTPRIVATEKEY);
    // Last of 36 puts; if a resource id were put twice, the later value would replace the earlier
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mitetra.app.R.layout.layout_target_address, LAYOUT_LAYOUTTARGETADDRESS);
  }

  /**
   * Builds the binding for a single inflated root view by turning the resource id into a local
   * constant, checking the root's tag, and constructing the matching binding class; it returns
   * null only when the layout id is not in this mapper's table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module or an
    // unknown id gives 0 here and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts known to this mapper reach the tag check; for any other id the view is not
    // touched at all, even if its tag is null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; a layout known here whose root has no tag
      // stops with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 36 cases either returns a new binding or throws, so control never leaves the
      // switch for a known layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPSEARCH: {
          // Example: for R.layout.activity_main the table gives 5, which selects the activity_main
          // case; a tag equal to "layout/activity_main_0" builds ActivityMainBindingImpl, and any
          // other tag throws. Calling equals on the constant string keeps the comparison free of
          // null-pointer errors, though null was already rejected above.
          if ("layout/activity_app_search_0".equals(tag)) {
            return new ActivityAppSearchBindingImpl(component, view);
          }
          // A tag that does not match is reported with the layout name and the tag received; this
          // happens when the view passed in was not inflated from the layout whose id was given.
          throw new IllegalArgumentException("The tag for activity_app_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSETDETAIL: {
          if ("layout/activity_asset_detail_0".equals(tag)) {
            return new ActivityAssetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_asset_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOVERNANCE: {
          if ("layout/activity_governance_0".equals(tag)) {
            return new ActivityGovernanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_governance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOVERNANCEDETAIL: {
          if ("layout/activity_governance_detail_0".equals(tag)) {
            return new ActivityGovernanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_governance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINTMIGRATION: {
          if ("layout/activity_mint_migration_0".equals(tag)) {
            return new ActivityMintMigrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mint_migration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEOADDASSETS: {
          if ("layout/activity_neo_add_assets_0".equals(tag)) {
            return new ActivityNeoAddAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_neo_add_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEOMIGRATION: {
          if ("layout/activity_neo_migration_0".equals(tag)) {
            return new ActivityNeoMigrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_neo_migration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEOTRANSACTIONDETAIL: {
          if ("layout/activity_neo_transaction_detail_0".equals(tag)) {
            return new ActivityNeoTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_neo_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONHISTORY: {
          if ("layout/activity_transaction_history_0".equals(tag)) {
            return new ActivityTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETRECEIPT: {
          if ("layout/activity_wallet_receipt_0".equals(tag)) {
            return new ActivityWalletReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_receipt is invalid. Received: " + tag);
        }
        // Adapter layouts follow the same rule as activity layouts: each new item view must carry
        // its own exact tag, or building its binding throws.
        case  LAYOUT_ADAPTERADDRESSBOOKITEM: {
          if ("layout/adapter_address_book_item_0".equals(tag)) {
            return new AdapterAddressBookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_address_book_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCANDIDATE: {
          if ("layout/adapter_candidate_0".equals(tag)) {
            return new AdapterCandidateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_candidate is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGOVERNANCE: {
          if ("layout/adapter_governance_0".equals(tag)) {
            return new AdapterGovernanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_governance is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEWSRECOMMEND: {
          if ("layout/adapter_news_recommend_0".equals(tag)) {
            return new AdapterNewsRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_news_recommend is invalid. Received: " + tag);
        }
        // The dialog layout is handled like every other entry; nothing here depends on whether the
        // view belongs to an activity, fragment, adapter or dialog.
        case  LAYOUT_DIALOGCHANGEPASSWORD: {
          if ("layout/dialog_change_password_0".equals(tag)) {
            return new DialogChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCONTACTADDRESS: {
          if ("layout/fragment_add_contact_address_0".equals(tag)) {
            return new FragmentAddContactAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_contact_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLIST: {
          if ("layout/fragment_app_list_0".equals(tag)) {
            return new FragmentAppListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPSEARCHHOME: {
          if ("layout/fragment_app_search_home_0".equals(tag)) {
            return new FragmentAppSearchHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_search_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIGRATION: {
          if ("layout/fragment_migration_0".equals(tag)) {
            return new FragmentMigrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_migration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINT: {
          if ("layout/fragment_mint_0".equals(tag)) {
            return new FragmentMintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        // The digit inside neo3 belongs to the layout name itself, so the tag string here and the
        // one in the reverse table must keep it exactly as written.
        case  LAYOUT_FRAGMENTNEO3WALLET: {
          if ("layout/fragment_neo3_wallet_0".equals(tag)) {
            return new FragmentNeo3WalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_neo3_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEOADDASSETS: {
          if ("layout/fragment_neo_add_assets_0".equals(tag)) {
            return new FragmentNeoAddAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_neo_add_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEOASSETINFO: {
          if ("layout/fragment_neo_asset_info_0".equals(tag)) {
            return new FragmentNeoAssetInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_neo_asset_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEOASSETSSEARCH: {
          if ("layout/fragment_neo_assets_search_0".equals(tag)) {
            return new FragmentNeoAssetsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_neo_assets_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEONFTSEARCH: {
          if ("layout/fragment_neo_nft_search_0".equals(tag)) {
            return new FragmentNeoNftSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_neo_nft_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEOTRANSFER: {
          if ("layout/fragment_neo_transfer_0".equals(tag)) {
            return new FragmentNeoTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_neo_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETCREATE: {
          if ("layout/fragment_wallet_create_0".equals(tag)) {
            return new FragmentWalletCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETDETAIL: {
          if ("layout/fragment_wallet_detail_0".equals(tag)) {
            return new FragmentWalletDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETIMPORT: {
          if ("layout/fragment_wallet_import_0".equals(tag)) {
            return new FragmentWalletImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_import is invalid. Received: " + tag);
        }
        // The import layouts each have their own constant and tag; the shared prefix in their
        // names has no effect on matching, because tags are compared as whole strings.
        case  LAYOUT_FRAGMENTWALLETIMPORTENCRYPTEDKEY: {
          if ("layout/fragment_wallet_import_encrypted_key_0".equals(tag)) {
            return new FragmentWalletImportEncryptedKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_import_encrypted_key is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETIMPORTNEP6FILE: {
          if ("layout/fragment_wallet_import_nep6_file_0".equals(tag)) {
            return new FragmentWalletImportNep6FileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_import_nep6_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETIMPORTPRIVATEKEY: {
          if ("layout/fragment_wallet_import_private_key_0".equals(tag)) {
            return new FragmentWalletImportPrivateKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_import_private_key is invalid. Received: " + tag);
        }
        // Final case; the constant, the tag string and the binding class must all refer to the
        // same layout, or inflating it either throws or builds the wrong binding.
        case  LAYOUT_LAYOUTTARGETADDRESS: {
          if ("layout/layout_target_address_0".equals(tag)) {
            return new LayoutTargetAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_target_address is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup above gave 0, meaning the layout id is not one of the 36
    // registered here.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It looks up the layout id and checks
   * the first view's tag, but apart from that exception it returns null on every path, because no
   * case here builds a multi-root binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before any lookup, which also prevents views[0]
    // from being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-unknown rule applies as in the single-view version.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts registered here; a missing tag
      // throws a RuntimeException, just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers receive null for both known and unknown
    // layouts.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id; it returns 0 both for a null tag and
   * for a tag that is not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early because HashMap would accept a null key, and there is no entry for it;
    // returning 0 here keeps the "not found" value the same.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact match on the whole string; for example, "layout/fragment_my_0" gives
    // R.layout.fragment_my, while "layout/fragment_my_1" gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Converts a missing entry to 0 instead of unboxing null, which would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup; SparseArray.get returns null
   * for an id that is not registered, so any id outside 0 to 6 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: an id of 4 returns "viewModel", and an id of 5 returns "vm"; both names are kept as
    // separate entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers from library modules so the runtime can also resolve layouts and variable
   * ids that are not registered here; a new instance of each is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below; their order is the order of the
    // returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The base-adapters mapper from the data-binding library comes first, followed by the mappers
    // of five third-party libraries.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.nonreflection.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. Being a nested static class, it is
   * initialised only when that method first touches sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 7 matches the seven puts below, which use keys 0 through 6.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all", the name kept for the id that stands for every variable at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "council");
      sKeys.put(3, "news");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "vm");
      // Last id; the ids must stay dense and must match the ids the binding classes use for their
      // variables, or the names returned will not line up.
      sKeys.put(6, "wallet");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. Like InnerBrLookup, it is loaded
   * lazily on first use, separately from INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 36 matches the number of entries; each key is the same tag string that
     * getDataBinder compares against for that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Every key has the form "layout/<layout name>_0", and every value is the resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to a local constant; together the two tables let a tag be
      // traced to its binding class.
      sKeys.put("layout/activity_app_search_0", com.mitetra.app.R.layout.activity_app_search);
      sKeys.put("layout/activity_asset_detail_0", com.mitetra.app.R.layout.activity_asset_detail);
      sKeys.put("layout/activity_governance_0", com.mitetra.app.R.layout.activity_governance);
      sKeys.put("layout/activity_governance_detail_0", com.mitetra.app.R.layout.activity_governance_detail);
      sKeys.put("layout/activity_main_0", com.mitetra.app.R.layout.activity_main);
      sKeys.put("layout/activity_mint_migration_0", com.mitetra.app.R.layout.activity_mint_migration);
      sKeys.put("layout/activity_neo_add_assets_0", com.mitetra.app.R.layout.activity_neo_add_assets);
      sKeys.put("layout/activity_neo_migration_0", com.mitetra.app.R.layout.activity_neo_migration);
      sKeys.put("layout/activity_neo_transaction_detail_0", com.mitetra.app.R.layout.activity_neo_transaction_detail);
      sKeys.put("layout/activity_transaction_history_0", com.mitetra.app.R.layout.activity_transaction_history);
      sKeys.put("layout/activity_wallet_receipt_0", com.mitetra.app.R.layout.activity_wallet_receipt);
      sKeys.put("layout/adapter_address_book_item_0", com.mitetra.app.R.layout.adapter_address_book_item);
      sKeys.put("layout/adapter_candidate_0", com.mitetra.app.R.layout.adapter_candidate);
      sKeys.put("layout/adapter_governance_0", com.mitetra.app.R.layout.adapter_governance);
      sKeys.put("layout/adapter_news_recommend_0", com.mitetra.app.R.layout.adapter_news_recommend);
      sKeys.put("layout/dialog_change_password_0", com.mitetra.app.R.layout.dialog_change_password);
      sKeys.put("layout/fragment_add_contact_address_0", com.mitetra.app.R.layout.fragment_add_contact_address);
      sKeys.put("layout/fragment_app_list_0", com.mitetra.app.R.layout.fragment_app_list);
      sKeys.put("layout/fragment_app_search_home_0", com.mitetra.app.R.layout.fragment_app_search_home);
      sKeys.put("layout/fragment_migration_0", com.mitetra.app.R.layout.fragment_migration);
      sKeys.put("layout/fragment_mint_0", com.mitetra.app.R.layout.fragment_mint);
      sKeys.put("layout/fragment_my_0", com.mitetra.app.R.layout.fragment_my);
      sKeys.put("layout/fragment_neo3_wallet_0", com.mitetra.app.R.layout.fragment_neo3_wallet);
      sKeys.put("layout/fragment_neo_add_assets_0", com.mitetra.app.R.layout.fragment_neo_add_assets);
      sKeys.put("layout/fragment_neo_asset_info_0", com.mitetra.app.R.layout.fragment_neo_asset_info);
      sKeys.put("layout/fragment_neo_assets_search_0", com.mitetra.app.R.layout.fragment_neo_assets_search);
      sKeys.put("layout/fragment_neo_nft_search_0", com.mitetra.app.R.layout.fragment_neo_nft_search);
      sKeys.put("layout/fragment_neo_transfer_0", com.mitetra.app.R.layout.fragment_neo_transfer);
      sKeys.put("layout/fragment_wallet_0", com.mitetra.app.R.layout.fragment_wallet);
      sKeys.put("layout/fragment_wallet_create_0", com.mitetra.app.R.layout.fragment_wallet_create);
      sKeys.put("layout/fragment_wallet_detail_0", com.mitetra.app.R.layout.fragment_wallet_detail);
      sKeys.put("layout/fragment_wallet_import_0", com.mitetra.app.R.layout.fragment_wallet_import);
      sKeys.put("layout/fragment_wallet_import_encrypted_key_0", com.mitetra.app.R.layout.fragment_wallet_import_encrypted_key);
      sKeys.put("layout/fragment_wallet_import_nep6_file_0", com.mitetra.app.R.layout.fragment_wallet_import_nep6_file);
      sKeys.put("layout/fragment_wallet_import_private_key_0", com.mitetra.app.R.layout.fragment_wallet_import_private_key);
      // Closing entry; a layout added elsewhere in this class needs its tag here too, or
      // getLayoutId returns 0 for it.
      sKeys.put("layout/layout_target_address_0", com.mitetra.app.R.layout.layout_target_address);
    }
  }
}
