package com.nordanex.thor.networking;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.nordanex.thor.data.auth.AuthService;
import com.nordanex.thor.data.dusky_private.DuskyPrivateService;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.dusky_public.DuskyPublicService;
import com.nordanex.thor.data.external_api.ExternalAPIsService;
import com.nordanex.thor.data.instance_data.InstanceDataService;
import com.nordanex.thor.data.location.LocationService;
import com.nordanex.thor.data.user.UserService;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.cache.RoomCacheService;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.database.prefs.BannerPreferences;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.localisation.LocaleService;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.squareup.moshi.Moshi;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Provides;
import okhttp3.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The backend services, the database and the stored preferences.
 */
@dagger.Module
public abstract class DataModule {

    private static final String SHARED_PREFS_FILE_NAME = "nordanex_shared_pref";
    private static final String DEFAULT_CULTURE = "en-GB";

    @Provides
    @Singleton
    static Moshi provideMoshi() {
        return AppMoshi.INSTANCE.getMoshi();
    }

    @Provides
    @Singleton
    static Retrofit provideRetrofit(@Named("base_url") String baseUrl, Call.Factory callFactory, Moshi moshi) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callFactory(callFactory)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    static AuthService provideAuthService(Retrofit retrofit) {
        return retrofit.create(AuthService.class);
    }

    @Provides
    static DuskyPrivateService provideDuskyPrivateService(Retrofit retrofit) {
        return retrofit.create(DuskyPrivateService.class);
    }

    @Provides
    static DuskyPublicService provideDuskyPublicService(Retrofit retrofit) {
        return retrofit.create(DuskyPublicService.class);
    }

    @Provides
    static UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @Provides
    static InstanceDataService provideInstanceDataService(Retrofit retrofit) {
        return retrofit.create(InstanceDataService.class);
    }

    @Provides
    static ExternalAPIsService provideExternalAPIsService(Retrofit retrofit) {
        return retrofit.create(ExternalAPIsService.class);
    }

    @Provides
    static LocationService provideLocationService(Retrofit retrofit) {
        return retrofit.create(LocationService.class);
    }

    @Provides
    @Singleton
    static SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    static AuthPreferences provideAuthPreferences(SecurePreferencesLongStringValues values, Moshi moshi) {
        return new AuthPreferences(values, moshi);
    }

    @Provides
    @Singleton
    static PaymentPreferences providePaymentPreferences(SecurePreferencesLongStringValues values, Moshi moshi) {
        return new PaymentPreferences(values, moshi);
    }

    @Provides
    @Singleton
    static BootstrapPreferences provideBootstrapPreferences(SharedPreferences preferences) {
        return new BootstrapPreferences(preferences);
    }

    @Provides
    @Singleton
    static BannerPreferences provideBannerPreferences(SharedPreferences preferences) {
        return new BannerPreferences(preferences);
    }

    @Provides
    @Singleton
    static SettingsPreferences provideSettingsPreferences(SharedPreferences preferences) {
        return new SettingsPreferences(preferences);
    }

    @Provides
    @Singleton
    static FiltersService provideFiltersService(SharedPreferences preferences, Moshi moshi) {
        return new FiltersService(preferences, moshi);
    }

    @Provides
    @Singleton
    static AppDatabase provideAppDatabase(Context context) {
        return Room.databaseBuilder(context, AppDatabase.class, "nordanex.db").build();
    }

    /**
     * Cached API answers stay valid for a day.
     */
    @Provides
    @Singleton
    static RoomCacheService provideRoomCacheService(Moshi moshi, AppDatabase database) {
        return new RoomCacheService(moshi, database.cacheDao(), 24);
    }

    @Provides
    @Named("languageAssetFolder")
    static String provideLanguageAssetFolder() {
        return "languages";
    }

    /**
     * Starts in the culture the user chose, or else the device's.
     */
    @Provides
    @Singleton
    static LocalisationService provideLocalisationService(Context context, SettingsPreferences settingsPreferences,
                                                          AppDatabase database, TranslationsSyncService syncService) {
        String culture = settingsPreferences.getCulture();
        return new LocalisationService(context,
                culture != null ? culture : new LocaleService(context).getDeviceLocale(),
                DEFAULT_CULTURE, settingsPreferences, database, syncService);
    }

    @Provides
    @Singleton
    static SimpleDateTimeFormatter provideSimpleDateTimeFormatter() {
        return new SimpleDateTimeFormatter();
    }
}
