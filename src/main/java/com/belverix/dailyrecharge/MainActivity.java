/*
 * Runs the main earning screen. It keeps a rupee balance in the private preferences file "rupees",
 * credits it from offer taps and rewarded videos, and opens the recharge screen once the saved
 * balance reaches 10. onCreate reads the balance and per-offer claim flags, starts banner,
 * interstitial and rewarded video ads, fills the offer list, and wires the share button and
 * navigation drawer. Each credit adds to totalRupees and writes it back under key "a", while
 * storedRupees is re-read from that key whenever the balance is shown or checked.
 */
package com.belverix.dailyrecharge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.roger.catloadinglibrary.CatLoadingView;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, RewardedVideoAdListener {

    /**
     * Created in onCreate and shown as the toolbar item's action view. It is only rewritten at
     * start and on refresh, so credits earned in between are not displayed until then.
     */
    public TextView rupeesText;
    /**
     * Every credit adds to totalRupees and saves it. storedRupees is a copy read back from key "a"
     * for display and for the recharge threshold.
     */
    public int totalRupees = 0;
    public int storedRupees = 0;
    CatLoadingView loadingDialog;
    final Context activityContext = this;
    AdView adView;
    public SharedPreferences prefs;
    public RewardedVideoAd rewardedVideoAd;
    /**
     * Mirrors of keys "s", "w" and "i". An offer claim value of 1 means its one-time bonus is
     * still available. Claiming raises it to 2, so later taps skip the bonus, even after a
     * restart, because the value is saved.
     */
    int shareCount = 0;
    int offer3Claims = 1, offer1Claims = 1;
    private Button shareButton;
    Animation buttonAnimation;
    public InterstitialAd interstitialAd;
    public AdRequest interstitialRequest;
    ListView offerList;

    /**
     * Parallel arrays of five entries handed to OfferAdapter. The list click switch handles
     * positions 0 to 4, one per entry, so adding an offer needs both arrays extended and a new
     * case.
     */
    Integer[] offerIcons = { R.drawable.a, R.drawable.b,  R.drawable.c,  R.drawable.d, R.drawable.a};
    String[] offerLabels = { "Rs.16", "Rs.15",  "Rs.13", "Rs.14", "Rs.12",};


    /**
     * Requests the next rewarded video. It is called once during onCreate and again after each
     * reward, so the isLoaded checks in offers 2 and 4 can turn true again.
     */
    private void loadRewardedVideo() {
        rewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The rewarded video system will call this method to notify you of a reward.
        Toast.makeText(this, "rewarded", Toast.LENGTH_SHORT).show();
        // Adds 3 to the in-memory balance and saves it synchronously with commit before reloading
        // the ad. For example, a saved 8 becomes 11, which then passes the recharge threshold of
        // 10.
        totalRupees += 3;
        prefs = getSharedPreferences("rupees", Context.MODE_PRIVATE);
        SharedPreferences.Editor edt = prefs.edit();
        edt.putInt("a", totalRupees);
        edt.commit();
        loadRewardedVideo();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Home, recharge and rate all trigger the interstitial. Every branch, including exit,
        // falls through to closing the drawer and returns true to mark the item as handled.
        if (id == R.id.homepage) {
            interstitialAd.show();
        } else if (id == R.id.recharge) {
            // The threshold check reads the saved balance rather than totalRupees, so it counts
            // every committed credit. On success this activity finishes, and MainRecharge's back
            // handler later starts a new MainActivity.
            prefs = getSharedPreferences("rupees", Context.MODE_PRIVATE);
            storedRupees = prefs.getInt("a", 0);
            if (storedRupees >= 10) {
                Intent say = new Intent(this, MainRecharge.class);
                startActivity(say);
                finish();
            } else {
                Toast.makeText(getApplicationContext(), "Minimum Recharge Rs : 10." , Toast.LENGTH_LONG).show();
                interstitialAd.show();
            }
        } else if (id == R.id.rate) {
            interstitialAd.show();
            // The dialog cannot be dismissed by back or an outside tap. Its only button opens the
            // store listing for this app's package.
            AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
            builder.setTitle("Congrats!!");
            builder.setMessage("Rate this app with 5 stars.")
                    .setCancelable(false)
                    .setPositiveButton("VOKAY.", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        }
                    });
            AlertDialog ag = builder.create();
            ag.show();

        } else if (id == R.id.exit) {
            finish();
        }

        // Reached after every branch, including exit after finish(), so the drawer never stays
        // open over the next screen.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override

    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the activity when the drawer is already
        // shut.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The banner loads independently of the interstitial and rewarded ads set up below, each
        // with its own request.
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        rupeesText = new TextView(this);
        // Restores saved state with defaults for a first launch: balance 0, both offer flags 1
        // (unclaimed) and a share count of 0.
        prefs = getSharedPreferences("rupees", Context.MODE_PRIVATE);
        storedRupees = prefs.getInt("a", 0);
        rupeesText.setText("Rs:" + storedRupees + "     ");
        // Seeds the in-memory balance from storage, so later credits add to the saved total
        // instead of overwriting it with a count that started from 0.
        totalRupees = storedRupees;
        offer1Claims = prefs.getInt("w", 1);
        offer3Claims = prefs.getInt("i", 1);
        shareCount = prefs.getInt("s", 0);
        // supportbar
        setSupportActionBar(toolbar);

        // Loading dialog, dismissed after three seconds
        loadingDialog = new CatLoadingView();
        // The loading dialog is shown at once, and a task delayed by 3000 ms hides it. The isAdded
        // check skips dismissal if the dialog is already gone, and dismissAllowingStateLoss avoids
        // an exception if the activity state was saved by then.
        loadingDialog.show(getSupportFragmentManager(), "");
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        if (loadingDialog.isAdded()) loadingDialog.dismissAllowingStateLoss();
                    }
                }, 3000);


        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is set before the first load, so the load and reward callbacks, notably
        // onRewarded, reach this activity.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideo();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);

        // Each closed interstitial triggers a new request, because a shown interstitial cannot be
        // shown again; the next show() call needs the fresh ad.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


        // OfferAdapter gets the labels and icons; a list position indexes both arrays and selects
        // the switch case below.
        OfferAdapter siralAdapter = new OfferAdapter(this, offerLabels, offerIcons);
        offerList = (ListView) findViewById(R.id.list);
        offerList.setAdapter(siralAdapter);
        offerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                // Each position maps to one offer. Position 0 opens an external page with no
                // credit. Positions 1 and 3 show an interstitial and grant a one-time bonus of 3.
                // Positions 2 and 4 play a rewarded video whose credit arrives later through
                // onRewarded.
                switch (position) {
                    case 0:
                        interstitialAd.show();
                        AlertDialog.Builder builder0 = new AlertDialog.Builder(MainActivity.this, R.style.MyAlertDialogStyle);
                        builder0.setTitle("Important");
                        builder0.setMessage("Click OK and Download it.\nNote: Downloading the App is important. Then you will receive Recharge.");
                        builder0.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {


                                        Intent i0;
                                        // The view intent lets whichever installed app handles the
                                        // page open it; this path changes no balance or flag.
                                        i0 = new Intent(Intent.ACTION_VIEW);
                                        i0.setData(Uri.parse("http://smarturl.it/paytm"));
                                        startActivity(i0);
                                    }
                                });
                        builder0.show();
                        break;
                    case 1:
                        AlertDialog.Builder builder11 = new AlertDialog.Builder(MainActivity.this, R.style.MyAlertDialogStyle);
                        builder11.setTitle("Important");
                        builder11.setMessage("Click OK and Download it.\nNote: Downloading the App is important. Then you will receive Recharge.");
                        builder11.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {

                                        // The bonus is only considered when an interstitial is
                                        // ready. With offer1Claims already 2, the ad still shows
                                        // but no rupees are added.
                                        if (interstitialAd.isLoaded()) {
                                            interstitialAd.show();
                                        if (offer1Claims == 1) {
                                                totalRupees += 3;
                                                offer1Claims++;
                                                // Balance and the "w" flag are written in one
                                                // commit, so both change together and a restart
                                                // cannot re-grant the bonus.
                                                prefs = getSharedPreferences("rupees", Context.MODE_PRIVATE);
                                                SharedPreferences.Editor edt = prefs.edit();
                                                edt.putInt("a", totalRupees);
                                                edt.putInt("w", offer1Claims);
                                                edt.commit();
                                            }
                                        }

                                        else {
                                            Toast.makeText(MainActivity.this, "Click Again in 5 Sec to Get Offer", Toast.LENGTH_SHORT).show();
                                            interstitialAd.show();
                                        }
                                    }
                                });
                        builder11.show();
                        break;
                    case 2:
                        AlertDialog.Builder builder12 = new AlertDialog.Builder(MainActivity.this, R.style.MyAlertDialogStyle);
                        builder12.setTitle("Important");
                        builder12.setMessage("Click OK and Download it.\nNote: Downloading the App is important. Then you will receive Recharge.");
                        builder12.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {

                                        // No balance change happens here. The video grants 3
                                        // rupees only through onRewarded, once the viewer earns
                                        // the reward.
                                        if (rewardedVideoAd.isLoaded()) {
                                            rewardedVideoAd.show();
                                        } else {
                                            Toast.makeText(MainActivity.this, "Click Again in 5 Sec to Get Offer", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        builder12.show();
                        break;
                    case 3:
                        AlertDialog.Builder builder3 = new AlertDialog.Builder(MainActivity.this, R.style.MyAlertDialogStyle);
                        builder3.setTitle("Important");
                        builder3.setMessage("Click OK and Download it.\nNote: Downloading the App is important. Then you will receive Recharge.");
                        builder3.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {

                                        // Same one-time rule as position 1, but with its own flag
                                        // under key "i", so each of the two offers can pay out
                                        // once.
                                        if (interstitialAd.isLoaded()) {
                                            interstitialAd.show();
                                        if (offer3Claims == 1) {
                                                totalRupees += 3;
                                                offer3Claims++;
                                                prefs = getSharedPreferences("rupees", Context.MODE_PRIVATE);
                                                SharedPreferences.Editor edt = prefs.edit();
                                                edt.putInt("a", totalRupees);
                                                edt.putInt("i", offer3Claims);
                                                edt.commit();
                                            }
                                        }

                                        else {
                                            Toast.makeText(MainActivity.this, "Click Again in 5 Sec to Get Offer", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        builder3.show();
                        break;

                    case 4:
                        AlertDialog.Builder builder4 = new AlertDialog.Builder(MainActivity.this, R.style.MyAlertDialogStyle);
                        builder4.setTitle("Important");
                        builder4.setMessage("Click OK and Download it.\nNote: Downloading the App is important. Then you will receive Recharge.");
                        builder4.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {

                                        // Same as position 2: the credit comes only from
                                        // onRewarded, and a video that is not yet loaded just
                                        // prompts a retry.
                                        if (rewardedVideoAd.isLoaded()) {
                                            rewardedVideoAd.show();
                                        } else {
                                            Toast.makeText(MainActivity.this, "Click Again in 5 Sec to Get Offer", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        builder4.show();
                        break;
                }

            }

        });


        shareButton = (Button) findViewById(R.id.share);

        shareButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(final View v) {
                // The animation is reloaded on every tap and played on the tapped button before
                // the non-cancelable dialog appears.
                buttonAnimation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anime);
                v.startAnimation(buttonAnimation);
                AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
                builder.setTitle("Congrats!!");
                builder.setMessage("Refer your friends and Earn more! Earn Rs.25/friend whom you Invites to this app.")
                        .setCancelable(false)
                        .setPositiveButton("Okay..", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Targets one messaging app by package name. If it is not
                                // installed, startActivity throws ActivityNotFoundException, which
                                // the catch turns into a toast instead of a crash.
                                Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                whatsAppIntent.setPackage("com.whatsapp");
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "Check out-'" + getResources().getString(R.string.app_name) + "'app and Use Following to link to download.\nDownload and Register we both get Rs.25 https://play.google.com/store/apps/details?id=" + activityContext.getPackageName());//to set content(text) to be send

                                try {
                                    startActivity(whatsAppIntent);//to start activity  with matching intent

                                } catch (android.content.ActivityNotFoundException ex) {
                                    Toast.makeText(getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_LONG).show();
                                }
                                // Counted and saved on every confirm, including when sending
                                // failed because the target app was missing.
                                shareCount++;

                                prefs = getSharedPreferences("rupees", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edt = prefs.edit();
                                edt.putInt("s", shareCount);
                                edt.commit();

                                new android.os.Handler().postDelayed(
                                        new Runnable() {
                                            public void run() {
                                            }
                                        }, 5000);
                            }

                        });

                AlertDialog ag = builder.create();
                ag.show();
            }
        });


        // The toggle ties the toolbar's drawer button to the drawer. syncState sets its icon to
        // match whether the drawer is currently open, and this is needed once after wiring.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        android.support.v7.app.ActionBarDrawerToggle mTogle = new android.support.v7.app.ActionBarDrawerToggle(this, drawer,
                toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(mTogle);
        mTogle.syncState();

        NavigationView navigationView = (NavigationView)

                findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Passing null removes the default tint, so menu icons keep their own colors.
        navigationView.setItemIconTintList(null);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        // The toolbar item shows rupeesText as its action view instead of its title, so the
        // visible amount is whatever onCreate or refresh last wrote to that view.
        rupeesText.setTextColor(getResources().getColor(R.color.white));
        rupeesText.setPadding(5, 0, 5, 0);
        rupeesText.setTypeface(null, Typeface.BOLD);
        rupeesText.setTextSize(14);
        menu.add(1, 1, 1, " Rs : 15 ")
                .setActionView(rupeesText)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        return true;

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.

        int id = item.getItemId();


        // Refresh re-reads key "a", so the label shows credits saved since start. Other items fall
        // through to the default handling.
        switch (item.getItemId()) {
            case R.id.refresh:

                prefs = getSharedPreferences("rupees", Context.MODE_PRIVATE);
                storedRupees = prefs.getInt("a", 0);
                rupeesText.setText("Rs:" + storedRupees + "     ");
                Toast.makeText(getApplicationContext(), "Earning Refreshed", Toast.LENGTH_SHORT).show();
                interstitialAd.show();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}
