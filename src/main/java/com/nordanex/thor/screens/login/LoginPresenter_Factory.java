/*
 * Builds a new LoginPresenter on every get() call from twelve providers and caches nothing. get()
 * calls each provider once, except the ActivityViewModel provider, which it calls twice to fill
 * both the third and the eleventh constructor parameters. The results are passed in the
 * constructor's order. There are two static create overloads: the twelve-argument one mirrors the
 * constructor, and the thirteen-argument one accepts a second ActivityViewModel provider and
 * forwards to the first.
 */
package com.nordanex.thor.screens.login;

import android.app.Activity;
import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginViewModel> viewModelProvider;

  /**
   * One provider stands for both ActivityViewModel parameters of the presenter. That is why the
   * constructor and the shorter create take twelve providers while the presenter takes thirteen
   * arguments.
   */
  private final Provider<ActivityViewModel> rootViewModelAndViewModelActivityProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<NavigationResolver> navigationResolverProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Activity> activityProvider;

  public LoginPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<ActivityViewModel> rootViewModelAndViewModelActivityProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<Moshi> moshiProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<NavigationResolver> navigationResolverProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Activity> activityProvider) {
    // Stored unchanged; no provider is called during construction.
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.rootViewModelAndViewModelActivityProvider = rootViewModelAndViewModelActivityProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.moshiProvider = moshiProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.navigationResolverProvider = navigationResolverProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginPresenter get() {
    // Argument order must match the LoginPresenter constructor exactly: context, view model,
    // activity view model, navigator, the three repositories, Moshi, disposable manager,
    // navigation resolver, activity view model again, localisation, activity. The
    // ActivityViewModel provider's get() runs twice, so the two arguments are the same object only
    // if that binding returns a shared instance.
    return new LoginPresenter(
        contextProvider.get(),
        viewModelProvider.get(),
        rootViewModelAndViewModelActivityProvider.get(),
        screenNavigatorProvider.get(),
        authRepositoryProvider.get(),
        duskyPublicRepositoryProvider.get(),
        instanceDataRepositoryProvider.get(),
        moshiProvider.get(),
        disposableManagerProvider.get(),
        navigationResolverProvider.get(),
        rootViewModelAndViewModelActivityProvider.get(),
        localisationServiceProvider.get(),
        activityProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<ActivityViewModel> rootViewModelAndViewModelActivityProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<Moshi> moshiProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<NavigationResolver> navigationResolverProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Activity> activityProvider) {
    // Plain delegation to the constructor; no provider is called until get().
    return new LoginPresenter_Factory(
        contextProvider,
        viewModelProvider,
        rootViewModelAndViewModelActivityProvider,
        screenNavigatorProvider,
        authRepositoryProvider,
        duskyPublicRepositoryProvider,
        instanceDataRepositoryProvider,
        moshiProvider,
        disposableManagerProvider,
        navigationResolverProvider,
        localisationServiceProvider,
        activityProvider);
  }

  /**
   * The form the build's Dagger calls: one provider per constructor parameter. Both
   * ActivityViewModel providers give the same binding, so the first serves both arguments.
   */
  public static LoginPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<Moshi> moshiProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<NavigationResolver> navigationResolverProvider,
      Provider<ActivityViewModel> viewModelActivityProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Activity> activityProvider) {
    // viewModelActivityProvider is not forwarded. For example, passing providers A and B for the
    // two ActivityViewModel slots gives a factory whose get() calls A twice and never calls B.
    return create(contextProvider, viewModelProvider, rootViewModelProvider, screenNavigatorProvider,
        authRepositoryProvider, duskyPublicRepositoryProvider, instanceDataRepositoryProvider,
        moshiProvider, disposableManagerProvider, navigationResolverProvider,
        localisationServiceProvider, activityProvider);
  }
}
