package com.nordanex.thor.util

import androidx.paging.ItemKeyedDataSource
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.recycler_items.EmptyListItem
import com.nordanex.thor.model.support.Ticket
import com.nordanex.thor.views.generic_list_items.ListItemTitle
import com.kokaba.poweradapter.item.RecyclerItem
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

/**
 * Like CrudPagedRecyclerDataSourceWithEmptyListMessage, but a non-empty list starts with the title,
 * and a row with the day goes before each item whose day (by dateOf, in this device's zone) differs
 * from the item before it, across pages too.
 */
class CrudPagedRecyclerDataSourceWithDateSeparator(
    private val disposableManager: DisposableManager,
    private val crudRepository: CrudRepository<RecyclerItem>,
    private val emptyListDrawableRes: Int,
    private val emptyListTextRes: Int,
    private val localisationService: LocalisationService,
    private val dateOf: (Ticket) -> ZonedDateTime,
    private val title: String
) : ItemKeyedDataSource<Long, RecyclerItem>() {

    private var currentPage = 1
    private var lastDay: LocalDate? = null

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<RecyclerItem>
    ) {
        disposableManager.add(
            crudRepository.get(params.requestedLoadSize, 1)
                .subscribe({
                    // As in the sibling source: the first load is three pages long.
                    currentPage = 4
                    lastDay = null
                    if (it.isEmpty()) {
                        callback.onResult(listOf(EmptyListItem(0L, null, emptyListDrawableRes, emptyListTextRes)))
                    } else {
                        callback.onResult(listOf<RecyclerItem>(ListItemTitle(Long.MIN_VALUE, title, null)) + withSeparators(it))
                    }
                }, { Timber.e(it) })
        )
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<RecyclerItem>) {
        disposableManager.add(
            crudRepository.get(params.requestedLoadSize, currentPage)
                .subscribe({
                    currentPage++
                    callback.onResult(withSeparators(it))
                }, { Timber.e(it) })
        )
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<RecyclerItem>) {
    }

    override fun getKey(item: RecyclerItem): Long {
        return item.id
    }

    /**
     * A day's row has the negative id -1 - epochDay, so it never meets an item's id.
     */
    private fun withSeparators(items: List<RecyclerItem>): List<RecyclerItem> {
        val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            .withLocale(localisationService.getCurrentLocale())
        val list = mutableListOf<RecyclerItem>()
        for (item in items) {
            val day = dateOf(item as Ticket).withZoneSameInstant(ZoneId.systemDefault()).toLocalDate()
            if (day != lastDay) {
                lastDay = day
                list.add(ListItemTitle(-1 - day.toEpochDay(), day.format(formatter), null))
            }
            list.add(item)
        }
        return list
    }
}
