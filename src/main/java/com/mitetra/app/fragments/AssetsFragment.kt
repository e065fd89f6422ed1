/*
 * Shows one of two lists for the current wallet in a single RecyclerView, picked by the assetType
 * argument: 0 gives token assets, any other value gives NFTs. initData asks Neo3WalletViewModel
 * for the matching list, and startObserve feeds its uiState into the chosen adapter. Taps open
 * detail screens with the item's fields as extras. The activity-scoped MainViewModel gets refresh
 * completion and the computed balance, and its hideMoney and addAssets signals drive redraws and
 * reloads. Wallet-change and refresh events from sharedViewModel also trigger reloads.
 */
package com.mitetra.app.fragments

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.longan.safeArguments
import com.dylanc.longan.topActivity
import com.mitetra.app.R
import com.mitetra.app.adapters.AssetAdapter
import com.mitetra.app.adapters.NftAdapter
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.database.NeoToken
import com.mitetra.app.databinding.FragmentAssetsListBinding
import com.mitetra.app.models.NFT
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.asset.AssetDetailActivity
import com.mitetra.app.pages.main.MainViewModel
import com.mitetra.app.pages.main.Neo3WalletViewModel
import com.mitetra.app.pages.nft.NeoNftActivity
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.SharedPrefUtils
import java.math.BigDecimal
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AssetsFragment : BaseVBFragment<FragmentAssetsListBinding, MainViewModel>() {

    lateinit var assetViewModel: Neo3WalletViewModel
    /**
     * Read from the fragment arguments under assetType. 0 selects the asset list and any other
     * value selects the NFT list everywhere in this class.
     */
    val type: Int by safeArguments("assetType")
    private val assetAdapter: AssetAdapter by lazy { AssetAdapter() }
    private val nftAdapter: NftAdapter by lazy { NftAdapter() }

    override fun initVM(): MainViewModel {
        // assetViewModel is lateinit and only assigned here, so any use before initVM runs throws
        // UninitializedPropertyAccessException.
        assetViewModel = getFragmentViewModel(Neo3WalletViewModel::class.java)
        return getActivityViewModel(MainViewModel::class.java)
    }

    override fun initView() {
        binding.assetsRV.run {
            layoutManager = LinearLayoutManager(context)
            adapter = if (type == 0) assetAdapter else nftAdapter
        }
        // Only the NFT adapter gets an empty view. For type 0 it is built with blank text and -1
        // as the image, since that adapter is not attached then.
        nftAdapter.setEmptyView(
            CommonUtils.getEmptyView(
                requireContext(),
                if (type == 0) "" else getString(R.string.no_collection),
                if (type == 0) -1 else R.drawable.ic_no_collection
            )
        )
        // Hidden at first so the placeholder stays out of view until a result arrives.
        // startObserve shows it only when the NFT list comes back empty.
        nftAdapter.emptyLayout?.visibility = View.GONE
        initListener()
    }

    private fun initListener() {
        // The clicked row is cast to NeoToken, so this adapter's data must hold only NeoToken
        // items. Its contract, symbol and both balances go to AssetDetailActivity as extras,
        // started from topActivity rather than from this fragment.
        assetAdapter.setOnItemClickListener { a, _, position ->
            val token = a.data[position] as NeoToken
            val bundle =
                bundleOf(
                    "contract" to token.contract,
                    "symbol" to token.symbol,
                    "balance" to token.balance,
                    "balanceValue" to token.balanceValue,
                )
            topActivity.startActivity(Intent(topActivity, AssetDetailActivity::class.java).putExtras(bundle))
        }
        nftAdapter.setOnItemClickListener { a, _, position ->
            val nft = a.data[position] as NFT

            val intent = Intent(context, NeoNftActivity::class.java)
            // The NFT's asset_id is sent under the key contract, next to its image URL and name.
            intent.putExtra("contract", nft.asset_id)
            intent.putExtra("imageUrl", nft.image_url)
            intent.putExtra("name", nft.name)
            startActivity(intent)
        }
    }

    /**
     * First load picks the loader by type: wallet assets for 0, NFTs otherwise.
     */
    override fun initData() {
        if (type == 0) {
            assetViewModel.getWalletAsset()
        } else {
            assetViewModel.getNeo2NFT()
        }
    }

    override fun startObserve() {
        this.run {
            if (type == 0) {
                // Registered only for the asset list. hideMoney re-binds every row, and addAssets
                // triggers a fresh asset load.
                mViewModel.uiState.observe(viewLifecycleOwner) {
                    if (it.hideMoney != null) {
                        assetAdapter.notifyDataSetChanged()
                    }
                    if (it.addAssets != null) {
                        assetViewModel.getWalletAsset()
                    }
                }
            }
            assetViewModel.uiState.observe(viewLifecycleOwner) {
                // Forwarded for both list types so MainViewModel can end its refresh state.
                if (it.refreshFinish != null) {
                    mViewModel.finishRefresh(it.refreshFinish)
                }
                if (type == 0) {
                    if (it.fiatRate != null) {
                        assetAdapter.fiatRate = it.fiatRate
                    }

                    if (it.rateList != null) {
                        assetAdapter.rateJson = it.rateList
                    }
                    // compareBy orders false before true and smaller before larger. Tokens
                    // matching the first pair of contract strings get false and sort first, then
                    // those matching the second pair. Risk tokens map to 1 and follow the 0s.
                    // Negating balanceValue puts larger values first: 12 and 5 become -12 and -5,
                    // so 12 leads. Ties fall to ascending updateTime. Both sides are lowercased so
                    // letter case never blocks a match.
                    if (it.assetList != null) {
                        // NEO first, then GAS, then non-risk tokens, higher balance value, earlier update time
                        val tempAssetList =
                            it.assetList.sortedWith(
                                compareBy(
                                    { neo ->
                                        neo.contract.lowercase() !=
                                                "0xc56f33fc6ecfcd0c225c4ab356fee59390af8560be0e930faebe74a6daff7c9b".lowercase() &&
                                                neo.contract.lowercase() !=
                                                "0xef4073a0f2b305a38ec4050e4d3d28bc40ea63f5".lowercase()
                                    },
                                    { neo ->
                                        neo.contract.lowercase() !=
                                                "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7"
                                                    .lowercase() &&
                                                neo.contract.lowercase() !=
                                                "0xd2a4cff31913016155e38e474a2c06d08be276cf"
                                                    .lowercase()
                                    },
                                    { neo ->
                                        when {
                                            neo.isRisk -> 1
                                            else -> 0
                                        }
                                    },
                                    { neo -> BigDecimal(neo.balanceValue).negate() },
                                    { neo -> neo.updateTime }
                                )
                            )

                        // A new ArrayList holding the sorted items is handed over, so the adapter
                        // gets its own mutable list.
                        assetAdapter.setNewInstance(
                            ArrayList<NeoToken>().apply { addAll(tempAssetList) }
                        )
                        // The total is computed from the unsorted list with the current rate list
                        // and fiat rate. updateMoneyValue is called only after showBalance is set.
                        mViewModel.showBalance = (
                            CommonUtils.getAllMoney(it.assetList, it.rateList, it.fiatRate)
                        )
                        mViewModel.updateMoneyValue()
                    }
                } else {
                    if (it.neo2NFTList != null) {
                        nftAdapter.setNewInstance(it.neo2NFTList)
                        // The placeholder appears only for an empty result and hides again once
                        // any NFT arrives.
                        nftAdapter.emptyLayout?.visibility =
                            if (it.neo2NFTList.isEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }
        }
        // Collected in lifecycleScope, so this runs for the fragment's whole lifetime, not just
        // while started. Each wallet change first cancels the view model's running job. It then
        // reloads only when the saved wallet type is Neo2.
        lifecycleScope.launch {
            sharedViewModel.changeWalletState.collect {
                assetViewModel.cancelJob()
                if (SharedPrefUtils.getWalletType() == WalletTypeEnum.Neo2.name) {
                    if (type == 0) {
                        assetViewModel.getWalletAsset()
                    } else {
                        assetViewModel.getNeo2NFT()
                    }
                }
            }
        }
        // flowWithLifecycle collects only while the lifecycle is at least STARTED. Each event
        // reloads the current list with true passed to the loader.
        sharedViewModel.walletRefreshState
            .flowWithLifecycle(lifecycle)
            .onEach {
                if (type == 0) {
                    assetViewModel.getWalletAsset(true)
                } else {
                    assetViewModel.getNeo2NFT(true)
                }
            }
            .launchIn(lifecycleScope)
    }
}
