/*
 * Turns a system broadcast into an in-process one. createIntentSender wraps an explicit intent to
 * this receiver, carrying the wanted local action and extras, in a PendingIntent and returns its
 * IntentSender. When that fires, onReceive re-sends the extras under that action through
 * LocalBroadcastManager.
 */
package io.zalritec.stashapp.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ShareReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val actionExtra = intent.getStringExtra("local_action")
        val localIntent = Intent(actionExtra)
        // Copies every extra of the incoming intent, local_action included.
        localIntent.putExtras(intent)
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(localIntent)
    }

    companion object {

        /**
         * The request code is fixed, so with FLAG_UPDATE_CURRENT each new call reuses the same
         * PendingIntent and replaces its extras.
         */
        private val requestCode = 411
        fun createIntentSender(context: Context, action: String, extras: Bundle?): IntentSender {
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            val intent = Intent(context, ShareReceiver::class.java).also {
                it.putExtra("local_action", action)
                if (extras != null) {
                    it.putExtras(extras)
                }
            }
            val pendingIntent = PendingIntent.getBroadcast(
                context, requestCode, intent, flag
            )
            return pendingIntent.intentSender
        }
    }
}
