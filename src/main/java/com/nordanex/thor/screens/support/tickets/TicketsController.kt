/*
 * Shows the support tickets in a paged RecyclerView fed by an injected data source, with loading
 * done through the presenter. Tickets load on attach, when this screen comes back after a screen
 * above it is popped, and on a manual refresh, which also notifies the support root controller.
 * The view model's loading and empty streams stop the refresh spinner and hide the list. Each full
 * change of the adapter's data scrolls the list back to the top.
 */
package com.nordanex.thor.screens.support.tickets

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.databinding.ScreenSupportTicketsBinding
import com.nordanex.thor.screens.support.root.RefreshListener
import com.nordanex.thor.screens.support.root.SupportRootController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.delayedSingle
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.kokaba.poweradapter.adapter.PagedRecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TicketsController: BaseController() {

    companion object {

        fun newInstance() = TicketsController()
    }

    lateinit var binding: ScreenSupportTicketsBinding

    @Inject
    lateinit var viewModel: TicketsViewModel

    @Inject
    lateinit var presenter: TicketsPresenter

    @Inject
    lateinit var dataSource: RecyclerPagedDataSource

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun onViewBound(view: View) {
        binding = ScreenSupportTicketsBinding.bind(view).apply {
            // The layout receives the controller as a binding variable, so layout expressions can
            // call its methods.
            controller = this@TicketsController
            ticketsList.adapter = PagedRecyclerAdapter(dataSource)
        }
    }

    /**
     * Fires on every full data change. The scroll to position 0 is deferred 200 ms through
     * delayedSingle instead of happening at once.
     */
    private val scrollToTopObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
            	delayedSingle(200, TimeUnit.MILLISECONDS) {
					binding.ticketsList.scrollToPosition(0)
				}
            }
        }

    override fun onAttach(view: View) {
        presenter.load()
        // This registration is paired with the removal in onDetach. RecyclerView throws if the
        // same observer is registered twice, so reattaching without that removal would fail.
        binding.ticketsList.adapter?.registerAdapterDataObserver(scrollToTopObserver)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        binding.ticketsList.adapter?.unregisterAdapterDataObserver(scrollToTopObserver)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // POP_ENTER means a screen above this one was popped, so the list is reloaded on return.
        if(changeType == ControllerChangeType.POP_ENTER){
            presenter.load()
        }
    }

    fun onRefreshTickets() {
        presenter.load()
        val parentController = screenNavigator.getController(SupportRootController::class.java)
        // The parent is notified only when it is found and implements RefreshListener.
        if (parentController != null && parentController is RefreshListener) {
            (parentController as RefreshListener).onRefresh()
        }
    }

    override fun layoutRes(): Int = R.layout.screen_support_tickets

    /**
     * Both streams are observed on the main thread because their handlers change views.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Only the end of loading is acted on: false stops the spinner, and true changes
            // nothing.
            if(!it) {
                view.findViewById<SwipeRefreshLayout>(R.id.svr_tickets).isRefreshing = false
            }
        },

        viewModel.empty().observeOn(AndroidSchedulers.mainThread()).subscribe{ isEmpty ->

            binding.ticketsList.visibilityFromBoolean(!isEmpty)
        }
    )


}
