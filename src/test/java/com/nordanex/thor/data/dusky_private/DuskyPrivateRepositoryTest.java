/*
 * Exercises DuskyPrivateRepository, which sends the signed-in user's private calls through a
 * DuskyPrivateRequester built on the fixture's Retrofit. The tests check that a call without a
 * token gets HTTP 401, that a charging session shows in the online data until it is stopped, and
 * that a token the server does not know ends the session through OnlineDataService.
 */
package com.nordanex.thor.data.dusky_private;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.model.Result;
import com.nordanex.thor.model.Token;
import com.nordanex.thor.networking.BackendFixture;
import com.nordanex.thor.util.settings.Settings;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZonedDateTime;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class DuskyPrivateRepositoryTest {
    private BackendFixture backend;
    private DuskyPrivateRequester requester;
    private DuskyPrivateRepository repository;

    @Before
    public void setUp() throws Exception {
        backend = new BackendFixture();
        requester = new DuskyPrivateRequester(backend.retrofit.create(DuskyPrivateService.class));
        // The trampoline scheduler runs the repository's work on the test thread, so each
        // blockingGet returns once the call is done.
        repository = new DuskyPrivateRepository(() -> requester, backend.authRepository, backend.moshi, Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        backend.server.stop();
    }

    @Test
    public void privateCallIsRefusedWithoutAToken() {
        try {
            repository.getUserToken().blockingGet();
            // Reached only if the call succeeds without a token, which fails the test.
            fail();
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        // After a login the same call returns a non-empty user token.
        backend.authRepository.login("anna@example.com", "anna-pass").blockingGet();
        assertFalse(repository.getUserToken().blockingGet().isEmpty());
    }

    @Test
    public void aStartedSessionChargesUntilStoppedAndCannotBeStoppedTwice() {
        backend.authRepository.login("anna@example.com", "anna-pass").blockingGet();
        // The session is started through the requester directly, and the repository must then
        // report it among the current sessions.
        requester.startCharging("IS*LOC*E1000", null, null, false, null, null, 5000L, false).blockingGet();
        assertEquals(1, repository.getOnlineData().blockingGet().getCurrentSessions().size());

        assertTrue(repository.stopCharging("IS*LOC*E1000", 5000L, 100L).blockingGet().isSuccess());
        // A second stop of the same charge point does not throw; it comes back as a Result whose
        // error carries API code 6202.
        Result<?> again = repository.stopCharging("IS*LOC*E1000", 5000L, 100L).blockingGet();
        assertEquals(Long.valueOf(6202), again.getError().getApiErrorCode());
        assertTrue(repository.getOnlineData().blockingGet().getCurrentSessions().isEmpty());
    }

    @Test
    public void aTokenTheServerRefusesEndsTheSession() {
        // A token the backend never issued, set to expire an hour from now, is written to the
        // preferences and restored as the current session.
        backend.authPreferences.updateToken(new Token("unknown", "bearer", ZonedDateTime.now().plusHours(1), "r"));
        backend.authRepository.restoreAuthFromPreferences().blockingGet();
        AtomicBoolean loggedOut = new AtomicBoolean();

        // The logout callback is a Kotlin function type, so the lambda must return
        // kotlin.Unit.INSTANCE.
        new OnlineDataService(backend.context, new Settings(), repository, backend.authRepository)
                .refreshChargingSessions(() -> { loggedOut.set(true); return kotlin.Unit.INSTANCE; }).blockingGet();

        // Both the callback and the authentication stream show that the refused token signed the
        // user out.
        assertTrue(loggedOut.get());
        assertFalse(backend.authRepository.isUserAuthenticated().blockingFirst());
    }
}
