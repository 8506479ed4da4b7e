/*
 * Shows push-style notifications that open SplashScreen when tapped. onCreate puts the service in
 * the foreground before any work. onHandleIntent then reads a timestamp, id, title, message and
 * type from the intent extras. It builds either a big-text or a big-picture notification into the
 * shared notification field and posts it under the given id. From O on, both paths post through
 * the channel that createChannel registers, and createChannel runs in onCreate and again on each
 * intent.
 */
package com.elrarex.jamagametogo.services

import android.annotation.SuppressLint
import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import com.elrarex.jamagametogo.R
import com.elrarex.jamagametogo.activities.SplashScreen
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Calendar

class Notifications : IntentService("NotificationService") {
    lateinit var notification: Notification

    override fun onHandleIntent(intent: Intent?) {
        Log.d("notification","Intent Handled")
        createChannel()
        if (intent != null && intent.extras != null) {
            // Bundle.getInt gives 0 for a missing key, so an intent without a timestamp passes the
            // check below as 0 and posts nothing.
            val timestamp = intent.extras!!.getInt("timestamp")
            // Used as the notify id, so a second message with the same id replaces the first on
            // screen instead of adding one.
            val id: Int = intent.extras!!.getInt("id")
            val title = intent.extras!!.getString("title")
            val message = intent.extras!!.getString("message")
            val type = intent.extras!!.getString("type")
            if (timestamp > 0) {
                val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val i = Intent(this, SplashScreen::class.java)
                i.putExtra("title", title)
                i.putExtra("message", message)
                i.putExtra("notification", true)
                // The activity is started from the notification rather than from an activity, so
                // it opens in a new task.
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val dt = Calendar.getInstance()
                dt.timeInMillis = timestamp.toLong()
                // Every notification uses request code 0 with FLAG_UPDATE_CURRENT, so they share
                // one PendingIntent. Its extras are rewritten each time, and a tap on any of them
                // delivers the newest title and message.
                val pendingIntent = PendingIntent.getActivity(applicationContext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT)
                val notiSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                when (type) {
                    "text" -> {
                        // From O on, priority and sound come from the channel's IMPORTANCE_HIGH.
                        // Below O, the builder sets PRIORITY_MAX and the default sound itself.
                        notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Notification.Builder(this, "com.elrarex.jamagametogo.Infos")
                                .setContentIntent(pendingIntent)
                                .setColor(resources.getColor(R.color.jama_orange))
                                .setSmallIcon(R.drawable.ic_jama_logo)
                                .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_jama_logo))
                                .setAutoCancel(true)
                                .setContentTitle(title)
                                .setStyle(Notification.BigTextStyle().bigText(message))
                                .setContentText(message).build()
                        } else {
                            Notification.Builder(this)
                                .setContentIntent(pendingIntent)
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                                .setAutoCancel(true)
                                .setPriority(Notification.PRIORITY_MAX)
                                .setContentTitle(title)
                                .setContentText(message)
                                .setStyle(Notification.BigTextStyle().bigText(message))
                                .setSound(notiSound)
                                .build()
                        }
                    }
                    "image" -> {
                        // The extra names a file in the app's private files directory, read
                        // through openFileInput. The !! throws if an "image" message comes without
                        // this key.
                        val picName: String = intent.extras!!.getString("image")!!
                        var fis: FileInputStream? = null
                        var bmp: Bitmap? = null
                        try {
                            fis = applicationContext.openFileInput(picName)
                            bmp = BitmapFactory.decodeStream(fis)
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } finally {
                            // Closing in finally releases the stream whether decoding worked or
                            // one of the catches ran.
                            fis?.close()
                        }
                        // The catches only log, so a missing or undecodable file leaves bmp null
                        // and the notification shows no picture.
                        notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Notification.Builder(this, "com.elrarex.jamagametogo.Infos")
                                .setContentIntent(pendingIntent)
                                .setColor(resources.getColor(R.color.jama_orange))
                                .setSmallIcon(R.drawable.ic_jama_logo)
                                .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_jama_logo))
                                .setAutoCancel(true)
                                .setContentTitle(title)
                                .setStyle(Notification.BigPictureStyle().bigPicture(bmp))
                                .setContentText(message).build()
                        } else {
                            // Below O the picture is not used. This branch shows the message as
                            // big text, the same as the "text" case.
                            Notification.Builder(this)
                                .setContentIntent(pendingIntent)
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                                .setAutoCancel(true)
                                .setPriority(Notification.PRIORITY_MAX)
                                .setContentTitle(title)
                                .setContentText(message)
                                .setStyle(Notification.BigTextStyle().bigText(message))
                                .setSound(notiSound)
                                .build()
                        }
                    }
                }
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(id, notification)
            }
        }
    }

    /**
     * The call inside is guarded by the SDK check below, so the lint warning about newer API use
     * is suppressed.
     */
    @SuppressLint("NewApi")
    fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The id must match the one passed to Notification.Builder above and in onCreate.
            // Creating a channel that already exists does not reset the importance, lights or
            // vibration the user sees.
            val jamaChannel = NotificationChannel("com.elrarex.jamagametogo.Infos", "Informations", NotificationManager.IMPORTANCE_HIGH)
            jamaChannel.enableLights(true)
            jamaChannel.lightColor = Color.parseColor("#e8334a")
            jamaChannel.setShowBadge(true)
            jamaChannel.enableVibration(true)
            // The first value is a 100 ms delay before vibrating, and the values after it
            // alternate between on and off times in milliseconds.
            jamaChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            jamaChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(jamaChannel)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // onCreate runs before onHandleIntent, so the service is in the foreground before any
        // intent is handled. From O on, that notification needs the channel and an icon.
        createChannel()
        // Foreground id 1 is fixed and separate from the ids of posted messages. Below O an empty
        // Notification() is passed.
        startForeground(1, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(this, "com.elrarex.jamagametogo.Infos").setSmallIcon(R.drawable.ic_jama_logo).build() else Notification())
    }
}
