/*
 * Horizontal scroll view that reports when scrolling stops. The first scroll change after idle
 * schedules a poller, and every change refreshes a timestamp. Once 100 ms pass without a change,
 * the timestamp resets to -1 and the registered end-of-scroll listener is called.
 */
package evviria.com.urdujokes;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class ScrollViewListeners extends HorizontalScrollView {
    private long lastScrollUpdate = -1;

    public ScrollViewListeners(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // -1 marks idle, so only the first change of a scroll gesture starts the poller; later
        // changes just push the end time back.
        if (lastScrollUpdate == -1) {
            onScrollStart();
            postDelayed(new ScrollStateHandler(), 100);
        }
        lastScrollUpdate = System.currentTimeMillis();
    }
    private void onScrollStart() {}
    private void onScrollEnd(){
        mOnEndScrollListener.onEndScroll();
    }
    // Polls until no scroll change has happened for 100 ms, then reports the end of scrolling
    private class ScrollStateHandler implements Runnable {
        public void run() {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastScrollUpdate > 100) {
                lastScrollUpdate = -1;
                onScrollEnd();
            } else {
                postDelayed(this, 100);
            }
        }
    }
    public interface OnEndScrollListener {
        void onEndScroll();
    }

    OnEndScrollListener mOnEndScrollListener;

    public void setOnEndScrollListener(OnEndScrollListener onEndScrollListener){
        this.mOnEndScrollListener=onEndScrollListener;
    }

}
