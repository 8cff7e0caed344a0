/*
 * Shows the paged list of past sessions and the error text. When it binds its view, it attaches
 * the injected data source to a PagedRecyclerAdapter and asks the presenter to load. It then
 * listens to PastSessionsViewModel in two ways. The error flag toggles the error text. Each
 * published session id pushes a PastSessionDetailsController. When the list is hosted as a page,
 * it uses the parent controller's router; when it stands alone, it uses its own.
 */
package com.nordanex.thor.screens.session.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.bluelinelabs.conductor.RouterTransaction
import com.kokaba.poweradapter.adapter.PagedRecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.screens.session.details.PastSessionDetailsController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The user's past sessions, page by page; a session opens its details over the whole screen.
 */
class PastSessionsController : BaseController() {

    @BindView(ro.renovatio.echarge.R.id.recycler_view)
    lateinit var pastSessionsList: RecyclerView

    @BindView(R.id.tv_error)
    lateinit var errorText: TextView

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var dataSource: RecyclerPagedDataSource

    @Inject
    lateinit var viewModel: PastSessionsViewModel

    @Inject
    lateinit var presenter: PastSessionsPresenter

    override fun layoutRes() = R.layout.screen_past_sessions

    override fun onViewBound(view: View) {
        pastSessionsList.adapter = PagedRecyclerAdapter(dataSource)
        presenter.load()
    }

    /**
     * Both subscriptions observe on the main thread because they touch views and the router. Since
     * details() replays nothing, only clicks made while subscribed open a screen. The pushed
     * transaction is tagged with the details controller's class name.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.error().observeOn(AndroidSchedulers.mainThread()).subscribe { errorText.visibilityFromBoolean(it) },
        viewModel.details().observeOn(AndroidSchedulers.mainThread()).subscribe { sessionId ->
            (parentController ?: this).router.pushController(
                RouterTransaction.with(PastSessionDetailsController.newInstance(sessionId))
                    .tag(PastSessionDetailsController::class.java.name)
            )
        }
    )
}
