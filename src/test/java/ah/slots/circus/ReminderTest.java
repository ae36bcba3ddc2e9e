/*
 * Checks that the started notification service posts a reminder exactly one day later on the main
 * looper, with the game's title, that tapping it opens MainActivity, and that it repeats the next
 * day; the service's static servicevalue is 1 while it runs and 0 after destroy.
 */
package ah.slots.circus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Test
    public void remindsOnceADayWhileRunning() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        ServiceController<notificationservice> service = Robolectric.buildService(notificationservice.class).create().startCommand(0, 1);
        assertEquals(1, notificationservice.servicevalue);
        // The main looper is paused, so idling 23 hours runs only tasks due by then; an empty list
        // proves nothing fires early.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(23));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        // One more hour reaches the 24-hour mark, where the first reminder is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        Notification reminder = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Circus 777 Slots", reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // Clearing first means the single notification counted after another day is a fresh post,
        // so the reminder repeats and does not fire only once.
        manager.cancelAll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        service.destroy();
        assertEquals(0, notificationservice.servicevalue);
    }
}
