/*
 * Keeps the registration screen's state in a BehaviorRelay that init seeds with a loading state.
 * The relay is exposed as an Observable for rendering, and as Consumers that each copy the latest
 * value with some fields changed. Those Consumers read the current value with !!, which relies on
 * that seed. A second relay holds the dialog to show, seeded with an empty AlertDialogData.
 */
package com.nordanex.thor.screens.registration

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.model.registration.RegistrationForm
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class RegistrationViewModel @Inject constructor() {

    private val registrationStateRelay = BehaviorRelay.create<RegistrationState>()

    init {
        registrationStateRelay.accept(RegistrationState(loading = true))
    }

    fun registrationState(): Observable<RegistrationState> {
        return registrationStateRelay
    }

    /**
     * Pushing a whole state replaces the current one, including fields the other Consumers last
     * set.
     */
    fun registrationStateUpdated(): Consumer<RegistrationState> {
        return registrationStateRelay
    }

    fun loadingUpdated(): Consumer<Boolean> {
        return Consumer { loading ->
            registrationStateRelay.accept(registrationStateRelay.value!!.copy(loading = loading))
        }
    }

    /**
     * Switching page also sets errorRes to -1, which isSuccess reads as no error, so an old error
     * does not carry over to the new page.
     */
    fun changePage(): Consumer<RegistrationFormPage> {
        return Consumer { page ->
            registrationStateRelay.accept(registrationStateRelay.value!!.copy(page = page, errorRes = -1))
        }
    }

    fun updateContractTypeFilter(): Consumer<Int> {
        return Consumer { contractTypeFilter ->
            registrationStateRelay.accept(registrationStateRelay.value!!.copy(contractTypeFilter = contractTypeFilter))
        }
    }

    /**
     * A new form ends loading and clears the error in one emission.
     */
    fun formUpdated(): Consumer<RegistrationForm> {
        return Consumer { form ->
            registrationStateRelay.accept(registrationStateRelay.value!!.copy(loading = false, formData = form, errorRes = -1))
        }
    }

    fun errorUpdated(): Consumer<Int> {
        return Consumer { errorRes ->
            registrationStateRelay.accept(registrationStateRelay.value!!.copy(errorRes = errorRes))
        }
    }

    private val dialogRelay = BehaviorRelay.createDefault(AlertDialogData("", null, null, null)) // nice thing about BehaviorRelay, we can always access its latest value

    fun dialog(): Observable<AlertDialogData> {
        return dialogRelay
    }

    fun dialogUpdated(): Consumer<AlertDialogData> {
        return dialogRelay
    }
}
