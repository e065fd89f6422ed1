/*
 * Shows the settings about page: a three-row menu whose clicks open in-app web pages, run an
 * update check, or send four social rows to the system browser. initView must call initMenu before
 * initListener, because the click listener is attached to the adapter that initMenu creates. It
 * then binds DownloadService, and msgService is filled only once the connection arrives. The
 * update check fetches version data from HomeRepository and shows an update dialog when the
 * server's code is newer. It then asks the bound service to download the package, and for a forced
 * update it mirrors download progress in a dialog bar.
 */
package com.mitetra.app.pages.setting

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.mitetra.app.R
import com.mitetra.app.adapters.MenuAdapter
import com.mitetra.app.api.repository.HomeRepository
import com.mitetra.app.base.BaseBindingActivity
import com.mitetra.app.databinding.ActivitySettingAboutBinding
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.MenuModel
import com.mitetra.app.pages.common.BrowserActivity
import com.mitetra.app.services.DownloadService
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.SharedPrefUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SettingAboutActivity : BaseBindingActivity<ActivitySettingAboutBinding>() {

    private lateinit var menuAdapter: MenuAdapter
    /**
     * Stays null until onServiceConnected runs, and every use goes through ?., so an update
     * accepted before the binding completes starts no download.
     */
    var msgService: DownloadService? = null
    /**
     * Records whether bindService succeeded, so onDestroy unbinds only a connection that was
     * actually registered.
     */
    private var isBind = false

    override fun initView() {
        BarUtils.setStatusBarColor(binding.statusSpaceView, getColor(R.color.colorBackground))
        initMenu()
        initListener()
        isBind = bindService(Intent(this, DownloadService::class.java), mServiceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isBind) {
            // Guarded because unbinding a connection that was never bound throws
            // IllegalArgumentException.
            unbindService(mServiceConnection)
        }
    }

    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
            // The safe cast leaves msgService null if the binder is not a DownloadBinder.
            msgService = (iBinder as? DownloadService.DownloadBinder)?.getService()
        }

        // msgService is not cleared here, so it keeps the last service reference after a
        // disconnect.
        override fun onServiceDisconnected(componentName: ComponentName?) {}
    }

    private fun initMenu() {
        binding.rv.itemAnimator = null
        binding.rv.isNestedScrollingEnabled = false
        // The adapter starts empty and is filled by set below; the row order here must match the
        // positions 0, 1 and 2 handled in initListener.
        val list: ArrayList<MenuModel> = ArrayList()
        menuAdapter = MenuAdapter(list)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = menuAdapter
        val protocol = getString(R.string.my_about_us_user_protocol_text)
        val privatePolicy = getString(R.string.my_about_us_private_policy_text)
        val version = getString(R.string.my_about_us_version_update_text)
        menuAdapter.set(arrayListOf(
            MenuModel(0, -1, protocol, "", R.drawable.ic_section_arrow_right),
            MenuModel(1, -1, privatePolicy, "", R.drawable.ic_section_arrow_right),
            MenuModel(2, -1, version, "v3.0.3", R.drawable.ic_section_arrow_right)
        ))
    }

    private fun initListener() {
        // Rows 0 and 1 open BrowserActivity with a url extra, and row 2 runs version().
        menuAdapter.setOnItemClickListener { pos: Int ->
            when (pos) {
                0 -> {
                    val protocolIntent = Intent(this@SettingAboutActivity, BrowserActivity::class.java)//用户协议
                    // Inserts the /en segment for every locale except simplified Chinese, so only
                    // users with that locale get the base path.
                    protocolIntent.putExtra("url", "https://wallet.example" +
                            (if ((SharedPrefUtils.getLocale() != Locale.SIMPLIFIED_CHINESE)) "/en" else "") +
                            "/agreement")
                    startActivity(protocolIntent)
                }
                1 -> {
                    val privatePolicyIntent = Intent(this@SettingAboutActivity, BrowserActivity::class.java)//隐私声明
                    privatePolicyIntent.putExtra("url", "https://wallet.example" +
                            (if ((SharedPrefUtils.getLocale() != Locale.SIMPLIFIED_CHINESE)) "/en" else "") +
                            "/privacy")
                    startActivity(privatePolicyIntent)
                }
                2 -> {
                    version() //版本更新刷新
                }
            }
        }
        // Each social row opens its address in the device's default browser rather than in
        // BrowserActivity.
        binding.githubTV.setOnClickListener { goToSystemBrowser("https://github.com/example-org") }
        binding.twitterTV.setOnClickListener { goToSystemBrowser("https://twitter.com/example_wallet") }
        binding.discordTV.setOnClickListener { goToSystemBrowser("https://t.me/example_community") }
        binding.mediumTV.setOnClickListener { goToSystemBrowser("https://medium.com/@example_wallet") }
    }

    private fun version() {
        // Launched on the main dispatcher, so the dialogs and toasts below are created on the UI
        // thread.
        GlobalScope.launch(Dispatchers.Main) {
            val result = HomeRepository().getVersion()
            // Any result other than Success ends the check silently, with no toast.
            if (result is LineResult.Success) {
                val data = result.data
                var versionCode = 0
                // If reading version_code throws, versionCode stays 0, which leads to the
                // latest-version toast.
                try {
                    versionCode = data.version_code
                } catch (e: Throwable) {
                }
                // Only a server code above the fixed threshold opens the dialog; any other value,
                // including 0, shows the already-latest toast.
                if ((versionCode != 0) && (versionCode > 73)) {
                    DialogUtils.updateInfo(this@SettingAboutActivity, getString(R.string.dialog_update_version, "V" + data.version), data.changelog) { isUpdate ->
                        if (isUpdate) {
                            // With force_update equal to 1, a progress dialog tracks the download;
                            // otherwise the download starts with only a toast.
                            if (data.force_update == 1) { //强更
                                val dialogDownloadBar = DialogUtils.downloadBar(this@SettingAboutActivity)
                                val dialogDownloadGrayBar = dialogDownloadBar.findViewById<View>(R.id.dialogDownloadGrayBar)!!
                                val dialogDownloadPrimaryBar = dialogDownloadBar.findViewById<View>(R.id.dialogDownloadPrimaryBar)!!
                                // Measures the gray bar up front; the width actually used is read
                                // later, inside post.
                                dialogDownloadGrayBar.measure(0, 0)// 灰色进度条宽度测量
                                DialogUtils.toast(this@SettingAboutActivity, R.string.init_login_welcome_updating)
                                msgService?.resolve(data.download_url) //更新apk
                                msgService?.setDownloadListener { progress ->
                                    if (progress != 0) {
                                        val params = dialogDownloadPrimaryBar.layoutParams as ConstraintLayout.LayoutParams
                                        dialogDownloadPrimaryBar.post {
                                            // Scales the primary bar to a percentage of the gray
                                            // bar's width. With a 500 px gray bar and progress 40,
                                            // params.width becomes 200. Multiplying before
                                            // dividing keeps the integer result from truncating to
                                            // 0.
                                            params.width = dialogDownloadGrayBar.width * progress / 100
                                            dialogDownloadPrimaryBar.layoutParams = params
                                        }
                                    }
                                    if (progress == 100) {
                                        // The dialog closes only at exactly 100, while progress 0
                                        // leaves the bar unchanged.
                                        dialogDownloadBar.dismiss()
                                    }
                                }
                            } else {
                                DialogUtils.toast(this@SettingAboutActivity, R.string.init_login_welcome_updating)
                                msgService?.resolve(data.download_url) //更新apk
                            }
                        } else {
                            // Declining a forced update closes the app through exit; declining an
                            // optional one does nothing further here.
                            if (data.force_update == 1) exit()
                        }
                    }
                } else {
                    DialogUtils.toast(this@SettingAboutActivity, R.string.error_version_latest)
                }
            }
        }
    }

    fun exit() { //退出
        // Below Lollipop, the activity stack is finished and the process is ended; otherwise,
        // finishAndRemoveTask ends the task and removes it from recents.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            finishAffinity()
            System.exit(0)
        } else {
            finishAndRemoveTask()
        }
    }

    private fun goToSystemBrowser(url: String) { //跳转到手机默认浏览器
        val uri = Uri.parse(url)
        // Hands the URI to whichever app handles ACTION_VIEW for it.
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

}
