package com.nordanex.thor.screens.payment.invoices

import androidx.paging.DataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.util.CrudPagedRecyclerDataSourceWithEmptyListMessage
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.RepositoryUpdateListener
import javax.inject.Inject

@ScreenScope
class InvoicesDataSourceFactory @Inject constructor(
    @ForScreen
    private val disposableManager: DisposableManager,
    private val invoicesRepository: CrudRepository<RecyclerItem>
) : DataSource.Factory<Long, RecyclerItem>() {
    private var source: CrudPagedRecyclerDataSourceWithEmptyListMessage? = null

    init {
        invoicesRepository.setUpdateListener(object : RepositoryUpdateListener {
            override fun onRepositoryUpdated() {
                source?.invalidate()
            }
        })
    }

    override fun create(): DataSource<Long, RecyclerItem> {
        // An invalidated source can't load again; the list needs a new one.
        if (source?.isInvalid != false) {
            source = CrudPagedRecyclerDataSourceWithEmptyListMessage(
                disposableManager,
                invoicesRepository,
                R.drawable.list_item_no_invoices,
                R.string.list_empty_no_invoices
            )
        }
        return source!!
    }
}
