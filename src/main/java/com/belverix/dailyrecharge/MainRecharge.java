/*
 * Shows the recharge screen, with two buttons that each open an external page, and routes back
 * navigation to a new main screen. onCreate loads one animation shared by both buttons. The rate
 * button also stores 3 under key "z" in its own preferences file, which is separate from the
 * "rupees" file where MainActivity keeps the balance.
 */
package com.belverix.dailyrecharge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

public class MainRecharge extends Activity {
    public SharedPreferences prefs;
    Button rateButton, rechargeButton;
    Animation buttonAnimation;
    int clickCount =1;
    /**
     * MainActivity finishes itself before opening this screen, so back starts a fresh instance,
     * which reloads the saved balance, and finishes this one instead of leaving the app.
     */
    public void onBackPressed() {
        Intent i1 = new Intent(this, MainActivity.class);
        startActivity(i1);
        finish();
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.recharge);
        buttonAnimation = AnimationUtils.loadAnimation(this,R.anim.anime);
        prefs = getSharedPreferences("MyPrefs1", Context.MODE_PRIVATE);

        rateButton = (Button) findViewById(R.id.rate);
        rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                prefs = getSharedPreferences("MyPrefs1", Context.MODE_PRIVATE);
                SharedPreferences.Editor edt = prefs.edit();
                // Saved synchronously with commit before the store page opens, so the value is
                // stored even if the user leaves the app from there.
                edt.putInt("z", 3);
                edt.commit();
              v.startAnimation(buttonAnimation);

                Intent i2 = new Intent(Intent.ACTION_VIEW);
                i2.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + MainRecharge.this.getPackageName()));
                startActivity(i2);
                clickCount++;

            }
        });



        rechargeButton = (Button) findViewById(R.id.recharge1);
        rechargeButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Plays the shared animation, opens the video page in whatever app handles the
                // view intent, and shows the toast over it.
                v.startAnimation(buttonAnimation);
                Intent i3 = new Intent(Intent.ACTION_VIEW);
                i3.setData(Uri.parse("https://www.youtube.com/watch?v=XXXXXXXXXXX&t"));
                startActivity(i3);
                Toast.makeText(getApplicationContext(), "Subscribe The Channel", Toast.LENGTH_LONG).show();
            }
        });

    }

}
