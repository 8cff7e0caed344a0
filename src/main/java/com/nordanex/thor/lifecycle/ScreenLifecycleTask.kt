package com.nordanex.thor.lifecycle

import android.view.View

/**
 * Work tied to a screen's view: the base controller calls onEnterScope with its view once bound,
 * onExitScope when the view goes and onDestroy when the controller is destroyed.
 */
abstract class ScreenLifecycleTask {

    open fun onEnterScope(view: View) {
    }

    open fun onExitScope() {
    }

    open fun onDestroy() {
    }
}
