package com.mitetra.app.pages.main

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.dylanc.longan.topActivity
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.zxing.integration.android.IntentIntegrator
import com.mitetra.app.R
import com.mitetra.app.adapters.ViewPager2FragmentAdapter
import com.mitetra.app.base.BaseVBActivity
import com.mitetra.app.broadcasts.BlockBroadCast
import com.mitetra.app.broadcasts.NotificationBroadcast
import com.mitetra.app.components.DialogLoader
import com.mitetra.app.databinding.ActivityMainBinding
import com.mitetra.app.models.Pager
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.transaction.NeoTokenSelectorActivity
import com.mitetra.app.services.BlockService
import com.mitetra.app.services.RegisterWalletService
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.Neo2Utils
import com.mitetra.app.utils.Neo3Utils
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 核心页面，底部导航栏
 */
class MainActivity : BaseVBActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * 再按一次退出应用
     */
    private var canExit: Boolean = false

    private lateinit var pagerAdapter: ViewPager2FragmentAdapter
    private val pagerList = arrayListOf<Pager>()

    private var notificationBC: NotificationBroadcast? = null
    private var blockBC: BlockBroadCast? = null

    private val walletFragment by lazy { WalletFragment() }
    private val neo3WalletFragment by lazy { Neo3WalletFragment() }
    private val appsFragment by lazy { AppsFragment() }
    private val newsFragment by lazy { NewsFragment() }
    private val settingsFragment by lazy { SettingFragment() }

    override fun initVM(): MainViewModel = getViewModel()

    /**
     * Receivers and bindings are released here to match initView and initBroadCast; both receivers
     * are only set after initBroadCast has run, hence the null checks.
     */
    override fun onDestroy() {
        super.onDestroy()
        notificationBC?.let { unregisterReceiver(it) }
        blockBC?.let { unregisterReceiver(it) }
        unbindService(serviceConnection)
        unbindService(registerWalletServiceConnection)
    }

    /**
     * Runs during construction, before onCreate, so the first tab is chosen from the wallet type
     * stored at that moment; a later switch is handled by initWalletPager.
     */
    init {
        pagerList.add(
            if (SharedPrefUtils.getWalletType() == WalletTypeEnum.Neo2.name)
                Pager(0, walletFragment)
            else Pager(4, neo3WalletFragment)
        )
        pagerList.add(Pager(1, appsFragment))
        pagerList.add(Pager(2, newsFragment))
        pagerList.add(Pager(3, settingsFragment))
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }

    }

    private val registerWalletServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }

    }

    override fun initView() {
        binding.viewModel = mViewModel
        BarUtils.setStatusBarColor(binding.statusSpaceView, getColor(R.color.colorBackground))
        initViewPager()
        initListener()
        initBroadCast()
        binding.mainNavigator.itemIconTintList = null

        // 开启区块高度监听服务
        bindService(Intent(this, BlockService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)

        // 开启钱包监听服务
        bindService(
            Intent(this, RegisterWalletService::class.java),
            registerWalletServiceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    override fun initData() {
        // 开启消息监听
        mViewModel.resolveNews()
    }

    override fun startObserve() {
        mViewModel.uiState.observe(this) {
            // An empty count means no result yet, and the badge is left as it is.
            if (it.newsCou != "") {
                if (it.newsCou == "0")
                    (binding.mainNavigator.getChildAt(0) as BottomNavigationMenuView)
                        .findViewById<View>(R.id.main_setting)
                        .let { view ->
                            view as BottomNavigationItemView
                            // Keeps the first two children of the item view, so only a badge added
                            // below can be removed; when the count is "0" and no badge is present,
                            // nothing changes.
                            if (view.childCount > 2) view.removeViewAt(view.childCount - 1)
                        }
                else {
                    (binding.mainNavigator.getChildAt(0) as BottomNavigationMenuView).let { menu ->
                        val itemView = LayoutInflater.from(this).inflate(R.layout.component_point, menu, false)
                        // The count string is shown exactly as received, with no formatting or
                        // upper limit.
                        itemView.findViewById<TextView>(R.id.componentPointCountTV)?.text = it.newsCou
                        val params = FrameLayout.LayoutParams(itemView.layoutParams)
                            .apply {
                                gravity = Gravity.CENTER
                                bottomMargin = CommonUtils.dpToPx(15)
                                leftMargin = CommonUtils.dpToPx(12)
                            }
                        menu.findViewById<View>(R.id.main_setting)
                            .let { settingItem ->
                                // A badge added for an earlier count is replaced, not stacked.
                                if ((settingItem as BottomNavigationItemView).childCount > 2) settingItem.removeViewAt(settingItem.childCount - 1)
                                settingItem.addView(itemView, params)
                            }
                    }
                }
            }
            // Null means no payload request has finished, so the loader and toast only react once
            // a result arrives.
            it.isNeo3PayloadSuccess?.apply {
                // State loss is allowed because the result can arrive after the activity has saved
                // its state.
                loader?.dismissAllowingStateLoss()
                if (this) DialogUtils.toast(this@MainActivity, R.string.fingerprint_verification_succeeded)
                else DialogUtils.toastError(this@MainActivity, R.string.error_failed)
            }
        }
        // Collecting while at least CREATED keeps wallet changes applied while the activity is in
        // the background, so the pager is already rebuilt when it returns.
        sharedViewModel.changeWalletState.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach {
                mViewModel.walletAddress.set(it?.get("address"))
                mViewModel.walletName.set(it?.get("name"))
                // Builds a new fragment rather than reusing the lazy one, so the replaced page
                // does not reuse an instance the adapter already holds.
                initWalletPager()
            }
            .launchIn(lifecycleScope)
    }

    private fun initListener() {
        binding.mainNavigator.setOnNavigationItemSelectedListener {

            // Each tab selection starts the wallet service as a started service, so it keeps
            // running beyond the binding made in initView.
            startService(Intent(this, RegisterWalletService::class.java))

            when (it.itemId) {
                R.id.main_wallet -> binding.mainPagerVP.setCurrentItem(0, false)
                R.id.main_apps -> binding.mainPagerVP.setCurrentItem(1, false)
                R.id.main_news -> binding.mainPagerVP.setCurrentItem(2, false)
                R.id.main_setting -> binding.mainPagerVP.setCurrentItem(3, false)
            }

            // Returning true marks the tapped item as selected in the bottom bar.
            return@setOnNavigationItemSelectedListener true
        }
    }

    private fun initViewPager() {
        pagerAdapter = ViewPager2FragmentAdapter(supportFragmentManager, lifecycle, pagerList)
        binding.mainPagerVP.apply {
            // Swiping is turned off, so pages change only through the bottom bar.
            isUserInputEnabled = false
            // Keeping two pages on each side alive means switching tabs does not recreate the
            // fragments.
            offscreenPageLimit = 2
            adapter = pagerAdapter
            setCurrentItem(0, false)
        }
    }

    private fun initWalletPager() {
        when (SharedPrefUtils.getWalletType()) {
            WalletTypeEnum.Neo2.name -> {
                pagerAdapter.replacePager(Pager(0, WalletFragment()), 0)
            }
            WalletTypeEnum.Neo3.name -> {
                pagerAdapter.replacePager(
                    Pager(4, Neo3WalletFragment()),
                    0
                )
            }
        }
    }

    private fun initBroadCast() {
        notificationBC = NotificationBroadcast().apply {
            setOnSummaryListener { mViewModel.resolveNews() }
        }
        // Each broadcast of this action reloads the message count, which updates the badge.
        registerReceiver(notificationBC, IntentFilter("news_count_update"))
        blockBC = BlockBroadCast().apply {
            // A new block triggers a wallet refresh through the shared model.
            setNewBlockListener { _, _ -> sharedViewModel.setWalletRefreshState(null) }
        }
        registerReceiver(blockBC, IntentFilter("neo2_new_block"))
    }

    private var loader: DialogLoader? = null
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // Scan results are checked against the format of the current wallet type; if the type
            // is neither, the scan is ignored.
            if (SharedPrefUtils.getWalletType() == WalletTypeEnum.Neo3.name) {

                // A valid address opens the token selector from the topmost activity, with the
                // address passed under the "address" key.
                if (result.contents != null && Neo3Utils.check(result.contents, "address")) {
                    val bundle = bundleOf("address" to result.contents)
                    topActivity.startActivity(Intent(topActivity, NeoTokenSelectorActivity::class.java).putExtras(bundle))
                } else if (result.contents.isNullOrBlank()) {
                    DialogUtils.toastError(this, R.string.error_scan_address)
                } else if (result.contents.contains("allowed_algorithms")) {
                    // N3 测试网水龙头登录确认
                    DialogUtils.confirmTip(
                        this, -1,
                        "N3 TestNet Faucet ${getString(R.string.login_confirmation)}",
                        R.string.login_login_enter,
                        R.string.login_login_cancel
                    ) {
                        // A cancelled confirmation sends nothing.
                        if (!it) return@confirmTip

                        // The loader is kept in a field so the payload result observer can close
                        // it.
                        loader = DialogUtils.loader(supportFragmentManager, R.string.global_verifying, false)
                        mViewModel.payload(result)
                    }
                } else
                    DialogUtils.toastError(this, R.string.error_scan_address)

            } else if (SharedPrefUtils.getWalletType() == WalletTypeEnum.Neo2.name) {

                if (result.contents != null && Neo2Utils.check(result.contents, "address")) {
                    val bundle = bundleOf("address" to result.contents)
                    topActivity.startActivity(Intent(topActivity, NeoTokenSelectorActivity::class.java).putExtras(bundle))
                } else DialogUtils.toastError(this, R.string.error_scan_address)

            }
        }
    }

    /**
     * A first back press only arms exit; a second press within 1.5 s exits.
     */
    override fun onBackPressed() {
        if (!canExit) {
            canExit = true
            DialogUtils.toastWarning(this, R.string.global_press_again_to_quit)
            // Dispatchers.Main keeps the reset on the same thread that reads canExit.
            GlobalScope.launch(Dispatchers.Main) {
                delay(1500L)
                canExit = false
            }
        } else
            super.onBackPressed()
    }

}
