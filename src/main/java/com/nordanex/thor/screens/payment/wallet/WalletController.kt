/*
 * Sets up the wallet screen when its view is bound. It starts entrance animations, asks the
 * presenter to load wallet details and check payment warnings, fills the list from the injected
 * data source and binds the view model to the layout. Navigation requests from the view model open
 * the deposit screen with this controller as listener. A finished deposit comes back through
 * onDepositComplete to the presenter.
 */
package com.nordanex.thor.screens.payment.wallet

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import androidx.databinding.DataBindingUtil
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.databinding.ScreenWalletBinding
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setGradientBackground
import com.nordanex.thor.views.PaddedItemDecoration
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.screen_wallet.view.*
import timber.log.Timber
import javax.inject.Inject

class WalletController : BaseController(), WalletDepositController.WalletDepositListener {

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var paymentRepository: PaymentRepository

    @Inject
    lateinit var preseter: WalletPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var viewModel: WalletViewModel

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        paymentRepository.checkPeriodicData()

        view.wallet_background.setGradientBackground(R.drawable.gradient_main)

        animateWalletImage(view)
        animateWalletInfoAditional(view)

        viewModel.walletInfo.notifyChange()

        preseter.loadWalletDetails()

        view.recycler_view.addItemDecoration(PaddedItemDecoration(view.recycler_view.context,1, 0, true, 16F))
        view.recycler_view.adapter = RecyclerAdapter(dataSource)

        // bind returns null when the view is not a data-binding layout; apply is then skipped and
        // the layout gets no view model.
        DataBindingUtil.bind<ScreenWalletBinding>(view)?.apply {
            this.viewmodel = viewModel
        }


        preseter.checkPaymentWarning()
    }

    /**
     * skip(1) ignores the first value navigate() delivers to this subscription, so only later
     * requests open the deposit screen. Passing this makes the controller the deposit listener.
     */
    override fun subscriptions(view: View): Array<Disposable?> = arrayOf(
            viewModel.navigate().skip(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        screenNavigator.goToWalletDeposit(it, this)

                    }, Timber::e))

    private fun animateWalletImage(view: View) {
        view.iv_wallet_deco.alpha = 0f
        view.iv_wallet_deco.animate().setDuration(300).alpha(1f).start()
        // The slide waits for the first layout pass and removes its listener at once, so it runs
        // only once. It jumps 250 px right, then overshoots back to 0 over 500 ms while the 300 ms
        // fade runs.
        view.iv_wallet_deco.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.iv_wallet_deco.viewTreeObserver.removeOnGlobalLayoutListener(this)

                view.iv_wallet_deco.translationX = 250f
                ObjectAnimator.ofFloat(view.iv_wallet_deco, "translationX", 0f).apply {
                    duration = 500
                    interpolator = OvershootInterpolator(1.5f)
                    start()
                }
            }
        })
    }

    private fun animateWalletInfoAditional(view: View) {

        // The bottom text starts 10 px low and the icon starts 10 px left. Both start invisible
        // and settle in place with a 500 ms fade.
        view.tv_wallet_info_bottom.translationY = 10f
        view.tv_wallet_info_bottom.alpha = 0f
        view.tv_wallet_info_bottom.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(500)
                .start()

        view.iv_wallet_info_additional.translationX = -10f
        view.iv_wallet_info_additional.alpha = 0f
        view.iv_wallet_info_additional.animate()
                .translationX(0f)
                .alpha(1f)
                .setDuration(500)
                .start()

    }

    /**
     * Forwards the amount reported by the deposit screen to the presenter.
     */
    override fun onDepositComplete(amountAdded: Double) {
        preseter.onAmountAddedAsync(amountAdded)
    }

    override fun layoutRes() = R.layout.screen_wallet
}
