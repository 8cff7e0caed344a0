/*
 * Shows a bottom-sheet form for activating a primary RFID card. It collects a card number and,
 * when the instance data flag asks for it, a valid-from date, then passes both to the listener on
 * each button press. The host must call init before the view is created, because onViewCreated and
 * onDismiss use the services and listener it sets. Field errors, loading state and labels arrive
 * as Rx streams from the view model and localisation service, and their subscriptions go into the
 * shared disposableManager. Per-field error translations live in their own composite, which is
 * cleared on every new form state.
 */
package com.nordanex.thor.screens.rfid.activate.primary

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import com.nordanex.thor.R
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.rfid.activate.RFIDActivateViewModel
import com.nordanex.thor.util.extensions.removeErrorOnTextChange
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

@ScreenScope
class BottomSheetRfidPrimaryActivateFragment : BottomSheetDialogFragment() {

    private lateinit var viewModel: RFIDActivateViewModel
    private lateinit var localisationService: LocalisationService
    private lateinit var disposableManager: CompositeDisposable
    private lateinit var instanceDataRepository: InstanceDataRepository
    private lateinit var listener: RfidActivatePrimaryListener

    /**
     * Set only by the date picker callback. It stays null if no date is picked and is passed to
     * onSubmit as it is.
     */
    private var formValidFromDate: ZonedDateTime? = null

    /**
     * Holds only the error-translation subscriptions, so each form state can drop them without
     * touching the longer-lived subscriptions in disposableManager.
     */
    private val formErrorDisposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(R.layout.bottom_sheet_rfid_primary_activate, container, false)
    }

    /**
     * Subscribes to the view-model streams at once. Emissions that arrive before the view exists
     * reach no fields, because every callback looks fields up through view?.
     */
    fun init(
        viewModel: RFIDActivateViewModel,
        localisationService: LocalisationService,
        disposableManager: CompositeDisposable,
        instanceDataRepository: InstanceDataRepository,
        listener: RfidActivatePrimaryListener
    ) {
        this.viewModel = viewModel
        this.localisationService = localisationService
        this.disposableManager = disposableManager
        // Disposing the shared manager therefore also disposes any error translations still bound.
        disposableManager.add(formErrorDisposables)
        this.listener = listener
        this.instanceDataRepository = instanceDataRepository
        bindObsevables()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTranslations()
        setupListeners()
        setupVisibleFields()
    }

    override fun onDismiss(dialog: DialogInterface) {
        listener.onDismiss()
        super.onDismiss(dialog)
    }

    private fun bindTranslations() {
        disposableManager.addAll(
                localisationService.bindTranslation(R.string.title_rfid_primary_form, {
                    view?.findViewById<TextView>(R.id.tv_bottom_sheet_title)?.text = it
                }),

                localisationService.bindTranslation(R.string.hint_rfid_card_number, {
                    view?.findViewById<TextInputLayout>(R.id.til_rfid_card_number)?.hint = it
                }),

                localisationService.bindTranslation(R.string.btn_activate_card, {
                    view?.findViewById<Button>(R.id.btn_rfid_add_card)?.text = it
                }),

                localisationService.bindTranslation(R.string.hint_valid_from, {
                    view?.findViewById<TextInputLayout>(R.id.til_rfid_valid_from)?.hint = it
                })
        )
    }

    /**
     * The binding re-sets the field's error each time the translation emits, until clearFormErrors
     * clears the composite.
     */
    private fun bindFormFieldError(@StringRes errorId: Int, field: TextInputLayout?) {
        formErrorDisposables.add(
                localisationService.bindTranslation(errorId, { field?.error = it })
        )
    }

    private fun clearFormErrors() {
        // Old bindings are disposed before the errors are nulled, so a stale translation cannot
        // put an error back.
        formErrorDisposables.clear()
        view?.findViewById<TextInputLayout>(R.id.til_rfid_card_number)?.error = null
        view?.findViewById<TextInputLayout>(R.id.til_rfid_valid_from)?.error = null
    }

    private fun bindObsevables() {
        disposableManager.addAll(
                viewModel.firstPartyFormState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ state ->
                            clearFormErrors()
                            // -1 means no error. Any other value is used as a string resource id,
                            // for example a card-number error with a date error of -1 marks only
                            // the card field.
                            if (state.rfidCardNumberError != -1) {
                                bindFormFieldError(state.rfidCardNumberError, view?.findViewById(R.id.til_rfid_card_number))
                            }

                            if (state.rfidFromDateError != -1) {
                                bindFormFieldError(state.rfidFromDateError, view?.findViewById(R.id.til_rfid_valid_from))
                            }
                        }, { Timber.e(it) }),

                viewModel.loading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ isLoading ->
                            view?.findViewById<Button>(R.id.btn_rfid_add_card)?.isEnabled = !isLoading
                        })
        )
    }

    private fun setupVisibleFields() {
        // Runs from onViewCreated, so the view is normally present. The valid-from field is shown
        // only when the instance flag is true.
        disposableManager.add(instanceDataRepository.getInstanceData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ instanceData ->
                    view?.findViewById<TextInputLayout>(R.id.til_rfid_valid_from)?.visibilityFromBoolean(instanceData.definesIfValidFromIsRequiredWhenAddingRfidCard)
                }, Timber::e))
    }

    private fun setupListeners() {
        view?.findViewById<Button>(R.id.btn_rfid_add_card)?.setOnClickListener {
            // A missing field or text falls back to an empty string, so onSubmit always gets a
            // non-null number. Nothing is validated here, and the button is disabled only while
            // loading.
            val rfidCardNumber = view?.findViewById<TextInputEditText>(R.id.tiet_rfid_card_number)?.text?.toString() ?: ""
            listener.onSubmit(rfidCardNumber, formValidFromDate)
        }

        view?.findViewById<TextInputEditText>(R.id.tiet_rfid_valid_from)?.setOnClickListener { view ->
            val calender: Calendar = Calendar.getInstance()
            val year: Int = calender.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects, so today's
            // date is preselected.
            val month: Int = calender.get(Calendar.MONTH)
            val day: Int = calender.get(Calendar.DATE)

            context?.let { viewContext ->
                DatePickerDialog(viewContext, { _, chosenYear, chosenMonth, chosenDay ->
                    // DatePicker months are zero-based
                    formValidFromDate = ZonedDateTime.of(chosenYear, chosenMonth + 1, chosenDay, 0, 0, 0, 0, ZoneId.systemDefault())
                    // Here view is the clicked field itself, which findViewById returns because
                    // its own id matches. Picking 5 March gives chosenMonth 2, stored as month 3
                    // at local midnight and shown in the medium localized format.
                    view?.findViewById<TextInputEditText>(R.id.tiet_rfid_valid_from)?.setText(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(formValidFromDate))
                }, year, month, day).show()
            }
        }

        view?.let { rootView ->
            rootView.findViewById<TextInputEditText>(R.id.tiet_rfid_card_number)
                    ?.removeErrorOnTextChange(til = rootView.findViewById(R.id.til_rfid_card_number))

            rootView.findViewById<TextInputEditText>(R.id.tiet_rfid_valid_from)
                    ?.removeErrorOnTextChange(til = rootView.findViewById(R.id.til_rfid_valid_from))
        }
    }

    /**
     * The host implements this. onDismiss runs on every dismissal, before the fragment's own
     * onDismiss.
     */
    interface RfidActivatePrimaryListener {

        fun onDismiss()

        fun onSubmit(cardNumber: String, date: ZonedDateTime?)
    }
}
