/*
 * Runs every test once against MainActivity and once against MainActivity_Bonus, reading and
 * writing each activity's fields by name through Host. spin lays the three reels out as a stopped
 * spin and builds the activity's nested thread_first task by reflection. scoreOf then runs that
 * task's onPostExecute by hand and reads winningcount. The other tests call the activity's public
 * snapping and conflict methods directly on reels positioned by hand.
 */
package ah.slots.circus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The rules the spin rests on: the bet tables, the band snapping and the grid's placeholders. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h720dp")
public class RulesTest {
    /**
     * The three arrays are indexed by the same column number c, so REELS[c], COLUMNS[c] and
     * SCORES[c] all name fields of one column.
     */
    private static final String[] REELS = {"rolling_sprites_fc", "rolling_sprites_sc", "rolling_sprites_tc"};
    private static final String[] COLUMNS = {"sprite_first_column", "sprite_second_column", "sprite_third_column"};
    private static final String[] SCORES = {"first_column_score", "second_column_score", "third_column_score"};

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> games() {
        return Arrays.asList(new Object[][] {{MainActivity.class}, {MainActivity_Bonus.class}});
    }

    private final Class<? extends Activity> type;
    private ActivityController<? extends Activity> controller;
    private Activity game;

    public RulesTest(Class<? extends Activity> type) {
        this.type = type;
    }

    /** Win animations are left unrun: only the scoring is looked at. */
    @Before
    public void launch() {
        // Tasks handed to the executor are dropped, so nothing the game starts in the background
        // runs; scoring happens only when a test calls scoreOf.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        controller = Robolectric.buildActivity(type).setup();
        game = controller.get();
    }

    @After
    public void end() {
        // Ends the activity's lifecycle so the next run builds a fresh one.
        controller.pause().stop().destroy();
    }

    private Sprite[] reel(int column) {
        return (Sprite[]) Host.get(game, REELS[column]);
    }

    private int score(int bet, int... symbols) throws Exception {
        return scoreOf(spin(bet, symbols));
    }

    /**
     * Lays each column out as a stopped spin leaves it, with the given symbol (1 cherry to 7
     * jackpot, 0 none) on the pay row, and makes the spin's thread_first at that bet.
     */
    private Object spin(int bet, int... symbols) throws Exception {
        for (int c = 0; c < 3; c++) {
            List<Sprite> rest = new ArrayList<Sprite>(Arrays.asList(reel(c)));
            Sprite[] column = new Sprite[5];
            // The reel holds the symbols in order, so symbol s takes reel sprite s - 1; for
            // example 7 takes index 6 and 1 takes index 0. Symbol 0 also takes index 6 but parks
            // it at 250, which leaves the pay row at 410 empty.
            column[0] = symbols[c] > 0 ? rest.remove(symbols[c] - 1) : rest.remove(6);
            column[0].setPosition(Host.COLUMNS[c], symbols[c] > 0 ? 410 : 250);
            // None of these rows is 410, so column[0] is the only sprite that can sit on the pay
            // row; column[4] is left null.
            float[] others = {250, 330, 490};
            for (int j = 1; j < 4; j++) {
                // Takes the lowest remaining indices; with symbol 1, reel sprites 1, 2 and 3 fill
                // these rows.
                column[j] = rest.remove(0);
                column[j].setPosition(Host.COLUMNS[c], others[j - 1]);
            }
            Host.set(game, COLUMNS[c], column);
            Host.set(game, SCORES[c], 0);
        }
        Host.set(game, "betcount", bet);
        Host.set(game, "creditcount", 1000);
        // thread_first is an inner class of the activity, so it is found by its binary name and
        // its constructor takes the activity as its single argument.
        Class<?> task = Class.forName(type.getName() + "$thread_first");
        Constructor<?> create = task.getDeclaredConstructor(type);
        create.setAccessible(true);
        // Building the task does not run it; the bet and credits set above are what it sees at
        // this point.
        return create.newInstance(game);
    }

    /** Runs the spin's scoring, as its timer's end does. */
    private int scoreOf(Object spin) throws Exception {
        Method scoring = spin.getClass().getDeclaredMethod("onPostExecute", Void.class);
        scoring.setAccessible(true);
        // The cast makes null the single Void argument instead of the varargs array.
        scoring.invoke(spin, (Object) null);
        return (Integer) Host.get(game, "winningcount");
    }

    @Test
    public void betTablesAtTheirEdges() throws Exception {
        // Each group of five checks one bet: the jackpot, three cherries, two cherries, one cherry
        // and a loss. Bet three pays 2500 for 777, not 3 × 800 = 2400, so each bet has its own
        // table. The cherries sit in different columns across the cases, so a cherry counts
        // wherever it lands.
        assertEquals(800, score(1, 7, 7, 7));
        assertEquals(10, score(1, 1, 1, 1));
        assertEquals(5, score(1, 1, 3, 1));
        assertEquals(2, score(1, 0, 0, 1));
        assertEquals(0, score(1, 3, 3, 2));
        assertEquals(1600, score(2, 7, 7, 7));
        assertEquals(20, score(2, 1, 1, 1));
        assertEquals(10, score(2, 1, 1, 0));
        assertEquals(4, score(2, 1, 6, 6));
        assertEquals(0, score(2, 4, 4, 0));
        assertEquals(2500, score(3, 7, 7, 7));
        assertEquals(30, score(3, 1, 1, 1));
        assertEquals(15, score(3, 2, 1, 1));
        assertEquals(6, score(3, 5, 1, 5));
        assertEquals(0, score(3, 0, 0, 0));
    }

    /** Bet one pressed while the reels roll counts from the next spin; a win on the last credit plays on. */
    @Test
    public void spinPaysAtItsOwnBetAndAWinKeepsTheGameGoing() throws Exception {
        Object spin = spin(1, 7, 7, 7);
        // The taps come after the task is built; 800 is still bet one's pay, so the task keeps the
        // bet it was built with.
        Host.tap(game, Host.BETONE);
        Host.tap(game, Host.BETONE);
        Host.set(game, "creditcount", 0);
        assertEquals(800, scoreOf(spin));
        // The scoring opened no dialog even with zero credits left.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void checkforstopSnapsEachColumnByBands() throws Exception {
        // Each neighbouring pair straddles a band edge: 269/270 splits 250 from 330, 409/410
        // splits 330 from 410, and 569/570 splits 490 from the wrap back to 250.
        float[] from = {269, 270, 409, 410, 490, 569, 570};
        float[] to = {250, 330, 330, 410, 490, 490, 250};
        String[] snaps = {"checkforstop_fc", "checkforstop_sc", "checkforstop_tc"};
        for (int c = 0; c < 3; c++) {
            Sprite[] reel = reel(c);
            for (int i = 0; i < 7; i++) {
                reel[i].setPosition(Host.COLUMNS[c], from[i]);
            }
            type.getMethod(snaps[c]).invoke(game);
            for (int i = 0; i < 7; i++) {
                assertEquals(snaps[c] + " from " + from[i], to[i], reel[i].getY(), 0);
                // Snapping moves only y; x stays on the column.
                assertEquals(Host.COLUMNS[c], reel[i].getX(), 0);
            }
        }
    }

    @Test
    public void conflictKeepsOneSpritePerCellAndFillsEmptyCells() throws Exception {
        for (int c = 0; c < 3; c++) {
            for (Sprite sprite : reel(c)) {
                // Every sprite starts in the top row of its own column before the two clashes
                // below are set up.
                sprite.setPosition(Host.COLUMNS[c], 250);
            }
        }
        reel(0)[2].setPosition(50, 330);
        // Two sprites of the first reel now share one cell.
        reel(0)[5].setPosition(50, 330);
        reel(1)[0].setPosition(190, 410);
        type.getMethod("checkforstop_conflict").invoke(game);
        assertEquals(330, reel(0)[5].getY(), 0);
        // Of the two clashing sprites, sprite 5 keeps the cell and sprite 2 is moved to 250.
        assertEquals(250, reel(0)[2].getY(), 0);
        Sprite[] placeholders = (Sprite[]) Host.get(game, "emergency_element");
        for (int cell = 0; cell < 9; cell++) {
            // Only cells 0 and 4 count as filled in this layout; each of the other seven shows its
            // placeholder.
            if (cell == 0 || cell == 4) {
                assertFalse("cell " + cell, placeholders[cell].isVisible());
            } else {
                assertTrue("cell " + cell, placeholders[cell].isVisible());
            }
        }
    }
}
