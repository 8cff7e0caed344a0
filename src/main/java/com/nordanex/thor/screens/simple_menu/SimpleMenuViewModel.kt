/*
 * Holds screen state in BehaviorRelays. Each one is exposed as an Observable for readers and a
 * Consumer for writers. A BehaviorRelay replays its latest value to every new subscriber, so a
 * view that subscribes again sees the current state. Relays built with createDefault emit at once.
 * The drawer counter and menu button relays emit nothing until their first accept.
 */
package com.nordanex.thor.screens.simple_menu

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.screens.home.map.DrawerCounters
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class SimpleMenuViewModel @Inject constructor() {

    /**
     * Builds a new dialog value with only the first field set. It is the relay's starting value,
     * and clearDialogRelay pushes it again.
     */
    private fun emptyAlertDialog(): AlertDialogData =
        AlertDialogData("", null, null, null)

    /**
     * Each id string matches its constant's name.
     */
    enum class SimpleMenuButtonAction(val id: String) {
        START_CHARGING("START_CHARGING"),
        MAP("MAP"),
        LIST("LIST"),
        FAVOURITES("FAVOURITES"),
        PAST_SESSIONS("PAST_SESSIONS"),
        PAYMENTS("PAYMENTS"),
        SUPPORT("SUPPORT"),
        PROFILE("PROFILE"),
        TIPS("TIPS"),
        SUBSCRIBE("SUBSCRIBE"),
        CUSTOM_URL("CUSTOM_URL")
    }

    private val dialogRelay = BehaviorRelay.createDefault<AlertDialogData>(emptyAlertDialog())
    fun termsAndConditionsDialog(): Observable<AlertDialogData> = dialogRelay
    fun termsAndConditionsDialogUpdated(): Consumer<AlertDialogData> = dialogRelay
    /**
     * Without this reset, the relay would replay the last dialog to the next subscriber.
     */
    fun clearDialogRelay() = dialogRelay.accept(emptyAlertDialog())


    private val switchUserDialogRelay = BehaviorRelay.createDefault(false)
    fun switchUserDialog(): Observable<Boolean> = switchUserDialogRelay
    fun switchUserDialogUpdated(): Consumer<Boolean> = switchUserDialogRelay

    /**
     * Has no default, so subscribers wait for the first update.
     */
    private val drawerCountersRelay: BehaviorRelay<DrawerCounters> = BehaviorRelay.create()
    fun drawerCounter(): Observable<DrawerCounters> = drawerCountersRelay
    fun updateDrawerCounters(): Consumer<DrawerCounters> = drawerCountersRelay

    /**
     * Starts as None until a greeting is pushed.
     */
    private val greetingRelay: BehaviorRelay<Optional<String>> =
        BehaviorRelay.createDefault(None)

    fun greeting(): Observable<Optional<String>> = greetingRelay
    fun greetingUpdated(): Consumer<Optional<String>> = greetingRelay

    private val currentChargingRelay: BehaviorRelay<Optional<Float>> =
        BehaviorRelay.createDefault(None)

    fun currentCharging(): Observable<Optional<Float>> = currentChargingRelay
    fun currentChargingUpdated(): Consumer<Optional<Float>> = currentChargingRelay

    /**
     * Has no default, so the menu stays unrendered until a button list is accepted.
     */
    private val menuButtonsRelay: BehaviorRelay<List<SimpleMenuButtonAction>> = BehaviorRelay.create()
    fun menuButtons(): Observable<List<SimpleMenuButtonAction>> = menuButtonsRelay
    fun menuButtonsUpdate(): Consumer<List<SimpleMenuButtonAction>> = menuButtonsRelay
}
