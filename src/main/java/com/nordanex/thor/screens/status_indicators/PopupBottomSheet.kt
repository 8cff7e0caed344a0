/*
 * Shows a status bottom sheet that moves between loading, success and error states. Callers push
 * statuses through newStatus into a LiveData, and the observer set up in onViewCreated redraws the
 * title, message, icon and progress bar for each one. A loading status blocks dismissal and arms a
 * timeout that posts the configured error status. Any other status cancels that timeout and closes
 * the sheet after a delay.
 */
package com.nordanex.thor.screens.status_indicators

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.status_indicators.PopupType.ERROR
import com.nordanex.thor.screens.status_indicators.PopupType.LOADING
import com.nordanex.thor.screens.status_indicators.PopupType.SUCCESS
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.bottom_sheet_progress_indicators.view.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ScreenScope
class PopupBottomSheet(
    val localisationService: LocalisationService,
    private val popupStatus: PopupStatus
) : BottomSheetDialogFragment() {

    /**
     * Holds only the latest posted status, so a newer post made before delivery replaces an older
     * one.
     */
    private var statusLiveData = MutableLiveData<Popup>()
    /**
     * Pending loading timeout, replaced on each loading status so the 12 second window restarts
     * from the latest one.
     */
    private var _showErrorJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posted before any view exists; LiveData keeps it and hands it to the observer once
        // onViewCreated subscribes.
        newStatus(popupStatus.initialStatus)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_progress_indicators, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so updates stop when the view is destroyed and a recreated
        // view receives the current status.
        statusLiveData.observe(viewLifecycleOwner) { popup ->
            popup.textRes?.let {
                CompositeDisposable().add(
                    localisationService
                        .translate(view.tv_bottom_sheet_message, it)
                )
            }
            popup.textString?.let {
                view.tv_bottom_sheet_message.text = it
            }
            // The message view collapses only when the status carries neither a resource nor a
            // literal text.
            view.tv_bottom_sheet_message.visibility =
                if (popup.textRes == null && popup.textString == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            val titleRes= when(popup.popupType){
                ERROR-> R.string.error_title
                SUCCESS-> R.string.success_title
                LOADING -> R.string.processing_title
            }
            CompositeDisposable()
                .add(
                    localisationService.translate(
                        view.tv_bottom_sheet_title,
                        titleRes
                    )
                )
            // Icon and progress bar exclude each other: LOADING shows the spinner, while SUCCESS
            // and ERROR show their drawable.
            view.iv_bottom_sheet_icon.visibilityFromBoolean(!popup.popupType.progressBarVisible)
            popup.popupType.iconRes?.let { view.iv_bottom_sheet_icon.setImageResource(it) }
            view.pb_bottom_sheet_progress.visibilityFromBoolean(popup.popupType.progressBarVisible)
            // Only non-loading states can be dismissed by the user, and this flag also picks the
            // branch below.
            isCancelable = !popup.popupType.progressBarVisible
            if(isCancelable){
                // Finished state: stop the pending error timeout and close after a short delay
                _showErrorJob?.cancel()
                lifecycleScope.launch {
                    delay(AUTO_CLOSE_AFTER_MS)
                    dismissAllowingStateLoss()
                }
            }else{
                // Still loading: switch to the error status if nothing arrives in time
                _showErrorJob?.cancel()
                // If errorStatus is null the timeout simply ends; if it has a loading type, its
                // delivery runs this branch again and arms a fresh timer.
                _showErrorJob= lifecycleScope.launch {
                    delay(ERROR_TIMEOUT_AFTER_MS)
                    popupStatus.errorStatus?.let { newStatus(it) }
                }
            }
        }
    }

    /**
     * Can be called from any thread because postValue delivers on the main thread, and rapid calls
     * may collapse into the last one.
     */
    fun newStatus(popup: Popup) {
        statusLiveData.postValue(popup)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Styling waits for the show listener, which gets the dialog and clears the background of
        // its design_bottom_sheet container.
        dialog.setOnShowListener { setupBottomSheet(it) }
        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        bottomSheetDialog
            .findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(
                Color.TRANSPARENT
            )
    }

    companion object {
        /**
         * Delay before a finished state closes the sheet; the error timeout is three times as
         * long, at 12000 ms.
         */
        private const val AUTO_CLOSE_AFTER_MS = 4000L
        private const val ERROR_TIMEOUT_AFTER_MS = 12000L
    }
}
