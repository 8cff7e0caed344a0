/*
 * Gives the invoices list its paging source by passing the screen's disposable manager, the
 * invoice repository and the no-invoices image and text to the shared empty-list factory.
 */
package com.nordanex.thor.screens.payment.invoices

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.EmptyListDataSourceFactory
import javax.inject.Inject

@ScreenScope
class InvoicesDataSourceFactory @Inject constructor(
    @ForScreen
    disposableManager: DisposableManager,
    invoicesRepository: CrudRepository<RecyclerItem>
) : EmptyListDataSourceFactory(disposableManager, invoicesRepository, R.drawable.list_item_no_invoices, R.string.list_empty_no_invoices)
