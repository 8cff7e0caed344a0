/*
 * Fills the dependency fields of an RFIDController from seven providers after construction. The
 * constructor and create only store the providers. injectMembers fetches one value per provider on
 * each call. The four base-controller values go through BaseController_MembersInjector, and the
 * presenter, list data source and view model are written directly by the static helpers below.
 */
package com.nordanex.thor.screens.rfid;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class RFIDController_MembersInjector implements MembersInjector<RFIDController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<RFIDPresenter> presenterProvider;

  /**
   * The RecyclerDataSource is supplied here instead of being built by the controller. The
   * controller holds whatever this provider yields at injection time.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<RFIDViewModel> viewModelProvider;

  public RFIDController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RFIDPresenter> presenterProvider, Provider<RecyclerDataSource> dataSourceProvider,
      Provider<RFIDViewModel> viewModelProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Mirrors the constructor's argument order exactly and returns the injector through the
   * MembersInjector interface type.
   */
  public static MembersInjector<RFIDController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RFIDPresenter> presenterProvider, Provider<RecyclerDataSource> dataSourceProvider,
      Provider<RFIDViewModel> viewModelProvider) {
    return new RFIDController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, presenterProvider, dataSourceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RFIDController instance) {
    // Base fields are set first. A provider that throws stops injection with only the fields
    // before it assigned.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This direct write, and the two that follow, need presenter, dataSource and viewModel to be
   * visible in the package, which is why they cannot be private in RFIDController.
   */
  public static void injectPresenter(RFIDController instance, RFIDPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataSource(RFIDController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectViewModel(RFIDController instance, RFIDViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
