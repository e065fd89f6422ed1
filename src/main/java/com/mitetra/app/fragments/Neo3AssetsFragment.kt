/*
 * Shows a Neo3 wallet's tokens in a list and keeps the wallet total up to date. A fragment-scoped
 * Neo3WalletViewModel loads the assets; its ui state passes rates and the token list to the
 * adapter, and the list is sorted before display. The computed total is then pushed into the
 * activity-scoped MainViewModel. That model's state, along with the shared wallet-change and
 * refresh flows, triggers redraws or reloads. initVM must run before initData and startObserve,
 * because it is what sets assetViewModel.
 */
package com.mitetra.app.fragments

import android.app.ActivityOptions
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetra.app.adapters.AssetAdapter
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.database.NeoToken
import com.mitetra.app.databinding.FragmentAssetsListBinding
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.asset.AssetDetailActivity
import com.mitetra.app.pages.main.MainViewModel
import com.mitetra.app.pages.main.Neo3WalletViewModel
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.launch

class Neo3AssetsFragment : BaseVBFragment<FragmentAssetsListBinding,MainViewModel>() {

    private val assetAdapter by lazy { AssetAdapter() }

    /**
     * Sets the lateinit assetViewModel as a side effect, so reading it before this runs throws
     * UninitializedPropertyAccessException. It returns the activity-scoped model, which becomes
     * mViewModel.
     */
    override fun initVM(): MainViewModel {
        assetViewModel = getFragmentViewModel(Neo3WalletViewModel::class.java)
        return  getActivityViewModel(MainViewModel::class.java)
    }

    lateinit var assetViewModel: Neo3WalletViewModel

    override fun initView() {
        binding.assetsRV.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = assetAdapter
        }
        initListener()
    }

    override fun initData() {
        assetViewModel.getWalletAsset()
    }

    override fun startObserve() {
        mViewModel.uiState.observe(viewLifecycleOwner) { state ->
            state.run {
                if (hideMoney != null) {
                    // Rebinds every row so each reflects the new hideMoney value, without
                    // reloading any data.
                    assetAdapter.notifyDataSetChanged()
                }

                if(addAssets!=null){
                    // A change to the asset set in the shared model leads to a fresh load for this
                    // wallet.
                    assetViewModel.getWalletAsset()
                }
            }
        }

        assetViewModel.uiState.observe(viewLifecycleOwner) { state ->
            state.run {
                if (refreshFinish != null) {
                    // Passes the finish signal on to the activity-scoped model.
                    mViewModel.finishRefresh(refreshFinish)
                }

                // Rates are applied before the list in the same emission, so rows bound from a new
                // list already use the current fiatRate and rateList.
                if (fiatRate != null) {
                    assetAdapter.fiatRate = fiatRate
                }
                if (rateList != null) {
                    assetAdapter.rateJson = rateList
                }
                if (neo3AssetList != null) {

                    // Pinned contracts first, then non-risk tokens, then by value and balance (highest first), then oldest update
                    val sortedList =
                        neo3AssetList!!.sortedWith(
                            compareByDescending<NeoToken> {
                                // Both sides are lowercased, so contracts stored in any letter
                                // case still match. Boolean keys sorted descending put true before
                                // false.
                                it.contract.lowercase() == "0xc56f33fc6ecfcd0c225c4ab356fee59390af8560be0e930faebe74a6daff7c9b".lowercase()
                                        || it.contract.lowercase() == "0xef4073a0f2b305a38ec4050e4d3d28bc40ea63f5".lowercase()
                            }.thenByDescending {
                                it.contract.lowercase() == "0x602c79718b16e442de58778e148d0b1084e3b2dffd5de6b7b16cee7969282de7".lowercase()
                                        || it.contract.lowercase() == "0xd2a4cff31913016155e38e474a2c06d08be276cf".lowercase()
                            }.thenByDescending {
                                !it.isRisk
                            }.thenByDescending {
                                // Sorting compares numerically, so "10" ranks above "9". A
                                // non-numeric string makes toBigDecimal throw
                                // NumberFormatException.
                                it.balanceValue.toBigDecimal()
                            }.thenByDescending { it.balance.toBigDecimal() }
                                .thenBy { it.updateTime }
                        ).toMutableList()
                    assetAdapter.setNewInstance(sortedList)
                    // The total is taken from the unsorted list, since order does not affect a
                    // sum. showBalance must be set before updateMoneyValue, which runs next.
                    mViewModel.showBalance = (
                        CommonUtils.getNeo3AllMoney(
                            neo3AssetList,
                            rateList,
                            fiatRate
                        )
                    )
                    mViewModel.updateMoneyValue()
                }

            }
        }


        // These collectors are tied to the fragment's lifecycleScope, not the view's, so they run
        // until the fragment is destroyed.
        lifecycleScope.launch {
            sharedViewModel.changeWalletState.collect {
                // Any in-flight load is cancelled first. A reload happens only if the stored
                // wallet type is Neo3.
                assetViewModel.cancelJob()
                if (SharedPrefUtils.getWalletType() == WalletTypeEnum.Neo3.name) {
                    assetViewModel.getWalletAsset()
                }
            }
        }
        lifecycleScope.launch {
            sharedViewModel.walletRefreshState.collect {
                assetViewModel.getWalletAsset(true)
            }
        }
    }

    private fun initListener() {
        // The animation bundle is built once and reused for every click.
        val options = ActivityOptions
            .makeCustomAnimation(
                activity,
                com.mitetra.app.R.anim.slide_enter_this,
                com.mitetra.app.R.anim.slide_enter_that
            ).toBundle()

        assetAdapter.setOnItemClickListener { adapter,view,position ->
            val neoToken = adapter.data[position] as NeoToken
            val intent = Intent(context, AssetDetailActivity::class.java)
            intent.putExtra("contract", neoToken.contract)
            intent.putExtra("symbol", neoToken.symbol)
            intent.putExtra("balance", neoToken.balance)
            intent.putExtra("balanceValue", neoToken.balanceValue)
            // If the fragment is detached, activity is null and nothing starts.
            activity?.startActivity(intent, options)
        }
    }

}
