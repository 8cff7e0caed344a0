/*
 * Shows one active legal text, chosen by a boolean argument. onViewBound sets up the toolbar and
 * the scroll label, then asks the presenter to load that text. The subscriptions render what the
 * view model sends. The loading stream drives the progress view. The text stream fills the
 * content, the acceptance date and the single action button. A click on that button goes back to
 * the presenter with the text's id and whether the text is already accepted.
 */
package com.nordanex.thor.screens.settings.privacypolicy

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

/**
 * The active privacy policy, or with [KEY_TERMS] the terms and conditions: the text, when it was
 * accepted, and a button to decline it, or to accept it while it isn't.
 */
class SettingsPrivacyPolicyController(args: Bundle) : BaseController(args) {

    companion object {
        const val KEY_TERMS = "isTerms"

        /**
         * The flag is stored in the args Bundle, so isTerms is read back from args rather than
         * held in a field.
         */
        fun newInstance(isTerms: Boolean) = SettingsPrivacyPolicyController(Bundle().apply { putBoolean(KEY_TERMS, isTerms) })
    }

    @Inject
    lateinit var presenter: SettingsPrivacyPolicyPresenter

    @Inject
    lateinit var viewModel: SettingsPrivacyPolicyViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    lateinit var toolbar: Toolbar
    lateinit var progressView: View
    lateinit var scrollView: ScrollView
    lateinit var contentText: TextView
    lateinit var acceptedText: TextView
    lateinit var fabScrollToTop: FloatingActionButton
    lateinit var btnDisagree: MaterialButton

    /**
     * The argument is read on each access. A missing key yields false, so the privacy policy is
     * the default.
     */
    private val isTerms get() = args.getBoolean(KEY_TERMS)

    override fun layoutRes() = R.layout.screen_privacy_policy

    override fun onViewBound(view: View) {
        ButterKnife.bind(this, view)
        toolbar.bindTranslate(if (isTerms) R.string.terms_and_conditions else R.string.privacy_policy)
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        view.findViewById<TextView>(R.id.tv_scroll_top_label).bindTranslate(R.string.scroll_to_top)
        // This only starts the request. The result arrives through the view model streams
        // subscribed below, not as a return value.
        presenter.load(isTerms)
    }

    override fun subscriptions(view: View) = arrayOf(
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { progressView.visibilityFromBoolean(it) },
        viewModel.text()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text ->
                contentText.text = text.content
                // acceptedOn also serves as the accepted flag. When it is null, the date line is
                // hidden and the button offers accept. When it is non-null, the date shows and the
                // button offers decline.
                acceptedText.visibilityFromBoolean(text.acceptedOn != null)
                btnDisagree.bindTranslate(if (text.acceptedOn != null) R.string.disagree else R.string.accept_btn)
                // The date prints in ISO local date form (year-month-day) after the translated
                // label.
                text.acceptedOn?.let { date ->
                    bindTranslate(R.string.accepted_on) { acceptedText.text = "$it ${date.format(DateTimeFormatter.ISO_LOCAL_DATE)}" }
                }
                // The listener captures this emission's text, so a later emission replaces it with
                // the new id and state. The third argument picks accept or decline in the
                // presenter.
                btnDisagree.setOnClickListener { presenter.onDisagreeClicked(isTerms, text.id, text.acceptedOn != null) }
            }
    )

    fun onScrollTopFabClicked() {
        // Scrolls smoothly back to the top of the text.
        scrollView.smoothScrollTo(0, 0)
    }
}
