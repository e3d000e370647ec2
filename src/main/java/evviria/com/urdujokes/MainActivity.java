/*
 * Shows the jokes string array as full-width horizontal pages in a custom scroll view, with a row
 * of buttons kept over them. When a scroll ends, the view snaps to the nearest page and the
 * buttons are shown. The first show also schedules a delayed ButtonUpdateRunnable, which is given
 * this activity. Previous and Next each move exactly one page by scrolling one screen width.
 */
package evviria.com.urdujokes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {
    ScrollViewListeners scrollView;
    LinearLayout layout;
    /**
     * Stays -1 until the first showLayout; after that it holds the time of the most recent show.
     */
    long lastButtonUpdate = -1;
    int width;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        layout = findViewById(R.id.buttons);
        // Screen width in pixels, used both as the page width and as the scroll step.
        width = getResources().getDisplayMetrics().widthPixels;
        LinearLayout pages = new LinearLayout(this);
        // Each joke gets a view exactly one screen wide in a horizontal row, so page n starts at
        // scrollX n*width.
        for (String joke : getResources().getStringArray(R.array.jokes)) {
            TextView text = new TextView(this);
            text.setText(joke);
            text.setTextSize(24);
            text.setGravity(Gravity.CENTER);
            pages.addView(text, width, LinearLayout.LayoutParams.MATCH_PARENT);
        }
        scrollView = new ScrollViewListeners(this);
        scrollView.addView(pages);
        scrollView.setOnEndScrollListener(new ScrollViewListeners.OnEndScrollListener() {
            public void onEndScroll() {
                // settle on the nearest page
                scrollView.scrollTo(Math.round((float) scrollView.getScrollX() / width) * width, 0);
                showLayout();
            }
        });
        ((FrameLayout) findViewById(R.id.jokes)).addView(scrollView, 0);
        showLayout();
    }
    void showLayout() {
        layout.setVisibility(View.VISIBLE);
        // The delayed runnable is scheduled only while the timestamp is still -1.
        if (lastButtonUpdate == -1) ListnerButton();
        lastButtonUpdate = System.currentTimeMillis();
    }
    void hideLayout() {
        layout.setVisibility(View.GONE);
    }
    void ListnerButton() {
        layout.postDelayed(new ButtonUpdateRunnable(this), 100);
    }
    /**
     * The signature fits an android:onClick attribute; each tap shifts the view by one screen
     * width.
     */
    public void Previous(View v) {
        scrollView.scrollBy(-width, 0);
    }
    public void Next(View v) {
        scrollView.scrollBy(width, 0);
    }
}
