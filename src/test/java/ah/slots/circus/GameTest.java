/*
 * Drives the game activities under Robolectric and checks both the screen and the database. The
 * checks cover the launch record and saved state, betting, spinning and scoring against a copy of
 * the bet table, game over, the high score list, the menu, saving on HOME and BACK, and the ads.
 * Each test runs once per class given by games(). Activities are started through launch and torn
 * down in endAll. AsyncTasks run on a single thread owned by the test, so a spin can finish while
 * Host.waitFor advances the main looper in real time.
 */
package ah.slots.circus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** One test a job, for MainActivity and again for MainActivity_Bonus. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h720dp")
public class GameTest {
    /**
     * Real milliseconds, since Host.idle and Host.waitFor pace the main looper by the wall clock;
     * a spin must end within this time.
     */
    private static final long SPIN_TIMEOUT_MS = 20000;

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> games() {
        // Each row is one constructor argument, and the {0} in the name puts the class into each
        // test's name.
        return Arrays.asList(new Object[][] {{MainActivity.class}, {MainActivity_Bonus.class}});
    }

    private final Class<? extends Activity> type;
    /**
     * Every controller still alive. end removes from it, so endAll can tear down whatever a test
     * leaves behind.
     */
    private final List<ActivityController<? extends Activity>> running = new ArrayList<ActivityController<? extends Activity>>();
    private final Application app = RuntimeEnvironment.getApplication();
    private ExecutorService tasks;
    /**
     * Counts the AsyncTasks handed to the overriding executor; the fiftieth-spin test reads it.
     */
    private final AtomicInteger submitted = new AtomicInteger();

    public GameTest(Class<? extends Activity> type) {
        this.type = type;
    }

    /** AsyncTasks run one after another on a background thread of this test's own. */
    @Before
    public void ownTaskThread() {
        tasks = Executors.newSingleThreadExecutor();
        // With a single thread, tasks run in submission order, and the override counts each task
        // before passing it on.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            submitted.incrementAndGet();
            tasks.execute(task);
        });
    }

    @After
    public void endAll() {
        // end removes the controller it is given, so taking index 0 each time empties the list.
        while (!running.isEmpty()) {
            end(running.get(0));
        }
        // shutdownNow interrupts a task that is still running, so it does not outlive the test.
        tasks.shutdownNow();
    }

    private ActivityController<? extends Activity> launch() {
        // setup takes the activity through create, start and resume and makes it visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
        running.add(controller);
        return controller;
    }

    private void end(ActivityController<? extends Activity> controller) {
        controller.pause().stop().destroy();
        running.remove(controller);
    }

    private DatabaseHelper db() throws Exception {
        DatabaseHelper db = new DatabaseHelper(app);
        db.openDataBase();
        return db;
    }

    private static int readInt(Cursor c, int column) {
        // Reads only the first row and then closes the cursor, so callers pass queries that return
        // a single value.
        c.moveToFirst();
        int value = c.getInt(column);
        c.close();
        return value;
    }

    private int[] savedScore() throws Exception {
        DatabaseHelper db = db();
        Cursor c = db.getSavedScore();
        c.moveToFirst();
        int[] saved = {c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3)};
        c.close();
        db.close();
        return saved;
    }

    /** The bet tables: triples by symbol, then cherry pairs, then one cherry; bet 3's jackpot is 2500. */
    static int pays(int bet, int a, int b, int c) {
        // Indexed by symbol score. Index 0 is unused, 1 is the cherry, and 7 pays 800.
        int[] triple = {0, 10, 5, 10, 25, 40, 80, 800};
        // Three alike pay their triple entry; failing that, exactly two cherries pay 5; failing
        // that, any one cherry pays 2. For example, scores 1,4,1 at bet 2 pay 5 × 2 = 10. The a >
        // 0 check keeps an empty row 0,0,0 from being treated as a triple.
        int base = a == b && b == c && a > 0 ? triple[a]
                : (a == 1 ? 1 : 0) + (b == 1 ? 1 : 0) + (c == 1 ? 1 : 0) == 2 ? 5
                : a == 1 || b == 1 || c == 1 ? 2 : 0;
        // Only the 800 jackpot at bet 3 is replaced, paying 2500 instead of 2400; bet 2 pays 1600.
        return bet == 3 && base == 800 ? 2500 : base * bet;
    }

    /** Scores of the reel sprites resting on the pay row: symbol index + 1, 0 where none rests. */
    static int[] payRow(Activity game) {
        List<IEntity> children = Host.children(game);
        int[] scores = new int[3];
        for (int column = 0; column < 3; column++) {
            for (int symbol = 0; symbol < 7; symbol++) {
                // Child 0 is the background, then come 21 reel sprites as 3 columns of 7 in symbol
                // order. Column 1, symbol 3 is child 1 + 7 + 3 = 11. A sprite resting at y 410
                // sits on the pay row.
                if (children.get(1 + column * 7 + symbol).getY() == 410f) {
                    scores[column] = symbol + 1;
                }
            }
        }
        return scores;
    }

    private static boolean betMaxShowing(Activity game) {
        return ((Sprite) Host.get(game, "sprite_button_betmax")).isVisible();
    }

    private static boolean rolling(Activity game) {
        // Children 1 to 21 are the reel sprites. Any y other than the four rest positions (the
        // three grid rows and 250) means a reel is still moving.
        for (IEntity child : Host.children(game).subList(1, 22)) {
            float y = child.getY();
            if (y != 250f && y != 330f && y != 410f && y != 490f) {
                return true;
            }
        }
        return false;
    }

    /** Waits for the spin's end, then checks the grid and the winnings against the table. */
    private void assertScored(Activity game, int bet, int creditAfterBet) throws Exception {
        // Seeing the reels start first keeps the next wait from passing at once on a SPIN button
        // that never hid.
        assertTrue("reels roll", Host.waitFor(() -> rolling(game), 2000));
        assertTrue("spin ends", Host.waitFor(() -> Host.spinShowing(game), SPIN_TIMEOUT_MS));
        assertTrue(betMaxShowing(game));
        for (float y : Host.ROWS) {
            for (float x : Host.COLUMNS) {
                // Once the spin ends, every cell of the 3 × 3 grid must show a symbol.
                assertFalse("cell " + x + "," + y, Host.symbol(game, x, y).equals("-"));
            }
        }
        assertFalse(rolling(game));
        int[] row = payRow(game);
        int won = pays(bet, row[0], row[1], row[2]);
        // The credit stays at its value after the bet; the win appears only in the winnings text.
        assertArrayEquals(new String[] {"" + bet, "" + creditAfterBet, "" + won}, Host.texts(game));
        DatabaseHelper db = db();
        // Each test starts with an empty highscore table, so a paying spin must add exactly one
        // row (id 1) and a losing spin none.
        assertEquals(won > 0 ? 1 : 0, readInt(db.select_maxid_score(), 0));
        db.close();
    }

    @Test
    public void launchShowsSavedGameRecordsItAndStartsReminder() throws Exception {
        Activity game = launch().get();
        // A first launch shows the saved row as DatabaseHelper.onCreate inserts it: bet 1, credit
        // 350, winnings 0.
        assertArrayEquals(new String[] {"1", "350", "0"}, Host.texts(game));
        assertEquals("slot_back", Host.name((Sprite) Host.children(game).get(0)));
        DatabaseHelper db = db();
        // The launch itself writes gameplay row id 1 with play count 1.
        assertEquals(1, readInt(db.select_maxid(), 0));
        assertEquals(1, readInt(db.select_no_of_play(), 0));
        db.close();
        // Robolectric records a started service instead of running it, so the test checks that the
        // launch asked for the reminder service.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(notificationservice.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void thirdLaunchAsksForRatingAndYesOpensMarket() {
        end(launch());
        end(launch());
        // No dialog appears after two launches; the third is the first to show the rating prompt.
        assertNull(ShadowDialog.getLatestDialog());
        launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate This App", shadowOf(dialog).getTitle().toString());
        // Drains the activities started so far, so the next one read is the one the Yes button
        // starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            continue;
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Gives the click's posted work time to run on the main looper.
        Host.idle(20);
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://search?q=ah.slots.circus", market.getDataString());
    }

    @Test
    public void spinTakesTheBetRollsAndScoresThePayRow() throws Exception {
        Activity game = launch().get();
        Host.tap(game, Host.SPIN);
        assertEquals("349", Host.texts(game)[1]);
        assertFalse(Host.spinShowing(game));
        assertFalse(betMaxShowing(game));
        assertScored(game, 1, 349);
    }

    @Test
    public void fiftiethSpinPicksOnePatternAndScoresOnce() {
        Activity game = launch().get();
        // Set by reflection so this tap takes spincount from 50 to 51 without playing 50 spins.
        // That tap must submit exactly one AsyncTask.
        Host.set(game, "spincount", 50);
        Host.tap(game, Host.SPIN);
        assertEquals(1, submitted.get());
        assertEquals(51, Host.get(game, "spincount"));
    }

    @Test
    public void betOneCyclesWithoutCharging() {
        Activity game = launch().get();
        // Each tap raises the bet by one and wraps from 3 to 1. Credit stays at 350 because BET
        // ONE only picks the bet.
        for (String bet : new String[] {"2", "3", "1"}) {
            Host.tap(game, Host.BETONE);
            assertArrayEquals(new String[] {bet, "350", "0"}, Host.texts(game));
        }
    }

    @Test
    public void betMaxBetsThreeAndSpins() throws Exception {
        Activity game = launch().get();
        // BET MAX sets bet 3 and takes 3 credits at once (350 − 3 = 347), then spins with no SPIN
        // tap.
        Host.tap(game, Host.BETMAX);
        assertEquals("3", Host.texts(game)[0]);
        assertEquals("347", Host.texts(game)[1]);
        assertScored(game, 3, 347);
    }

    @Test
    public void spendingTheLastCreditEndsTheGameAndOkResets() {
        Activity game = launch().get();
        int[] row;
        do {
            // A last credit spent on a spin that pays plays on, so it is spent again until one loses.
            Host.set(game, "creditcount", 1);
            Host.set(game, "winningcount", 0);
            Host.tap(game, Host.SPIN);
            assertTrue(Host.waitFor(() -> Host.spinShowing(game), SPIN_TIMEOUT_MS));
            row = payRow(game);
        } while (pays(1, row[0], row[1], row[2]) > 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Game Over", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle(20);
        // OK restarts at bet 1 with credit 300, not the 350 of a fresh saved game.
        assertArrayEquals(new String[] {"1", "300", "0"}, Host.texts(game));
    }

    @Test
    public void highscoreButtonListsScoresHighestFirst() throws Exception {
        Activity game = launch().get();
        DatabaseHelper db = db();
        // These get ids 1, 2 and 3 in insertion order (scores 12, 40, 5), but the list must order
        // them by score: 40, 12, 5.
        db.insert_score(0, 12);
        db.insert_score(1, 40);
        db.insert_score(2, 5);
        db.close();
        Host.tap(game, Host.HIGHSCORE);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HighscoreActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the intent, so the test builds the high score activity from it
        // and tracks it for endAll.
        ActivityController<HighscoreActivity> scores = Robolectric.buildActivity(HighscoreActivity.class, intent).setup();
        running.add(scores);
        Activity list = scores.get();
        ListView view = Host.find(list.getWindow().getDecorView(), ListView.class);
        assertEquals(Arrays.asList("40", "12", "5"),
                Arrays.asList(view.getAdapter().getItem(0), view.getAdapter().getItem(1), view.getAdapter().getItem(2)));
    }

    @Test
    public void menuNewResetsAndEndSavesTheResetGameAndFinishes() throws Exception {
        Activity game = launch().get();
        Host.tap(game, Host.BETONE);
        // Bet 2 and credit 120 give New a state to undo.
        Host.set(game, "creditcount", 120);
        RoboMenu menu = new RoboMenu(game);
        game.onCreateOptionsMenu(menu);
        assertTrue(game.onOptionsItemSelected(menu.findItem(R.id.menu_new)));
        assertArrayEquals(new String[] {"1", "350", "0"}, Host.texts(game));
        DatabaseHelper db = db();
        // The saved row is overwritten between New and End. The check after End therefore shows
        // that End writes the current game (1, 350, 0, 0).
        db.updateScore(2, 99, 4, 7);
        db.close();
        assertTrue(game.onOptionsItemSelected(menu.findItem(R.id.menu_end)));
        assertTrue(game.isFinishing());
        assertArrayEquals(new int[] {1, 350, 0, 0}, savedScore());
    }

    @Test
    public void homeAndBackSaveAndTheNextLaunchRestores() throws Exception {
        ActivityController<? extends Activity> controller = launch();
        Activity game = controller.get();
        Host.tap(game, Host.BETONE);
        // userLeaving stands for the HOME press; it alone must save bet 2 with credit 350.
        controller.userLeaving();
        assertArrayEquals(new int[] {2, 350, 0, 0}, savedScore());
        Host.tap(game, Host.BETONE);
        // The bet is now 3. BACK must finish the activity and save that bet, so the next launch
        // shows 3.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(game.isFinishing());
        end(controller);
        assertArrayEquals(new String[] {"3", "350", "0"}, Host.texts(launch().get()));
    }

    @Test
    public void bannerSitsBottomLeftAndUnfilledInterstitialIsLogged() {
        Activity game = launch().get();
        // 50 ms of real time lets the ad loads report back.
        Host.idle(50);
        AdView banner = Host.find(game.getWindow().getDecorView(), AdView.class);
        // The banner's FrameLayout params must anchor it at the bottom left.
        assertEquals(Gravity.LEFT | Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        // The interstitial's failed load must be logged under this tag with the No fill reason.
        assertTrue(ShadowLog.getLogsForTag("InterstitialSample").stream()
                .anyMatch(log -> log.msg.equals("onAdFailedToLoad (No fill)")));
    }
}
