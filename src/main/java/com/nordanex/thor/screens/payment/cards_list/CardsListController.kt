/*
 * Shows the user's payment cards in one of three modes taken from its argument bundle, optionally
 * with an invoice to pay. Once the view is bound, the list adapter reads the injected data source
 * and the add button goes to the presenter; rows are drawn and clicked through the presenter as
 * well. Two subscriptions keep the loading indicator in step with the view model and, on a
 * selection, close this screen before handing the card to the target controller.
 */
package com.nordanex.thor.screens.payment.cards_list

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.databinding.ScreenPaymentCardsBinding
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper
import com.nordanex.thor.screens.payment.wallet.cards.CardSelectedListener
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.payment.EService
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CardsListController(args: Bundle) : BaseController(args) {

    /**
     * MANAGE shows the set-default and remove buttons and opens a card's details on a click. The
     * two select modes hand the clicked card back, and CARD_SELECT_AND_PAY pays the stored invoice
     * with it when one was given.
     */
    enum class CardListMode {
        MANAGE, CARD_SELECT, CARD_SELECT_AND_PAY
    }

    companion object {
        /**
         * Bundle keys; the DI module reads the mode back under KEY_MODE.
         */
        const val KEY_MODE = "CardsListController.mode"
        const val KEY_INVOICE = "CardsListController.invoice"

        /**
         * A listener that is a controller becomes the target controller, so it outlives a restore.
         * In CARD_SELECT_AND_PAY mode the chosen card pays the invoice.
         */
        fun newInstance(mode: CardListMode, listener: CardSelectedListener? = null, invoiceId: Int? = null) =
            CardsListController(Bundle().apply { putSerializable(KEY_MODE, mode); invoiceId?.let { putInt(KEY_INVOICE, it) } }).apply {
                (listener as? Controller)?.let { targetController = it }
            }
    }

    /**
     * getInt gives 0 for a missing key, so the containsKey check is what tells no invoice (null)
     * apart from an invoice with id 0.
     */
    val invoiceId: Int? get() = args.getInt(KEY_INVOICE).takeIf { args.containsKey(KEY_INVOICE) }

    @BindView(R.id.root_layout)
    lateinit var rootView: CoordinatorLayout

    @BindView(R.id.cards_list)
    lateinit var cardsList: RecyclerView

    @BindView(ro.renovatio.echarge.R.id.fab_add_card)
    lateinit var addACardFab: FloatingActionButton

    @BindView(ro.renovatio.echarge.R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.loading_indicator)
    lateinit var loadingView: View

    /**
     * The screen-scoped source the module builds; the adapter set in onViewBound draws what is put
     * into it.
     */
    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var presenter: CardsListPresenter

    @Inject
    lateinit var viewModel: CardsListViewModel

    @Inject
    lateinit var braintreeHandler: BraintreeHandler

    @Inject
    lateinit var paymentRepository: PaymentRepository

    @Inject
    lateinit var eservice: EService

    @Inject
    lateinit var paymentHelper: PaymentProviderHelper

    @Inject
    lateinit var priceFormatter: CurrencyFormatter

    @Inject
    lateinit var paymentCardsManager: PaymentCardsManager

    @Inject
    lateinit var privateRepository: DuskyPrivateRepository

    override fun layoutRes(): Int = R.layout.screen_payment_cards

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        // Gives the layout's data binding access to this controller.
        DataBindingUtil.bind<ScreenPaymentCardsBinding>(view)?.controller = this
        bindTranslate(R.string.payment_cards) { toolbar.title = it }
        cardsList.adapter = RecyclerAdapter(dataSource)
        addACardFab.setOnClickListener { presenter.onAddCardClicked() }
    }

    /**
     * Back from a card's details, the list is read again: the card may have been removed there.
     */
    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)
        // The check is on POP_ENTER alone, so coming back from any screen pushed above this one
        // reloads the list.
        if (changeType == ControllerChangeType.POP_ENTER) paymentCardsManager.getCardsAndSetDataSource(true)
    }

    /**
     * Both streams are observed on the main thread because they touch views and navigation. On a
     * selection this screen is popped first and the target controller is told afterwards. With no
     * target controller, or one that isn't a CardSelectedListener, the selection only closes the
     * screen.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { loadingView.visibility = if (it) View.VISIBLE else View.GONE },
        viewModel.cardSelected()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { card ->
                screenNavigator.pop()
                (targetController as? CardSelectedListener)?.onCardSelected(card)
            }
    )
}
