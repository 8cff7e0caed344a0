/*
 * Shows the locations list screen: the RecyclerView draws whatever the injected data source holds,
 * and a pull-to-refresh gesture is forwarded to the presenter. The view model's locations state is
 * watched on the main thread so the spinner stops once a load has ended, while the presenter, not
 * this class, fills the data source.
 */
package com.nordanex.thor.screens.home.locations_list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.screens.home.LocationsViewModel
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class LocationsListController : BaseController() {

    @BindView(R.id.locations_list)
    lateinit var locationsList: RecyclerView

    @BindView(R.id.refresh_layout)
    lateinit var refreshLayout: SwipeRefreshLayout

    @Inject
    lateinit var dataSource: RecyclerDataSource
    @Inject
    lateinit var presenter: LocationsListPresenter

    @Inject
    lateinit var viewModel: LocationsViewModel


    override fun layoutRes(): Int = R.layout.screen_location_list

    override fun onViewBound(view: View) {
        locationsList.adapter = RecyclerAdapter(dataSource)
        // Swiping only asks the presenter for new data; the spinner is cleared by the subscription
        // below, not here.
        refreshLayout.setOnRefreshListener { presenter.onRefresh() }
    }


    override fun onDestroyView(view: View) {
        // Removes the listener so a swipe can no longer reach the presenter after the view is
        // gone.
        refreshLayout.setOnRefreshListener(null)
        super.onDestroyView(view)
    }

    override fun subscriptions(view: View): Array<Disposable> {
        return arrayOf(
                // stop the refresh indicator once loading has finished
                viewModel.locationsState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (!it.loading) {
                                refreshLayout.isRefreshing = false
                            }
                        }
        )
    }

}
