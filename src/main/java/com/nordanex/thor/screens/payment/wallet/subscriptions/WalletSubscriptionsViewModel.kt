/*
 * Holds the texts of a wallet subscription screen as observable fields for data binding. Callers
 * set the title and description directly. The activation date is built from a translated template
 * and a localized date each time the translation binding delivers a template.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.util.extensions.toZonedLocalizedDate

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.FormatStyle

@ScreenScope
class WalletSubscriptionsViewModel @Inject constructor(
    private val localisationService: LocalisationService,
    @ForScreen private val disposableManager: DisposableManager
) :
    ViewModel() {
    val subscriptionTitle: ObservableField<String> = ObservableField<String>()

    val subscriptionDescription: ObservableField<String> = ObservableField<String>()

    private val _subscriptionActivationDate = ObservableField<String>()
    val subscriptionActivationDate: ObservableField<String> = _subscriptionActivationDate

    /**
     * Each call adds its own binding to disposableManager. For a template such as "Active since
     * %s", the date in short style for the current locale replaces %s.
     */
    fun setSubscriptionActivationDate(dateTime: ZonedDateTime) {
        disposableManager.add(localisationService.bindTranslation(R.string.subscription_activation_date_pS) {
            _subscriptionActivationDate.set(
                String.format(it, dateTime.toZonedLocalizedDate(FormatStyle.SHORT, localisationService.getCurrentLocale()))
            )
        })
    }
}
