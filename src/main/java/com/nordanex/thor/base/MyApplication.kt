package com.nordanex.thor.base

import android.app.Application
import android.content.Context
import com.nordanex.thor.di.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

import timber.log.Timber

/**
 * The process-wide application. Code without an injected context reads it through [context] and
 * [appContext]. It builds the graph that injects the activity and its screens.
 */
class MyApplication : Application(), HasAndroidInjector {

    companion object {
        lateinit var context: Context
        lateinit var appContext: Context
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate() {
        super.onCreate()
        context = this
        appContext = applicationContext
        Timber.plant(Timber.DebugTree())
        DaggerAppComponent.factory().create(this).inject(this)
    }
}
