/*
 * Shows a bottom sheet asking the user to rate the app, with a localised title and two buttons.
 * The positive button asks Google Play's in-app review API for review info, launches the review
 * flow and then finishes. The negative button first stores a negative-selection flag and then
 * finishes. Both paths end in continueStopChargingFlow, which records when the review prompt was
 * shown and closes the sheet. When the dialog is shown, the sheet container's background is made
 * transparent.
 */
package com.nordanex.thor.screens.review

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ProgressMaterialButton
import com.nordanex.thor.ui.ScreenNavigator
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import timber.log.Timber

class AppReviewBottomSheet(
    val localisationService: LocalisationService,
    val settingsPreferences: SettingsPreferences,
    val screenNavigator: ScreenNavigator,
    val sessionId: Long?,
    val isRoaming: Boolean = false
) : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottom_sheet_app_review, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view is looked up inside its callback, so the text is set whenever the translation
        // is delivered rather than at bind time.
        localisationService.bindTranslation(R.string.in_app_review_message) { text ->
            view.findViewById<TextView>(R.id.tv_title).text = text
        }
        localisationService.bindTranslation(R.string.rate_btn) { text ->
            view.findViewById<ProgressMaterialButton>(R.id.btn_positive).text = text
        }
        localisationService.bindTranslation(R.string.unsatisfied_btn) { text ->
            view.findViewById<MaterialButton>(R.id.btn_negative).text = text
        }
        view.findViewById<ProgressMaterialButton>(R.id.btn_positive).setOnClickListener {
            // A new review manager is created on each tap. The second request reuses it so that
            // launchReviewFlow receives the ReviewInfo it produced.
            val manager = ReviewManagerFactory.create(requireContext())
            manager.requestReviewFlow().addOnCompleteListener { task: Task<ReviewInfo> ->
                if (task.isSuccessful) {
                    // The completion callback does not say whether the user actually left a
                    // review, so the sheet finishes either way.
                    manager.launchReviewFlow(requireActivity(), task.result).addOnCompleteListener {
                        continueStopChargingFlow()
                    }
                } else {
                    // On failure the review UI isn't shown, but the stop charging flow still continues
                    Timber.e(task.exception)
                    continueStopChargingFlow()
                }
            }
        }
        view.findViewById<MaterialButton>(R.id.btn_negative).setOnClickListener {
            // The flag is written before continueStopChargingFlow, so a negative answer stores
            // both the flag and the show date.
            settingsPreferences.setLastSelectionNegative(true)
            continueStopChargingFlow()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The container is styled in the show listener, when the dialog's view hierarchy is in
            // place for findViewById.
            setOnShowListener { dialogInterface -> setupBottomSheet(dialogInterface) }
        }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // design_bottom_sheet is the Material library's container id. The null-safe call skips
        // styling if it is not found.
        val view: View? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
        val backgroundColor = Color.TRANSPARENT
        view?.setBackgroundColor(backgroundColor)
    }

    private fun continueStopChargingFlow() {
        // The time is stored in epoch milliseconds before dismiss().
        settingsPreferences.setAppReviewShowDate(System.currentTimeMillis())
        dismiss()
    }
}
