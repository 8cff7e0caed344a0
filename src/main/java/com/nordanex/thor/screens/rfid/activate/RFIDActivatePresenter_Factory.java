/*
 * Builds an RFIDActivatePresenter from five providers. Each get() call fetches one navigator,
 * private repository, instance data repository, disposable manager and view model, and passes them
 * to the presenter constructor in that order. Every call constructs a new presenter. Whether its
 * dependencies are shared depends on what each provider returns.
 */
package com.nordanex.thor.screens.rfid.activate;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RFIDActivatePresenter_Factory implements Factory<RFIDActivatePresenter> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * RFIDActivateController_MembersInjector also pulls an RFIDActivateViewModel from a provider.
   * The controller and presenter see the same view model only if that binding hands both of them
   * one instance.
   */
  private final Provider<RFIDActivateViewModel> viewModelProvider;

  public RFIDActivatePresenter_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RFIDActivateViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RFIDActivatePresenter get() {
    // Dependencies are fetched here and not in the constructor, so creating the factory never
    // calls any provider. The argument order must match RFIDActivatePresenter's constructor.
    return new RFIDActivatePresenter(screenNavigatorProvider.get(), privateRepositoryProvider.get(), instanceDataRepositoryProvider.get(), disposableManagerProvider.get(), viewModelProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same five providers in the same order, for
   * callers that build factories through a static method.
   */
  public static RFIDActivatePresenter_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RFIDActivateViewModel> viewModelProvider) {
    return new RFIDActivatePresenter_Factory(screenNavigatorProvider, privateRepositoryProvider, instanceDataRepositoryProvider, disposableManagerProvider, viewModelProvider);
  }
}
