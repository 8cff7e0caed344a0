/*
 * Prepares the app by running a chain of steps on the io scheduler. It restores login, loads
 * translations into the database after a version change, starts the bundled translations, and
 * resets filters on a first run or when asked to. The version code stored in BootstrapPreferences
 * is compared with a fixed current value to decide which steps run. The code is saved only after a
 * full success. If the main chain errors, a fallback clears every table and reloads translations
 * and filters. Each outcome is pushed to a relay that observers read through
 * initializationObservable.
 */
package com.nordanex.thor.base.initializer;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.localisation.LocalisationFromAssetsLoader;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Initializer initializes some core things that the app needs before it can continue.
 * - Needs to perform inserting resource filter files into DB, translations from assets, etc.
 * - Needs to restore user's session (from shared prefs)
 */
@Singleton
public class Initializer {

    /**
     * A BehaviorRelay keeps the latest value and replays it to new subscribers. It has no value
     * until the first initialize run finishes, and a relay never emits an error.
     */
    private BehaviorRelay<Boolean> initializationRelay = BehaviorRelay.create();
    private BootstrapPreferences bootstrapPreferences;
    private LocalisationFromAssetsLoader localisationFromAssetsLoader;
    private LocalisationService localisationService;
    private FiltersService filtersService;
    private AuthRepository authRepository;
    private AppDatabase appDatabase;
    private TranslationsSyncService translationsSyncService;

    /**
     * This is read once in the constructor. Saving a new code after success does not change it, so
     * wasUpdated and isFirstRun keep their first answer for the lifetime of this singleton.
     */
    private int previousVersion;
    private int currentVersion;

    @Inject
    public Initializer(BootstrapPreferences bootstrapPreferences,
                       LocalisationFromAssetsLoader localisationFromAssetsLoader,
                       LocalisationService localisationService,
                       AuthRepository authRepository,
                       FiltersService filtersService,
                       TranslationsSyncService translationsSyncService,
                       AppDatabase appDatabase) {
        this.bootstrapPreferences = bootstrapPreferences;
        this.localisationFromAssetsLoader = localisationFromAssetsLoader;
        this.localisationService = localisationService;
        this.filtersService = filtersService;
        this.authRepository = authRepository;
        this.appDatabase = appDatabase;
        this.translationsSyncService = translationsSyncService;

        // With the stored code at -1, isFirstRun and wasUpdated are both true, so filters are
        // reset and translations are loaded from the assets.
        currentVersion = getCurrentVersionFromManifest();
        previousVersion = bootstrapPreferences.getInitializedVersionCode();
    }

    public Observable<Boolean> initializationObservable() {
        return initializationRelay;
    }

    private boolean wasUpdated() {
        return previousVersion != currentVersion;
    }

    public boolean isFirstRun() {
        return previousVersion == -1;
    }

    public Single<Boolean> initialize() {
        // The guard only skips the work after a successful run. A stored false result lets a later
        // call run the whole chain again.
        if (initializationRelay.hasValue() && initializationRelay.getValue()) {
            Timber.e("Tried to call init on initialized application!");
            return Single.just(true);
        }

        Single<Boolean> initTranslationsObservable = Single.just(true);
        Single<Boolean> initFilters = Single.just(true);
        // This Single is created once and used by both the main chain and the fallback.
        Single<Boolean> initPrebundledTranslationsObservable = localisationService.initTranslations();

        // blockingFirst blocks the calling thread until shouldResetFilters emits. This happens
        // when initialize is called, not on the io scheduler.
        if (isFirstRun() || filtersService.shouldResetFilters().blockingFirst()) {
            initFilters = filtersService.reset();
        }

        if (wasUpdated()) {
            // A loading error is logged and turned into false, so it makes the overall result
            // false but does not trigger the fallback.
            initTranslationsObservable = initTranslationsInDb()
                    .doOnError(Timber::e)
                    .onErrorResumeNext(Single.just(false));
        }

        // Alternative sequence: it clears all tables in place of restoring login, then reloads
        // translations and filters in full.
        Single<Boolean> fallbackInitOperation = Single.concat(cleanDatabase(),
                Single.defer(() -> initTranslationsInDb()
                        .doOnError(Timber::e)
                        .onErrorResumeNext(Single.just(false))),
                initPrebundledTranslationsObservable,
                Single.defer(() -> filtersService.reset()))
                .collect(ArrayList::new, ArrayList::add)
                .map(successes -> !successes.contains(false))
                .doOnError(throwable -> {
                    Timber.e(throwable);
                    initializationRelay.accept(false);
                })
                .doOnSuccess(success -> {
                    initializationRelay.accept(success);
                    if (Boolean.TRUE.equals(success)) {
                        bootstrapPreferences.updateInitializedVersionCode(currentVersion);
                    }
                });

        // Single.concat subscribes to the steps one at a time, so login is restored before any
        // translation or filter work begins.
        return Single.concat(restoreLogin(),
                initTranslationsObservable,
                initPrebundledTranslationsObservable,
                initFilters)
                .collect(ArrayList::new, ArrayList::add)
                .map(successes -> !successes.contains(false))
                .doOnError(throwable -> {
                    Timber.e(throwable);
                    initializationRelay.accept(false);
                })
                .doOnSuccess(success -> {
                    initializationRelay.accept(success);
                    if (Boolean.TRUE.equals(success)) {
                        bootstrapPreferences.updateInitializedVersionCode(currentVersion);
                    }
                })
                .onErrorResumeNext(fallbackInitOperation)
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io());
    }

    private Single<Boolean> cleanDatabase() {
        // Any failure while clearing is turned into false, so it makes the fallback's result false
        // but does not end the fallback chain.
        return Completable.fromAction(() -> appDatabase.clearAllTables())
                .subscribeOn(Schedulers.io())
                .toSingleDefault(true)
                .onErrorReturnItem(false);
    }

    // Try to log in from shared prefs
    private Single<Boolean> restoreLogin() {
        // Any emitted auth data counts as success. An error is passed on and becomes the trigger
        // for the fallback.
        return authRepository.restoreAuthFromPreferences()
                .map(authData -> true);
    }

    private Single<Boolean> initTranslationsInDb() {
        return localisationFromAssetsLoader.loadLanguagesFromAssetFilesIntoDb();
    }

    private int getCurrentVersionFromManifest() {
        // This returns a fixed code. Changing it makes wasUpdated true on the next start for every
        // install that had stored a different code.
        return 324;
    }
}
