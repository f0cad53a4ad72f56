/*
 * A foreground service that keeps the process running while a radio link is up; it supports no
 * binding and does its work in onStartCommand. start() uses startForegroundService, so
 * onStartCommand must call startForeground promptly, which it does after ensuring the
 * low-importance channel exists.
 */
package com.norlalio.alberich.feature.meshcore

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import com.norlalio.alberich.blitz.R

/**
 * Keeps the process alive while a companion radio link is up: a foreground service with one ongoing
 * notification, started when a session reaches READY; the view model stops it on disconnect.
 */
class BlitzLinkService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NotificationManager::class.java)
        // Creating an existing channel has no effect, so this can run on every start.
        manager?.createNotificationChannel(NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        val notification = Notification.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.nkb_connected_device))
            .setOngoing(true)
            .build()
        if (Build.VERSION.SDK_INT >= 29) {
            // Id 1 is reused on each start, so repeated starts update one notification instead of
            // adding more.
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
        } else {
            startForeground(1, notification)
        }
        // The system does not restart this service after killing the process; only a new start()
        // call brings it back.
        return START_NOT_STICKY
    }

    companion object {
        private const val CHANNEL = "radio_link"

        fun start(context: Context) {
            context.startForegroundService(Intent(context, BlitzLinkService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, BlitzLinkService::class.java))
        }
    }
}
