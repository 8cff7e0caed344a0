/*
 * Shows the user's RFID cards in a pull-to-refresh list, with two labelled floating buttons for
 * adding and ordering a card. User actions go to the injected presenter. The view model feeds
 * results back through the subscriptions: alert dialog data opens an order confirmation dialog,
 * and loading events stop the refresh spinner. The card list is reloaded whenever this screen
 * reappears after a controller above it is popped. Confirming the dialog asks the presenter to
 * order a new card.
 */
package com.nordanex.thor.screens.rfid

import android.app.AlertDialog
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.views.PaddedItemDecoration
import com.nordanex.thor.views.ViewLabelFab
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import javax.inject.Inject

class RFIDController : BaseController() {

    @BindView(R.id.rfid_list)
    lateinit var list: RecyclerView

    @BindView(R.id.refresh_layout)
    lateinit var refreshLayout: SwipeRefreshLayout

    @BindView(ro.renovatio.echarge.R.id.fab_add_rfid)
    lateinit var addRfidFab: ViewLabelFab

    @BindView(ro.renovatio.echarge.R.id.fab_order_rfid)
    lateinit var orderRfidFab: ViewLabelFab

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var presenter: RFIDPresenter

    @Inject
    lateinit var viewModel: RFIDViewModel

    override fun layoutRes(): Int = R.layout.screen_rfid

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavIcon(R.drawable.ic_back)
            // Back navigation pops this controller off the router.
            setNavigationOnClickListener { router.popCurrentController() }
            bindTranslate(R.string.nav_rfid)
        }

        bindTranslate(R.string.fab_add_rfid) { view.findViewById<ViewLabelFab>(R.id.fab_add_rfid).setLabel(it) }
        bindTranslate(R.string.fab_order_rfid) { view.findViewById<ViewLabelFab>(R.id.fab_order_rfid).setLabel(it) }


        with (list) {
            addItemDecoration(
                PaddedItemDecoration(
                    context = context,
                    skipFirst = 0,
                    skipLast = 0,
                    paddingStart = 1f,
                    paddingEnd = 1f
                )
            )
            adapter = RecyclerAdapter(dataSource)
        }

        // Pull-to-refresh asks the presenter for fresh cards. The spinner is turned off only by
        // the loading() subscription below.
        refreshLayout.setOnRefreshListener {
            presenter.refreshRfidCards()
        }


        setupClickListeners()
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Only POP_ENTER triggers a reload, so the list is fetched again when returning from a
        // screen pushed above this one, not on the first push.
        if (changeType == ControllerChangeType.POP_ENTER) {
            presenter.getRfidCards()
        }
    }

    override fun subscriptions(view: View) = arrayOf(
        viewModel
            .rfidAlertDialog()
            .skip(1)
            .subscribe { localised: AlertDialogData.AlertDialogDataLocalised ->
                showRequestRfidDialog(localised.ok, localised.cancel, localised.title, localised.message)
            },
        viewModel.loading().subscribe {
            // Any loading emission, whatever its value, stops the spinner.
            refreshLayout.isRefreshing = false
        }
    )

    private fun showRequestRfidDialog(ok: String, cancel: String, title: String, messageContent: String) {
        // The dialog is built from the list view's context, so it belongs to the window hosting
        // this screen.
        AlertDialog.Builder(list.context).apply {
            setMessage(messageContent)
            setTitle(title)
            // Only the positive button orders a card. Cancel just dismisses the dialog.
            setPositiveButton(ok) { _, _ ->
                presenter.orderNewRfidCard()
            }
            setNegativeButton(cancel) { dialog, _ -> dialog.dismiss() }
        }.show()
    }

    private fun setupClickListeners() {
        // Both floating buttons only forward the tap to the presenter.
        addRfidFab.addClickListener { presenter.onAddRfidClicked() }
        orderRfidFab.addClickListener { presenter.onOrderRfidClicked() }
    }

    companion object {
        fun newInstance(): RFIDController = RFIDController()
    }
}
