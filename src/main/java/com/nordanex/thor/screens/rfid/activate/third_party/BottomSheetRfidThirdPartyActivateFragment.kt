/*
 * Shows a bottom-sheet form for activating a third-party RFID card, with card number, issuer name
 * and connector id fields, and reports scan, submit and dismiss to a listener. `init` must run
 * before the view is created, because `onViewCreated` reads the lateinit fields it sets. Field
 * labels and hints are translated through `LocalisationService`, and all subscriptions are
 * collected in the caller's `CompositeDisposable`. Each form state from the view model clears the
 * old field errors, shows a translated error for every field whose error id is not -1, and writes
 * the state's connector id into the connector field.
 */
package com.nordanex.thor.screens.rfid.activate.third_party

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.rfid.activate.RFIDActivateViewModel
import com.nordanex.thor.util.extensions.removeErrorOnTextChange
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

@ScreenScope
class BottomSheetRfidThirdPartyActivateFragment : BottomSheetDialogFragment() {

    /**
     * Callbacks to the host: the user taps the connector field's end drawable (`onScan`), presses
     * the activate button (`onSubmit`), or closes the sheet (`onDismiss`).
     */
    interface RfidActivateThirdPartyListener {
        fun onScan()
        fun onSubmit(cardNumber: String, issuerName: String, connectorId: String)
        fun onDismiss()
    }

    private lateinit var localisationService: LocalisationService
    private lateinit var viewModel: RFIDActivateViewModel
    private lateinit var disposableManager: CompositeDisposable
    private lateinit var listener: RfidActivateThirdPartyListener
    /**
     * Holds only the subscriptions for translated field errors, so they can be cleared on every
     * new form state while the other subscriptions stay alive.
     */
    private val formErrorDisposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = LayoutInflater.from(context).inflate(
        R.layout.bottom_sheet_rfid_third_party_activate,
        container,
        false
    )

    /**
     * Must be called before the view is created, otherwise reading the lateinit fields in
     * `onViewCreated` or `onDismiss` throws `UninitializedPropertyAccessException`.
     */
    fun init(
        viewModel: RFIDActivateViewModel, localisationService: LocalisationService,
        disposableManager: CompositeDisposable, listener: RfidActivateThirdPartyListener
    ) {
        this.viewModel = viewModel
        this.localisationService = localisationService
        this.disposableManager = disposableManager
        // Nesting the error composite in the manager means disposing the manager also disposes the
        // error subscriptions; after that, RxJava disposes anything newly added to them straight
        // away.
        disposableManager.add(formErrorDisposables)
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three steps look fields up through `view`, so they can only run once the layout has
        // been inflated.
        bindTranslations()
        bindObservables()
        setupListeners()
    }

    override fun onDismiss(dialog: DialogInterface) {
        listener.onDismiss()
        super.onDismiss(dialog)
    }

    private fun clearFormErrors() {
        // `clear()` disposes the current error subscriptions but, unlike `dispose()`, leaves the
        // composite usable for the next state.
        formErrorDisposables.clear()
        view?.findViewById<TextInputLayout>(R.id.til_rfid_connector_id)?.error = null
        view?.findViewById<TextInputLayout>(R.id.til_rfid_card_number)?.error = null
        view?.findViewById<TextInputLayout>(R.id.til_rfid_issuer_name)?.error = null
    }

    private fun bindObservables() {
        disposableManager.addAll(
            viewModel.thirdPartyFormState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    clearFormErrors()
                    // -1 marks a field with no error; any other value is a string resource id,
                    // resolved to a translated message.
                    if (it.connectorIdError != -1)
                        bindFormFieldError(
                            it.connectorIdError,
                            view?.findViewById(R.id.til_rfid_connector_id)
                        )

                    if (it.cardNumberError != -1)
                        bindFormFieldError(
                            it.cardNumberError,
                            view?.findViewById(R.id.til_rfid_card_number)
                        )

                    if (it.issuerNameError != -1)
                        bindFormFieldError(
                            it.issuerNameError,
                            view?.findViewById(R.id.til_rfid_issuer_name)
                        )

                    // Runs on every emission and replaces whatever the connector field currently
                    // holds with the state's connector id.
                    view?.findViewById<TextInputEditText>(R.id.tiet_rfid_connector_id)?.setText(
                        it.connectorId
                    )
                }
        )
    }

    private fun bindTranslations() {
        // Each callback looks up its view when a translation arrives, so it does nothing once the
        // view is gone.
        disposableManager.addAll(
            localisationService.bindTranslation(
                R.string.title_rfid_third_party_form
            ) {
                view?.findViewById<TextView>(R.id.tv_bottom_sheet_title)?.text = it
            },

            localisationService.bindTranslation(
                R.string.hint_rfid_issuer_name
            ) {
                view?.findViewById<TextInputLayout>(R.id.til_rfid_issuer_name)?.hint = it
            },

            localisationService.bindTranslation(
                R.string.hint_rfid_card_number
            ) {
                view?.findViewById<TextInputLayout>(R.id.til_rfid_card_number)?.hint = it
            },

            localisationService.bindTranslation(
                R.string.hint_connector_id
            ) {
                view?.findViewById<TextInputLayout>(R.id.til_rfid_connector_id)?.hint = it
            },

            localisationService.bindTranslation(
                R.string.btn_activate_card
            ) {
                view?.findViewById<Button>(R.id.btn_rfid_add_card)?.text = it
            }
        )
    }

    private fun setupListeners() {
        view?.findViewById<Button>(R.id.btn_rfid_add_card)?.setOnClickListener {
            // Arguments are passed in the listener's parameter order: card number, issuer name,
            // connector id.
            listener.onSubmit(
                view?.findViewById<TextInputEditText>(R.id.tiet_rfid_card_number)?.text.toString(),
                view?.findViewById<TextInputEditText>(R.id.tiet_rfid_issuer_name)?.text.toString(),
                view?.findViewById<TextInputEditText>(R.id.tiet_rfid_connector_id)?.text.toString()
            )
        }

        // Tapping the end drawable of the connector field starts a scan
        view?.findViewById<TextInputEditText>(R.id.tiet_rfid_connector_id)?.setOnTouchListener { v, event ->
            val drawableRight = 2
            // Returning true consumes the touch; false lets the edit text handle it as usual, e.g.
            // placing the cursor.
            var handled = false

            // Only the finger lift is checked, so one tap triggers at most one scan.
            if (event.action == MotionEvent.ACTION_UP) {
                val editText = v as TextInputEditText
                if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                    // In left-to-right layouts the end drawable is the right one (index 2); with a
                    // field 400 px wide and a 48 px drawable, a lift at x ≥ 352 starts a scan.
                    if (event.x >= editText.width - editText.compoundDrawables[drawableRight].bounds.width()) {
                        listener.onScan()
                        handled = true
                    }
                } else {
                    // In right-to-left layouts the end drawable sits on the left (index 0), so
                    // with a 48 px drawable a lift at x ≤ 48 starts a scan.
                    if (event.x <= editText.compoundDrawables[0].bounds.width()) {
                        listener.onScan()
                        handled = true
                    }
                }
            }
            handled
        }

        view?.run {
            // Pairs each edit text with its surrounding layout, so the helper can act on that
            // field's error as its text changes.
            removeErrorOnTextChange(
                findViewById<TextInputEditText>(R.id.tiet_rfid_connector_id),
                findViewById<TextInputLayout>(R.id.til_rfid_connector_id)
            )

            removeErrorOnTextChange(
                findViewById<TextInputEditText>(R.id.tiet_rfid_card_number),
                findViewById<TextInputLayout>(R.id.til_rfid_card_number)
            )

            removeErrorOnTextChange(
                findViewById<TextInputEditText>(R.id.tiet_rfid_issuer_name),
                findViewById<TextInputLayout>(R.id.til_rfid_issuer_name)
            )
        }
    }

    private fun bindFormFieldError(
        errorId: Int,
        field: TextInputLayout?
    ) {
        // Tracking the subscription here lets the next `clearFormErrors` stop it, so a stale
        // translation cannot rewrite an error after it has been cleared.
        formErrorDisposables.add(localisationService.bindTranslation(errorId) {
            field?.error = it
        })
    }
}
