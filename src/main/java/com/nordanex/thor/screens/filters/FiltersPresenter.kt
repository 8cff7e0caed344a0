/*
 * Loads the saved filters and the instance data together on the io scheduler, builds a
 * FiltersState from them and pushes it into FiltersViewModel. Only after that does it fetch the
 * connector types for the current locale and fill the recycler data source. The click handlers
 * read the view model's current state, build a changed copy and push it back, so the view model
 * holds every unsaved choice. Apply saves that state as filters and reset calls the service's
 * reset; on success both ask the bus for new locations and pop the screen. Every subscription is
 * added to the screen's DisposableManager.
 */
package com.nordanex.thor.screens.filters

import com.nordanex.thor.data.dusky_public.DuskyPublicRequester
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.filters.ChargerAttributeFilter
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.CompatibleConnectorEnum
import com.nordanex.thor.model.ConnectorTypeRecyclerItem
import com.nordanex.thor.screens.home.LocationsUserInputBus
import com.nordanex.thor.ui.ScreenNavigator
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Shows the saved filters and the server's connector types; applying or resetting saves the
 * filters, asks the map and the list for the locations again and goes back.
 */
@ScreenScope
class FiltersPresenter @Inject constructor(
        private val filtersService: FiltersService,
        private val viewModel: FiltersViewModel,
        private val locationsUserInputBus: LocationsUserInputBus,
        private val screenNavigator: ScreenNavigator,
        @ForScreen private val disposables: DisposableManager,
        dataSource: RecyclerDataSource,
        duskyPublicRequester: DuskyPublicRequester,
        localisationService: LocalisationService,
        instanceDataRepository: InstanceDataRepository
) {

    init {
        // Single.zip waits for both sources. If either one fails, the error is logged and neither
        // the state nor the connector list is set. If only the connector request fails, the state
        // is already shown but the list stays as it was.
        disposables += Single.zip(filtersService.filters(), instanceDataRepository.getInstanceData(),
                BiFunction { filters, instanceData -> FiltersViewModel.FiltersState.from(filters, instanceData.minPowerFilterMaxValue) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(viewModel.stateUpdated())
                // The plug types can be picked only once the saved choices are shown.
                .flatMap { duskyPublicRequester.getConnectorTypes(localisationService.getCurrentLocaleString()).subscribeOn(Schedulers.io()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ types ->
                    dataSource.setData(types.map {
                        // Each item is given CompatibleConnectorEnum.COMPATIBLE. Which types are
                        // chosen is held in the state's connectorTypes set, not in the items.
                        ConnectorTypeRecyclerItem(it.id, it.plugName, it.chargingType, it.maxPhasesAC, it.isImportant, CompatibleConnectorEnum.COMPATIBLE)
                    })
                }, { Timber.e(it) })
    }

    /**
     * Reads, changes and writes back the current state. For example, with connectorTypes {2, 5}, a
     * click on 5 gives {2} and a click on 7 gives {2, 5, 7}.
     */
    fun onPlugTypeClicked(connectorTypeId: Int) = viewModel.current().let {
        viewModel.stateUpdated().accept(it.copy(connectorTypes = it.connectorTypes.toggle(connectorTypeId)))
    }

    /**
     * Same read, toggle and write as for plug types, applied to the attribute set.
     */
    fun onAttributeClicked(attribute: ChargerAttributeFilter) = viewModel.current().let {
        viewModel.stateUpdated().accept(it.copy(attributes = it.attributes.toggle(attribute)))
    }

    /**
     * The value is stored as given. toFilters later leaves it out when it is 0 or less.
     */
    fun onMinPowerChanged(minPower: Int) = viewModel.stateUpdated().accept(viewModel.current().copy(minPower = minPower))

    /**
     * The state is read when the click happens, so later changes do not reach this save.
     */
    fun onApplyClicked() = saved(filtersService.save(viewModel.current().toFilters()))

    fun onResetClicked() = saved(filtersService.reset())

    /**
     * The save runs on io and the result is handled on the main thread. On success the Boolean
     * itself is not read: true and false both trigger the locations update and then the pop. On
     * error the failure is only logged and the screen stays open.
     */
    private fun saved(saving: Single<Boolean>) {
        disposables += saving.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    locationsUserInputBus.requestLocationsUpdate().run()
                    screenNavigator.pop()
                }, { Timber.e(it) })
    }

    /**
     * Returns a new set and leaves the receiver unchanged. {1, 2}.toggle(2) gives {1}, and
     * {1}.toggle(3) gives {1, 3}.
     */
    private fun <T> Set<T>.toggle(value: T): Set<T> = if (value in this) this - value else this + value
}
