/*
 * Runs the place search screen. Once the view is bound, the list gets an adapter over the injected
 * data source. The keyboard is shown on attach and hidden on detach. subscriptions wires two
 * streams. One turns the view model's loading flags into progress bar visibility. The other passes
 * every change of the search text to the presenter. The view model, data source, presenter and
 * navigator come from field injection.
 */
package com.nordanex.thor.screens.search

import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.hideSoftKeyboard
import com.nordanex.thor.util.extensions.showSoftKeyboard
import com.jakewharton.rxbinding2.widget.RxTextView
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

class PlaceSearchController: BaseController() {

    companion object {
        fun newInstance(): PlaceSearchController {
            return PlaceSearchController()
        }
    }

    @BindView(R.id.search_root)
    lateinit var root : View
    @BindView(R.id.et_search)
    lateinit var searchText: EditText

    @BindView(R.id.places_list)
    lateinit var placesList: RecyclerView

    @BindView(R.id.loading_indicator)
    lateinit var progressBar: ProgressBar

    @Inject lateinit var viewModel: SearchViewModel
    @Inject lateinit var dataSource: RecyclerDataSource
    @Inject lateinit var presenter: PlaceSearchPresenter
    @Inject lateinit var navigator: ScreenNavigator

    override fun layoutRes(): Int = R.layout.screen_search

    @OnClick(R.id.btn_clear)
    fun clearQuery() {
        // Setting the text fires a text change, so the presenter also receives the empty query.
        searchText.setText("")
    }

    override fun onViewBound(view: View) {
        // The list shows whatever the injected data source holds.
        placesList.adapter = RecyclerAdapter(dataSource)
        placesList.addItemDecoration(DividerItemDecoration(placesList.context, DividerItemDecoration.VERTICAL))
    }

    override fun onAttach(view: View) {
        searchText.showSoftKeyboard()
    }

    override fun onDetach(view: View) {
        searchText.hideSoftKeyboard()
    }

    /**
     * Each stream logs its error with Timber, and an error ends that stream.
     */
    override fun subscriptions(view: View): Array<Disposable?> {

        return arrayOf(

                viewModel.loading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { loading ->  progressBar.visibility = if (loading) View.VISIBLE else View.GONE },
                                { Timber.e(it) }),

                RxTextView.textChangeEvents(searchText)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ searchTxt -> presenter.onSearchTextChanged(searchTxt.text().toString()) },
                                { Timber.e(it) })
        )
    }
}
