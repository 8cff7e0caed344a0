/*
 * Holds the drawer's state for one screen scope in BehaviorRelays, each one read through an
 * Observable and, where writes are offered, written through a Consumer. The user name starts as
 * None, so subscribers get a value at once, while the other relays emit nothing until their first
 * value arrives.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.di.ScreenScope
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class DrawerViewModel @Inject constructor() {

    //todo why are user and visible items not set from DI?

    private val userName: BehaviorRelay<Optional<String>> = BehaviorRelay.createDefault(None)

    fun user(): Observable<Optional<String>> = userName

    fun processUserChanged(): Consumer<Optional<String>> = Consumer { userName.accept(it) }

    private val itemsVisibilityRelay: BehaviorRelay<List<Int>> = BehaviorRelay.create()
    fun visibleItems(): Observable<List<Int>> = itemsVisibilityRelay

    private val menuItemsRelay: BehaviorRelay<MenuItemsData> = BehaviorRelay.create()
    fun menuItems(): Observable<MenuItemsData> = menuItemsRelay
    /**
     * The relay itself serves as the Consumer, so each accepted value replaces the whole menu.
     */
    fun menuItemsUpdate(): Consumer<MenuItemsData> = menuItemsRelay

    fun setVisibility(id: Int, visibility: Boolean) {
        // Copies the current ids into an insertion-ordered set, so duplicates collapse; with
        // [1,2], setVisibility(3,true) publishes [1,2,3], then setVisibility(1,false) publishes
        // [2,3].
        val items = if (itemsVisibilityRelay.hasValue()) itemsVisibilityRelay.value!!.toMutableSet() else mutableSetOf()
        if (visibility) items.add(id) else items.remove(id)
        itemsVisibilityRelay.accept(items.toList())
    }

    /**
     * Replaces the whole list, unlike setVisibility, which edits it one id at a time.
     */
    fun processVisibleItems(): Consumer<List<Int>> = Consumer { itemsVisibilityRelay.accept(it) }

    private val topMenuItemsInvisibleRelay: BehaviorRelay<List<Int>> = BehaviorRelay.create()
    fun topMenuInvisibleItems(): Observable<List<Int>> = topMenuItemsInvisibleRelay
    fun topMenuInvisibleItemsUpdate(): Consumer<List<Int>> = topMenuItemsInvisibleRelay
}
