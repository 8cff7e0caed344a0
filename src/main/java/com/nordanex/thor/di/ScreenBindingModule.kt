package com.nordanex.thor.di

import com.nordanex.thor.screens.home.HomeComponent
import com.nordanex.thor.screens.home.HomeController
import com.nordanex.thor.screens.home.map.MapComponent
import com.nordanex.thor.screens.home.map.MapController
import com.nordanex.thor.screens.home.locations_list.LocationsListComponent
import com.nordanex.thor.screens.home.locations_list.LocationsListController
import com.nordanex.thor.screens.home.favourite.FavouriteComponent
import com.nordanex.thor.screens.home.favourite.FavouriteController
import com.nordanex.thor.screens.init.InitComponent
import com.nordanex.thor.screens.init.InitController
import com.nordanex.thor.screens.message.MessageComponent
import com.nordanex.thor.screens.message.MessageController
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Each controller class mapped to the builder of its own subcomponent.
 */
@Module(subcomponents = [
    InitComponent::class,
    MessageComponent::class,
    HomeComponent::class,
    MapComponent::class,
    LocationsListComponent::class,
    FavouriteComponent::class,
])
abstract class ScreenBindingModule {

    @Binds @IntoMap @ClassKey(InitController::class)
    abstract fun init(builder: InitComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(MessageController::class)
    abstract fun message(builder: MessageComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(HomeController::class)
    abstract fun home(builder: HomeComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(MapController::class)
    abstract fun map(builder: MapComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(LocationsListController::class)
    abstract fun locationsList(builder: LocationsListComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(FavouriteController::class)
    abstract fun favourite(builder: FavouriteComponent.Builder): AndroidInjector.Factory<*>
}
