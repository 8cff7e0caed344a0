/*
 * Joins the pages to the presenter: both pages push into codeScanned, and ScanPagerPresenter
 * subscribes to codes. Codes pushed with no subscriber are dropped.
 */
package com.nordanex.thor.screens.scan.view_pager

import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Where the pages put each code they read.
 */
@ScreenScope
class ScanPagerViewModel @Inject constructor() {

    private val codeRelay = PublishRelay.create<String>()

    fun codeScanned(): Consumer<String> = codeRelay

    fun codes(): Observable<String> = codeRelay
}
