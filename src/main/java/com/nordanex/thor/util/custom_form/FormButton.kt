/*
 * Shows a form column as a button that opens the column's href in the in-app web view when it is a
 * valid URL. It takes part in the form only through visibility: it reports no key or value, always
 * validates, and its enabled flag comes from the column's hidden flag, so the base class shows or
 * hides it.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import com.nordanex.thor.R
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.google.android.material.button.MaterialButton
import io.reactivex.Single

class FormButton(
    context: Context,
    column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val screenNavigator: ScreenNavigator
) : FormField<Unit?>(
    operator = column.operator,
    comparisonValue = column.comparisonValue,
    isReadonly = column.isReadonly,
    valueConditionals = column.valueConditions,
    conditionKey = column.dependentOn
) {
    private val button =
        LayoutInflater.from(context).inflate(R.layout.view_form_material_button, FrameLayout(context), true)
            .findViewById<MaterialButton>(R.id.btn)

    /**
     * This returns the button's parent rather than the button, so the inflated wrapper is what
     * gets placed in the form.
     */
    override fun view(): View = button.parent as View
    override fun value(): Unit? = null
    override fun key(): String? = null
    override fun isValid(): FieldValidationResult = FieldValidationResult(true) { Single.just("") }

    init {
        button.id = View.generateViewId()
        button.text = column.label
        button.setOnClickListener {
            // A missing or malformed href makes the click do nothing.
            if (column.href != null && URLUtil.isValidUrl(column.href)) {
                screenNavigator.goToWebView(WebViewInitObject(column.label, Uri.parse(column.href)))
            }
        }
        isEnabled = !column.isHidden
    }
}
