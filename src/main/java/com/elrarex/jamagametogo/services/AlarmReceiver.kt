package com.elrarex.jamagametogo.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.jama.storage.ServiceStarter

/**
 * The alarm UpdateService sets below Lollipop: starts the update again.
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        ServiceStarter(context).execute()
    }
}
