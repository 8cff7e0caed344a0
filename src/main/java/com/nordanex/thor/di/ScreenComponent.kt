package com.nordanex.thor.di

import dagger.android.AndroidInjector

/**
 * The subcomponent that injects one controller; see MessageComponent.
 */
interface ScreenComponent<T> : AndroidInjector<T>
