/*
 * Robolectric tests of the login screen, reached through the app's launcher intent. open() checks
 * the application class, finds the launcher activity through the package manager and builds it
 * with setup(), so the tests fail if the launcher is not Login. logIn() fills both fields, clicks
 * login and returns the next activity started, or null when none started.
 */
package com.belverix.dailyrecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Login open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof LogoApplication);
        // Class.forName turns the launcher component's class name into a class, so the activity
        // built is the one the manifest launches and not one named here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        return (Login) Robolectric.buildActivity(launcher, launch).setup().get();
    }

    private Intent logIn(Login login, String number, String password) {
        ((EditText) login.findViewById(R.id.username)).setText(number);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        // Null means the click started nothing, and the invalid-input test relies on that.
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void launcherOpensLoginWithItsFormAndBanner() throws Exception {
        Login login = open();

        assertTrue(login.findViewById(R.id.username).isShown());
        assertTrue(login.findViewById(R.id.password).isShown());
        assertTrue(((AdView) login.findViewById(R.id.adView)).isLoading());
    }

    @Test
    public void tenDigitNumberAndPasswordOpenMainScreen() throws Exception {
        Intent next = logIn(open(), "9876543210", "pass");

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void invalidNumberOrShortPasswordSetsErrorAndOpensNothing() throws Exception {
        Login login = open();

        // A nine-digit number must be rejected with an error on the username field and no next
        // activity.
        assertNull(logIn(login, "987654321", "pass"));
        assertEquals("Invalid Number", ((EditText) login.findViewById(R.id.username)).getError().toString());

        // A ten-digit number with a three-character password must still be rejected, and the error
        // text is read from the password field.
        assertNull(logIn(login, "9876543210", "abc"));
        assertEquals("Password cannot be empty", ((EditText) login.findViewById(R.id.password)).getError().toString());
    }
}
