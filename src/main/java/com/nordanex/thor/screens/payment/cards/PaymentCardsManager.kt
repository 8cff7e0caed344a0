/*
 * Loads a screen's payment-card items from the recycler-items repository and pushes them into the
 * shared RecyclerDataSource. If nothing but the add-card button is left, an empty-state item is
 * shown instead. Loading starts on construction, and removal, undo and card tracking each reload
 * with forceRefresh. Removal hides the card locally, queues the real delete through
 * GlobalUndoHandler and emits a result code. Every subscription is handed to the screen-scoped
 * DisposableManager.
 */
package com.nordanex.thor.screens.payment.cards

import android.app.AlertDialog
import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.payment.payment_card_list.ButtonListItem
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.recycler_items.EmptyListItem
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.util.GlobalUndoHandler
import com.nordanex.thor.util.extensions.bindProgressVM
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class PaymentCardsManager @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val dataSource: RecyclerDataSource,
    private val loadingViewModel: LoadingViewModel,
    private val paymentRepository: PaymentRepository,
    private val privateRepo: DuskyPrivateRepository,
    private val paymentsCardsListRecyclerItemsRepository: PaymentCardsListRecyclerItemsRepository,
    private val rootViewModel: ActivityViewModel,
    private val initObj: PaymentCardsManagerInitObj,
    private val globalUndoHandler: GlobalUndoHandler,
    private val localisationService: LocalisationService
) {
    /**
     * The first load runs on injection without forcing a refresh.
     */
    init {
        getCardsAndSetDataSource()
    }

    /**
     * Codes the removal emits; whatever the code, the list is read again.
     */
    companion object {
        const val DELETE_CARD_CODE_SUCCESS = 1
        /**
         * removeCard emits this instead of an error when the queued delete fails, so subscribers
         * always get a code.
         */
        const val DELETE_CARD_CODE_ERROR_GENERAL = -1
        const val DELETE_CARD_CODE_ERROR_PENDING_PURCHASE = 10965
    }

    /**
     * Only init uses the default false; every later reload in this class passes true.
     */
    fun getCardsAndSetDataSource(forceRefresh: Boolean = false) {
        // The button is appended only when the user may add cards and initObj also allows it; for
        // example, user allowed but initObj false means no button.
        val getCardsSingle = privateRepo.getAuthorize()
            .flatMap { authorize ->
                paymentsCardsListRecyclerItemsRepository.setAppendAddCardButton(
                    authorize.userData.allowAddingPaymentCards
                            && initObj.allowAppendingAddCardButton
                )
                // A failed fetch is logged and becomes an unsuccessful result, but a getAuthorize
                // failure skips this wrapping and reaches the error consumer below.
                return@flatMap paymentsCardsListRecyclerItemsRepository.get(forceRefresh)
                    .doOnError { error -> Timber.e(error) }
                    .toRxOperationResult()
            }

        // Results are handled on the main thread because they replace adapter data; an
        // unsuccessful result changes nothing, so the last list stays.
        getCardsSingle
            .bindProgressVM(loadingViewModel.loadingUpdated())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.wasSuccessful) {
                    val cardsList = result.data
                    // a list holding only the "add card" button counts as empty
                    if (cardsList.isNullOrEmpty() || (cardsList.size == 1 && cardsList.first() is ButtonListItem)) {
                        // For example, a result of just [ButtonListItem] becomes this single
                        // empty-state item, which also hides the button.
                        dataSource.setData(
                            listOf(
                                EmptyListItem(
                                    itemId = 0L,
                                    textId = null,
                                    drawableId = R.drawable.list_item_no_credit_cards,
                                    stringId = R.string.list_empty_no_payment_cards
                                )
                            )
                        )
                    } else
                        dataSource.setData(cardsList)
                }
            }, { throwable ->
                Timber.e(throwable)
            }).let { disposableManager.add(it) }
    }

    fun getCardsCount(): Single<Int> {
        return paymentsCardsListRecyclerItemsRepository.countCards()
    }

    fun getValidCardsCount(): Single<Int> {
        return paymentsCardsListRecyclerItemsRepository.countValidCards()
    }

    fun getAdHocCard(): Single<PaymentCard> {
        return paymentsCardsListRecyclerItemsRepository.getAdHocCard()
    }

    fun setFavourite(id: Long) {
        // setDefault returns the full list synchronously; it goes to the data source with no
        // empty-state check or reload.
        val dataInList = paymentsCardsListRecyclerItemsRepository.setDefault(id)
        dataSource.setData(dataInList)
    }

    /**
     * virtuallyRemoveCard runs at call time, but the Single.create body, and so the queued delete,
     * runs only once the returned Single is subscribed.
     */
    fun removeCard(cardId: Long): Single<Int> {
        paymentsCardsListRecyclerItemsRepository.virtuallyRemoveCard(cardId)
        // Emits the confirmed code, whether the card was removed or not.
        return Single.create { emitter ->
            val disposable = globalUndoHandler.addToQueue(
                paymentsCardsListRecyclerItemsRepository.removeCard(cardId)
            )
                .subscribeOn(Schedulers.io())
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ confirmedCode ->
                    // Reload with forceRefresh = true so the list is rebuilt after the card was
                    // deleted, or shows it again when it was not.
                    getCardsAndSetDataSource(true)
                    // Because of take(1), only the first code is used; the reload above runs on
                    // its own and may finish after this.
                    emitter.onSuccess(confirmedCode)
                }, {
                    Timber.e(it)
                    // restore the virtually removed card
                    getCardsAndSetDataSource(true)
                    emitter.onSuccess(DELETE_CARD_CODE_ERROR_GENERAL)
                })
            // The emitter gets no disposable, so disposing the returned Single does not cancel the
            // queued delete.
            disposableManager.add(disposable)
        }
    }

    /**
     * Clears the loading flag first, then reads the cards again, so the card kept shows again.
     */
    fun undo() {
        rootViewModel.onLoading().accept(false)
        getCardsAndSetDataSource(true)
    }

    /**
     * No observeOn is needed: getCardsAndSetDataSource moves its own result to the main thread.
     */
    fun trackAddingACard(cardId: Long) {
        paymentsCardsListRecyclerItemsRepository.trackACard(cardId)
            .subscribe({
                getCardsAndSetDataSource(true)
            }, {
                Timber.e(it)
            }).let { disposableManager.add(it) }
    }

    /**
     * The dialog appears only after all three translations load; if any fails, the error is logged
     * and onError is not called.
     */
    fun shouldDeleteCard(
        cardId: Long,
        onPositiveClick: (Long, () -> Unit) -> Unit,
        onNegativeClick: () -> Unit,
        context: Context,
        onError: (() -> Unit)? = null
    ) {
        // onPositiveClick receives the card id and a callback that runs onError when one was
        // given.
        val disposableDeleteCardsTranslations = Single.zip(
            localisationService.getTranslation(R.string.cancel_btn),
            localisationService.getTranslation(R.string.ok_btn),
            localisationService.getTranslation(R.string.confirm_delete_payment_card_message), {
                    cancelBtn: String, ok: String, confirmMessage: String ->
                return@zip Triple(cancelBtn, ok, confirmMessage)
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (cancelBtn, ok, confirmMessage) ->
                AlertDialog.Builder(context)
                    .setMessage(confirmMessage)
                    .setPositiveButton(ok) { _, _ ->
                        onPositiveClick(cardId) { onError?.invoke() }
                    }
                    .setNegativeButton(cancelBtn) { _, _ ->
                        onNegativeClick()
                    }
                    .show()
            }, { throwable ->
                Timber.e(throwable)
            })
        disposableManager.add(disposableDeleteCardsTranslations)
    }
}
