/*
 * Supplies paging DataSources for the tickets list and rebuilds one whenever the tickets
 * repository reports a change. The repository's update listener invalidates the current source.
 * The paging library then calls create again, which swaps in a new source. The source field is
 * shared between those two paths.
 */
package com.nordanex.thor.data.support

import androidx.paging.DataSource
import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.util.CrudPagedRecyclerDataSourceWithDateSeparator
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.RepositoryUpdateListener
import com.kokaba.poweradapter.item.RecyclerItem
import javax.inject.Inject

@ScreenScope
class TicketDataSourceFactory @Inject constructor(
    @ForScreen
    private val disposableManager: DisposableManager,
    private val ticketsRepository: CrudRepository<RecyclerItem>,
    private val localisationService: LocalisationService
) : DataSource.Factory<Long, RecyclerItem>() {
    var source: CrudPagedRecyclerDataSourceWithDateSeparator? = null

    init {
        ticketsRepository.setUpdateListener(object : RepositoryUpdateListener {
            override fun onRepositoryUpdated() {
                source?.invalidate()
            }
        })
    }

    override fun create(): DataSource<Long, RecyclerItem> {
        // A source invalidated by a repository update can't load again; the list needs a new one.
        if (source?.isInvalid != false) {
            source = CrudPagedRecyclerDataSourceWithDateSeparator(
                disposableManager,
                ticketsRepository,
                R.drawable.list_item_no_tickets,
                R.string.notification_no_tickets,
                localisationService,
                { it.date },
                localisationService.getTranslation(R.string.nav_tickets).blockingGet() as String
            )
        }
        return source!!
    }
}
