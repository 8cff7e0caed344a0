package com.nordanex.thor.di

import com.nordanex.thor.screens.init.InitComponent
import com.nordanex.thor.screens.init.InitController
import com.nordanex.thor.screens.message.MessageComponent
import com.nordanex.thor.screens.message.MessageController
import com.nordanex.thor.screens.rfid.RFIDComponent
import com.nordanex.thor.screens.rfid.RFIDController
import com.nordanex.thor.screens.rfid.activate.RFIDActivateComponent
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController
import com.nordanex.thor.screens.rfid.edit.RFIDEditComponent
import com.nordanex.thor.screens.rfid.edit.RFIDEditController
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsComponent
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController
import com.nordanex.thor.screens.vehicle.edit.VehicleEditComponent
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController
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
    RFIDComponent::class,
    RFIDActivateComponent::class,
    RFIDEditComponent::class,
    VehicleBrandsComponent::class,
    VehicleEditComponent::class,
])
abstract class ScreenBindingModule {

    @Binds @IntoMap @ClassKey(InitController::class)
    abstract fun init(builder: InitComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(MessageController::class)
    abstract fun message(builder: MessageComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(RFIDController::class)
    abstract fun rfid(builder: RFIDComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(RFIDActivateController::class)
    abstract fun rfidActivate(builder: RFIDActivateComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(RFIDEditController::class)
    abstract fun rfidEdit(builder: RFIDEditComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(VehicleBrandsController::class)
    abstract fun vehicleBrands(builder: VehicleBrandsComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(VehicleEditController::class)
    abstract fun vehicleEdit(builder: VehicleEditComponent.Builder): AndroidInjector.Factory<*>
}
