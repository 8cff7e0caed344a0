/*
 * Shows a bottom sheet with a title, a body and two buttons whose texts come from translation
 * keys, and each button runs its callback and then dismisses the sheet. The body is a format
 * string filled from descriptionFormat. onCreate closes any copy that lacks a LocalisationService,
 * and onViewCreated binds the texts and click listeners. The dialog's show listener then makes the
 * sheet container's background transparent.
 */
package com.nordanex.thor.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ProgressMaterialButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow

class GeneralBottomSheetDialog(
    val localisationService: LocalisationService?,
    val titleRes: Int,
    val descriptionRes: Int,
    val positiveButtonRes: Int,
    val negativeButtonRes: Int,
    val positiveButtonClickListener: () -> Unit = {},
    val negativeButtonClickListener: () -> Unit = {},
    val descriptionFormat: Array<String?> = emptyArray()
    ): BottomSheetDialogFragment() {

    /**
     * The system rebuilds a shown sheet without its texts and callbacks, after a rotation or a
     * restore. That copy closes.
     */
    constructor() : this(null, 0, 0, 0, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onViewCreated also returns early without a service, so nothing binds against the null
        // service even if the view is still built.
        if (localisationService == null) dismiss()
    }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val view = inflater.inflate(R.layout.bottom_sheet_general_dialog, container, false)

            return view
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shadows the nullable property with a non-null local so the bindings below can call it
        // directly.
        val localisationService = localisationService ?: return

        localisationService.bindTranslation(titleRes, {
            view.findViewById<TextView>(R.id.tv_title).text = it
        })

        localisationService.bindTranslation(descriptionRes, {
            // String.format fills placeholders in order: a translation "%s items" with
            // descriptionFormat ["3"] gives "3 items", and a null entry prints "null". With the
            // default empty array the translation must have no placeholders, or format throws.
            view.findViewById<TextView>(R.id.tv_body).text = String.format(it, *descriptionFormat)
        })

        localisationService.bindTranslation(positiveButtonRes, {
            view.findViewById<ProgressMaterialButton>(R.id.btn_confirm).text = it
        })

        localisationService.bindTranslation(negativeButtonRes, {
            view.findViewById<MaterialButton>(R.id.btn_cancel).text = it
            // Runs each time the cancel text is delivered, handing the flow both buttons after the
            // new label is in place; the confirm text's binding does not trigger it.
            view.findViewById<WrappedHorizontalVerticalButtonsFlow>(R.id.f_buttons).rearrangeButtonsIfNeeded(view.findViewById(R.id.btn_cancel), view.findViewById(R.id.btn_confirm))
        })

        view.findViewById<ProgressMaterialButton>(R.id.btn_confirm).apply {
            setOnClickListener {
                positiveButtonClickListener.invoke()

                // The callback runs first and then the sheet closes; the qualified this is needed
                // because apply makes the button the receiver.
                this@GeneralBottomSheetDialog.dismiss()
            }
        }

        view.findViewById<MaterialButton>(R.id.btn_cancel).apply {
            setOnClickListener {
                negativeButtonClickListener.invoke()

                this@GeneralBottomSheetDialog.dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Deferred to the show listener so the container lookup happens only after the dialog has
        // been shown.
        dialog.setOnShowListener {
            setupBottomSheet(it)
        }

        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // findViewById may return null, so the background is set only when the view exists.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
    }
}
