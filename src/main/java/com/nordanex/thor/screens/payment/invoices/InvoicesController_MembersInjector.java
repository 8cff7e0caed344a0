/*
 * Fills the nine injectable fields of an InvoicesController from stored providers, resolving them
 * only when injectMembers runs. The localisation service goes through
 * BaseTranslationController_MembersInjector. The lifecycle tasks and context go through
 * BaseBindingController_MembersInjector. The remaining six values go to this class's static
 * setters, which assign the controller's fields directly. Unlike the cards-list injector, the
 * activity view model is set here on the controller itself rather than through a base-class
 * injector.
 */
package com.nordanex.thor.screens.payment.invoices;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so the same injector can fill any number of
 * InvoicesController instances.
 */
public final class InvoicesController_MembersInjector implements MembersInjector<InvoicesController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InvoicesPresenter> presenterProvider;

  /**
   * Supplies a paged data source, unlike the plain RecyclerDataSource used for the cards list.
   */
  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<InvoicesViewModel> viewModelProvider;

  private final Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Parameter order starts with the localisation service, not the lifecycle tasks as in the
   * cards-list injector; create must follow this exact order.
   */
  public InvoicesController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<InvoicesPresenter> presenterProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<InvoicesViewModel> viewModelProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.duskyPrivateRequesterProvider = duskyPrivateRequesterProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  /**
   * Arguments are forwarded positionally; because several parameters are providers of unrelated
   * types, a wrong order would fail to compile only where the types differ.
   */
  public static MembersInjector<InvoicesController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<InvoicesPresenter> presenterProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<InvoicesViewModel> viewModelProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new InvoicesController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, screenNavigatorProvider, presenterProvider, dataSourceProvider, viewModelProvider, duskyPrivateRequesterProvider, activityViewModelProvider);
  }

  @Override
  public void injectMembers(InvoicesController instance) {
    // The base setters come from two different base-controller injectors. This matches the
    // controller sitting below both a translation base and a binding base. The localisation
    // service is set first.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    // From here on, fields declared on InvoicesController are set directly, so they must not be
    // private to this package.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDuskyPrivateRequester(instance, duskyPrivateRequesterProvider.get());
    // Injected last, after every other collaborator has been assigned.
    injectActivityViewModel(instance, activityViewModelProvider.get());
  }

  public static void injectScreenNavigator(InvoicesController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(InvoicesController instance, InvoicesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataSource(InvoicesController instance,
      RecyclerPagedDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectViewModel(InvoicesController instance, InvoicesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDuskyPrivateRequester(InvoicesController instance,
      DuskyPrivateRequester duskyPrivateRequester) {
    instance.duskyPrivateRequester = duskyPrivateRequester;
  }

  /**
   * Writes the controller's own activityViewModel field; no base injector is involved for this
   * value in this class.
   */
  public static void injectActivityViewModel(InvoicesController instance,
      ActivityViewModel activityViewModel) {
    instance.activityViewModel = activityViewModel;
  }
}
