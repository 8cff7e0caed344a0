/*
 * Fills the welcome view model with the support phone number and email from instance data, and
 * turns taps on them into dial or email intents. The instance-data subscription is made in the
 * constructor and registered with the screen's disposable manager. Each tap first logs a tracking
 * event, then builds an intent from the current view model value.
 */
package com.nordanex.thor.screens.support.welcome

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.subscriberErrorHandler
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class SupportWelcomePresenter @Inject constructor(
        @ForScreen private val disposableManager: DisposableManager,
        private val instanceDataRepository: InstanceDataRepository,
        private val viewModel: SupportWelcomeViewModel,
        private val context: Context) {

    init {
        disposableManager.add(
                instanceDataRepository.getInstanceData()
                        .subscribe(
                                Consumer { instance ->
                                    viewModel.phone.set(instance.supportPhone ?: "")
                                    viewModel.mail.set(instance.supportEmail ?: "")
                                },
                                Consumer { subscriberErrorHandler(it) }))
    }


    fun onPhoneClicked() {
        TealiumHelper.trackEvent(context, TealiumHelper.Event.HELPDESK_CONTACT_PHONE)
        viewModel.phone.get()?.let {
            // Surrounding whitespace is trimmed before the value goes into the tel: URI. An empty
            // value still produces a bare tel: intent.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + it.trim()))
            // The injected Context may not be an Activity, and Android requires this flag to start
            // an activity from such a context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app on the device dials, so there is nothing to open.
            }
        }
    }

    fun onMailClicked() {
        TealiumHelper.trackEvent(context, TealiumHelper.Event.HELPDESK_CONTACT_EMAIL)
        viewModel.mail.get()?.let {
            // The address is trimmed and sent as a mailto: URI with ACTION_SENDTO, so only apps
            // that handle that scheme are offered.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + it.trim()))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app on the device handles email, so there is nothing to open.
            }
        }
    }
}
