/*
 * Binds the vehicle form, translating every label, and mirrors the view model into it: versions
 * fill the year spinner, details fill the fields and switches, and loading locks the buttons. The
 * last shown values are kept in details, which both the spinner listener and the save click read.
 * Picking another year asks the presenter for that version's values. Save checks range and
 * capacity, parses the rest and hands everything to the presenter, and delete goes straight to it.
 */
package com.nordanex.thor.screens.vehicle.edit

import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.nordanex.thor.model.vehicles.VehicleDetails
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.SpinnerArrayAdapter
import com.nordanex.thor.util.SpinnerArrayAdapterItem
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.ButtonManagingToolbar
import com.nordanex.thor.views.ExtendedTextInputEditText
import com.nordanex.thor.views.MaterialSpinner
import com.nordanex.thor.views.TitleSummarySwitch
import com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow
import javax.inject.Inject

/**
 * The form of one vehicle: its model's version (by years), range, capacity and the most power it
 * takes on AC and DC.
 */
class VehicleEditController(args: Bundle) : BaseController(args) {

    @BindView(R.id.til_range) lateinit var rangeTil: TextInputLayout
    @BindView(R.id.til_capacity) lateinit var capacityTil: TextInputLayout
    @BindView(R.id.til_max_power_ac) lateinit var maxPowerAcTil: TextInputLayout
    @BindView(R.id.til_max_power_dc) lateinit var maxPowerDcTil: TextInputLayout
    @BindView(R.id.et_range) lateinit var rangeText: ExtendedTextInputEditText
    @BindView(R.id.et_capacity) lateinit var capacityText: ExtendedTextInputEditText
    @BindView(R.id.et_max_power_ac) lateinit var maxPowerAcText: ExtendedTextInputEditText
    @BindView(R.id.et_max_power_dc) lateinit var maxPowerDcText: ExtendedTextInputEditText
    @BindView(R.id.spinner_year) lateinit var modelSpinner: MaterialSpinner<VehicleDetails>
    @BindView(R.id.tv_vehicle_model) lateinit var vehicleModelText: TextView
    @BindView(R.id.sp_plug_type_ac) lateinit var acPlugTypeSpinner: MaterialSpinner<Any>
    @BindView(R.id.sp_plug_type_dc) lateinit var dcPlugTypeSpinner: MaterialSpinner<Any>
    @BindView(R.id.sw_ac_connector_enabled) lateinit var acEnabledSwitch: TitleSummarySwitch
    @BindView(R.id.sw_dc_connector_enabled) lateinit var dcEnabledSwitch: TitleSummarySwitch
    @BindView(R.id.btn_save) lateinit var saveButton: MaterialButton
    @BindView(ro.renovatio.echarge.R.id.btn_remove) lateinit var deleteButton: MaterialButton
    @BindView(ro.renovatio.echarge.R.id.toolbar) lateinit var toolbar: ButtonManagingToolbar
    @BindView(R.id.loading_indicator) lateinit var progressView: View
    @BindView(ro.renovatio.echarge.R.id.f_buttons) lateinit var flowButtons: WrappedHorizontalVerticalButtonsFlow

    @Inject
    lateinit var presenter: VehicleEditPresenter

    @Inject
    lateinit var viewModel: VehicleEditViewModel

    @Inject
    lateinit var unitFormatter: UnitFormatter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * Last values the form was filled from; null until the first details emission, so save does
     * nothing before then.
     */
    private var details: UserVehicleDetails? = null
    /**
     * Error text set on invalid fields; the starting space keeps it non-null before the
     * translation arrives, and the save check relies on a non-null error.
     */
    private var invalidInput = " "

    override fun layoutRes(): Int = R.layout.screen_vehicle_edit

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        toolbar.bindTranslate(R.string.vehicle_details)
        modelSpinner.bindTranslate(R.string.vehicle_years)
        acPlugTypeSpinner.bindTranslate(R.string.vehicle_plug_type_ac)
        dcPlugTypeSpinner.bindTranslate(R.string.vehicle_plug_type_dc)
        rangeTil.bindTranslateHint(R.string.vehicle_range)
        capacityTil.bindTranslateHint(R.string.vehicle_capacity)
        maxPowerAcTil.bindTranslateHint(R.string.vehicle_max_power_ac)
        maxPowerDcTil.bindTranslateHint(R.string.vehicle_max_power_dc)
        acEnabledSwitch.findViewById<TextView>(R.id.tv_title).bindTranslate(R.string.vehicle_ac_charging)
        dcEnabledSwitch.findViewById<TextView>(R.id.tv_title).bindTranslate(R.string.vehicle_dc_charging)
        bindTranslate(R.string.invalid_input) { invalidInput = it }
        // A new vehicle has nothing to delete, so the button is hidden.
        deleteButton.visibilityFromBoolean(!presenter.isNewVehicle)
        saveButton.bindTranslate(R.string.save_btn)
        deleteButton.bindTranslate(R.string.remove)
        modelSpinner.setOnSelectionListener(object : MaterialSpinner.MaterialSpinnerListener<VehicleDetails> {
            override fun itemSelected(selectedObject: SpinnerArrayAdapterItem<VehicleDetails>) {
                // Reselecting the version already shown is ignored, so only a different year
                // replaces the form's values.
                if (selectedObject.value.id != details?.id) presenter.onVersionSelected(selectedObject.value)
            }
        })
    }

    /**
     * Each version is labelled by its year span and keyed by its id, for example 2018 - 2021, or
     * 2018 - when yearTo is null.
     */
    override fun subscriptions(view: View) = arrayOf(
        viewModel.versions().subscribe { versions ->
            modelSpinner.setAdapter(SpinnerArrayAdapter(view.context, versions.map { version ->
                SpinnerArrayAdapterItem(version, "${version.yearFrom} - ${version.yearTo ?: ""}") { version.id.toInt() }
            }))
        },
        viewModel.details().subscribe {
            // Stored before the spinner selection below, so if that selection reaches the listener
            // the ids match and no reload is asked for.
            details = it
            // A missing model title leaves the brand and a trailing space.
            vehicleModelText.text = "${it.vehicleBrand.title} ${it.vehicleModel.title.orEmpty()}"
            modelSpinner.selectObjectById(it.id)
            rangeText.setText(it.maximumRange.toString())
            capacityText.setText(it.batteryCapacity.toString())
            // AC shows the value getMaxChargingPower derives for the AC type, while DC shows the
            // stored power; a null becomes an empty field.
            maxPowerAcText.setText(it.getMaxChargingPower(ChargingTypeEnum.AC.chargingType)?.toString().orEmpty())
            maxPowerDcText.setText(it.maxChargingPowerDC?.toString().orEmpty())
            acEnabledSwitch.setChecked(it.standardsCompatibility.aCCharging)
            dcEnabledSwitch.setChecked(it.standardsCompatibility.dCCharging)
        },
        viewModel.loading().subscribe {
            progressView.visibilityFromBoolean(it)
            // Save and delete stay disabled and the indicator shows while loading is true.
            saveButton.isEnabled = !it
            deleteButton.isEnabled = !it
        }
    )

    @OnClick(R.id.btn_save)
    fun onSaveClicked(view: View) {
        // Nothing to save until details have been shown.
        val current = details ?: return
        // Both fields are checked before returning so each invalid one shows its error at once;
        // range must parse as an Int and capacity as a Float.
        rangeTil.error = if (rangeText.isInt()) null else invalidInput
        capacityTil.error = if (capacityText.isFloat()) null else invalidInput
        if (rangeTil.error != null || capacityTil.error != null) return
        // The power fields are optional: an empty or unparseable entry becomes null, while 11
        // becomes 11.0f.
        presenter.onSaveClicked(current, rangeText.text.toString().toInt(), capacityText.text.toString().toFloat(),
            maxPowerAcText.text.toString().toFloatOrNull(), maxPowerDcText.text.toString().toFloatOrNull(),
            acEnabledSwitch.isChecked(), dcEnabledSwitch.isChecked())
    }

    @OnClick(ro.renovatio.echarge.R.id.btn_remove)
    fun onDeleteClicked(view: View) = presenter.onDeleteClicked()

    companion object {
        const val KEY_VEHICLE_ID = "vehicleId"
        const val KEY_MODEL_ID = "modelId"

        // Both ids go into the arguments bundle so VehicleEditModule can read them for the
        // presenter; a new vehicle is opened with vehicleId 0.
        fun newInstance(vehicleId: Long, modelId: Long): VehicleEditController =
            VehicleEditController(Bundle().apply {
                putLong(KEY_VEHICLE_ID, vehicleId)
                putLong(KEY_MODEL_ID, modelId)
            })
    }
}
