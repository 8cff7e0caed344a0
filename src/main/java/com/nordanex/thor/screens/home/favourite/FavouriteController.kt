/*
 * Shows the favourite locations list with pull-to-refresh. The presenter is asked to refresh on
 * every attach and on every swipe. The view model's error and loading streams then drive the
 * list's visibility, the shared progress indicator and the swipe spinner. The progress view is
 * looked up before super inflates the layout, because it sits outside this screen's own layout.
 */
package com.nordanex.thor.screens.home.favourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class FavouriteController : BaseController() {

    @BindView(R.id.locations_list)
    lateinit var locationsList: RecyclerView

    @BindView(R.id.refresh_layout)
    lateinit var refreshLayout: SwipeRefreshLayout

    @Inject lateinit var presenter: FavouritePresenter
    @Inject lateinit var viewModel: FavouriteViewModel
    @Inject lateinit var dataSource: RecyclerDataSource

    lateinit var progressView: View

    override fun layoutRes(): Int = R.layout.screen_location_list

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // The loading indicator lives in the container's parent rather than in this screen's
        // layout. The cast assumes that parent is a View.
        progressView = (container.parent as View).findViewById(R.id.loading_indicator)
        return super.onCreateView(inflater, container, savedViewState)
    }

    override fun onViewBound(view: View) {
        // The adapter takes its rows from the injected data source, so the list's content is
        // whatever that source holds.
        locationsList.adapter = RecyclerAdapter(dataSource)

        refreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Because this runs on every attach, coming back to the screen reloads the data.
        presenter.onRefresh()
    }

    override fun subscriptions(view: View): Array<Disposable> {
        return arrayOf(
                viewModel.error()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Only an error value of -1 shows the list, and any other value hides
                            // it: -1 gives VISIBLE and 0 gives GONE.
                            locationsList.visibility = if (it == -1) View.VISIBLE else View.GONE
                        },
                viewModel.loading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            progressView.visibilityFromBoolean(it)
                            // The spinner is only stopped here, never started. The swipe gesture
                            // itself starts it, and it ends when loading reports false.
                            if (!it) {
                                refreshLayout.isRefreshing = false
                            }
                        }
        )
    }

    override fun onDestroyView(view: View) {
        // Dropping the listener before super tears down the view stops a swipe on the old view
        // from reaching the presenter.
        refreshLayout.setOnRefreshListener(null)

        super.onDestroyView(view)
    }
}
