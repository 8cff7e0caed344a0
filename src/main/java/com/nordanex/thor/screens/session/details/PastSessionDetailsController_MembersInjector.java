/*
 * Fills a PastSessionDetailsController for Dagger. create stores eight providers, and
 * injectMembers resolves each with get() and assigns the result. It starts with the base
 * controller's screen lifecycle tasks, localisation service, context and activity view model, via
 * BaseController_MembersInjector. The unit formatter, screen navigator, view model and presenter
 * follow. The static setters assign directly to fields reachable from this package and perform no
 * checks, so a null returned by a provider leaves the corresponding field null.
 */
package com.nordanex.thor.screens.session.details;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class PastSessionDetailsController_MembersInjector implements MembersInjector<PastSessionDetailsController> {
  /**
   * One provider per injected field, each resolved afresh on every injectMembers call.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PastSessionDetailsViewModel> viewModelProvider;

  private final Provider<PastSessionDetailsPresenter> presenterProvider;

  /**
   * Stores the providers exactly as passed. Nothing is resolved here, so construction succeeds
   * even if a binding would fail, and the failure appears on the first injectMembers call.
   */
  public PastSessionDetailsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PastSessionDetailsViewModel> viewModelProvider,
      Provider<PastSessionDetailsPresenter> presenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PastSessionDetailsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PastSessionDetailsViewModel> viewModelProvider,
      Provider<PastSessionDetailsPresenter> presenterProvider) {
    return new PastSessionDetailsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, unitFormatterProvider, screenNavigatorProvider, viewModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PastSessionDetailsController instance) {
    // Inherited fields are written first. The view model is then resolved and assigned before the
    // presenter, so reordering these lines changes which get() runs first.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so a single field can be set without building a whole injector. The call
   * replaces whatever value the field already held.
   */
  public static void injectUnitFormatter(PastSessionDetailsController instance,
      UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectScreenNavigator(PastSessionDetailsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectViewModel(PastSessionDetailsController instance,
      PastSessionDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(PastSessionDetailsController instance,
      PastSessionDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
