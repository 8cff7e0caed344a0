/*
 * Lets subclass controllers tie widget texts, errors, hints and labels to translation keys through
 * LocalisationService. Every helper passes the Disposable it gets back into one shared
 * CompositeDisposable. Plain targets use the service's translate overloads, while errors, hints
 * and spinner labels use bindTranslation with a setter lambda. The helpers work only after
 * injection has filled localisationService, and their bindings are cleared in onDestroyView, so
 * each new view has to bind again.
 */
package com.nordanex.thor.base

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bluelinelabs.conductor.RestoreViewOnCreateController
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.views.MaterialSpinner
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Base for Conductor controllers whose labels follow the current translation. Each binding stays
 * subscribed until the controller's view is destroyed.
 */
abstract class BaseTranslationController : RestoreViewOnCreateController {

    /**
     * Stays uninitialised until injection, so calling any helper before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var localisationService: LocalisationService;

    /**
     * Holds every binding made by the helpers below, and since it is protected, subclasses can add
     * their own subscriptions to be released at the same points.
     */
    protected val disposables : CompositeDisposable = CompositeDisposable()

    constructor() : super()

    constructor(bundle : Bundle) : super(bundle)

    fun TabLayout.Tab.bindTranslate(key: Int) {
        localisationService.translate(this, key).let(disposables::add)
    }

    fun TextView.bindTranslate(key: Int) {
        localisationService.translate(this, key).let(disposables::add)
    }

    fun TextView.bindTranslateError(key:Int){
        // Sets error rather than text, so the translation appears as the TextView's error
        // indicator.
        localisationService.bindTranslation(key) { this@bindTranslateError.error = it }.let(disposables::add)
    }

    fun Toolbar.bindTranslate(key:Int){
        localisationService.translate(this, key).let(disposables::add)
    }

    fun MenuItem.bindTranslate(key:Int){
        localisationService.translate(this, key).let(disposables::add)
    }

    fun TextInputEditText.bindTranslateError(key:Int){
        localisationService.bindTranslation(key) { this@bindTranslateError.error = it }.let(disposables::add)
    }

    fun TextInputLayout.bindTranslateHint(key : Int){
        localisationService.bindTranslation(key) { this@bindTranslateHint.hint = it }.let(disposables::add)
    }

    fun MaterialSpinner<*>.bindTranslate(key: Int) {
        localisationService.bindTranslation(key) { this@bindTranslate.setLabel(it) }.let(disposables::add)
    }

    fun MaterialSpinner<*>.bindTranslateError(key: Int){
        localisationService.bindTranslation(key) { this@bindTranslateError.setError(it) }.let(disposables::add)
    }

    /**
     * Used for targets without a dedicated helper: the caller's setter receives each translated
     * string, and the binding is still released with the view.
     */
    fun bindTranslate(key: Int, setFunc : (String) -> Unit) {
        localisationService.bindTranslation(key, setFunc).let(disposables::add)
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)

        // clear() disposes the current bindings but keeps the composite usable, so a view created
        // later can bind again; after dispose() every add would be disposed at once.
        disposables.clear()
    }

    /**
     * Bindings are released when the view is destroyed; the composite itself is disposed when the
     * controller is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        disposables.dispose()
    }
}
