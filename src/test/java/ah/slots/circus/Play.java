/*
 * Runs the game interactively. main starts JUnit on this class, so Robolectric sets up an Android
 * environment, and play feeds typed commands from a reader thread to the top activity as touches,
 * keys and menu picks. Between and after commands, step keeps the main looper running in real
 * time. It also builds the high score activity and reminder service the app asks for, and ends
 * activities that finish. stack holds the live activity controllers with the top one last, and
 * show prints the screen along with everything started since the last show.
 */
package ah.slots.circus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the game under Robolectric and does the host's part: typed commands become touches, keys
 * and menu picks, the main looper runs in real time, the activities and services that the app
 * starts are started, and `show` prints what a player would see. Not a test: run it with
 * mvn -q test-compile exec:java -Dexec.mainClass=ah.slots.circus.Play [-Dexec.args=MainActivity_Bonus]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h720dp")
public class Play {
    /**
     * Controllers in launch order. The last one receives commands and is the one step checks for
     * finishing.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();
    /**
     * Reminder services created by step; they are destroyed when play ends.
     */
    private final List<ServiceController<notificationservice>> services = new ArrayList<ServiceController<notificationservice>>();
    /**
     * Descriptions of started intents, collected by step and printed then cleared by show.
     */
    private final List<String> started = new ArrayList<String>();
    private Class<? extends Activity> gameClass = MainActivity.class;

    public static void main(String[] args) {
        // Turns off Robolectric's preinstrumented Android jars for this run.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Passed as a system property because JUnit creates the Play instance itself; play reads
        // it back.
        System.setProperty("play.activity", args.length > 0 ? args[0] : "MainActivity");
        Result result = new JUnitCore().run(Play.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only when play ended without a failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        // Any other name, or none, keeps MainActivity.
        if ("MainActivity_Bonus".equals(System.getProperty("play.activity"))) {
            gameClass = MainActivity_Bonus.class;
        }
        final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<String>();
        // Reading on a separate thread keeps the blocking readLine from stalling the looper; the
        // queue hands lines to the test thread.
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.put(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // End of input or a read error becomes quit, so piping a file of commands ends the
            // run.
            lines.add("quit");
        });
        // As a daemon, a reader still blocked on input does not keep the JVM alive.
        reader.setDaemon(true);
        reader.start();

        launch();
        System.out.println(gameClass.getSimpleName() + " started. Commands: tap X Y, spin, betone, betmax, highscore,"
                + " wait S, menu new, menu end, back, home, restart, dialog WORD, show, shot FILE, quit");
        while (true) {
            // Waits at most 20 ms for a line, so step runs about every 20 ms even without input
            // and the reels keep moving.
            String line = lines.poll(20, TimeUnit.MILLISECONDS);
            step();
            if (line == null || line.trim().isEmpty()) {
                continue;
            }
            // Splits on runs of whitespace, so "tap  100 611" gives tap, 100 and 611.
            String[] word = line.trim().split("\\s+");
            if (word[0].equals("quit")) {
                break;
            }
            try {
                command(word);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            // Running step straight after the command handles whatever it started or finished
            // before the next poll.
            step();
        }
        // Ends activities from the top down and then the services, so nothing keeps running after
        // quit.
        while (!stack.isEmpty()) {
            end(stack.remove(stack.size() - 1));
        }
        for (ServiceController<notificationservice> service : services) {
            service.destroy();
        }
    }

    private void command(String[] word) throws Exception {
        // Null once every activity is gone; in that case only restart, wait, show and dialog can
        // do anything.
        Activity top = stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
        switch (word[0]) {
            case "restart":
                while (!stack.isEmpty()) {
                    end(stack.remove(stack.size() - 1));
                }
                launch();
                return;
            case "wait":
                // Seconds may be fractional: wait 2.5 gives 2500 ms, during which step keeps the
                // app running.
                long end = System.currentTimeMillis() + (long) (Double.parseDouble(word[1]) * 1000);
                while (System.currentTimeMillis() < end) {
                    step();
                }
                return;
            case "show":
                show(top);
                return;
            case "dialog":
                dialog(word[1]);
                return;
            default:
        }
        if (top == null) {
            System.out.println("no activity showing: restart or quit");
            return;
        }
        switch (word[0]) {
            case "tap":
                Host.tap(top, new float[] {Float.parseFloat(word[1]), Float.parseFloat(word[2])});
                break;
            case "spin":
                Host.tap(top, Host.SPIN);
                break;
            case "betone":
                Host.tap(top, Host.BETONE);
                break;
            case "betmax":
                Host.tap(top, Host.BETMAX);
                break;
            case "highscore":
                Host.tap(top, Host.HIGHSCORE);
                break;
            case "menu":
                RoboMenu menu = new RoboMenu(top);
                top.onCreateOptionsMenu(menu);
                // Any word other than new picks the End item.
                top.onOptionsItemSelected(menu.findItem(word[1].equals("new") ? R.id.menu_new : R.id.menu_end));
                break;
            case "back":
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                // Both key down and key up are sent, the same pair a real key press produces.
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "home":
                // HOME leaves the activity paused and stopped but not destroyed, and drops it from
                // the stack.
                stack.get(stack.size() - 1).userLeaving().pause().stop();
                stack.remove(stack.size() - 1);
                System.out.println("left by HOME: restart to launch again");
                break;
            case "shot":
                View decor = top.getWindow().getDecorView();
                // Draws the decor view into an ARGB bitmap of its own size; the PNG format ignores
                // the quality value of 100.
                Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(word[1])) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("wrote " + word[1]);
                break;
            default:
                System.out.println("unknown command: " + word[0]);
        }
    }

    private void launch() {
        stack.add(Robolectric.buildActivity(gameClass).setup());
    }

    private static void end(ActivityController<? extends Activity> controller) {
        controller.pause().stop().destroy();
    }

    /** Runs the app a moment, starts what it asked for and closes what it finished. */
    private void step() {
        Host.idle(20);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Every started activity is recorded, but only the high score activity is built, after
        // pausing the one below it. Other intents, such as the rating's view intent, are only
        // listed by show.
        for (Intent intent; (intent = app.getNextStartedActivity()) != null; ) {
            started.add("activity " + intent.toUri(0));
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(HighscoreActivity.class.getName())) {
                stack.get(stack.size() - 1).pause();
                stack.add(Robolectric.buildActivity(HighscoreActivity.class, intent).setup());
            }
        }
        for (Intent intent; (intent = app.getNextStartedService()) != null; ) {
            started.add("service " + intent.toUri(0));
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(notificationservice.class.getName())) {
                // The start id counts reminder starts: 1, 2 and so on.
                services.add(Robolectric.buildService(notificationservice.class, intent).create().startCommand(0, services.size() + 1));
            }
        }
        // Only the top activity is checked, one per step; if the next one is also finishing, the
        // following step handles it.
        if (!stack.isEmpty() && stack.get(stack.size() - 1).get().isFinishing()) {
            ActivityController<? extends Activity> finished = stack.remove(stack.size() - 1);
            end(finished);
            System.out.println(finished.get().getClass().getSimpleName() + " finished");
            if (!stack.isEmpty()) {
                // The activity below returns to the front, as after BACK from the high scores.
                stack.get(stack.size() - 1).resume();
            }
        }
    }

    private void show(Activity top) {
        if (top instanceof HighscoreActivity) {
            ListView list = Host.find(top.getWindow().getDecorView(), ListView.class);
            StringBuilder scores = new StringBuilder("High Scores:");
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                scores.append(' ').append(list.getAdapter().getItem(i));
            }
            System.out.println(scores);
        } else if (top != null) {
            String[] texts = Host.texts(top);
            System.out.println("bet " + texts[0] + "  credit " + texts[1] + "  winnings " + texts[2]
                    + (Host.spinShowing(top) ? "" : "  (reels rolling)"));
            for (float y : Host.ROWS) {
                // The middle row, at y 410, is the one that pays.
                StringBuilder row = new StringBuilder(y == 410 ? "pay row" : "row    ");
                for (float x : Host.COLUMNS) {
                    // Each cell is left-aligned in 8 characters, and "-" marks a cell with no
                    // symbol.
                    row.append(String.format(" %-8s", Host.symbol(top, x, y)));
                }
                System.out.println(row);
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is shown, and only while it is still open.
        if (dialog instanceof AlertDialog && dialog.isShowing()) {
            ShadowAlertDialog shadow = shadowOf((AlertDialog) dialog);
            System.out.println("dialog: " + shadow.getTitle() + " / " + shadow.getMessage());
        }
        for (String intent : started) {
            System.out.println("started " + intent);
        }
        started.clear();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Lists every notification posted so far, not only the new ones.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            System.out.println("notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    private void dialog(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog && dialog.isShowing()) {
            // Buttons are matched by text, ignoring case, in positive, negative, neutral order;
            // the first match is clicked.
            for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
                Button button = ((AlertDialog) dialog).getButton(which);
                if (button != null && button.getText().toString().equalsIgnoreCase(label)) {
                    button.performClick();
                    return;
                }
            }
        }
        // Reached when no dialog is open or no button carries that text.
        System.out.println("no dialog button " + label);
    }
}
