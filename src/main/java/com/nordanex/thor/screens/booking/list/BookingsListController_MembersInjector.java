/*
 * Fills the dependency fields of an already constructed BookingsListController through Dagger's
 * MembersInjector contract. The injector keeps eight providers. Each call to injectMembers asks
 * every provider for a value once. The first four values go to the inherited base controller
 * fields through BaseController_MembersInjector. The remaining four go to the list controller's
 * own data source, view model, presenter and navigator fields through the static setters below.
 */
package com.nordanex.thor.screens.booking.list;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class BookingsListController_MembersInjector implements MembersInjector<BookingsListController> {
  /**
   * The four providers here serve the fields the controller inherits and are passed to the shared
   * base injector.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * From here on, the providers serve fields declared on the list controller itself.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<BookingsListViewModel> viewModelProvider;

  private final Provider<BookingsListPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Arguments are assigned to the matching fields one by one, so callers must pass them in the
   * order that create uses.
   */
  public BookingsListController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<BookingsListViewModel> viewModelProvider,
      Provider<BookingsListPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Static factory that passes its eight providers in the same order to the constructor and adds
   * no logic of its own.
   */
  public static MembersInjector<BookingsListController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<BookingsListViewModel> viewModelProvider,
      Provider<BookingsListPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new BookingsListController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, dataSourceProvider, viewModelProvider, presenterProvider, screenNavigatorProvider);
  }

  /**
   * Writes fields on an existing instance and calls no constructor, so fields the controller set
   * earlier are overwritten.
   */
  @Override
  public void injectMembers(BookingsListController instance) {
    // Base fields come first so the inherited dependencies are set before the list-specific ones.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Each remaining provider is asked for a value once per injection and the result goes straight
    // into its field.
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Direct field access means the target fields cannot be private and must be reachable from this
   * class in the same package.
   */
  public static void injectDataSource(BookingsListController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  /**
   * Replaces any view model the controller already held with the value from the current injection.
   */
  public static void injectViewModel(BookingsListController instance,
      BookingsListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(BookingsListController instance,
      BookingsListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The navigator is written last, so once injectMembers returns all eight fields have been
   * assigned.
   */
  public static void injectScreenNavigator(BookingsListController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
