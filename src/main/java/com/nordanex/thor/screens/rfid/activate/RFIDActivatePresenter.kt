/*
 * Turns the instance data into the screen state on creation and subscribes to both form streams of
 * the view model; sheet submits are fed into those streams, and each form value that passes its
 * filter starts one activation request. Success closes the sheet state and pops the screen;
 * failure posts the error message.
 */
package com.nordanex.thor.screens.rfid.activate

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.rfid.ActivateFirstPartyRfidBody
import com.nordanex.thor.model.bodies.rfid.ActivateThirdPartyRfidBody
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject
import timber.log.Timber

/**
 * A form is sent only once the view model has checked it; a sent card closes the screen.
 */
@ScreenScope
class RFIDActivatePresenter @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val privateRepository: DuskyPrivateRepository,
    private val instanceDataRepository: InstanceDataRepository,
    @ForScreen private val disposableManager: DisposableManager,
    private val viewModel: RFIDActivateViewModel
) {

    init {
        // The third-party stream also needs launchScan: a submitted form carries true, while a
        // state whose connector id came from a scan carries false, so a scan alone never sends the
        // card.
        disposableManager.add(
            instanceDataRepository.getInstanceData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.screenStateUpdated().accept(RfidActivateScreenState(
                        it.rfidCompatibleCardsUri.isNotBlank(),
                        it.rfidCardActivationEnabled,
                        it.rfidCardActivationThirdPartyEnabled,
                        it.rfidCardActivationFirstPartyRequireIssueDate
                    ))
                    viewModel.loadingUpdated().accept(false)
                }, Timber::e),
            viewModel.firstPartyFormState()
                .filter { it.isValid }
                .subscribe { activate(privateRepository.activateFirstPartyRfidCard(ActivateFirstPartyRfidBody(it.rfidCardNumber, it.rfidFromDate))) },
            viewModel.thirdPartyFormState()
                .filter { it.launchScan && it.isValid }
                .subscribe { activate(privateRepository.activateThirdPartyRfidCard(ActivateThirdPartyRfidBody(it.cardNumber, it.issuerName, it.connectorId))) }
        )
    }

    /**
     * Sends nothing itself; the form stream subscription in init decides whether to activate.
     */
    fun onFirstPartySubmit(cardNumber: String, date: ZonedDateTime?) =
        viewModel.firstPartyFormStateUpdated().accept(FirstPartyFormData(cardNumber, date))

    fun onThirdPartySubmit(cardNumber: String, issuerName: String, connectorId: String) =
        viewModel.thirdPartyFormStateUpdated().accept(ThirdPartyFormData(cardNumber, issuerName, connectorId))

    /**
     * Loading is set before subscribing and cleared in doFinally; on failure the error message, or
     * an empty text when it is null, goes to errorState.
     */
    private fun activate(request: Single<Any>) {
        viewModel.loadingUpdated().accept(true)
        disposableManager += request
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewModel.loadingUpdated().accept(false) }
            .subscribe({
                viewModel.bottomSheetStateUpdated().accept(RfidActivateBottomSheetVisibility.NONE)
                screenNavigator.pop()
            }, { viewModel.errorStateUpdated().accept(it.message ?: "") })
    }
}
