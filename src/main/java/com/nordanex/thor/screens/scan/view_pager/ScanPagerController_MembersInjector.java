/*
 * Fills the fields of a ScanPagerController through Dagger's MembersInjector contract. create
 * stores nine providers. injectMembers then hands one dependency from each provider to a static
 * setter: first the four fields declared on the base controller, via
 * BaseController_MembersInjector, then the five fields specific to this screen. The static setters
 * write straight into the controller's fields, so those fields cannot be private and must be
 * reachable from this package. The page factory is the one dependency passed on as the provider
 * itself rather than as a resolved instance.
 */
package com.nordanex.thor.screens.scan.view_pager;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class ScanPagerController_MembersInjector implements MembersInjector<ScanPagerController> {
  /**
   * The injector holds providers, not values, so each injectMembers call asks the providers again.
   * Whether two controllers end up sharing an instance depends on how each binding is scoped.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ScanPagerPresenter> presenterProvider;

  private final Provider<ScannerPagerData> scannerPagerdataProvider;

  private final Provider<ScanPagerViewModel> viewModelProvider;

  public ScanPagerController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ScanPagerPresenter> presenterProvider,
      Provider<ScannerPagerData> scannerPagerdataProvider,
      Provider<ScanPagerViewModel> viewModelProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.scannerPagerdataProvider = scannerPagerdataProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Only forwards its arguments to the constructor. Each parameter has a distinct Provider type
   * argument, so passing two of them in swapped positions fails to compile rather than wiring the
   * wrong field.
   */
  public static MembersInjector<ScanPagerController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ScanPagerPresenter> presenterProvider,
      Provider<ScannerPagerData> scannerPagerdataProvider,
      Provider<ScanPagerViewModel> viewModelProvider) {
    return new ScanPagerController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, pageFactoryProvider, screenNavigatorProvider, presenterProvider, scannerPagerdataProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ScanPagerController instance) {
    // Base-class members are set before the subclass's own fields, so the inherited dependencies
    // are already on the instance by the time the screen-specific fields are written.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // No get() here: the controller receives the Provider<PageFactory> and can obtain a
    // PageFactory at the point of use, not once during injection.
    injectPageFactory(instance, pageFactoryProvider);
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScannerPagerdata(instance, scannerPagerdataProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Takes the provider type, matching a field declared as Provider<PageFactory> on the controller.
   * Handing it a resolved PageFactory would not compile.
   */
  public static void injectPageFactory(ScanPagerController instance,
      Provider<PageFactory> pageFactory) {
    instance.pageFactory = pageFactory;
  }

  public static void injectScreenNavigator(ScanPagerController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(ScanPagerController instance, ScanPagerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScannerPagerdata(ScanPagerController instance,
      ScannerPagerData scannerPagerdata) {
    instance.scannerPagerdata = scannerPagerdata;
  }

  public static void injectViewModel(ScanPagerController instance, ScanPagerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
