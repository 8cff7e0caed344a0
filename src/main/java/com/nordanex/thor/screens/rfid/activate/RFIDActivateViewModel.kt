/*
 * Keeps the RFID activation screen's state in BehaviorRelays, which replay their latest value to
 * each new subscriber. The UI pushes input through the returned Consumers, which validate it and
 * emit new form states that views read back through the Observable getters. First-party validation
 * reads the latest screen state, so the date check applies only after a screen state has been
 * accepted. The third-party form is also updated by connectorIdScanned, which keeps the other
 * fields and turns the scan flag off.
 */
package com.nordanex.thor.screens.rfid.activate

import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.rfid.activate.primary.RfidFirstPartyFormState
import com.nordanex.thor.screens.rfid.activate.third_party.RfidThirdPartyFormState
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class RFIDActivateViewModel @Inject constructor() : LoadingViewModelImpl() {

    /**
     * Starts at NONE so subscribers get a value at once; the other relays emit nothing until their
     * first accept.
     */
    private val bottomSheetRelay =
        BehaviorRelay.createDefault(RfidActivateBottomSheetVisibility.NONE)
    private val firstPartyFormRelay = BehaviorRelay.create<RfidFirstPartyFormState>()
    private val thirdPartyFormRelay = BehaviorRelay.create<RfidThirdPartyFormState>()

    val screenStateRelay = BehaviorRelay.create<RfidActivateScreenState>()

    fun bottomSheetState(): Observable<RfidActivateBottomSheetVisibility> = bottomSheetRelay

    fun bottomSheetStateUpdated(): Consumer<RfidActivateBottomSheetVisibility> {
        return Consumer { bottomSheetRelay.accept(it) }
    }

    fun firstPartyFormState(): Observable<RfidFirstPartyFormState> = firstPartyFormRelay

    /**
     * Builds a fresh state on each input, so earlier errors disappear once the field is valid; a
     * blank card number such as "  " gets the empty-card error.
     */
    fun firstPartyFormStateUpdated(): Consumer<FirstPartyFormData> {
        return Consumer {
            var newState = RfidFirstPartyFormState(
                rfidCardNumber = it.cardNumber,
                rfidFromDate = it.date
            )
            if (it.cardNumber.isBlank()) {
                newState =
                    newState.copy(rfidCardNumberError = R.string.error_rfid_card_number_empty)
            }
            // With no screen state yet, a missing date is accepted without error.
            if (screenStateRelay.hasValue()) {
                screenStateRelay.value!!.apply {
                    if (primaryActivationValidFromDateRequired && it.date == null) {
                        newState = newState.copy(rfidFromDateError = R.string.error_rfid_valid_from_date_required)
                    }
                }
            }
            firstPartyFormRelay.accept(newState)
        }
    }

    fun thirdPartyFormState(): Observable<RfidThirdPartyFormState> = thirdPartyFormRelay

    /**
     * Each field's error is its message resource when the field is blank, else -1; every submitted
     * form sets launchScan to true.
     */
    fun thirdPartyFormStateUpdated(): Consumer<ThirdPartyFormData> {
        return Consumer {
            val newState = RfidThirdPartyFormState(
                cardNumber = it.cardNumber,
                cardNumberError = if (it.cardNumber.isBlank()) R.string.error_rfid_card_number_empty else -1,
                issuerName = it.issuerName,
                issuerNameError = if (it.issuerName.isBlank()) R.string.error_rfid_issuer_name_empty else -1,
                connectorId = it.connectorId,
                connectorIdError = if (it.connectorId.isBlank()) R.string.error_rfid_connector_id_empty else -1,
                launchScan = true
            )
            thirdPartyFormRelay.accept(newState)
        }
    }

    /**
     * Replaces only the connector id, clears its error and sets launchScan false; with no prior
     * form, the card and issuer fields start empty.
     */
    fun connectorIdScanned(value: String) {
        val state = if (thirdPartyFormRelay.hasValue()) {
            thirdPartyFormRelay.value!!
        } else {
            RfidThirdPartyFormState(
                cardNumber = "",
                cardNumberError = -1,
                issuerName = "",
                issuerNameError = -1,
                connectorId = value,
                connectorIdError = -1
            )
        }
        thirdPartyFormRelay.accept(state.copy(connectorId = value, connectorIdError = -1, launchScan = false))
    }

    fun screenState(): Observable<RfidActivateScreenState> = screenStateRelay

    /**
     * Returns the relay itself, so each accepted state reaches screenState() subscribers directly;
     * errorStateUpdated works the same way.
     */
    fun screenStateUpdated(): Consumer<RfidActivateScreenState> {
        return screenStateRelay
    }

    val errorRelay = BehaviorRelay.create<String>()

    fun errorState(): Observable<String> = errorRelay

    fun errorStateUpdated(): Consumer<String> {
        return errorRelay
    }

}
