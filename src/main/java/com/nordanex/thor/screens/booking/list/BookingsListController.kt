/*
 * Shows the user's bookings as a vertical list, with a back toolbar and a message for when there
 * are none. onViewBound wires the views once, and onAttach asks the presenter to load, so the list
 * is fetched again on every attach. The presenter fills the injected data source and pushes an
 * emptiness flag into the view model. subscriptions observes that flag to show or hide the error
 * text.
 */
package com.nordanex.thor.screens.booking.list

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The user's bookings, loaded again each time the screen is shown.
 */
class BookingsListController : BaseController() {

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var viewModel: BookingsListViewModel

    @Inject
    lateinit var presenter: BookingsListPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun layoutRes() = R.layout.screen_bookings_list

    override fun onViewBound(view: View) {
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavIcon(R.drawable.ic_back)
            setNavigationOnClickListener { screenNavigator.pop() }
            bindTranslate(R.string.nav_bookings)
        }
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(view.context)
            // The adapter renders whatever the injected data source holds, so the presenter's
            // setData calls are what change the rows.
            adapter = RecyclerAdapter(dataSource)
        }
        view.findViewById<TextView>(R.id.tv_error).bindTranslate(R.string.bookings_none)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Loading here rather than in onViewBound fetches again every time the screen is attached,
        // not only when its view is first built.
        presenter.load()
    }

    /**
     * The relay starts at false, so the none message stays hidden until a load returns an empty
     * list. observeOn makes the visibility change on the main thread.
     */
    override fun subscriptions(view: View) = arrayOf(
        viewModel.empty().observeOn(AndroidSchedulers.mainThread())
            .subscribe { view.findViewById<View>(R.id.tv_error).visibility = if (it) View.VISIBLE else View.GONE }
    )
}
