// Stand-in for OneSignal's notification payload: f holds the additional data.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public JSONObject f;
}
