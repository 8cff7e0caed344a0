/*
 * Builds an Initializer for Dagger. The seven dependency providers are stored at construction, and
 * get asks each of them for one value and passes the values to the Initializer constructor. create
 * is a static shortcut to the constructor with the same argument list.
 */
package com.nordanex.thor.base.initializer;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.localisation.LocalisationFromAssetsLoader;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Initializer_Factory implements Factory<Initializer> {
  private final Provider<BootstrapPreferences> bootstrapPreferencesProvider;

  private final Provider<LocalisationFromAssetsLoader> localisationFromAssetsLoaderProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FiltersService> filtersServiceProvider;

  private final Provider<TranslationsSyncService> translationsSyncServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * The providers are stored without being called, so none of the dependencies is created until
   * get runs.
   */
  public Initializer_Factory(
      Provider<BootstrapPreferences> bootstrapPreferencesProvider,
      Provider<LocalisationFromAssetsLoader> localisationFromAssetsLoaderProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<TranslationsSyncService> translationsSyncServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
    this.localisationFromAssetsLoaderProvider = localisationFromAssetsLoaderProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.translationsSyncServiceProvider = translationsSyncServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Each call builds a new Initializer from fresh get() results, and this class keeps no reference
   * to it. Because the Initializer constructor reads the stored version code, each new instance
   * reads it again.
   */
  @Override
  public Initializer get() {
    // The arguments follow the Initializer constructor's parameter order, which puts
    // AuthRepository before FiltersService. The fields here list them in the same order.
    return new Initializer(
        bootstrapPreferencesProvider.get(),
        localisationFromAssetsLoaderProvider.get(),
        localisationServiceProvider.get(),
        authRepositoryProvider.get(),
        filtersServiceProvider.get(),
        translationsSyncServiceProvider.get(),
        appDatabaseProvider.get());
  }

  /**
   * This returns a new factory every time, and every provider is passed through unchanged in
   * constructor order.
   */
  public static Initializer_Factory create(
      Provider<BootstrapPreferences> bootstrapPreferencesProvider,
      Provider<LocalisationFromAssetsLoader> localisationFromAssetsLoaderProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<TranslationsSyncService> translationsSyncServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new Initializer_Factory(
        bootstrapPreferencesProvider,
        localisationFromAssetsLoaderProvider,
        localisationServiceProvider,
        authRepositoryProvider,
        filtersServiceProvider,
        translationsSyncServiceProvider,
        appDatabaseProvider);
  }
}
