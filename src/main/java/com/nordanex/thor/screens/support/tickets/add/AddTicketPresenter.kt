/*
 * Starts two pipelines at construction, both held by the screen's DisposableManager. The first is
 * a one-time category load into the view model. The second is a ticket stream that uploads the
 * image, sends the ticket with the returned files and pops the screen on success. The controller
 * only feeds tickets in through onCreateTicketClicked.
 */
package com.nordanex.thor.screens.support.tickets.add

import android.content.Context
import android.net.Uri
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.support.AddTicketBody
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Loads the support categories and sends each ticket the view model lets through, with the
 * attached image uploaded first; a sent ticket closes the screen.
 */
@ScreenScope
class AddTicketPresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val viewModel: AddTicketViewModel,
    duskyPublicRepository: DuskyPublicRepository,
    private val duskyPrivateRepository: DuskyPrivateRepository,
    private val screenNavigator: ScreenNavigator,
    private val context: Context
) {

    init {
        // Progress is switched off whether the load succeeds or fails; failures go to the view
        // model's error consumer.
        disposableManager.add(
            duskyPublicRepository.getSupportCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewModel.progressUpdated().accept(false) }
                .subscribe(viewModel.categoriesLoaded(), viewModel.onError())
        )
        // concatMapSingle sends tickets one at a time in click order. Mapping failures to false
        // keeps this stream alive after an error, so a later click can still send, and doOnError
        // reports the error before it is swallowed.
        disposableManager.add(
            viewModel.ticket()
                .concatMapSingle { ticket ->
                    duskyPrivateRepository.addSupportTicketImage(context, viewModel.imageAttachment.get()?.let(Uri::parse))
                        .flatMap { files -> duskyPrivateRepository.addSupportTicket(ticket.copy(files = files)) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(viewModel.onError())
                        .doFinally { viewModel.progressUpdated().accept(false) }
                        .map { true }
                        .onErrorReturnItem(false)
                }
                .subscribe { sent -> if (sent) screenNavigator.pop() }
        )
    }

    fun onCreateTicketClicked(ticket: AddTicketBody) {
        viewModel.onAddTicket().accept(ticket)
    }
}
