/*
 * Both entry points hand work to GlobalScope coroutines, so onStartCommand and onBind return at
 * once and the network calls run afterwards. A single-wallet start goes straight to register;
 * otherwise registerAll walks the pending rows and records whether all succeeded. register picks
 * the endpoint by the wallet's tag and writes the outcome back through the same DAO.
 */
package com.mitetra.app.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.mitetra.app.api.repository.HomeRepository
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoWallet
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Binds wallet addresses to this device's push token with the backend, and unbinds removed ones.
 * registerStatus: 0 not bound yet, 2 bound (getShowWallet leaves out 1, the lists keep >= 0), -1
 * removed (the row is kept for its WIF to sign the unbind, and deleted once unbound). Started with
 * "address" and "isBind" it (un)binds that wallet; started or bound without them it binds every
 * wallet still at 0, until walletAllRegister is set.
 */
class RegisterWalletService : Service() {
    private val homeRepository = HomeRepository()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val address = intent?.getStringExtra("address")
        if (address != null) {
            // Defaults to binding when the extra is missing.
            val isBind = intent.getBooleanExtra("isBind", true)
            GlobalScope.launch {
                val wallet = MiteTraDatabase.getInstance(applicationContext)?.neoWalletDao()?.get(address)
                    ?: return@launch
                register(wallet, isBind)
            }
        } else {
            registerAll()
        }
        // The system does not restart the service after killing it, so pending wallets wait for
        // the next start or bind.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder {
        registerAll()
        return RegisterBinder()
    }

    private fun registerAll() {
        if (SharedPrefUtils.getBoolean("walletAllRegister")) return
        GlobalScope.launch {
            val wallets = MiteTraDatabase.getInstance(applicationContext)?.neoWalletDao()?.getAll()
                ?: return@launch
            // Stays true when nothing is pending; one failure stores false, so the next start or
            // bind tries again, by then skipping wallets already marked 2.
            var all = true
            wallets.filter { it.registerStatus == 0 }.forEach {
                if (!register(it, true)) all = false
            }
            SharedPrefUtils.setBoolean("walletAllRegister", all)
        }
    }

    /**
     * A push token is needed first; a bound wallet is marked 2, an unbound one's row is deleted.
     */
    private suspend fun register(wallet: NeoWallet, isBind: Boolean): Boolean {
        // Without a token nothing is sent and false is returned.
        if (SharedPrefUtils.getString("deviceToken").isEmpty()) return false
        val result = if (wallet.tag == WalletTypeEnum.Neo3.name) {
            homeRepository.bindNeo3Address(wallet.address, wallet.wif, isBind)
        } else {
            homeRepository.bindAddress(wallet.address, wallet.wif, isBind)
        }
        if (result !is LineResult.Success) return false
        if (isBind) {
            wallet.registerStatus = 2
            MiteTraDatabase.getInstance(applicationContext)?.neoWalletDao()?.insertAll(wallet)
        } else {
            MiteTraDatabase.getInstance(applicationContext)?.neoWalletDao()?.delete(wallet)
        }
        return true
    }

    class RegisterBinder : Binder()
}
