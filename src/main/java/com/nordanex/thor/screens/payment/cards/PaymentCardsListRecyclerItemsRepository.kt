/*
 * All reads go through cards(), which returns the cached list or, when forced or nothing is cached
 * yet, fetches it on the network scheduler and replaces the cache. items() builds rows from the
 * cache minus hidden ids, plus an optional add-card button. setDefault and virtuallyRemoveCard
 * change the rows before the server answers. trackACard counts a list lacking the card as a
 * failure and retries after two-second delays, at most five times.
 */
package com.nordanex.thor.screens.payment.cards

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.payment.payment_card_list.ButtonListItem
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * The user's cards as list rows, kept until a forced read; cards waiting for their removal are
 * left out.
 */
@ScreenScope
class PaymentCardsListRecyclerItemsRepository @Inject constructor(
    private val requesterProvider: Provider<DuskyPrivateRequester>,
    private val dataSource: RecyclerDataSource,
    @Named("network_scheduler") private val scheduler: Scheduler
) {
    /**
     * Null until the first fetch succeeds; volatile so a read outside the lock sees the latest
     * list.
     */
    @Volatile
    private var cards: List<PaymentCard>? = null
    /**
     * Ids hidden at once by virtuallyRemoveCard; each successful fetch clears them.
     */
    private val hiddenIds = mutableSetOf<Long>()
    private var appendAddCardButton = false

    fun setAppendAddCardButton(append: Boolean) {
        appendAddCardButton = append
    }

    fun get(force: Boolean): Single<List<RecyclerItem>> = cards(force).map { items() }

    fun countCards(): Single<Int> = cards(false).map { it.size }

    fun countValidCards(): Single<Int> = cards(false).map { list -> list.count { !it.isExpired } }

    /**
     * The card a payment uses when the user picks none: the default one.
     */
    fun getAdHocCard(): Single<PaymentCard> = cards(false).map { list -> list.first { it.isDefault } }

    fun setDefault(id: Long): List<RecyclerItem> {
        val previous = cards
        // Each card's flag is set by whether its id matches: cards 1 (default) and 2 with id 2
        // make card 2 the only default. With no cache, nothing changes.
        val updated = synchronized(this) { cards?.map { it.copy(isDefault = it.getId() == id) }.also { cards = it } }
        requesterProvider.get().setDefaultPaymentCard(id).subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, {
                Timber.e(it)
                // The earlier default comes back, unless the cards were read again meanwhile.
                synchronized(this) { if (cards === updated) cards = previous }
                // Pushed to the data source only on failure, since success keeps the rows already
                // returned.
                dataSource.setData(items())
            })
        // Returns the updated rows at once, before the server answers.
        return items()
    }

    fun virtuallyRemoveCard(id: Long) {
        synchronized(this) { hiddenIds += id }
        dataSource.setData(items())
    }

    /**
     * Only calls the server; neither the cache nor the hidden ids change here.
     */
    fun removeCard(id: Long): Single<Int> =
        requesterProvider.get().deletePaymentCard(id).map { it.resultCode }.subscribeOn(scheduler)

    /**
     * Reads the cards again until the added one is there, a few times at most.
     */
    fun trackACard(id: Long): Completable =
        cards(true)
            .map { list -> list.first { it.getId() == id } }
            .retryWhen { errors -> errors.take(5).delay(2, TimeUnit.SECONDS) }
            .ignoreElement()
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The cache is checked when this is called, not when the result is subscribed. On success, the
     * fetch replaces the cache and clears hidden ids under the same lock items() uses.
     */
    private fun cards(force: Boolean): Single<List<PaymentCard>> =
        cards?.takeUnless { force }?.let { Single.just(it) }
            ?: requesterProvider.get().getPaymentCards()
                .doOnSuccess { synchronized(this) { cards = it; hiddenIds.clear() } }
                .subscribeOn(scheduler)

    /**
     * Cards 1, 2 and 3 with 2 hidden and the button on give rows 1, 3, then the button.
     */
    @Synchronized
    private fun items(): List<RecyclerItem> =
        cards.orEmpty().filter { it.getId() !in hiddenIds } +
                (if (appendAddCardButton) listOf(ButtonListItem(R.string.add_payment_card)) else emptyList())
}
