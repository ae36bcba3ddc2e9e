package ah.slots.circus;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.sql.SQLException;

/**
 * The game's store: the saved game (one row, made with the starting values), the high scores and
 * one row per launch with its play count. The activities open it before each use and close it
 * after.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "circus_slots.db";
    private static final int DB_VERSION = 1;
    private SQLiteDatabase myDataBase;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE savedscore (bet INTEGER, credit INTEGER, winnings INTEGER, total INTEGER)");
        db.execSQL("INSERT INTO savedscore (bet, credit, winnings, total) VALUES (1, 350, 0, 0)");
        db.execSQL("CREATE TABLE highscore (id INTEGER PRIMARY KEY, score INTEGER)");
        db.execSQL("CREATE TABLE gameplay (id INTEGER PRIMARY KEY, winnings INTEGER, time INTEGER, no_of_play INTEGER, gameplay INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Creates the database and its tables when they don't exist.
     */
    public void createDataBase() {
        getWritableDatabase();
    }

    public void openDataBase() throws SQLException {
        try {
            myDataBase = getWritableDatabase();
        } catch (android.database.SQLException e) {
            throw new SQLException(e);
        }
    }

    public void updateScore(int bet, int credit, int winnings, int total) {
        myDataBase.execSQL("UPDATE savedscore SET bet = ?, credit = ?, winnings = ?, total = ?",
                new Object[] {bet, credit, winnings, total});
    }

    /**
     * Bet, credit, winnings and total, in that order.
     */
    public Cursor getSavedScore() {
        return myDataBase.rawQuery("SELECT bet, credit, winnings, total FROM savedscore", null);
    }

    public Cursor select_maxid_score() {
        return myDataBase.rawQuery("SELECT IFNULL(MAX(id), 0) FROM highscore", null);
    }

    /**
     * Adds a score under the id after maxId.
     */
    public void insert_score(int maxId, int score) {
        ContentValues values = new ContentValues();
        values.put("id", maxId + 1);
        values.put("score", score);
        myDataBase.insert("highscore", null, values);
    }

    /**
     * Scores, highest first.
     */
    public Cursor getHighScores() {
        return myDataBase.rawQuery("SELECT score FROM highscore ORDER BY score DESC", null);
    }

    public Cursor select_maxid() {
        return myDataBase.rawQuery("SELECT IFNULL(MAX(id), 0) FROM gameplay", null);
    }

    /**
     * The play count stored with the latest launch, 0 before the first.
     */
    public Cursor select_no_of_play() {
        return myDataBase.rawQuery("SELECT IFNULL((SELECT no_of_play FROM gameplay ORDER BY id DESC LIMIT 1), 0)", null);
    }

    public void insert_data(int id, int winnings, long time, int no_of_play, int gameplay) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("winnings", winnings);
        values.put("time", time);
        values.put("no_of_play", no_of_play);
        values.put("gameplay", gameplay);
        myDataBase.insert("gameplay", null, values);
    }
}
