/*
 * Renders the add-payment-card button row of a list. createView inflates the row once and stores a
 * ViewBinder in the view's tag, and render reuses that binder for each item, so recycled rows keep
 * their click and attach handling. Each binder owns one CompositeDisposable that holds the
 * tap-lock timer and the current text translation, and it empties that container whenever the row
 * is detached.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.payment.payment_card_list.ButtonListItem
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.ViewAttachDetachedEvent
import com.kokaba.poweradapter.item.ItemRenderer

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

class ButtonListItemRenderer @Inject constructor(
    private val listenerProvider: Provider<AddPaymentCardListener>,
    private val localisationService: LocalisationService
) : ItemRenderer<ButtonListItem> {
    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        view.tag = ViewBinder(view, listenerProvider.get())
        return view
    }

    /**
     * Relies on the tag set in createView; a view not made there fails the cast.
     */
    override fun render(itemView: View, item: ButtonListItem) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes(): Int = R.layout.list_item_button

    inner class ViewBinder(
        itemView: View,
        listener: AddPaymentCardListener
    ) {
        private val disposables = CompositeDisposable()
        private var item: ButtonListItem? = null
        private var translation: Disposable? = null

        @BindView(R.id.btn_add_card) lateinit var addCardBtn: MaterialButton
        @BindView(ro.renovatio.echarge.R.id.root_view) lateinit var rootView: View

        init {
            ButterKnife.bind(this, itemView)
            addCardBtn.setOnClickListener {
                // The button's context must be an Activity, because it is cast before the listener
                // is called. The listener is taken from the provider at tap time.
                listenerProvider.get().onAddPaymentCardClicked(addCardBtn.context, addCardBtn.context as Activity)
                // Blocks repeated taps for a short while
                addCardBtn.isEnabled = false
                // Re-enables the button on the main thread two seconds after the tap; the error
                // handler does nothing.
                disposables.add(
                    Single.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            addCardBtn.isEnabled = true
                        }, {
                        }))
            }
            RxView.attachEvents(rootView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // On detach, clearing disposes any pending timer and the translation. The
                    // button is enabled again at once so a reattached row can be tapped, but its
                    // text stops following translation updates until the next bind.
                    if (it is ViewAttachDetachedEvent) {
                        disposables.clear()
                        addCardBtn.isEnabled = true
                    }
                }
        }

        fun bind(item: ButtonListItem) {
            this.item = item
            // Every bind replaces the previous translation disposable with a new one.
            translation?.let { disposables.remove(it) }
            val binding = localisationService.translate(addCardBtn, item.btnText)
            translation = binding
            disposables.add(binding)
        }
    }
}
