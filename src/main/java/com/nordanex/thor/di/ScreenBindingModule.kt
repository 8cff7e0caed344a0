package com.nordanex.thor.di

import com.nordanex.thor.screens.about.AboutComponent
import com.nordanex.thor.screens.about.AboutController
import com.nordanex.thor.screens.init.InitComponent
import com.nordanex.thor.screens.init.InitController
import com.nordanex.thor.screens.language.LanguageComponent
import com.nordanex.thor.screens.language.LanguageController
import com.nordanex.thor.screens.message.MessageComponent
import com.nordanex.thor.screens.message.MessageController
import com.nordanex.thor.screens.settings.SettingsComponent
import com.nordanex.thor.screens.settings.SettingsController
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsComponent
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyComponent
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController
import com.nordanex.thor.screens.web.WebViewComponent
import com.nordanex.thor.screens.web.WebViewController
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
    LanguageComponent::class,
    AboutComponent::class,
    SettingsComponent::class,
    SettingsNotificationsComponent::class,
    SettingsPrivacyPolicyComponent::class,
    WebViewComponent::class,
])
abstract class ScreenBindingModule {

    @Binds @IntoMap @ClassKey(InitController::class)
    abstract fun init(builder: InitComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(MessageController::class)
    abstract fun message(builder: MessageComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(LanguageController::class)
    abstract fun language(builder: LanguageComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(AboutController::class)
    abstract fun about(builder: AboutComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(SettingsController::class)
    abstract fun settings(builder: SettingsComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(SettingsNotificationsController::class)
    abstract fun settingsNotifications(builder: SettingsNotificationsComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(SettingsPrivacyPolicyController::class)
    abstract fun settingsPrivacyPolicy(builder: SettingsPrivacyPolicyComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(WebViewController::class)
    abstract fun webView(builder: WebViewComponent.Builder): AndroidInjector.Factory<*>
}
