/*
 * Starts the app under Robolectric through AppFixture and checks that the first entry of the
 * activity router's backstack holds an InitController.
 */
package com.nordanex.thor.main;

import static org.junit.Assert.assertTrue;

import com.nordanex.thor.screens.init.InitController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsAtTheInitScreen() throws Exception {
        MainActivity activity = AppFixture.start();
        assertTrue(activity.router.getBackstack().get(0).controller() instanceof InitController);
    }
}
