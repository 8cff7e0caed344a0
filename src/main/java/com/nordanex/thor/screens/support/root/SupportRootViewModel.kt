/*
 * Holds the unread message count in a BehaviorRelay seeded with 0. Subscribers see 0 until the
 * first count arrives, then always the latest one.
 */
package com.nordanex.thor.screens.support.root

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class SupportRootViewModel @Inject constructor() {

    private val unreadMessagesRelay = BehaviorRelay.createDefault(0)

    fun unreadMessages(): Observable<Int> = unreadMessagesRelay

    fun unreadMessagesUpdated(): Consumer<Int> = unreadMessagesRelay
}
