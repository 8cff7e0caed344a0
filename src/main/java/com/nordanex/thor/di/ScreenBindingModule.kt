package com.nordanex.thor.di

import com.nordanex.thor.screens.init.InitComponent
import com.nordanex.thor.screens.init.InitController
import com.nordanex.thor.screens.message.MessageComponent
import com.nordanex.thor.screens.message.MessageController
import com.nordanex.thor.screens.image.ImageViewerComponent
import com.nordanex.thor.screens.image.ImageViewerController
import com.nordanex.thor.screens.support.root.SupportRootComponent
import com.nordanex.thor.screens.support.root.SupportRootController
import com.nordanex.thor.screens.support.ticket.TicketDetailsComponent
import com.nordanex.thor.screens.support.ticket.TicketDetailsController
import com.nordanex.thor.screens.support.tickets.TicketsComponent
import com.nordanex.thor.screens.support.tickets.TicketsController
import com.nordanex.thor.screens.support.tickets.add.AddTicketComponent
import com.nordanex.thor.screens.support.tickets.add.AddTicketController
import com.nordanex.thor.screens.support.welcome.SupportWelcomeComponent
import com.nordanex.thor.screens.support.welcome.SupportWelcomeController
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
    ImageViewerComponent::class,
    SupportRootComponent::class,
    TicketDetailsComponent::class,
    TicketsComponent::class,
    AddTicketComponent::class,
    SupportWelcomeComponent::class,
])
abstract class ScreenBindingModule {

    @Binds @IntoMap @ClassKey(InitController::class)
    abstract fun init(builder: InitComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(MessageController::class)
    abstract fun message(builder: MessageComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(ImageViewerController::class)
    abstract fun imageViewer(builder: ImageViewerComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(SupportRootController::class)
    abstract fun supportRoot(builder: SupportRootComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(TicketDetailsController::class)
    abstract fun ticketDetails(builder: TicketDetailsComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(TicketsController::class)
    abstract fun tickets(builder: TicketsComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(AddTicketController::class)
    abstract fun addTicket(builder: AddTicketComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(SupportWelcomeController::class)
    abstract fun supportWelcome(builder: SupportWelcomeComponent.Builder): AndroidInjector.Factory<*>
}
