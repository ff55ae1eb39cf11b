// Stand-in for OneSignal's notification payload, with its additional data.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public JSONObject additionalData;
}
