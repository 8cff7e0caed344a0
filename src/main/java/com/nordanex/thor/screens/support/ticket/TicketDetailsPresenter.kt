/*
 * Fetches the ticket for the current locale and reports it as seen. It then fills the shared data
 * source and the view model. Loading starts at construction and runs again on pull-to-refresh and
 * after each successful send. A send first runs the image upload stream and then posts the message
 * with its result. A finished load and a failed send both end by setting loading to false.
 * Failures put a string resource into the error stream.
 */
package com.nordanex.thor.screens.support.ticket

import android.content.Context
import android.net.Uri
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.bodies.support.AddTicketMessageBody
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * Loads a ticket's conversation and marks it seen, and sends the user's replies, each with an
 * optional image uploaded first.
 */
@ScreenScope
class TicketDetailsPresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    @Named(TicketDetailsController.TICKET_ID_KEY) private val ticketId: Long,
    private val duskyPrivateRepository: DuskyPrivateRepository,
    private val localisationService: LocalisationService,
    private val dataSource: RecyclerDataSource,
    private val viewModel: TicketDetailsViewModel,
    private val screenNavigator: ScreenNavigator,
    private val context: Context
) {

    init {
        load()
    }

    fun load() {
        // Set to true before the request, so the controller disables input and shows the
        // indicator.
        viewModel.loadingUpdated().accept(true)
        // postSeenByUser runs only after the ticket arrives, and its own result is dropped in
        // favour of the details. If it fails, the whole load fails and shows the error.
        disposableManager.add(
            duskyPrivateRepository.getSupportTicket(ticketId, localisationService.getCurrentLocaleString())
                .flatMap { details -> duskyPrivateRepository.postSeenByUser(ticketId).map { details } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ details ->
                    dataSource.setData(details.steps)
                    viewModel.detailsLoaded().accept(details)
                    // -1 clears any error left from an earlier failed load or send.
                    viewModel.errorUpdated().accept(-1)
                    viewModel.loadingUpdated().accept(false)
                }, {
                    Timber.e(it)
                    viewModel.errorUpdated().accept(R.string.error_loading_support_ticket)
                    viewModel.loadingUpdated().accept(false)
                })
        )
    }

    fun onImageClicked(url: String) {
        screenNavigator.goToImageViewer(url)
    }

    fun onSendClicked(message: String, image: Uri?) {
        viewModel.loadingUpdated().accept(true)
        // Called with the possibly null image. Each value the stream emits goes into the message
        // body.
        val files = duskyPrivateRepository.addSupportTicketImage(context, image)
        disposableManager.add(
            files.flatMap { duskyPrivateRepository.addSupportTicketMessage(AddTicketMessageBody(ticketId, message, it)) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Tells the controller to clear the input, then reloads so the new message
                    // appears. Loading stays true until that reload finishes.
                    viewModel.onMessageSent().accept(it)
                    load()
                }, {
                    Timber.e(it)
                    // Loading is cleared here because no reload follows a failed send.
                    viewModel.errorUpdated().accept(R.string.error_creating_support_ticket)
                    viewModel.loadingUpdated().accept(false)
                })
        )
    }
}
