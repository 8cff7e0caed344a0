/*
 * Shows the language list and its status. The injected presenter fills the shared data source as
 * soon as it is created. The controller only attaches that source to the list and reacts to the
 * view model's streams for the toolbar title, load errors and save errors.
 */
package com.nordanex.thor.screens.language

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The languages the server offers, the current one marked; the title follows the chosen culture.
 */
class LanguageController : BaseController() {

    @Inject
    lateinit var presenter: LanguagePresenter

    @Inject
    lateinit var viewModel: LanguageViewModel

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun layoutRes() = R.layout.screen_language

    override fun onViewBound(view: View) {
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavIcon(R.drawable.ic_back)
            setNavigationOnClickListener { screenNavigator.pop() }
        }
        // The adapter reads the same data source the presenter fills, so rows appear once setData
        // runs.
        view.findViewById<RecyclerView>(R.id.list_languages).apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = RecyclerAdapter(dataSource)
        }
    }

    /**
     * switchMapSingle drops a title translation that is still pending when the culture changes
     * again, so the toolbar ends on the latest culture's text.
     */
    override fun subscriptions(view: View) = arrayOf(
        localisationService.culture()
            .switchMapSingle { localisationService.getTranslation(R.string.language) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view.findViewById<Toolbar>(R.id.toolbar).title = it },
        viewModel.error()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The error stream uses -1 for no error and a string resource otherwise: -1 hides
                // the text, and any other value shows it and translates it.
                val errorText = view.findViewById<TextView>(R.id.tv_error)
                errorText.visibilityFromBoolean(it != -1)
                if (it != -1) errorText.bindTranslate(it)
            },
        viewModel.saveError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = it)) }
    )
}
