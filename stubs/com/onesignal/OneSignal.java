// Stand-in for the OneSignal push SDK, whose Firebase messaging no registry here serves: the set-up registers the app's
// notification-opened handler, and the push service's side hands it each notification that is opened.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private static NotificationOpenedHandler openedHandler;

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static void openNotification(OSNotificationOpenResult result) {
        if (openedHandler != null) {
            openedHandler.notificationOpened(result);
        }
    }

    public static class Builder {
        private NotificationOpenedHandler handler;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        /**
         * The flag is ignored here, unlike the SDK.
         */
        public Builder unsubscribeWhenNotificationsAreDisabled(boolean enabled) {
            return this;
        }

        public void init() {
            openedHandler = handler;
        }
    }
}
