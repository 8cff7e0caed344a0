/*
 * Top-level helpers over Android system services: connectivity, the app's shared preferences
 * files, process foreground state, notification settings and posting work to the main thread. None
 * of them keeps state between calls.
 */
package com.nordanex.thor.util

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import java.io.File

/**
 * No active network gives null, which compares as false.
 */
fun isNetworkAvailable(context: Context): Boolean =
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

/**
 * Deletes every shared preferences file of the app.
 */
fun clearSharedPreferences(context: Context) {
    // list() is null if the folder is missing, and then nothing is deleted; "settings.xml" becomes
    // "settings", the name deleteSharedPreferences expects.
    File(context.applicationInfo.dataDir, "shared_prefs").list()?.forEach {
        context.deleteSharedPreferences(it.removeSuffix(".xml"))
    }
}

/**
 * getMyMemoryState fills in this process's importance.
 */
fun isAppInForeground(): Boolean =
    ActivityManager.RunningAppProcessInfo().also { ActivityManager.getMyMemoryState(it) }.importance ==
        ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND

fun areNotificationsEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

fun runOnMainThread(action: () -> Unit) {
    // The action runs later on the main looper, even when called from the main thread.
    Handler(Looper.getMainLooper()).post(action)
}
