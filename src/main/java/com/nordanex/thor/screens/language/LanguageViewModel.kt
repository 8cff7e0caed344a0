/*
 * State for the language screen: loading errors use the base error string, and save errors go to
 * their own stream. onSaveError maps any throwable to the save error string id.
 */
package com.nordanex.thor.screens.language

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseViewModel
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class LanguageViewModel @Inject constructor() : BaseViewModel(
        errorString = R.string.error_loading_languages
) {

    /**
     * BehaviorRelay replays the last id to each new subscriber.
     */
    private val saveErrorRelay = BehaviorRelay.create<Int>()

    fun saveError(): Observable<Int> = saveErrorRelay

    fun onSaveError() = Consumer<Throwable> { saveErrorRelay.accept(R.string.error_saving_language) }

}
