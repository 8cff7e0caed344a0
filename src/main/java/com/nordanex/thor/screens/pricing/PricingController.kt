/*
 * Shows the tariff list of one connector with a loading indicator and an error text. The
 * requirements travel in the arguments, and PricingModule reads them through requirements.
 * PricingPresenter loads the tariffs into the shared RecyclerDataSource. The controller only
 * attaches that source to the list and mirrors PricingViewModel's state.
 */
package com.nordanex.thor.screens.pricing

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The tariff breakdown of one connector: each tariff with its prices.
 */
class PricingController(bundle: Bundle) : BaseController(bundle) {

    /**
     * These four views are assigned by PricingController_ViewBinding and cleared again on unbind.
     */
    @BindView(ro.renovatio.echarge.R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(ro.renovatio.echarge.R.id.list) lateinit var list: RecyclerView
    @BindView(R.id.loading_indicator) lateinit var loadingView: ProgressBar
    @BindView(R.id.tv_error) lateinit var errorText: TextView

    /**
     * The same screen-scoped instance that PricingPresenter fills.
     */
    @Inject lateinit var dataSource: RecyclerDataSource
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var presenter: PricingPresenter
    @Inject lateinit var viewModel: PricingViewModel

    override fun layoutRes(): Int = R.layout.screen_pricing

    override fun onViewBound(view: View) {
        list.adapter = RecyclerAdapter(dataSource)
        toolbar.bindTranslate(R.string.pricing)
        toolbar.setNavIcon(R.drawable.ic_back)
        // The back icon pops this screen.
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
    }

    override fun subscriptions(view: View): Array<out Disposable?> = arrayOf(
            viewModel.state()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        loadingView.visibilityFromBoolean(it.loading)
                        // -1 means no error. Any other value is a string resource shown in
                        // errorText.
                        errorText.visibilityFromBoolean(it.error != -1)
                        if (it.error != -1) errorText.bindTranslate(it.error)
                    }
    )

    companion object {
        private const val REQUIREMENTS_KEY = "REQUIREMENTS_KEY"

        // Use this instead of the bundle constructor, because requirements() expects
        // REQUIREMENTS_KEY to be present.
        fun newInstance(requirements: TariffBreakdownRequirements) =
                PricingController(Bundle().apply { putParcelable(REQUIREMENTS_KEY, requirements) })

        // The !! throws when the arguments lack requirements.
        fun requirements(controller: PricingController): TariffBreakdownRequirements =
                controller.args.getParcelable(REQUIREMENTS_KEY)!!
    }
}
