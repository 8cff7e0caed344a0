/*
 * Builds the registration form of the type passed in the arguments and submits it through
 * RegistrationPresenter. RegistrationViewModel's state drives the progress, form and error views.
 * Its form data builds the fields, and its dialog stream opens the terms dialog. For business
 * registrations, the instance's ad hoc contract type id is pushed into the view model's contract
 * type filter.
 */
package com.nordanex.thor.screens.registration

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.custom_form.FormProcessor
import com.nordanex.thor.util.extensions.onNavigationClicked
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * The registration form of the chosen type, filled in beforehand from a federation account when
 * one is given. Ad hoc registrations use the instance's contract type for ad hoc users.
 */
class RegistrationController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        const val FORM_TYPE = "form_type"
        const val KEYCLOAK_DATA = "keycloak_data"

        /**
         * data may be null, in which case the form is not prefilled.
         */
        fun newInstance(type: Int, data: KeycloakData?) = RegistrationController(Bundle().apply {
            putInt(FORM_TYPE, type)
            putParcelable(KEYCLOAK_DATA, data)
        })
    }

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var presenter: RegistrationPresenter

    @Inject
    lateinit var viewModel: RegistrationViewModel

    @Inject
    lateinit var formProcessor: FormProcessor

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var instanceDataRepository: InstanceDataRepository

    lateinit var progressView: View
    lateinit var formScrollView: ScrollView
    lateinit var formLayoutRoot: LinearLayout
    lateinit var formLayout: LinearLayout
    lateinit var errorText: TextView
    lateinit var toolbar: Toolbar

    override fun layoutRes() = R.layout.screen_registration

    override fun onViewBound(view: View) {
        toolbar.bindTranslate(R.string.register_btn)
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.onNavigationClicked { screenNavigator.pop() }
        // The register button is added under the form. Nothing is submitted until every field
        // validates.
        formLayoutRoot.addView(MaterialButton(view.context).apply {
            bindTranslate(R.string.register_btn)
            setOnClickListener {
                if (formProcessor.isValid()) presenter.onSubmit(formProcessor.values(), formProcessor.hasRecaptcha())
            }
        })
    }

    override fun subscriptions(view: View) = arrayOf(
        viewModel.registrationState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                progressView.visibilityFromBoolean(state.loading)
                // The form stays hidden on any page other than FORM.
                formScrollView.visibilityFromBoolean(state.page == RegistrationFormPage.FORM)
                errorText.visibilityFromBoolean(!state.isSuccess())
                // A state that is not a success must carry errorRes, because the !! throws
                // otherwise.
                if (!state.isSuccess()) errorText.bindTranslate(state.errorRes!!)
            },
        viewModel.registrationState()
            .filter { it.formData != null }
            .distinctUntilChanged { old, new -> old.formData == new.formData }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                formProcessor.buildForm(view.context, formLayout, state.formData!!.rows, state.contractTypeFilter)
                // Prefilling happens after the build so the fields exist. Email, first name and
                // surname come from the federation account data.
                args.getParcelable<KeycloakData>(KEYCLOAK_DATA)?.let {
                    formProcessor.setValues(mapOf(RegistrationPresenter.EMAIL to it.email, "FirstName" to it.name, "LastName" to it.surname))
                }
            },
        viewModel.dialog()
            .filter { it.message.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A dialog opens for each emission with a non-empty message. Missing button texts
                // become empty strings.
                TermsAndConsentsDialog(view.context, it.message, it.ok.orEmpty(), it.cancel.orEmpty(), object : TermsAndConsentsDialogListener {
                    override fun onAccept() = presenter.onTermsAccepted()
                    override fun onDecline() = presenter.onTermsDeclined()
                }).show()
            },
        instanceDataRepository.getInstanceData()
            .filter { args.getInt(FORM_TYPE) == RegistrationFormTypeEnum.BUSINESS.id }
            .subscribe({ viewModel.updateContractTypeFilter().accept(it.contractTypeIdUsedForAdHocUsers) }, Timber::e)
    )

    override fun onDestroyView(view: View) {
        // Releases the form processor before the base class tears the view down.
        formProcessor.dispose()
        super.onDestroyView(view)
    }
}
