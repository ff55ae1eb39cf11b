// Stand-in for OneSignal's opened notification: the notification, and the action that opened it.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
    public OSNotificationAction action;
}
