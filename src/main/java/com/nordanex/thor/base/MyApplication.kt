package com.nordanex.thor.base

import android.app.Application
import android.content.Context

import timber.log.Timber

/**
 * The process-wide application. Code without an injected context reads it through [context] and
 * [appContext].
 */
class MyApplication : Application() {

    companion object {
        lateinit var context: Context
        lateinit var appContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        appContext = applicationContext
        Timber.plant(Timber.DebugTree())
    }
}
