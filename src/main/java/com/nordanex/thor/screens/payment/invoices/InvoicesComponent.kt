/*
 * Wires the invoices screen for dependency injection. One screen-scoped repository loads invoice
 * pages from the requester and raises the view model's error flag on a failed page. One paged data
 * source draws invoices and the empty-list item.
 */
package com.nordanex.thor.screens.payment.invoices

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

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, InvoicesModule::class])
interface InvoicesComponent : ScreenComponent<InvoicesController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<InvoicesController>()
}

@Module
object InvoicesModule {

    /**
     * A page that fails to load shows the error text.
     */
    @Provides
    @ScreenScope
    @JvmStatic
    fun invoicesRepository(requester: DuskyPrivateRequester, viewModel: InvoicesViewModel): CrudRepository<RecyclerItem> =
        DefaultCrudRepository { pageSize, page ->
            requester.getInvoices(pageSize, page)
                .map { it.toRecyclerItem() }
                .doOnError { viewModel.errorUpdated().accept(true) }
                .observeOn(AndroidSchedulers.mainThread())
        }

    /**
     * Screen scoped, so the controller's adapter and the presenter share one data source.
     */
    @Provides
    @ScreenScope
    @JvmStatic
    fun dataSource(invoiceRenderer: InvoiceRenderer, emptyRenderer: EmptyListItemRenderer) =
        RecyclerPagedDataSource(mapOf("Invoice" to invoiceRenderer, "EmptyListItem" to emptyRenderer))
}
