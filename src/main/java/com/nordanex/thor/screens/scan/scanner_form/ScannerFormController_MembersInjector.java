/*
 * Fills the injectable fields of a ScannerFormController from seven Providers captured at
 * construction. injectMembers sets the four base fields through BaseController_MembersInjector,
 * then the form data, presenter and view model in that order. Each call draws once from every
 * provider, and the static inject methods allow a single field to be set on its own.
 */
package com.nordanex.thor.screens.scan.scanner_form;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class ScannerFormController_MembersInjector implements MembersInjector<ScannerFormController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Supplies the form data object; it is the one dependency here with no counterpart in the other
   * controller injectors.
   */
  private final Provider<ScannerFormData> formDataProvider;

  private final Provider<ScannerFormPresenter> presenterProvider;

  private final Provider<ScannerFormViewModel> viewModelProvider;

  /**
   * Stores the providers in the same order create receives them; nothing is checked here, so a
   * null provider surfaces only on injection.
   */
  public ScannerFormController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScannerFormData> formDataProvider,
      Provider<ScannerFormPresenter> presenterProvider,
      Provider<ScannerFormViewModel> viewModelProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.formDataProvider = formDataProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ScannerFormController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScannerFormData> formDataProvider,
      Provider<ScannerFormPresenter> presenterProvider,
      Provider<ScannerFormViewModel> viewModelProvider) {
    // Argument order matches the constructor exactly, with form data placed between the activity
    // view model and the presenter.
    return new ScannerFormController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, formDataProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ScannerFormController instance) {
    // Base fields go first, mirroring the RFID edit injector, so both controllers share the same
    // base initialisation order.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Form data is assigned before presenter and view model, so if either of those providers
    // throws, the controller already holds its form data.
    injectFormData(instance, formDataProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectFormData(ScannerFormController instance, ScannerFormData formData) {
    // Direct assignment requires formData to be visible within this package.
    instance.formData = formData;
  }

  public static void injectPresenter(ScannerFormController instance,
      ScannerFormPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(ScannerFormController instance,
      ScannerFormViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
