/*
 * Shows a bottom sheet that offers to register a new account or log in to link a federated
 * sign-in, with a cancel option. The caller passes a LocalisationService and three callbacks
 * through the constructor. onViewCreated fills the views with translated texts and makes each
 * button run its callback and then dismiss. onCreateDialog stops outside taps from closing the
 * sheet and, once it is shown, makes the sheet container's background transparent. An instance
 * built without a service closes itself in onCreate.
 */
package com.nordanex.thor.screens.login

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

class AccountLinkBottomSheetDialog(
        val localisationService: LocalisationService?,
        val onRegisterLink: () -> Unit = {},
        val onLoginLink: () -> Unit = {},
        val onCancel: () -> Unit = {}
) : BottomSheetDialogFragment() {

    /**
     * The system rebuilds a shown sheet without its callbacks, after a rotation or a restore. That
     * copy closes: the login screen shows the prompt again while the link is still asked for.
     */
    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null service can only come from the no-argument constructor, whose callbacks are the
        // empty defaults.
        if (localisationService == null) dismiss()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_account_link, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The early return leaves that copy without texts or listeners while it is being
        // dismissed.
        val localisationService = localisationService ?: return

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvBody = view.findViewById<TextView>(R.id.tv_body)
        val btnRegister = view.findViewById<ProgressMaterialButton>(R.id.btn_register_account)
        val btnLogin = view.findViewById<ProgressMaterialButton>(R.id.btn_link_account)
        val btnCancel = view.findViewById<MaterialButton>(R.id.btn_cancel)

        // Each view gets its text only inside these callbacks, so it keeps the layout's text until
        // the service calls back.
        localisationService.bindTranslation(R.string.link_federation_auth_title) {
            tvTitle.text = it
        }
        localisationService.bindTranslation(R.string.link_federation_auth_desc) {
            tvBody.text = it
        }
        localisationService.bindTranslation(R.string.link_federation_auth_register_msg) {
            btnRegister.text = it
        }
        localisationService.bindTranslation(R.string.link_federation_auth_login_msg) {
            btnLogin.text = it
        }
        localisationService.bindTranslation(R.string.cancel_btn) {
            btnCancel.text = it
        }

        // Each button calls the caller's callback before dismiss. With the empty defaults, a
        // button only closes the sheet.
        btnRegister.setOnClickListener {
            onRegisterLink()
            dismiss()
        }
        btnLogin.setOnClickListener {
            onLoginLink()
            dismiss()
        }
        btnCancel.setOnClickListener {
            onCancel()
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(::setupBottomSheet)
        // Outside taps are ignored, but a back press still cancels the dialog, and onCancel is not
        // called in that case.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    // Runs from the show listener, when the Material design_bottom_sheet frame exists. The
    // background is cleared only if the lookup finds it.
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheet =
                (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
