/*
 * Reads every stored score into a list of strings, already sorted highest first by the query, and
 * shows them under a centred title in a vertical layout built in code, with no layout resource.
 * The helper is opened, read and closed before any view is made.
 */
package ah.slots.circus;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Lists the stored high scores, highest first. BACK returns to the game.
 */
public class HighscoreActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<String> scores = new ArrayList<String>();
        DatabaseHelper myDBHelper = new DatabaseHelper(getApplicationContext());
        try {
            myDBHelper.openDataBase();
            Cursor c = myDBHelper.getHighScores();
            while (c.moveToNext()) {
                // getString returns the integer score as its decimal text, so each row shows a
                // plain number such as 40.
                scores.add(c.getString(0));
            }
            c.close();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        // Called outside the try, so the helper is closed even when opening it throws and the list
        // stays empty.
        myDBHelper.close();

        TextView title = new TextView(this);
        title.setText("High Scores");
        title.setTextSize(24);
        title.setGravity(Gravity.CENTER);

        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, scores));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(title);
        layout.addView(list);
        setContentView(layout);
    }
}
