/*
 * Robolectric tests of the main screen: the balance display, the offers, referral sharing, the
 * menu refresh and the drawer. Balance and claim counts live in the "rupees" preferences, and
 * open() seeds them before it builds the activity, so each test starts from a known balance. The
 * click helpers idle the main looper so that posted work runs before the asserts. In these tests
 * each ad class marks itself loaded on loadAd, and show() uses up the load and calls the close or
 * reward listener at once, so rewards can be checked synchronously.
 */
package com.belverix.dailyrecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Key a holds the balance, w and i are written by the offers in rows 1 and 3, and s holds the
     * referral count.
     */
    private SharedPreferences rupees() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("rupees", Context.MODE_PRIVATE);
    }

    private MainActivity open(int balance) {
        // commit() writes synchronously, so the balance is stored before the activity is created
        // and reads it.
        rupees().edit().putInt("a", balance).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private AlertDialog dialog() {
        // Returns the latest dialog shown anywhere, so each call sees the dialog that the last
        // click opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void ok() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted after the click, such as a started link or a reward, before
        // the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void offer(MainActivity activity, int row) {
        // Clicks through the list's shadow, so the activity's item-click listener runs as it would
        // for a tap.
        shadowOf(activity.offerList).performItemClick(row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Robolectric draws no frames, so the drawer's slide is stepped here as drawing would.
    private void settle(DrawerLayout drawer) {
        // Sixty 16 ms steps add up to 960 ms of looper time, which lets the drawer's close finish
        // before isDrawerOpen is checked.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private void drawerItem(MainActivity activity, int id) {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // The drawer opens without animation, so only the close needs settling; each menu action
        // is expected to close the drawer.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void mainScreenShowsBalanceLoadingDialogAdsAndOffers() {
        MainActivity activity = open(7);

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // The action view of menu item 1 shows "Rs:", then the stored balance, then five spaces,
        // so a balance of 7 gives "Rs:7" and five spaces.
        assertEquals("Rs:7     ", ((TextView) toolbar.getMenu().findItem(1).getActionView()).getText().toString());
        assertTrue(activity.loadingDialog.getDialog().isShowing());
        // Once three seconds of main-looper time have passed, the loading dialog fragment must no
        // longer be added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(activity.loadingDialog.isAdded());
        assertTrue(((AdView) activity.findViewById(R.id.adView)).isLoading());
        assertTrue(activity.interstitialAd.isLoaded());
        assertTrue(activity.rewardedVideoAd.isLoaded());
        // Checking each row's label in order, plus a non-null icon on each row, confirms that
        // OfferAdapter pairs every label with its icon.
        String[] labels = {"Rs.16", "Rs.15", "Rs.13", "Rs.14", "Rs.12"};
        assertEquals(labels.length, activity.offerList.getAdapter().getCount());
        for (int i = 0; i < labels.length; i++) {
            View row = activity.offerList.getAdapter().getView(i, null, activity.offerList);
            assertEquals(labels[i], ((TextView) row.findViewById(R.id.label)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());
        }
    }

    @Test
    public void leavingBeforeTheLoadingDialogIsDismissedDoesNotCrash() {
        ActivityController<MainActivity> stopped = Robolectric.buildActivity(MainActivity.class).setup();
        // After saveInstanceState and stop, fragment transactions can no longer be committed; the
        // second activity is destroyed outright, so the dismissal that runs later meets both
        // states.
        stopped.pause().saveInstanceState(new Bundle()).stop();
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        closed.get().onBackPressed();
        closed.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(stopped.get().loadingDialog.isAdded());
    }

    @Test
    public void firstOfferShowsInterstitialAndOpensPaytmLink() {
        MainActivity activity = open(0);

        offer(activity, 0);
        // The count is 1 only because the interstitial was loaded during setup, since show() does
        // nothing when the ad is not loaded.
        assertEquals(1, activity.interstitialAd.getShownCount());
        assertEquals("Important", text(dialog(), R.id.alertTitle));
        ok();

        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://smarturl.it/paytm", link.getDataString());
    }

    @Test
    public void interstitialOffersPayThreeRupeesOnFirstClaimOnly() {
        MainActivity activity = open(5);
        // Rows 1 and 3 are the interstitial offers, each paired with the preference key its claim
        // writes.
        int[] rows = {1, 3};
        String[] claims = {"w", "i"};

        for (int n = 0; n < rows.length; n++) {
            int shown = activity.interstitialAd.getShownCount();
            offer(activity, rows[n]);
            ok();
            assertEquals(shown + 1, activity.interstitialAd.getShownCount());
            // Each first claim adds 3: starting from 5, the balance is 8 after row 1 and 11 after
            // row 3.
            assertEquals(5 + 3 * (n + 1), rupees().getInt("a", 0));
            // The key of the row just claimed must read 2 after its first claim.
            assertEquals(2, rupees().getInt(claims[n], 0));

            // A second click on the same row must leave the balance unchanged.
            offer(activity, rows[n]);
            ok();
            assertEquals(5 + 3 * (n + 1), rupees().getInt("a", 0));
        }

        // A new activity reads the same preferences, so rows that were already claimed pay nothing
        // and the balance stays at 11.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        offer(restarted, 1);
        ok();
        offer(restarted, 3);
        ok();
        assertEquals(11, rupees().getInt("a", 0));

        // An interstitial that was never loaded makes the offer show the retry toast instead.
        activity.interstitialAd = new InterstitialAd(activity);
        offer(activity, 1);
        ok();
        assertEquals("Click Again in 5 Sec to Get Offer", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardedVideoOffersPayThreeRupeesWhenAVideoIsLoaded() {
        MainActivity activity = open(1);

        // Rows 2 and 4 use the rewarded video, and each reward adds 3: the balance goes from 1 to
        // 4, then to 7.
        offer(activity, 2);
        ok();
        assertEquals("rewarded", ShadowToast.getTextOfLatestToast());
        assertEquals(4, rupees().getInt("a", 0));

        offer(activity, 4);
        ok();
        assertEquals(7, rupees().getInt("a", 0));

        // A new video that was never loaded gives the retry toast and leaves the balance at 7.
        activity.rewardedVideoAd = new RewardedVideoAd();
        offer(activity, 4);
        ok();
        assertEquals("Click Again in 5 Sec to Get Offer", ShadowToast.getTextOfLatestToast());
        assertEquals(7, rupees().getInt("a", 0));
    }

    @Test
    public void referSendsShareTextToWhatsAppAndSavesCount() {
        MainActivity activity = open(0);

        activity.findViewById(R.id.share).performClick();
        assertEquals("Congrats!!", text(dialog(), R.id.alertTitle));
        // The dialog cannot be cancelled, so only its button moves on to the share.
        assertFalse(shadowOf(dialog()).isCancelable());
        ok();

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share targets a single package, and its text carries the app name and the store
        // listing.
        assertEquals("com.whatsapp", share.getPackage());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("Daily Recharge"));
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.belverix.dailyrecharge"));
        // Count s rises by one for each referral and carries over to a new activity, so it reads 1
        // and then 2.
        assertEquals(1, rupees().getInt("s", 0));

        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        restarted.findViewById(R.id.share).performClick();
        ok();
        assertEquals(2, rupees().getInt("s", 0));
    }

    @Test
    public void referWithoutWhatsAppToastsAndStillSavesCount() {
        MainActivity activity = open(0);
        // With checkActivities on, startActivity throws when no activity resolves the intent, so
        // the share fails as it would when the package is missing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        activity.findViewById(R.id.share).performClick();
        ok();

        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        // The referral count is saved even when the share could not start.
        assertEquals(1, rupees().getInt("s", 0));
    }

    @Test
    public void refreshReadsStoredBalanceAgain() {
        MainActivity activity = open(4);
        // The balance is changed behind the activity's back, so only the refresh item should make
        // the text show 9.
        rupees().edit().putInt("a", 9).commit();

        shadowOf(activity).clickMenuItem(R.id.refresh);

        assertEquals("Rs:9     ", activity.rupeesText.getText().toString());
        assertEquals("Earning Refreshed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerRechargeNeedsTenRupees() {
        // A balance of 9 is below the minimum, so a toast appears and the activity stays open; 10
        // opens MainRecharge and finishes.
        MainActivity poor = open(9);
        drawerItem(poor, R.id.recharge);
        assertEquals("Minimum Recharge Rs : 10.", ShadowToast.getTextOfLatestToast());
        assertFalse(poor.isFinishing());

        MainActivity rich = open(10);
        drawerItem(rich, R.id.recharge);
        assertEquals(MainRecharge.class.getName(), shadowOf(rich).getNextStartedActivity().getComponent().getClassName());
        assertTrue(rich.isFinishing());
    }

    @Test
    public void drawerHomeRateAndExit() {
        MainActivity activity = open(0);

        drawerItem(activity, R.id.homepage);
        // Home shows the interstitial that was loaded at setup, so the shown count becomes 1.
        assertEquals(1, activity.interstitialAd.getShownCount());

        drawerItem(activity, R.id.rate);
        assertEquals("Rate this app with 5 stars.", text(dialog(), android.R.id.message));
        ok();
        assertEquals("market://details?id=com.belverix.dailyrecharge", shadowOf(activity).getNextStartedActivity().getDataString());

        drawerItem(activity, R.id.exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesOpenDrawerBeforeLeaving() {
        MainActivity activity = open(0);
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);

        // With the drawer open, the first back press only closes the drawer; the second one
        // finishes the activity.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
