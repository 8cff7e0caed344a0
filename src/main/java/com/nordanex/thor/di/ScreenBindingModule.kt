package com.nordanex.thor.di

import com.nordanex.thor.screens.init.InitComponent
import com.nordanex.thor.screens.init.InitController
import com.nordanex.thor.screens.message.MessageComponent
import com.nordanex.thor.screens.message.MessageController
import com.nordanex.thor.screens.login.LoginComponent
import com.nordanex.thor.screens.login.LoginController
import com.nordanex.thor.screens.password_reset.PasswordResetComponent
import com.nordanex.thor.screens.password_reset.PasswordResetController
import com.nordanex.thor.screens.password_change.PasswordChangeComponent
import com.nordanex.thor.screens.password_change.PasswordChangeController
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
    LoginComponent::class,
    PasswordResetComponent::class,
    PasswordChangeComponent::class,
])
abstract class ScreenBindingModule {

    @Binds @IntoMap @ClassKey(InitController::class)
    abstract fun init(builder: InitComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(MessageController::class)
    abstract fun message(builder: MessageComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(LoginController::class)
    abstract fun login(builder: LoginComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(PasswordResetController::class)
    abstract fun passwordReset(builder: PasswordResetComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(PasswordChangeController::class)
    abstract fun passwordChange(builder: PasswordChangeComponent.Builder): AndroidInjector.Factory<*>
}
