package com.nordanex.thor.di

import javax.inject.Scope

/**
 * One instance per screen (controller) component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenScope
