// Stand-in for OneSignal's notification: d is its payload.
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload d;
}
