/*
 * Fills the injectable fields of a StopChargingController from nine providers, following the
 * MembersInjector contract. The constructor and create only store the providers, and nothing is
 * resolved until injectMembers runs. injectMembers calls get on each provider and passes the
 * result to a static inject method. The three members declared by the base controllers
 * (localisation service, lifecycle task set, context) go through the base injectors first. The six
 * StopChargingController fields are then set by this class's own static helpers, which can also be
 * called directly to set one field without any provider.
 */
package com.nordanex.thor.screens.charging.stop;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class StopChargingController_MembersInjector implements MembersInjector<StopChargingController> {
  /**
   * Each provider is held unresolved, and get is deferred to injectMembers, so one injector can
   * fill several controller instances, each with whatever its provider returns at that moment.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<StopChargingViewModel> viewModelProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<StopChargingPresenter> stopChargingPresenterProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public StopChargingController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<UnitFormatter> unitFormatterProvider,
      Provider<StopChargingViewModel> viewModelProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<StopChargingPresenter> stopChargingPresenterProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.viewModelProvider = viewModelProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.stopChargingPresenterProvider = stopChargingPresenterProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  /**
   * Static factory that takes the same arguments as the constructor and returns the injector
   * through the MembersInjector interface, so callers depend only on that interface.
   */
  public static MembersInjector<StopChargingController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<UnitFormatter> unitFormatterProvider,
      Provider<StopChargingViewModel> viewModelProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<StopChargingPresenter> stopChargingPresenterProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new StopChargingController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, unitFormatterProvider, viewModelProvider, priceFormatterProvider, screenNavigatorProvider, stopChargingPresenterProvider, settingsPreferencesProvider);
  }

  @Override
  public void injectMembers(StopChargingController instance) {
    // Base-class members are set before the subclass fields. The localisation service goes through
    // the translation controller's injector, while the lifecycle tasks and context go through the
    // binding controller's injector.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectStopChargingPresenter(instance, stopChargingPresenterProvider.get());
    injectSettingsPreferences(instance, settingsPreferencesProvider.get());
  }

  /**
   * Plain field assignment, so the target field must stay non-private and in this package for this
   * to compile. There is no null check: a null from the provider is stored as is.
   */
  public static void injectUnitFormatter(StopChargingController instance,
      UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectViewModel(StopChargingController instance,
      StopChargingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPriceFormatter(StopChargingController instance,
      CurrencyFormatter priceFormatter) {
    // The CurrencyFormatter is stored in the field named priceFormatter, so the field and provider
    // names differ from the type name.
    instance.priceFormatter = priceFormatter;
  }

  public static void injectScreenNavigator(StopChargingController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectStopChargingPresenter(StopChargingController instance,
      StopChargingPresenter stopChargingPresenter) {
    instance.stopChargingPresenter = stopChargingPresenter;
  }

  public static void injectSettingsPreferences(StopChargingController instance,
      SettingsPreferences settingsPreferences) {
    instance.settingsPreferences = settingsPreferences;
  }
}
