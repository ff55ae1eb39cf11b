// Stand-in for OneSignal's notification action: a is how it was opened, b the pressed button's id.
package com.onesignal;

public class OSNotificationAction {
    public ActionType a;
    public String b;

    public enum ActionType {
        Opened, ActionTaken
    }
}
