/*
 * Builds the injector for one coupon list screen: its init object from the arguments, a paged
 * coupon repository and a data source with renderers for coupon rows and the empty-list row. The
 * repository and data source are screen scoped, so the presenter and controller share the same
 * instances. The repository picks its source by connectorId, not by mode: with an id it asks for
 * the coupons that connector accepts, and without one for all the user's coupons. Errors set the
 * view model's error flag but still travel on to the paging code.
 */
package com.nordanex.thor.screens.coupon.list

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.DefaultCrudRepository
import com.nordanex.thor.views.generic_list_items.EmptyListItemRenderer
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, CouponListModule::class])
interface CouponListComponent : ScreenComponent<CouponListController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CouponListController>()
}

@Module
object CouponListModule {

    /**
     * Throws when the arguments lack INIT_KEY, so the controller must be made through newInstance.
     */
    @Provides
    @JvmStatic
    fun initObj(controller: CouponListController): CouponListInitObject =
        controller.args.getParcelable(CouponListController.INIT_KEY)!!

    /**
     * Selection lists the coupons the connector accepts; a page that fails to load shows the error.
     */
    @Provides
    @ScreenScope
    @JvmStatic
    fun couponsRepository(requester: DuskyPrivateRequester, initObj: CouponListInitObject, viewModel: CouponListViewModel): CrudRepository<RecyclerItem> =
        DefaultCrudRepository { pageSize, page ->
            (initObj.connectorId?.let { requester.getConnectorCompatibleCoupons(it, pageSize, page) }
                ?: requester.getUsersCoupons(pageSize, page))
                .subscribeOn(Schedulers.io())
                .map { it.toRecyclerItem() }
                .doOnError { viewModel.errorUpdated().accept(true) }
                .observeOn(AndroidSchedulers.mainThread())
        }

    /**
     * One data source per screen; each key pairs a row kind with its renderer, so coupon rows go
     * to CouponRenderer and the empty-list row goes to EmptyListItemRenderer.
     */
    @Provides
    @ScreenScope
    @JvmStatic
    fun dataSource(couponRenderer: CouponRenderer, emptyRenderer: EmptyListItemRenderer) =
        RecyclerPagedDataSource(mapOf("Coupon" to couponRenderer, "EmptyListItem" to emptyRenderer))
}
