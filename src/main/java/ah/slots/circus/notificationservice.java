/*
 * Posts a reminder notification every 24 hours while the service is alive; tapping it opens
 * MainActivity. A Runnable on a main-thread Handler reposts itself after each notification.
 * onCreate schedules the first run, and onDestroy removes the pending one and clears the static
 * running flag.
 */
package ah.slots.circus;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

/**
 * Reminds the player to come back: while it runs, it posts a notification once a day whose tap
 * opens the game. servicevalue is 1 while it runs, so a second launch does not start it again.
 */
public class notificationservice extends Service {

    /**
     * Static, so it can be read without a reference to the service. onCreate sets it to 1 and
     * onDestroy sets it back to 0.
     */
    static int servicevalue = 0;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms; the L suffix makes the product a long.
     */
    static final long REMINDER_INTERVAL_MS = 24 * 60 * 60 * 1000L;
    private static final String CHANNEL_ID = "reminder";
    private static final int NOTIFICATION_ID = 1;

    private final Handler handler = new Handler();
    private final Runnable reminder = new Runnable() {
        @Override
        public void run() {
            remind();
            // Reposting after each reminder repeats it every interval until onDestroy removes the
            // callback.
            handler.postDelayed(this, REMINDER_INTERVAL_MS);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        servicevalue = 1;
        // The first reminder comes a full interval after creation, not at once.
        handler.postDelayed(reminder, REMINDER_INTERVAL_MS);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if it is killed. A repeated start
        // does not schedule a second chain, because only onCreate posts the Runnable.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(reminder);
        servicevalue = 0;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void remind() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist from API 26. Creating a channel whose id already exists
            // adds no duplicate, so this call can run on every reminder.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Reminder", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(R.drawable.circus_slot)
                .setContentTitle("Circus 777 Slots")
                .setContentText("The reels are waiting: come back and spin!")
                .setContentIntent(open)
                .setAutoCancel(true);
        // The same id is reused, so each reminder replaces the previous one instead of stacking
        // up.
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
