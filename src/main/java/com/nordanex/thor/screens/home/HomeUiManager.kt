/*
 * Binds the home screen's toolbar, tab layout and app bar when the screen scope is entered. On
 * exit it detaches the back handler. The view fields are filled only in onEnterScope, which must
 * therefore run before anything reads them. Tab selection and back navigation are handled by
 * listeners attached there.
 */
package com.nordanex.thor.screens.home

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.extensions.setNavIcon
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

@ScreenScope
class HomeUiManager @Inject constructor(private val screenNavigator: ScreenNavigator) : ScreenLifecycleTask() {

    /**
     * Reading any of these before onEnterScope throws UninitializedPropertyAccessException.
     */
    internal lateinit var toolbar: Toolbar
    internal lateinit var tabLayout: TabLayout
    internal lateinit var appBarLayout: AppBarLayout

    override fun onEnterScope(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        tabLayout = view.findViewById(R.id.tab_layout)
        appBarLayout = view.findViewById(R.id.app_bar_layout)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only selecting the first tab (position 0) re-expands a collapsed app bar; the
                // other tabs leave it as it is.
                if (tab.position == 0) {
                    appBarLayout.setExpanded(true)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })

        toolbar.setNavIcon(R.drawable.ic_back)
        // Back logs an exit event to Tealium before popping one screen, so the event is sent even
        // when the pop leaves this screen.
        toolbar.setNavigationOnClickListener {
            TealiumHelper.trackEvent(toolbar.context, TealiumHelper.Event.CHARGE_LOCATIONS_EXIT)
            screenNavigator.pop()
        }
    }

    override fun onExitScope() {
        // Clearing the listener stops the toolbar from holding the lambda that captures
        // screenNavigator after the scope ends.
        toolbar.setNavigationOnClickListener(null)
        super.onExitScope()
    }

}
