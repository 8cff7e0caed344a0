/*
 * Keeps the add-ticket screen's state in BehaviorRelays and exposes each one as an Observable to
 * read and, where it is fed from outside, as a Consumer to write. A submitted ticket passes
 * through onAddTicket, which publishes whether the category and the message are valid. Only when
 * both are valid is the ticket forwarded and progress switched on. Failures are logged and turned
 * into a string resource id on the error stream.
 */
package com.nordanex.thor.screens.support.tickets.add

import androidx.databinding.ObservableField
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.bodies.support.AddTicketBody
import com.nordanex.thor.model.support.SupportCategory
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class AddTicketViewModel @Inject constructor() {

    private val addTicketRelay = BehaviorRelay.create<AddTicketBody>()
    /**
     * Progress starts as true, so the first subscriber sees the loading state at once.
     */
    private val progressRelay = BehaviorRelay.createDefault(true)
    /**
     * Holds -1 until onError pushes a string resource id.
     */
    private val errorRelay: BehaviorRelay<Int> = BehaviorRelay.createDefault(-1)
    private val categoryValidRelay = BehaviorRelay.create<Boolean>()
    private val messageValidRelay = BehaviorRelay.create<Boolean>()
    private val categoriesRelay = BehaviorRelay.create<List<SupportCategory>>()
    val imageAttachment = ObservableField<String>()

    init {
        imageAttachment.set(null)
    }

    fun progress(): Observable<Boolean> = progressRelay
    fun progressUpdated(): Consumer<Boolean> = progressRelay

    fun categoryValid(): Observable<Boolean> = categoryValidRelay
    fun messagevalid(): Observable<Boolean> = messageValidRelay

    fun ticket(): Observable<AddTicketBody> = addTicketRelay

    fun onAddTicket(): Consumer<AddTicketBody> {
        return Consumer { ticket ->
            categoryValidRelay.accept(ticket.categoryId.id != -1L)
            messageValidRelay.accept(ticket.message.isNotBlank())
            // Both relays were set just above, so these reads see this ticket's results. If either
            // check fails, the ticket is not forwarded and progress keeps its previous value.
            if (categoryValidRelay.value == true && messageValidRelay.value == true) {
                addTicketRelay.accept(ticket)
                progressRelay.accept(true)
            }
        }
    }

    fun categories(): Observable<List<SupportCategory>> = categoriesRelay
    fun categoriesLoaded(): Consumer<List<SupportCategory>> = categoriesRelay

    fun error(): Observable<Int> = errorRelay
    fun onError(): Consumer<Throwable> {
        return Consumer { throwable ->
            Timber.e(throwable)
            errorRelay.accept(R.string.error_creating_support_ticket)
        }
    }
}
