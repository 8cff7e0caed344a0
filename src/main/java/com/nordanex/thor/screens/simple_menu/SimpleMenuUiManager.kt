/*
 * When the screen enters scope, gives the toolbar a drawer icon that opens the drawer from the
 * start edge, and removes that click handler on exit. Both fields are lateinit and set only in
 * onEnterScope, so onExitScope must follow it.
 */
package com.nordanex.thor.screens.simple_menu

import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable

import javax.inject.Inject

@ScreenScope
class SimpleMenuUiManager @Inject constructor() : ScreenLifecycleTask() {

    lateinit var drawer: DrawerLayout
    lateinit var toolbar: Toolbar

    override fun onEnterScope(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        drawer = view.findViewById(R.id.drawer_layout)
        toolbar.navigationIcon = DrawerArrowDrawable(toolbar.context)
        toolbar.setNavigationOnClickListener {
            drawer.openDrawer(Gravity.START)
        }
    }

    override fun onExitScope() {
        toolbar.setNavigationOnClickListener(null)
    }
}
