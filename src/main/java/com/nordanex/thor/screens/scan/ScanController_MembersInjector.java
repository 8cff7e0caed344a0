/*
 * Fills the injectable fields of a ScanController from seven Providers. Unlike the RFID injector,
 * the base fields are split across two base injectors: BaseTranslationController_MembersInjector
 * sets the localisation service and BaseBindingController_MembersInjector sets the lifecycle tasks
 * and context. injectMembers sets those three first and then the permission helper, view model,
 * navigator and scan type. No ActivityViewModel is injected here. Each call to injectMembers draws
 * a value once from every provider.
 */
package com.nordanex.thor.screens.scan;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class ScanController_MembersInjector implements MembersInjector<ScanController> {
  /**
   * Listed first because the constructor and create take the localisation provider ahead of the
   * lifecycle tasks, which is the reverse of the RFID and scanner form injectors.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RxPermissions> rxPermissionProvider;

  private final Provider<ScanViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ScanType> scanTypeProvider;

  /**
   * Two providers here are typed on Context-style platform objects and the rest on screen types;
   * each parameter is stored as given.
   */
  public ScanController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<RxPermissions> rxPermissionProvider,
      Provider<ScanViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<ScanType> scanTypeProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.rxPermissionProvider = rxPermissionProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.scanTypeProvider = scanTypeProvider;
  }

  public static MembersInjector<ScanController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<RxPermissions> rxPermissionProvider,
      Provider<ScanViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<ScanType> scanTypeProvider) {
    // Forwards arguments in the constructor's order; since several providers have distinct generic
    // types, a mismatch here fails to compile rather than wiring wrongly.
    return new ScanController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, rxPermissionProvider, viewModelProvider, screenNavigatorProvider, scanTypeProvider);
  }

  @Override
  public void injectMembers(ScanController instance) {
    // The localisation service is set on a different base class than the lifecycle tasks and
    // context, so both base injectors are needed to fully initialise the controller.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    // Subclass fields are set only after all base fields, so a throwing provider leaves the
    // remaining fields unset.
    injectRxPermission(instance, rxPermissionProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The scan type is drawn from its own provider, so each injected controller receives whatever
    // that provider returns at this moment.
    injectScanType(instance, scanTypeProvider.get());
  }

  public static void injectRxPermission(ScanController instance, RxPermissions rxPermission) {
    instance.rxPermission = rxPermission;
  }

  public static void injectViewModel(ScanController instance, ScanViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(ScanController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectScanType(ScanController instance, ScanType scanType) {
    // Like the other static setters, this relies on scanType being visible within this package.
    instance.scanType = scanType;
  }
}
