/*
 * Builds the About screen once its view is bound. It binds the views, sends the back icon to the
 * screen navigator, and fills the name, legal and version texts. The legal and version texts come
 * through translations that may arrive after binding.
 */
package com.nordanex.thor.screens.about

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import javax.inject.Inject

/**
 * The app's name, its legal text and the installed version.
 */
class AboutController : BaseController() {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @BindView(R.id.tv_app_name) lateinit var appNameText: TextView
    @BindView(R.id.tv_legal) lateinit var legalText: TextView
    @BindView(R.id.tv_version) lateinit var versionText: TextView
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

    override fun layoutRes() = R.layout.screen_about

    override fun onViewBound(view: View) {
        ButterKnife.bind(this, view)
        toolbar.bindTranslate(R.string.about)
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        appNameText.text = view.context.getString(R.string.app_name)
        legalText.bindTranslate(R.string.about_legal)
        // Read from the package manager for this app's own package, so it shows the build that is
        // actually installed.
        val versionName = view.context.packageManager.getPackageInfo(view.context.packageName, 0).versionName
        versionText.text = versionName
        // The bare version name set above is replaced once the translated label arrives: for
        // example, the label "Version" and the name "2.4" give "Version 2.4".
        bindTranslate(R.string.version) { versionText.text = "$it $versionName" }
    }
}
