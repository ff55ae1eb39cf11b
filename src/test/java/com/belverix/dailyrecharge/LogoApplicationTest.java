/*
 * Checks the notification-opened handler that the application registers with OneSignal. open()
 * builds an open result from the given additional data, action type and button id, and passes it
 * to OneSignal.openNotification, which calls the handler that init() stored. It then returns every
 * message logged under the OneSignalExample tag, in order.
 */
package com.belverix.dailyrecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogoApplicationTest {

    private List<String> open(JSONObject data, OSNotificationAction.ActionType type, String buttonId) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.notification.payload.additionalData = data;
        result.action = new OSNotificationAction();
        result.action.type = type;
        result.action.actionID = buttonId;
        // Nothing is logged unless the application's set-up called init(), because
        // openNotification returns early when no handler is stored.
        OneSignal.openNotification(result);
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OneSignalExample")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void openedNotificationLogsCustomKeyAndPressedButton() throws Exception {
        List<String> logged = open(new JSONObject().put("customkey", "bonus"), OSNotificationAction.ActionType.ActionTaken, "claim");

        // Exactly two messages, in this order: first the customkey value from the data, then the
        // button id from an ActionTaken open.
        assertEquals(2, logged.size());
        assertEquals("customkey set with value: bonus", logged.get(0));
        assertEquals("Button pressed with id: claim", logged.get(1));
    }

    @Test
    public void plainOpenWithoutDataLogsNothing() {
        // Null data and a plain Opened action with no button must produce no log lines at all.
        assertTrue(open(null, OSNotificationAction.ActionType.Opened, null).isEmpty());
    }
}
