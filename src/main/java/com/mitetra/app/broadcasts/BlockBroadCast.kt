/*
 * Sends and receives the new-block signal: send broadcasts an Intent with action neo2_new_block
 * and the block height as a Long extra named height. The receiver passes each delivery on to the
 * listener set on it, if any.
 */
package com.mitetra.app.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The New Block Broadcast Receiver for send and receive callback
 */
class BlockBroadCast : BroadcastReceiver() {

    companion object {
        fun send(context: Context, height: Long) {
            val intent = Intent("neo2_new_block")
            intent.putExtra("height", height)
            context.sendBroadcast(intent)
        }
    }

    private var newBlockListener: ((context: Context, intent: Intent) -> Unit)? = null

    override fun onReceive(context: Context, intent: Intent) {
        newBlockListener?.let {
            it(context, intent)
        }
    }

    fun setNewBlockListener(listener: (context: Context, intent: Intent) -> Unit) {
        this.newBlockListener = listener
    }

}
