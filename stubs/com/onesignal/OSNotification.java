// Stand-in for OneSignal's notification, with its payload.
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;
}
