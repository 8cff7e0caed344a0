/*
 * Sets the dependencies of an existing PoiDetailsController by assigning its fields. Seven
 * providers are stored when the injector is built, and they are queried only inside injectMembers.
 * That method first fills the four inherited fields through BaseController_MembersInjector, then
 * sets the unit formatter, presenter and Poi in that order. The providers are the only state, so
 * each injection asks them again.
 */
package com.nordanex.thor.screens.poi_details;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.Poi;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * No scoping logic lives here. Whether two controllers share a presenter or formatter depends only
 * on how the providers passed to create are bound.
 */
public final class PoiDetailsController_MembersInjector implements MembersInjector<PoiDetailsController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<PoiDetailsPresenter> presenterProvider;

  /**
   * The Poi is supplied through a provider like any service. Which Poi a controller receives is
   * decided by the binding behind this provider where the injector is created, not by code in this
   * class.
   */
  private final Provider<Poi> poiProvider;

  /**
   * This stores the seven providers without calling them. Their order must match create, which
   * passes them positionally.
   */
  public PoiDetailsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<PoiDetailsPresenter> presenterProvider,
      Provider<Poi> poiProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.presenterProvider = presenterProvider;
    this.poiProvider = poiProvider;
  }

  public static MembersInjector<PoiDetailsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<PoiDetailsPresenter> presenterProvider,
      Provider<Poi> poiProvider) {
    return new PoiDetailsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, unitFormatterProvider, presenterProvider, poiProvider);
  }

  /**
   * The inherited fields are set before the screen's own fields. The code has no null checks, so a
   * provider that returns null leaves the matching field null.
   */
  @Override
  public void injectMembers(PoiDetailsController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The Poi is fetched here, once per injection. Injecting the same controller again replaces
    // its Poi with the provider's current result.
    injectPoi(instance, poiProvider.get());
  }

  public static void injectUnitFormatter(PoiDetailsController instance,
      UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectPresenter(PoiDetailsController instance,
      PoiDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * This is a plain assignment. Calling it again swaps the controller's Poi and does nothing else;
   * the presenter and other objects are not touched.
   */
  public static void injectPoi(PoiDetailsController instance, Poi poi) {
    instance.poi = poi;
  }
}
