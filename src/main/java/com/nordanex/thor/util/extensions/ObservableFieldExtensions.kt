package com.nordanex.thor.util.extensions

import androidx.databinding.Observable
import android.widget.TextView
import androidx.databinding.ObservableField
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Calls onChanged with the field on every change until the returned Disposable is disposed.
 */
fun <T> ObservableField<T>.addOnPropertyChanged(onChanged: (ObservableField<T>) -> Unit): Disposable {
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = onChanged(this@addOnPropertyChanged)
    }
    addOnPropertyChangedCallback(callback)
    return Disposables.fromAction { removeOnPropertyChangedCallback(callback) }
}

/**
 * Sets progress to true while the Single runs and to false when it ends.
 */
fun <T> Single<T>.bindProgressVM(progress: ObservableField<Boolean>): Single<T> =
    doOnSubscribe { progress.set(true) }.doFinally { progress.set(false) }

/**
 * Shows the field's text in the view now and on every change until the returned Disposable is
 * disposed.
 */
fun ObservableField<String>.bindText(view: TextView): Disposable {
    view.text = get()
    return addOnPropertyChanged { view.text = it.get() }
}
