/*
 * Shows a login form with a banner ad and moves to the main screen once the entered number and
 * password pass local length checks. onCreate loads the layout, starts the ads SDK and a banner
 * request, then binds the two text fields that checkLogin reads when it is invoked with a view.
 */
package com.belverix.dailyrecharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Login extends Activity {
    private EditText usernameField,passwordField;
    AdView adView;
    /**
     * Accepts any password of four or more characters; null or anything shorter returns false, so
     * "abc" fails and "abcd" passes.
     */
    private boolean isPasswordValid(String password) {
        if(password == null || password.length() < 4) {
            return false;
        }
        return true;
    }
    public void checkLogin(View view)
    {
        // Counts the characters in the number field; exactly ten are required, so nine or eleven
        // both get the error.
        int numberLength = usernameField.length();

        if (numberLength != 10) {
            usernameField.setError("Invalid Number");
        }

        String password = passwordField.getText().toString();
        if (!isPasswordValid(password)) {
            passwordField.setError("Password cannot be empty");
        }

            // Both field errors are already set at this point, so the user sees every problem at
            // once. Navigation happens only when neither check failed, and this activity stays on
            // the back stack behind the main screen.
            if (numberLength == 10 && isPasswordValid(password))
                startActivity(new Intent(Login.this, MainActivity.class));

    }
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.login);

        // Initialize the Mobile Ads SDK with an ad mob App ID.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");

        // Look up the AdView as a resource and load a request.
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // checkLogin dereferences these fields, so it must only run after onCreate has assigned
        // them.
        usernameField = (EditText) findViewById(R.id.username);
        passwordField = (EditText) findViewById(R.id.password);

    }

}
