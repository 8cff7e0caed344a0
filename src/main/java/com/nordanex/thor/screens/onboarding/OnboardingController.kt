/*
 * Shows the tips in a horizontal list whose rows come from the screen-scoped data source that the
 * presenter fills, and reflects the view model's loading and error streams. Skipping hands the
 * injected first-run flag to the presenter, which picks between going home and going back.
 */
package com.nordanex.thor.screens.onboarding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The tips: shown once on the first run (skipping goes home) and from the drawer (skipping goes
 * back).
 */
class OnboardingController : BaseController() {

    lateinit var root: ConstraintLayout
    lateinit var tipsList: RecyclerView
    lateinit var loadingView: View
    lateinit var skipButton: MaterialButton

    @Inject
    lateinit var presenter: OnboardingPresenter

    @Inject
    lateinit var viewModel: OnboardingViewModel

    @Inject
    lateinit var dataSource: RecyclerDataSource

    /**
     * A plain field so injection can set it; its value comes from the module's preference read.
     */
    @JvmField
    @Inject
    var isShownAsOnboarding: Boolean = false

    override fun layoutRes() = R.layout.screen_onboarding

    override fun onViewBound(view: View) {
        // Horizontal and unreversed, so tips appear side by side in list order.
        tipsList.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        tipsList.adapter = RecyclerAdapter(dataSource)
        bindTranslate(R.string.onboarding_skip) { skipButton.text = it }
    }

    /**
     * Loading visibility follows the view model. For errors, -1 marks none, and any other value is
     * translated and shown as a long snackbar on the root layout.
     */
    override fun subscriptions(view: View) = arrayOf(
        viewModel.loading().subscribe { loadingView.visibilityFromBoolean(it) },
        viewModel.error().filter { it != -1 }
            .flatMapSingle { localisationService.getTranslation(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { Snackbar.make(root, it, Snackbar.LENGTH_LONG).show() }
    )

    fun onSkipClicked() {
        presenter.onSkipClicked(isShownAsOnboarding)
    }
}
