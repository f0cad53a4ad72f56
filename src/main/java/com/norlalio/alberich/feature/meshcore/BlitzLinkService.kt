package com.norlalio.alberich.feature.meshcore

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/** Keeps the process alive while a companion radio link is up; the view model stops it on disconnect. */
class BlitzLinkService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    companion object {
        fun stop(context: Context) {
            context.stopService(Intent(context, BlitzLinkService::class.java))
        }
    }
}
