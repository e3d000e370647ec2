/*
 * Checks how long ago the activity's last button update happened: after more than one second it
 * resets that time to -1 and hides the layout, otherwise it calls ListnerButton.
 */
package evviria.com.urdujokes;

class ButtonUpdateRunnable implements Runnable {

    ButtonUpdateRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - activity.lastButtonUpdate > 1000) {
            activity.lastButtonUpdate = -1;
            activity.hideLayout();
        } else {
            activity.ListnerButton();
        }
    }

    final MainActivity activity;

}
