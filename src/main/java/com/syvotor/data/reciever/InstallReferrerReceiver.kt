/*
 * Receives a broadcast, saves its referrer extra in the preference store, then sends a local
 * ACTION_UPDATE_DATA broadcast so in-process listeners can refresh.
 */
package com.syvotor.data.reciever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.prefs.PreferenceStore

class InstallReferrerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent means nothing is saved or sent; a missing extra is saved as an empty
        // string.
        intent?.apply {
            val referrer = getStringExtra("referrer")
            context.applicationContext.apply {
                PreferenceStore(this).putString("referrer", referrer ?: "")

                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("ACTION_UPDATE_DATA"))
            }
        }
    }
}
