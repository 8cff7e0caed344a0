/*
 * Runs AuthRepository against the local test backend under Robolectric, with a fresh
 * BackendFixture built before each test and its server stopped after. The tests check that a
 * refused login leaves nobody signed in, that a good login survives into a second repository, and
 * that several signed-in users are kept so one can log out and another be switched to.
 */
package com.nordanex.thor.data.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gojuno.koptional.Some;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.model.Result;
import com.nordanex.thor.model.ResultErrorType;
import com.nordanex.thor.model.StoreToken;
import com.nordanex.thor.model.Token;
import com.nordanex.thor.networking.BackendFixture;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthRepositoryTest {
    /**
     * Built anew for each test, so no server, preferences or user carry over between tests.
     */
    private BackendFixture backend;
    private AuthRepository auth;

    @Before
    public void setUp() throws Exception {
        backend = new BackendFixture();
        auth = backend.authRepository;
    }

    @After
    public void tearDown() {
        // Stops this test's server so the next test's fixture can start its own.
        backend.server.stop();
    }

    @Test
    public void wrongPasswordIsABadRequestAndSignsNobodyIn() {
        Result<Token> result = auth.login("anna@example.com", "wrong").blockingGet();

        assertFalse(result.isSuccess());
        assertEquals(ResultErrorType.BAD_REQUEST, result.getError().getErrorType());
        assertEquals("The e-mail or password is wrong", result.getError().getMessage());
        // The failed login must also leave the authentication stream at false, not just return an
        // error.
        assertFalse(auth.isUserAuthenticated().blockingFirst());
    }

    @Test
    public void rightPasswordSignsInAndTheTokenIsRestoredLater() {
        assertTrue(auth.login("anna@example.com", "anna-pass").blockingGet().isSuccess());
        assertTrue(auth.isUserAuthenticated().blockingFirst());

        // A second repository from the same fixture acts as the app after a restart;
        // restoreAuthFromPreferences yields Some only because the login above stored the token.
        AuthRepository restarted = backend.newAuthRepository();
        assertTrue(restarted.restoreAuthFromPreferences().blockingGet() instanceof Some);
        assertTrue(restarted.isUserAuthenticated().blockingFirst());
    }

    @Test
    public void storedUsersSurviveTheLogoutOfAnotherAndCanBeSwitchedTo() {
        UserRepository users = new UserRepository(auth);
        auth.login("anna@example.com", "anna-pass").blockingGet();
        auth.login("bjorn@example.com", "bjorn-pass").blockingGet();
        // Each successful login adds a stored user, so after two logins the list holds two.
        assertEquals(2, auth.multiUsersObservable().blockingFirst().size());
        // The user name follows the most recent login, which is Björn.
        assertEquals("Björn Sigurðsson", users.usernameObservable().blockingFirst().toNullable());

        // Logout drops only the current user: the list shrinks from two to one and nobody is
        // authenticated until a switch.
        auth.logout();
        List<StoreToken> left = auth.multiUsersObservable().blockingFirst();
        assertFalse(auth.isUserAuthenticated().blockingFirst());
        assertEquals(1, left.size());

        // Switching to the one user left brings Anna back as the current user.
        auth.switchUser(left.get(0));
        assertEquals("Anna Jónsdóttir", users.usernameObservable().blockingFirst().toNullable());
    }
}
