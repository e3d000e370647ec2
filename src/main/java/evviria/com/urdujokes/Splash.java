/*
 * Splash screen that plays a buzzing animation on a smiley while a laugh sound loops. When the
 * animation ends it stops the sound, opens the home screen and finishes itself. The player is
 * released in onDestroy.
 */
package evviria.com.urdujokes;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class Splash extends AppCompatActivity {
    Animation buzz;
    MediaPlayer mp;
    int stop=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        buzz = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buzzing);
        findViewById(R.id.smiley).startAnimation(buzz);
        mp=MediaPlayer.create(this,R.raw.laugh);
        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarts the sound on each completion to loop it, until stop is set to 1 when
                // the animation ends.
                if(stop==0)mp.start();
            }
        });
        buzz.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Set before stop() so that any completion callback that still runs does not
                // restart playback.
                stop=1;
                mp.stop();
                Intent Home=new Intent(Splash.this,HomeScreenActivity.class);
                startActivity(Home);
                Splash.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });



    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.release();
    }

}
