/*
 * Polls for a new block height every 15 seconds while the service is alive. A TimerTask created in
 * onCreate launches a coroutine on each tick. The coroutine picks the Neo2 or Neo3 repository from
 * the stored wallet type. A success whose second flag is true is passed on through BlockBroadCast,
 * while errors and unchanged heights are only logged. onDestroy cancels the task.
 */
package com.mitetra.app.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import com.mitetra.app.api.neo.Neo2Repository
import com.mitetra.app.api.neo.Neo3Repository
import com.mitetra.app.broadcasts.BlockBroadCast
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.SharedPrefUtils
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BlockService : Service() {
    private var timer: TimerTask? = null

    override fun onCreate() {
        super.onCreate()
        val task = object : TimerTask() {
            override fun run() {
                GlobalScope.launch {
                    // Any stored wallet type other than the Neo3 enum name goes to the Neo2
                    // repository.
                    val getBlockResult = if(SharedPrefUtils.getWalletType() != WalletTypeEnum.Neo3.name) {
                        Neo2Repository().getBLockHeight()
                    } else {
                        Neo3Repository().getBLockHeight()
                    }
                    when(getBlockResult) {
                        is LineResult.Success -> {
                            // data is a pair: second marks a new block and first holds the height,
                            // which is converted to Long before it is logged and sent.
                            if(getBlockResult.data.second) {
                                Log.i("【BlockService】", "new block【${getBlockResult.data.first.toLong()}】")
                                BlockBroadCast.send(applicationContext, getBlockResult.data.first.toLong())
                            } else {
                                Log.i("【BlockService】", "no new block")
                            }
                        }
                        is LineResult.Error -> Log.i("【BlockService】", "error【${getBlockResult.exception.message}】")
                    }
                }
            }
        }
        // The first run comes after 15000 ms, then one run every 15000 ms; each tick launches its
        // own coroutine, so a slow request does not hold up the next tick.
        Timer().schedule(task, 15000L, 15000L)
        // Kept so onDestroy can cancel it.
        timer = task
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks; a coroutine already launched still runs to its end.
        timer?.cancel()
        Log.i("【BlockService】", "destroy")
    }

    override fun onBind(intent: Intent): IBinder? {
        // A new, empty binder for each bind; it exposes no methods.
        return BlockBinder()
    }

    class BlockBinder : Binder() {}
}
