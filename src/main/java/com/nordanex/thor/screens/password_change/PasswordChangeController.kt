/*
 * Builds the password-change screen from a bundle that holds the reset email and code. When the
 * view is made, it fills the toolbar title, headings, hints and button text from translations. The
 * back button pops to the root. Confirm checks that the two password fields match before passing
 * the email, code and new password to the presenter. The presenter does the request, the popup and
 * the navigation, so this class only checks input and shows text.
 */
package com.nordanex.thor.screens.password_change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenPasswordChangeBinding
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.onNavigationClicked
import com.nordanex.thor.views.ButtonManagingToolbar

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

class PasswordChangeController(val bundle: Bundle) :
    BaseBindingController<ScreenPasswordChangeBinding>(bundle) {

    companion object {
        const val RESET_EMAIL = "reset_email"
        const val RESET_CODE = "reset_code"

        /**
         * Both keys are read back in the confirm handler. An empty email or code stored here makes
         * confirm log an error instead of calling the presenter.
         */
        fun newInstance(email: String, code: String): PasswordChangeController {
            val bundle = Bundle().apply {
                putString(RESET_EMAIL, email)
                putString(RESET_CODE, code)
            }
            return PasswordChangeController(bundle)
        }
    }

    private val layoutRes = R.layout.screen_password_change

    @Inject
    lateinit var activityViewModel: ActivityViewModel
    @Inject
    lateinit var presenter: PasswordChangePresenter
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        return super.onCreateView(inflater, container, savedViewState).apply {

            // Each translation is observed on the main thread because its subscriber writes to a
            // view. All six are kept in disposables so they can be disposed together.
            disposables.addAll(
                    localisationService.getTranslation(R.string.password_reset_title)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { it ->
                                binding.appbar.appBarLayout.findViewById<ButtonManagingToolbar>(R.id.toolbar).title = it
                            },
                    localisationService.getTranslation(R.string.reset_password_title)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { it -> binding.tvTitle.text = it },
                    localisationService.getTranslation(R.string.reset_password_desc)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { it -> binding.tvSubtitle.text = it },
                    localisationService.getTranslation(R.string.new_password)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { it -> binding.etPassword.hint = it },
                    localisationService.getTranslation(R.string.confirm_new_password)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { it -> binding.etPasswordConfirm.hint = it },
                    localisationService.getTranslation(R.string.confirm_btn)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { it -> binding.btnConfirm.text = it }
            )

            // Pops to the root rather than one screen back, so the screens that led to the reset
            // are left too.
            binding.appbar.toolbar.onNavigationClicked {
                screenNavigator.popToRoot()
            }

            binding.btnConfirm.setOnClickListener {
                // Compares the plain text of both fields, so two empty fields count as matching
                // and go on to the email and code check.
                if (binding.etPassword.text.toString() == binding.etPasswordConfirm.text.toString()) {
                    val email = bundle.getString(Companion.RESET_EMAIL)
                    val code = bundle.getString(Companion.RESET_CODE)
                    // isNullOrEmpty covers both a missing bundle key and an empty string. In
                    // either case no request is sent and only the log records it.
                    if (!email.isNullOrEmpty() && !code.isNullOrEmpty()) {
                        presenter.onResetPassword(email, code, binding.etPassword.text.toString())
                    } else {
                        Timber.e("Password reset code and email cannot be null!")
                    }
                } else {
                    // On a mismatch, the translated message becomes the confirm field's error, and
                    // neither field is cleared.
                    localisationService.getTranslation(R.string.error_password_not_matching)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { it -> binding.etPasswordConfirm.error = it }
                }
            }
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenPasswordChangeBinding {
        return ScreenPasswordChangeBinding.inflate(inflater, container, false)
    }
}
