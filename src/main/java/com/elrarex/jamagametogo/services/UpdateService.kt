/*
 * Refreshes the local database in the background, then makes sure the refresh repeats every 15
 * minutes. From O on, onCreate starts the service in the foreground on its own low-importance
 * channel, and onDestroy drops that notification. Each handled intent calls DB update and then
 * refresh. It then reschedules: from Lollipop on through a JobScheduler job that runs UpdateJob,
 * and below Lollipop through a repeating alarm that broadcasts to AlarmReceiver.
 */
package com.elrarex.jamagametogo.services

import android.app.AlarmManager
import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.elrarex.jamagametogo.R
import com.elrarex.jamagametogo.database.DB
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class UpdateService : IntentService("update") {
    /**
     * Set only in the pre-Lollipop branch, where it holds the broadcast that the alarm fires.
     */
    var alarmIntent:PendingIntent?=null

    override fun onCreate() {
        super.onCreate()
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            // Foreground id 21 is kept apart from the 1 used by Notifications. Its notification
            // needs a channel and an icon.
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(NotificationChannel("com.elrarex.jamagametogo.Update", "Mise à jour", NotificationManager.IMPORTANCE_LOW))
            startForeground(21,Notification.Builder(this, "com.elrarex.jamagametogo.Update").setSmallIcon(R.drawable.ic_jama_logo).build())
        }
    }

    init {
        val methods: ArrayList<String> = ArrayList<String>()
        val emails: ArrayList<String> = ArrayList<String>()
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(120L, TimeUnit.SECONDS)
        builder.writeTimeout(120L, TimeUnit.SECONDS)
        builder.readTimeout(120L, TimeUnit.SECONDS)
        builder.build()
    }


    /**
     * The service is started with intents, never bound, so no binder is returned.
     */
    override fun onBind(intent: Intent?): IBinder? {
        Log.d("Binded","binded")
        return null;
    }

    /**
     * Passing true also removes the foreground notification with id 21.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
            stopForeground(true)
    }

    override fun onHandleIntent(intent: Intent?) {
        Log.d("update service", "started")
        // update runs before refresh. If getInstance returns null, the safe call skips that step.
        DB.getInstance(this)?.update()
        DB.getInstance(this)?.refresh()
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Job id 200 is fixed, so scheduling again on each run replaces the existing job
                // instead of adding a second one.
                val builder = JobInfo.Builder(200, ComponentName(this, UpdateJob::class.java))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPeriodic(15 * 60 * 1000)
                val myJobScheduler = getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler
                myJobScheduler.schedule(builder.build())
            }
        }else{
            val intent=Intent(this,AlarmReceiver::class.java)
            intent.action="com.elrarex.jamgametogo"
            intent.putExtra("reason","update")
            alarmIntent=PendingIntent.getBroadcast(this,0,intent,PendingIntent.FLAG_UPDATE_CURRENT)
            val alarmManager=getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // A trigger time of 0 on the elapsed-realtime clock is already past, so the first
            // alarm fires at once and then repeats every 900000 ms, waking the device. The same
            // action and request code 0 give an equal PendingIntent, so each call replaces the
            // earlier alarm.
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,0,15*60*1000,alarmIntent?:throw java.lang.NullPointerException())
        }
    }
}
