/*
 * Fills the ten dependency fields of a RegistrationController from javax.inject Providers,
 * following Dagger's MembersInjector contract. The constructor, or the static create factory, only
 * records the providers. injectMembers pulls one value from each and passes it to a setter. The
 * four inherited fields are routed through BaseController_MembersInjector; the
 * registration-specific ones, among them a Moshi instance, a ScreenNavigator and an
 * InstanceDataRepository, are written by this class's static methods. Because those methods write
 * the fields directly, RegistrationController must keep them non-private and visible within this
 * package.
 */
package com.nordanex.thor.screens.registration;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.custom_form.FormProcessor;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class RegistrationController_MembersInjector implements MembersInjector<RegistrationController> {
  /**
   * Every field is a provider, not a value. A fresh get() is made on each injection, so sharing
   * between controllers is decided by the provider's binding.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<RegistrationPresenter> presenterProvider;

  private final Provider<RegistrationViewModel> viewModelProvider;

  private final Provider<FormProcessor> formProcessorProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Nothing is resolved here; providers are only kept until injectMembers asks them for values.
   */
  public RegistrationController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider, Provider<Moshi> moshiProvider,
      Provider<RegistrationPresenter> presenterProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<FormProcessor> formProcessorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.moshiProvider = moshiProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.formProcessorProvider = formProcessorProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  /**
   * Behaves like the constructor but hands back the MembersInjector interface type.
   */
  public static MembersInjector<RegistrationController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider, Provider<Moshi> moshiProvider,
      Provider<RegistrationPresenter> presenterProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<FormProcessor> formProcessorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new RegistrationController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, moshiProvider, presenterProvider, viewModelProvider, formProcessorProvider, screenNavigatorProvider, instanceDataRepositoryProvider);
  }

  /**
   * The order is base-class fields first, then the subclass ones. An exception from any get()
   * stops the sequence, leaving the earlier fields set and the later fields as they were.
   */
  @Override
  public void injectMembers(RegistrationController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // These are the registration screen's own dependencies, starting with the JSON adapter factory
    // and ending with the instance-data repository.
    injectMoshi(instance, moshiProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFormProcessor(instance, formProcessorProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
  }

  /**
   * The static setters allow one field to be set in isolation. The assignment dereferences
   * instance, so passing null there throws NullPointerException; a null value is simply stored.
   */
  public static void injectMoshi(RegistrationController instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectPresenter(RegistrationController instance,
      RegistrationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(RegistrationController instance,
      RegistrationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFormProcessor(RegistrationController instance,
      FormProcessor formProcessor) {
    instance.formProcessor = formProcessor;
  }

  /**
   * Gives the controller its own ScreenNavigator field, separate from anything the base class
   * holds.
   */
  public static void injectScreenNavigator(RegistrationController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectInstanceDataRepository(RegistrationController instance,
      InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }
}
