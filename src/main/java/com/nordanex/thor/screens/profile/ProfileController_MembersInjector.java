/*
 * Fills the dependency fields of a ProfileController from ten javax.inject Providers, as Dagger's
 * MembersInjector contract requires. Either the constructor or the static create factory stores
 * the providers. injectMembers then takes one value from each provider and hands it to a setter.
 * The four fields the controller inherits from its base class are set through
 * BaseController_MembersInjector, and the six profile-specific fields through this class's own
 * static inject methods. Those methods write the fields directly, so the fields must stay
 * non-private and reachable from this package.
 */
package com.nordanex.thor.screens.profile;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.util.custom_form.FieldMapper;
import com.nordanex.thor.util.custom_form.FormProcessor;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class ProfileController_MembersInjector implements MembersInjector<ProfileController> {
  /**
   * There is one provider per injected field, and each is asked again on every injectMembers call.
   * Whether two controllers share an object or get separate ones therefore depends on how that
   * provider was bound, not on this class.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<ProfileViewModel> viewModelProvider;

  private final Provider<FieldMapper> fieldMapperProvider;

  private final Provider<FormProcessor> formProcessorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public ProfileController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ProfilePresenter> presenterProvider,
      Provider<ProfileViewModel> viewModelProvider,
      Provider<FieldMapper> fieldMapperProvider,
      Provider<FormProcessor> formProcessorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.fieldMapperProvider = fieldMapperProvider;
    this.formProcessorProvider = formProcessorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.externalAPIsRepositoryProvider = externalAPIsRepositoryProvider;
  }

  /**
   * Same as the constructor, but returns the result as the MembersInjector interface, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<ProfileController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ProfilePresenter> presenterProvider,
      Provider<ProfileViewModel> viewModelProvider,
      Provider<FieldMapper> fieldMapperProvider,
      Provider<FormProcessor> formProcessorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider) {
    return new ProfileController_MembersInjector(screenLifecycleTasksProvider,
        localisationServiceProvider, contextProvider, activityViewModelProvider, presenterProvider,
        viewModelProvider, fieldMapperProvider, formProcessorProvider, authRepositoryProvider, externalAPIsRepositoryProvider);
  }

  /**
   * Base-class fields are filled before the subclass fields. If any get() throws, the fields
   * assigned before it keep their new values and the later ones are left untouched, so the
   * controller ends up only partly injected.
   */
  @Override
  public void injectMembers(ProfileController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // These are the profile screen's own dependencies, and each provider is read exactly once per
    // call.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFieldMapper(instance, fieldMapperProvider.get());
    injectFormProcessor(instance, formProcessorProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectExternalAPIsRepository(instance, externalAPIsRepositoryProvider.get());
  }

  /**
   * A public static setter lets other code assign a single field without the full set of
   * providers. A null instance throws NullPointerException on the assignment, while a null
   * presenter is stored as is.
   */
  public static void injectPresenter(ProfileController instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(ProfileController instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFieldMapper(ProfileController instance, FieldMapper fieldMapper) {
    instance.fieldMapper = fieldMapper;
  }

  public static void injectFormProcessor(ProfileController instance, FormProcessor formProcessor) {
    instance.formProcessor = formProcessor;
  }

  /**
   * Like the other setters, this one performs no check, so whatever the authRepository provider
   * returned, null included, ends up in the field.
   */
  public static void injectAuthRepository(ProfileController instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectExternalAPIsRepository(ProfileController instance,
      ExternalAPIsRepository externalAPIsRepository) {
    instance.externalAPIsRepository = externalAPIsRepository;
  }
}
