/*
 * Runs LocalisationService on an in-memory Room database. In the first test the device is offline,
 * the bundled language files are loaded from assets into the database, "is" resolves to the
 * "is-IS" culture and its kWh text, and a later switch to "en" lands on "en-GB". In the second
 * test nothing is stored, so initTranslations does not succeed and a text falls back to the app's
 * string resource.
 */
package com.nordanex.thor.localisation;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.room.Room;

import com.nordanex.thor.R;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.util.AssetReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalisationServiceTest {

    @Test
    public void offlineTheBundledTranslationsLoadAndTheClosestCultureIsUsed() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the device offline, so only the bundled asset files can
        // provide translations.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Main-thread queries are allowed because the test blocks on the database from its own
        // thread.
        AppDatabase database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        assertTrue(new LocalisationFromAssetsLoader(context, new AssetReader(context), "languages", database, () -> null)
                .loadLanguagesFromAssetFilesIntoDb().blockingGet());

        SettingsPreferences settings = new SettingsPreferences(context.getSharedPreferences("settings", Context.MODE_PRIVATE));
        LocalisationService service = new LocalisationService(context, "is", "en-GB", settings, database, new TranslationsSyncService());
        assertTrue(service.initTranslations().blockingGet());
        // The "is" language asked for is matched to the stored "is-IS" culture.
        assertEquals("is-IS", service.culture().blockingFirst());
        assertEquals("kWst", service.getTranslation(R.string.kwh_unit).blockingGet());

        service.setCulture("en", true);
        // The culture stream still holds "is-IS" at first, so the filter waits for the change,
        // giving up after 5 seconds.
        assertEquals("en-GB", service.culture().filter(culture -> !culture.equals("is-IS")).timeout(5, SECONDS).blockingFirst());
    }

    @Test
    public void withNoTranslationsStoredTheTextsFallBackToTheirKeys() {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        SettingsPreferences settings = new SettingsPreferences(context.getSharedPreferences("settings", Context.MODE_PRIVATE));
        LocalisationService service = new LocalisationService(context, "is", "en-GB", settings, database, new TranslationsSyncService());
        // onErrorReturnItem turns an error from an empty database into false, so both failure
        // outcomes pass this check.
        assertFalse(service.initTranslations().onErrorReturnItem(false).blockingGet());
        // With no stored translation, the resource's own text comes back; the timeout makes sure
        // the fallback arrives at all.
        assertEquals(context.getString(R.string.kwh_unit), service.getTranslation(R.string.kwh_unit).timeout(5, SECONDS).blockingGet());
    }
}
