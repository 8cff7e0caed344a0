/*
 * Shows a subscription status passed in the arguments. onViewBound sets up the toolbar and a list
 * backed by the shared data source, then calls the presenter's load. load copies the status into
 * the view model and may add one row. subscriptions binds the view model's title, description and
 * activation date to their text views.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindText
import com.nordanex.thor.util.extensions.setNavIcon
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.disposables.Disposable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

/**
 * The user's current package: its title, description and activation date.
 */
class WalletSubscriptionsController(args: Bundle) : BaseController(args) {

    /**
     * Parcelable so it can travel in the arguments Bundle. Every field is nullable, and a null
     * activation date is skipped by the presenter.
     */
    @Parcelize
    data class SubscriptionStatus(val title: String?, val description: String?, val activationDate: ZonedDateTime?) : Parcelable

    companion object {
        const val KEY_STATUS = "WalletSubscriptionsController.status"

        /**
         * The status is stored under KEY_STATUS, which is where the module's provider reads it
         * back.
         */
        fun newInstance(status: SubscriptionStatus) = WalletSubscriptionsController(Bundle().apply { putParcelable(KEY_STATUS, status) })
    }

    @Inject
    lateinit var presenter: WalletSubscriptionsPresenter

    @Inject
    lateinit var viewModel: WalletSubscriptionsViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var dataSource: RecyclerDataSource

    override fun layoutRes() = R.layout.screen_wallet_manage_subscriptions

    override fun onViewBound(view: View) {
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavIcon(R.drawable.ic_back)
            setNavigationOnClickListener { screenNavigator.pop() }
            bindTranslate(R.string.subscriptions) { title = it }
        }
        // The adapter wraps the same screen-scoped source that the presenter fills in load.
        view.findViewById<RecyclerView>(R.id.recycler_view).adapter = RecyclerAdapter(dataSource)
        // load runs on each view binding, so the instance data is requested again every time the
        // view is bound.
        presenter.load()
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.subscriptionTitle.bindText(view.findViewById(R.id.tv_title)),
        viewModel.subscriptionDescription.bindText(view.findViewById(R.id.tv_description)),
        viewModel.subscriptionActivationDate.bindText(view.findViewById(R.id.tv_activation_date))
    )
}
