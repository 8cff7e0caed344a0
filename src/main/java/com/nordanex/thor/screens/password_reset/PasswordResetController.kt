/*
 * Shows the reset form: it binds views, translates labels and wires back navigation, then renders
 * the view model's loading and e-mail validity streams. The send action hands the typed e-mail to
 * the presenter, which decides validity and makes the request.
 */
package com.nordanex.thor.screens.password_reset

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.ButterKnifeUtils
import com.nordanex.thor.util.extensions.onNavigationClicked
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class PasswordResetController : BaseController() {

    @Inject
    lateinit var presenter: PasswordResetPresenter

    @Inject
    lateinit var viewModel: PasswordResetViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    lateinit var introductionText: TextView
    lateinit var emailTil: TextInputLayout
    lateinit var emailText: EditText
    lateinit var sendEmailButton: MaterialButton
    lateinit var toolbar: Toolbar
    lateinit var progessView: View

    private var unbinder: Unbinder? = null

    override fun layoutRes() = R.layout.screen_password_reset

    override fun onViewBound(view: View) {
        unbinder = ButterKnife.bind(this, view)
        toolbar.bindTranslate(R.string.reset_pwd_btn)
        toolbar.setNavIcon(R.drawable.ic_back)
        // The back icon pops this screen.
        toolbar.onNavigationClicked { screenNavigator.pop() }
        introductionText.bindTranslate(R.string.reset_password_enter_email)
        emailTil.bindTranslateHint(R.string.email)
        sendEmailButton.bindTranslate(R.string.send_email_btn)
    }

    /**
     * For validity, an empty string marks "no error" and becomes null, which clears the field
     * error: false shows the translated message, and a later true removes it. switchMap drops any
     * translation still pending when a newer value arrives.
     */
    override fun subscriptions(view: View) = arrayOf(
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                progessView.visibilityFromBoolean(it)
                // Disabled while loading, so this button cannot start a second request.
                sendEmailButton.isEnabled = !it
            },
        viewModel.emailValid()
            .switchMapSingle { valid ->
                if (valid) io.reactivex.Single.just("") else localisationService.getTranslation(R.string.invalid_email_error)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { emailTil.error = it.ifEmpty { null } }
    )

    /**
     * The text is read at the moment of the click and sent unchanged.
     */
    fun onSendEmailClicked() = presenter.onSendEmail(emailText.text.toString())

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Releases the view fields bound in onViewBound.
        ButterKnifeUtils.unbind(unbinder)
    }
}
