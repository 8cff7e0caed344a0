/*
 * A LocalisationService subclass answers every key at once as "Translated " plus the key, and a
 * hand-made DataBindingComponent supplies the TranslationBindingAdapter built on it. The test sets
 * the title key and click listener, runs the pending bindings and the main looper, then checks the
 * toolbar title and clicks every ImageButton in the toolbar. RxJavaPlugins is reset after the test
 * so the io scheduler override does not leak into later tests.
 */
package com.nordanex.thor.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.room.Room;

import com.nordanex.thor.R;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;
import com.nordanex.thor.views.binding_adapters.PowerBindingAdapter;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Binds app_bar_plain through DataBindingUtil and the app's mapper: the tags map the root and toolbar, and a rebind translates the title key and sets the
 * navigation listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AppBarPlainBindingTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void rebindTranslatesTheTitleAndWiresTheNavigationClick() {
        // Work scheduled on io runs on the calling thread, so the translation lookup finishes
        // inside executePendingBindings.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LocalisationService localisation = new LocalisationService(context, "en-GB", "en-GB",
                new SettingsPreferences(context.getSharedPreferences("settings", Context.MODE_PRIVATE)),
                Room.inMemoryDatabaseBuilder(context, AppDatabase.class).build(), new TranslationsSyncService()) {
            @Override
            public Single<String> getTranslation(String key) {
                // The lookup never touches the database or sync service; it only prefixes the key,
                // so "wallet" becomes "Translated wallet".
                return Single.just("Translated " + key);
            }
        };
        DataBindingComponent component = new DataBindingComponent() {
            @Override
            public PowerBindingAdapter getPowerBindingAdapter() {
                // This test asks only for the translation adapter, so no power adapter is built.
                return null;
            }

            @Override
            public TranslationBindingAdapter getTranslationBindingAdapter() {
                return new TranslationBindingAdapter(localisation);
            }
        };
        View root = LayoutInflater.from(context).inflate(R.layout.app_bar_plain, null);

        AppBarPlainBinding binding = DataBindingUtil.bind(root, component);
        boolean[] clicked = {false};
        binding.setTitleKey("wallet");
        binding.setOnNavClickListener(v -> clicked[0] = true);
        binding.executePendingBindings();
        // Runs anything the binding posted to the main looper before the title is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(root, binding.appBarLayout);
        // Binding clears the tag the layout put on the toolbar.
        assertNull(binding.toolbar.getTag());
        // A second bind of the same root returns the binding already attached to it rather than a
        // new one.
        assertSame(binding, DataBindingUtil.bind(root));
        assertEquals("Translated wallet", binding.toolbar.getTitle().toString());
        // Setting a navigation icon makes the toolbar show its navigation button, an ImageButton
        // child, which the loop below clicks.
        binding.toolbar.setNavigationIcon(new ColorDrawable());
        for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
            if (binding.toolbar.getChildAt(i) instanceof ImageButton) {
                binding.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(clicked[0]);
    }
}
