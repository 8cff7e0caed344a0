/*
 * Creates a PastSessionsPresenter on each get() call by taking one value from each of eight
 * providers and passing them straight to the presenter's constructor. The providers are only
 * stored at construction and are not read until get(), so dependencies are resolved lazily and
 * again on every call. No instance is cached here, so two get() calls give two presenters.
 */
package com.nordanex.thor.screens.session.list;

import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.settings.Settings;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastSessionsPresenter_Factory implements Factory<PastSessionsPresenter> {
  private final Provider<Settings> settingsProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<PastSessionsDataSourceFactory> pastSessionsDataSourceFactoryProvider;

  private final Provider<PastSessionsViewModel> viewModelProvider;

  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<AppDatabase> databaseProvider;

  /**
   * The repository's element type is RecyclerItem, so only a provider bound for
   * CrudRepository<RecyclerItem> fits here.
   */
  private final Provider<CrudRepository<RecyclerItem>> crudRepositoryProvider;

  /**
   * Takes the providers in the same order as the PastSessionsPresenter constructor takes its
   * arguments.
   */
  public PastSessionsPresenter_Factory(Provider<Settings> settingsProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PastSessionsDataSourceFactory> pastSessionsDataSourceFactoryProvider,
      Provider<PastSessionsViewModel> viewModelProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<CrudRepository<RecyclerItem>> crudRepositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.pastSessionsDataSourceFactoryProvider = pastSessionsDataSourceFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.crudRepositoryProvider = crudRepositoryProvider;
  }

  @Override
  public PastSessionsPresenter get() {
    // Arguments go in the presenter's constructor order. The view model and data source come from
    // their own providers, so they match the ones given to the controller only if those providers
    // return the same instance.
    return new PastSessionsPresenter(settingsProvider.get(), screenNavigatorProvider.get(), disposableManagerProvider.get(), pastSessionsDataSourceFactoryProvider.get(), viewModelProvider.get(), dataSourceProvider.get(), databaseProvider.get(), crudRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters, returning a new factory on
   * every call.
   */
  public static PastSessionsPresenter_Factory create(Provider<Settings> settingsProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PastSessionsDataSourceFactory> pastSessionsDataSourceFactoryProvider,
      Provider<PastSessionsViewModel> viewModelProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<CrudRepository<RecyclerItem>> crudRepositoryProvider) {
    return new PastSessionsPresenter_Factory(settingsProvider, screenNavigatorProvider, disposableManagerProvider, pastSessionsDataSourceFactoryProvider, viewModelProvider, dataSourceProvider, databaseProvider, crudRepositoryProvider);
  }
}
