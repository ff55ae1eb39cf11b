/*
 * Sets up process-wide services when the app starts: multidex support first, then push
 * notification registration with a handler that logs data from notifications the user opens.
 */
package com.belverix.dailyrecharge;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class LogoApplication extends Application {

    /**
     * Installing in attachBaseContext, before onCreate, lets classes from secondary dex files load
     * for all later startup code, including the push SDK setup.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Registers the open handler and makes the push SDK drop the subscription when the user turns
     * notifications off; init() at the end of the chain starts the SDK with those settings.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // OneSignal Initialization
        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new com.belverix.dailyrecharge.LogoApplication.NotificationOpenedLogger())
                .unsubscribeWhenNotificationsAreDisabled(true).init();
    }

    // This fires when a notification is opened by tapping on it.
    private class NotificationOpenedLogger implements OneSignal.NotificationOpenedHandler {
        @Override

        public void notificationOpened(OSNotificationOpenResult result) {
            OSNotificationAction.ActionType actionType = result.action.type;
            JSONObject data = result.notification.payload.additionalData;

            // additionalData can be absent, so the null check guards the lookup; optString with a
            // null fallback returns null when the key is missing, and only then is the log
            // skipped.
            if (data != null) {
                String customKey = data.optString("customkey", null);
                if (customKey != null)
                    Log.i("OneSignalExample", "customkey set with value: " + customKey);
            }

            // Only a tap on an action button, not on the notification body, carries a button id
            // worth logging.
            if (actionType == OSNotificationAction.ActionType.ActionTaken)
                Log.i("OneSignalExample", "Button pressed with id: " + result.action.actionID);

        }
    }
}
