/*
 * Gives EmptyListDataSourceFactory the shared sessions repository, the screen's DisposableManager,
 * and the image and text shown when the list has no sessions.
 */
package com.nordanex.thor.screens.session.list

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.EmptyListDataSourceFactory
import javax.inject.Inject

/**
 * Screen-scoped, so each load() from PastSessionsPresenter asks the same factory for a new data
 * source.
 */
@ScreenScope
class PastSessionsDataSourceFactory @Inject constructor(
    @ForScreen
    disposableManager: DisposableManager,
    sessionsRepository: CrudRepository<RecyclerItem>
) : EmptyListDataSourceFactory(disposableManager, sessionsRepository, R.drawable.list_item_no_sessions, R.string.list_empty_no_sessions)
