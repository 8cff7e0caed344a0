package com.nordanex.thor.util.extensions

import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.lifecycle.DisposableManager
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Formats the distance in the user's units and hands it to onDistance on the main thread.
 */
fun distanceToString(disposables: DisposableManager, unitFormatter: UnitFormatter, meters: Float, onDistance: (String) -> Unit) {
    disposables.add(unitFormatter.distanceToString(meters)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onDistance, Timber::e))
}
