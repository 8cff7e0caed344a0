/*
 * Shows the invoice list on a recycler view. When the binding is created, it attaches a paged
 * adapter over the shared data source, shows the error text while the view model's flag is set,
 * and asks the presenter to load. The error subscription is held by this controller and is dropped
 * with the view.
 */
package com.nordanex.thor.screens.payment.invoices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.kokaba.poweradapter.adapter.PagedRecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.databinding.ScreenRecyclerViewBinding
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The user's invoices, page by page: each can be paid, downloaded or taken to the helpdesk.
 */
class InvoicesController : BaseBindingController<ScreenRecyclerViewBinding>() {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var presenter: InvoicesPresenter

    @Inject
    lateinit var dataSource: RecyclerPagedDataSource

    @Inject
    lateinit var viewModel: InvoicesViewModel

    @Inject
    lateinit var duskyPrivateRequester: DuskyPrivateRequester

    @Inject
    lateinit var activityViewModel: ActivityViewModel

    /**
     * Held apart from the screen's other subscriptions so onDestroyView can end it; a new view
     * replaces it.
     */
    private var errorDisposable: Disposable? = null

    override fun getLayoutRes() = R.layout.screen_recycler_view

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenRecyclerViewBinding.inflate(inflater, container, false).apply {
            recyclerView.layoutManager = LinearLayoutManager(container.context)
            recyclerView.adapter = PagedRecyclerAdapter(dataSource)
            tvError.bindTranslate(R.string.error_loading_data)
            errorDisposable = viewModel.error().observeOn(AndroidSchedulers.mainThread()).subscribe { tvError.visibilityFromBoolean(it) }
            // Called for every new view, so each view starts from a fresh first page.
            presenter.load()
        }

    override fun onDestroyView(view: View) {
        // Disposed before super, while the view is still in place.
        errorDisposable?.dispose()
        super.onDestroyView(view)
    }
}
