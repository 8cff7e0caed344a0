/*
 * Inflates and fills one row per payment card. Button labels are bound to translations once per
 * inflated view, while text, visibility and click handlers are set again on every render, so a
 * recycled row never keeps another card's state. Each click goes to the presenter.
 */
package com.nordanex.thor.screens.payment.cards_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import javax.inject.Inject
import javax.inject.Provider

/**
 * A card's issuer, alias and validity; where cards are managed it can be made the default or
 * removed.
 */
class PaymentCardRenderer @Inject constructor(
    private val presenterProvider: Provider<CardsListPresenter>,
    private val localisationService: LocalisationService
) : ItemRenderer<PaymentCard> {

    override fun layoutRes() = R.layout.list_item_payment_card

    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false).apply {
        localisationService.bindTranslation(R.string.set_default) { findViewById<TextView>(R.id.btn_action).text = it }
        localisationService.bindTranslation(R.string.remove) { findViewById<TextView>(ro.renovatio.echarge.R.id.btn_remove).text = it }
    }

    override fun render(itemView: View, item: PaymentCard) {
        // The presenter is fetched from the provider on each render; it is screen scoped, so every
        // call returns the same one.
        val presenter = presenterProvider.get()
        itemView.findViewById<TextView>(R.id.tv_card_issuer).text = item.typeTitle
        itemView.findViewById<TextView>(R.id.tv_number).text = item.alias
        itemView.findViewById<TextView>(R.id.tv_date_expiry).text = item.validThru
        itemView.findViewById<View>(R.id.iv_default).visibilityFromBoolean(item.isDefault)
        itemView.findViewById<View>(R.id.btn_action).apply {
            // Set default shows only when managing and the card is neither the default nor
            // expired. A valid non-default card in MANAGE mode shows it; the same card in a select
            // mode does not.
            visibilityFromBoolean(presenter.managing && !item.isDefault && !item.isExpired)
            setOnClickListener { presenter.onSetDefaultClicked(item) }
        }
        itemView.findViewById<View>(ro.renovatio.echarge.R.id.btn_remove).apply {
            visibilityFromBoolean(presenter.managing && item.canBeDeleted)
            // The button itself is passed on, and the presenter uses it to anchor the undo
            // snackbar and as the dialog's context.
            setOnClickListener { presenter.onRemoveClicked(item, it) }
        }
        itemView.setOnClickListener { presenter.onCardClicked(item) }
    }
}
