/*
 * Shows and hides a banner inside a screen's app bar for the length of a screen scope.
 * onEnterScope binds views with ButterKnife, and onExitScope undoes the binding and stops the
 * translations. show fills the banner's four texts through live translation subscriptions, wires
 * its two callbacks and expands the app bar. The action and dismiss callbacks both hide the banner
 * before handing control back to the caller.
 */
package com.nordanex.thor.ui.banners

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import butterknife.ButterKnife
import butterknife.Unbinder
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.views.BannerView
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The banner in the screen's app bar: shown with a message and an action; the action and the
 * dismiss button hide it, the dismiss button telling whether "don't ask again" was ticked.
 */
@ScreenScope
class BannerUiManager @Inject constructor(private val localisationService: LocalisationService) : ScreenLifecycleTask() {

    /**
     * lateinit: calling show or hide before these are set throws.
     */
    lateinit var root: AppBarLayout
    lateinit var banner: BannerView

    private var unbinder: Unbinder? = null
    /**
     * Holds the four translation subscriptions of the banner currently shown.
     */
    private val translations = CompositeDisposable()

    override fun onEnterScope(view: View) {
        unbinder = ButterKnife.bind(this, view)
    }

    /**
     * Clearing first stops translation updates from reaching the banner; unbinder is nulled so
     * that a second exit does not unbind again.
     */
    override fun onExitScope() {
        translations.clear()
        unbinder?.unbind()
        unbinder = null
    }

    fun show(@StringRes message: Int, @StringRes action: Int, @DrawableRes icon: Int, onAction: () -> Unit, onDismiss: (Boolean) -> Unit) {
        // Drops the previous show's subscriptions, so texts of an earlier message cannot overwrite
        // the new ones.
        translations.clear()
        translations.addAll(
            localisationService.bindTranslation(message) { banner.setMessage(it) },
            localisationService.bindTranslation(action) { banner.setActionBtnText(it) },
            localisationService.bindTranslation(R.string.banner_dismiss) { banner.setDismissBtnText(it) },
            localisationService.bindTranslation(R.string.banner_do_not_ask_again) { banner.setDoNotShowAgainText(it) }
        )
        banner.setIcon(icon)
        // The banner is hidden before onAction runs, so the callback may show it again.
        banner.setActionCallback { hide(); onAction() }
        banner.setDismissCallback { hide(); onDismiss(it) }
        banner.visibility = View.VISIBLE
        // Expands the app bar so the banner is on screen even if the bar was scrolled away.
        root.setExpanded(true)
    }

    /**
     * The translation subscriptions stay alive until the next show or the end of the scope.
     */
    fun hide() {
        banner.visibility = View.GONE
    }
}
