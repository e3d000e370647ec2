/*
 * Only shows the picture jokes screen, whose whole content comes from the activity_tasweery_jokes
 * layout.
 */
package evviria.com.urdujokes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class TasweeryJokesActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasweery_jokes);
    }
}
