/*
 * Uses LocationRepository with the fixture's LocationService and a trampoline scheduler. Location
 * 10 can be read without signing in, and its favourite flag is set and cleared for the signed-in
 * user.
 */
package com.nordanex.thor.data.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nordanex.thor.networking.BackendFixture;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationRepositoryTest {
    private BackendFixture backend;
    private LocationRepository locations;

    @Before
    public void setUp() throws Exception {
        backend = new BackendFixture();
        // The trampoline scheduler makes each blockingGet run the request on the test thread.
        locations = new LocationRepository(backend.retrofit.create(LocationService.class), Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        backend.server.stop();
    }

    @Test
    public void aFavouriteIsKeptForTheSignedInUser() {
        assertEquals("Harpa", locations.getLocation(10L).blockingGet().getName());
        // Favourites are set after this login, so the flag belongs to Anna's account.
        backend.authRepository.login("anna@example.com", "anna-pass").blockingGet();

        locations.setFavourite(10L).blockingGet();
        assertTrue(locations.getLocation(10L).blockingGet().getIsFavourite());
        locations.removeFavourite(10L).blockingGet();
        assertFalse(locations.getLocation(10L).blockingGet().getIsFavourite());
    }
}
