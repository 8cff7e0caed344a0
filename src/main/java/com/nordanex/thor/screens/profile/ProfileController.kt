/*
 * Shows the logged-in user's profile as a dynamic form and saves it through ProfilePresenter.
 * ProfileViewModel supplies the loading flag and the form with its values, and FormProcessor
 * builds the fields and reads them back. The save button is added once the view is bound, while
 * the form itself is built only when the form arrives.
 */
package com.nordanex.thor.screens.profile

import android.view.View
import com.google.android.material.button.MaterialButton
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.external_api.ExternalAPIsRepository
import com.nordanex.thor.databinding.ScreenProfileBinding
import com.nordanex.thor.util.custom_form.FieldMapper
import com.nordanex.thor.util.custom_form.FormProcessor
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The user's data in the user's form; links in the form carry the user's token.
 */
class ProfileController : BaseController() {

    @Inject
    lateinit var presenter: ProfilePresenter

    @Inject
    lateinit var viewModel: ProfileViewModel

    @Inject
    lateinit var fieldMapper: FieldMapper

    @Inject
    lateinit var formProcessor: FormProcessor

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var externalAPIsRepository: ExternalAPIsRepository

    /**
     * Assigned in onViewBound and used by the subscriptions after that.
     */
    lateinit var binding: ScreenProfileBinding

    override fun layoutRes() = R.layout.screen_profile

    override fun onViewBound(view: View) {
        binding = ScreenProfileBinding.bind(view)
        // The save button goes into the form root, and the fields are built into layoutForm.
        // Nothing is sent unless every field passes validation.
        binding.layoutFormRoot.addView(MaterialButton(view.context).apply {
            bindTranslate(R.string.save_btn)
            setOnClickListener {
                if (formProcessor.isValid()) presenter.onSave(formProcessor.values(), formProcessor.hasRecaptcha())
            }
        })
    }

    /**
     * While loading, the indicator shows and the form is hidden, and the reverse once loading
     * ends.
     */
    override fun subscriptions(view: View) = arrayOf(
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view.findViewById<View>(R.id.loading_indicator).visibilityFromBoolean(it)
                binding.viewRegistrationForm.visibilityFromBoolean(!it)
            },
        viewModel.form()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (form, values) ->
                val token = authRepository.currentUserObservable().blockingFirst().toNullable()?.token?.accessToken.orEmpty()
                // Passes 0 in the position where the registration screen passes its contract type
                // filter. The values must be set after the build so the fields exist.
                formProcessor.buildForm(view.context, binding.layoutForm, form.rows, 0, token)
                formProcessor.setValues(values)
            }
    )

    override fun onDestroyView(view: View) {
        // Releases the form processor before the base class tears the view down.
        formProcessor.dispose()
        super.onDestroyView(view)
    }
}
