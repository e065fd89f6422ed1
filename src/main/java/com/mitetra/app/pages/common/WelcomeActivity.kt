/*
 * Drives startup as one coroutine chain on the activity's lifecycleScope. version() decides
 * between the update dialog and enter(). enter() refreshes the RPC nodes into the database and
 * GlobalConfig, then either runs the address transformation or goes to getMigrationConfigs(),
 * which ends in route(). route() starts the next screen and finishes this one. GlobalConfig is the
 * shared state that these steps overwrite one after another, so a later step's values win. A
 * DownloadService stays bound from initView until onDestroy and performs an accepted update.
 */
package com.mitetra.app.pages.common

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mitetra.app.R
import com.mitetra.app.api.GlobalConfig
import com.mitetra.app.api.repository.HomeRepository
import com.mitetra.app.base.BaseBindingActivity
import com.mitetra.app.components.FingerprintM
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoWallet
import com.mitetra.app.database.RPCNodeModel
import com.mitetra.app.databinding.ActivityWelcomeBinding
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.Neo3AddressTransformModel
import com.mitetra.app.models.VersionRes
import com.mitetra.app.pages.wallet.WalletGuardActivity
import com.mitetra.app.pages.wallet.WalletLoginActivity
import com.mitetra.app.services.DownloadService
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * The launcher. In order: the version check (an offered update, forced or not), the NEO node list,
 * the one-time N3 address repair, the migration config into GlobalConfig, then the route: the guard
 * screen with no wallet, else fingerprint or password login, handed the launcher's "next" extra.
 */
class WelcomeActivity : BaseBindingActivity<ActivityWelcomeBinding>() {

    /**
     * True while an offered update is open or downloading.
     */
    var isUpdate = false
    /**
     * Filled once the bound service connects and null until then; while it is null,
     * startDownload's safe calls do nothing.
     */
    private var downloadService: DownloadService? = null
    /**
     * Records whether bindService succeeded; onDestroy unbinds only in that case, since unbinding
     * a connection that was never registered throws.
     */
    private var isBind = false

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A binder of any other type leaves the service null instead of throwing.
            downloadService = (service as? DownloadService.DownloadBinder)?.getService()
        }

        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    override fun initView() {
        binding.welcomeHaveLoginGroup.visibility = View.GONE
        // BIND_AUTO_CREATE creates the service if needed and keeps it alive for as long as this
        // binding lasts.
        isBind = bindService(Intent(this, DownloadService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun initData() {
        version()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isBind) unbindService(serviceConnection)
    }

    /**
     * A version above this build's (73, as in SettingAboutActivity) offers the update; otherwise,
     * or when the check fails, the start goes on.
     */
    fun version() {
        lifecycleScope.launch {
            val result = HomeRepository().getVersion()
            val data = (result as? LineResult.Success)?.data
            // For example, version_code 74 opens the update dialog, while 73 or a failed request
            // goes straight to enter().
            if (data != null && data.version_code > 73) {
                isUpdate = true
                DialogUtils.updateInfo(this@WelcomeActivity, getString(R.string.dialog_update_version, "V" + data.version),
                    data.changelog, VersionDialogResult(this@WelcomeActivity, data))
            } else {
                enter()
            }
        }
    }

    fun startDownload(res: VersionRes) {
        val barDialog = DialogUtils.downloadBar(this)
        val grayBar = barDialog.findViewById<View>(R.id.dialogDownloadGrayBar)
        val primaryBar = barDialog.findViewById<View>(R.id.dialogDownloadPrimaryBar)
        // measure(0, 0) asks for an unspecified size, which gives the gray bar a measured width
        // before the dialog is laid out. The gray bar is then handed, with the primary bar, to the
        // progress listener.
        grayBar.measure(0, 0)
        DialogUtils.toast(this, R.string.init_login_welcome_updating)
        // Both listeners are set before resolve starts the download, so its progress and failure
        // reach this dialog.
        downloadService?.setDownloadListener(DownloadProgressListener(primaryBar, barDialog, this, grayBar))
        downloadService?.setOnFailListener(DownloadDismissAction(barDialog, this))
        downloadService?.resolve(res.download_url)
    }

    fun exit() {
        // finishAndRemoveTask also removes the app's task from recents, not only this activity.
        finishAndRemoveTask()
    }

    /**
     * The start after the version check: the node list, then the N3 address repair, which goes on
     * to the migration config and the route.
     */
    fun enter() {
        lifecycleScope.launch {
            loadRpcNodes()
            if (SharedPrefUtils.getBoolean("hasTransformNeo3")) {
                getMigrationConfigs()
            } else {
                // done starts true. It and the two lists are shared by reference: the IO loop
                // fills them, and the result step reads them on the main thread.
                val done = Ref.BooleanRef().apply { element = true }
                val showList = ArrayList<Neo3AddressTransformModel>()
                val changeList = ArrayList<NeoWallet>()
                // withContext suspends until the loop returns, so the result step never sees
                // half-filled lists.
                withContext(Dispatchers.IO) { TransformNeo3AddressLoop(done, showList, changeList).invoke() }
                TransformNeo3AddressResult(done, changeList, this@WelcomeActivity, showList).invoke()
            }
        }
    }

    /**
     * The node lists by chain ("1" Neo Legacy, "3" N3) from the backend, or from assets/rpc.json
     * when it fails, are stored and their first nodes used; an unchanged list (304) keeps the
     * stored nodes.
     */
    private suspend fun loadRpcNodes() {
        val db = MiteTraDatabase.getInstance(this)
        val result = fetchRpcConfig(this, SharedPrefUtils.getString("rpc_config_modified"))
        withContext(Dispatchers.IO) {
            if (result is LineResult.Success) {
                val rpcList = ArrayList<RPCNodeModel>()
                // Each chain's URLs are flattened into one list; for example, {"1": [a, b], "3":
                // [c]} gives three rows, two with chainId 1 and one with chainId 3.
                result.data.forEach { (chainId, urls) -> urls.forEach { rpcList.add(RPCNodeModel(rpcUrl = it, chainId = chainId)) } }
                insertRpcNodes(db, rpcList)
                findNeo2RpcUrl(rpcList, db)?.let { GlobalConfig.neo2_rpc = it }
                findNeo3RpcUrl(rpcList, db)?.let { GlobalConfig.n3_rpc = it }
            } else {
                neo2RpcUrlFromDb(db)?.let { GlobalConfig.neo2_rpc = it }
                neo3RpcUrlFromDb(db)?.let { GlobalConfig.n3_rpc = it }
            }
        }
    }

    /**
     * Every field the backend fills replaces GlobalConfig's; then the route.
     */
    suspend fun getMigrationConfigs() {
        val result = fetchNeoMigrationConfigs()
        if (result is LineResult.Success) {
            val c = result.data
            // A null or blank field keeps the current value, so a partial response overrides only
            // what it contains.
            c.chain_id?.takeIf { it.isNotBlank() }?.let { GlobalConfig.chain_id = it }
            c.gas_fee_limit?.takeIf { it.isNotBlank() }?.let { GlobalConfig.gas_fee_limit = it }
            c.migrate_address?.takeIf { it.isNotBlank() }?.let { GlobalConfig.migrate_address = it }
            c.n3_rpc?.takeIf { it.isNotBlank() }?.let { GlobalConfig.n3_rpc = it }
            c.n3scan?.takeIf { it.isNotBlank() }?.let { GlobalConfig.n3scan = it }
            c.neo2_rpc?.takeIf { it.isNotBlank() }?.let { GlobalConfig.neo2_rpc = it }
            c.neo2scan?.takeIf { it.isNotBlank() }?.let { GlobalConfig.neo2scan = it }
            c.poly_tx?.takeIf { it.isNotBlank() }?.let { GlobalConfig.poly_tx = it }
            c.polyscan?.takeIf { it.isNotBlank() }?.let { GlobalConfig.polyscan = it }
            c.wrapper_hash?.takeIf { it.isNotBlank() }?.let { GlobalConfig.wrapper_hash = it }
        }
        // route runs whether or not the config request succeeded, so a failed request still leaves
        // the launcher.
        route()
    }

    private suspend fun route() {
        val wallets = withContext(Dispatchers.IO) {
            // Only shown wallets with registerStatus 0 or above count. A null database or an empty
            // result also leads to the guard screen.
            MiteTraDatabase.getInstance(this@WelcomeActivity)?.neoWalletDao()?.getShowWallet()?.filter { it.registerStatus!! >= 0 }
        }
        val next = when {
            wallets.isNullOrEmpty() -> WalletGuardActivity::class.java
            // Fingerprint login needs both the device's ability to authenticate and the user's
            // fingerprint setting; if either is missing, password login is used.
            FingerprintM().canAuthenticate(this) && SharedPrefUtils.fingerprint -> FingerPrintActivity::class.java
            else -> WalletLoginActivity::class.java
        }
        // The incoming next extra is passed on unchanged, null included.
        startActivity(Intent(this, next).putExtra("next", intent.getStringExtra("next")))
        // Finishing keeps the launcher out of the back stack.
        finish()
    }
}
