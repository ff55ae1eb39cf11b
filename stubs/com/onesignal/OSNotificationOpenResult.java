// Stand-in for OneSignal's opened notification: a is the notification, b the action that opened it.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification a;
    public OSNotificationAction b;
}
