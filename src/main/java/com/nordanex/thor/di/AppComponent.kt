/*
 * Builds the app-wide Dagger graph from four modules. Through AppModule it registers per-class
 * injectors for MainActivity and the messaging service. MainActivity's subcomponent also receives
 * every screen binding from ScreenBindingModule.
 */
package com.nordanex.thor.di

import android.content.Context
import com.nordanex.thor.base.MyApplication
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.main.MainActivityModule
import com.nordanex.thor.networking.DataModule
import com.nordanex.thor.networking.NetworkModule
import com.nordanex.thor.notifications.MyFirebaseMessagingService
import dagger.Binds
import dagger.Component
import dagger.Module
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton

/**
 * The application's graph: data and network singletons, then one component per activity and one
 * per screen below it.
 */
@Singleton
@Component(modules = [AndroidInjectionModule::class, AppModule::class, DataModule::class, NetworkModule::class])
interface AppComponent : AndroidInjector<MyApplication> {

    /**
     * The factory's create takes the MyApplication instance, which AppModule then binds as
     * Context.
     */
    @Component.Factory
    interface Factory : AndroidInjector.Factory<MyApplication>
}

@Module
abstract class AppModule {

    @Binds
    abstract fun context(application: MyApplication): Context

    /**
     * The activity subcomponent created here carries ActivityScope, so ActivityViewModel is one
     * instance per activity and visible to every screen subcomponent under it.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [MainActivityModule::class, ScreenBindingModule::class])
    abstract fun mainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun myFirebaseMessagingService(): MyFirebaseMessagingService
}
