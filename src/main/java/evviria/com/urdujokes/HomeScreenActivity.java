/*
 * Home menu that shows a banner ad and keeps one interstitial ad loading in the background. Each
 * of the two joke buttons shows the interstitial if it is ready and records which screen to open.
 * The ad's close callback then starts that screen and loads the next interstitial. If no
 * interstitial is loaded, the button opens its screen straight away. The remaining buttons finish
 * the activity or share a store link through a chooser.
 */
package evviria.com.urdujokes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class HomeScreenActivity extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    // Screen to open once the interstitial closes: 1 = Urdu jokes, 2 = picture jokes
    int addno=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
               if (addno==1){ Intent intent = new Intent(HomeScreenActivity.this, MainActivity.class);
                startActivity(intent);}
                else if(addno==2)
                {
                    Intent intent = new Intent(HomeScreenActivity.this, TasweeryJokesActivity.class);
                    startActivity(intent);
                }
                // Loads a fresh interstitial after every close so that later button presses can
                // show one again.
                requestNewInterstitial();
            }
        });

        // First load of the interstitial; until it finishes, isLoaded() is false and both joke
        // buttons open their screens without an ad.
        requestNewInterstitial();

    }
    public void UrduJokes(View v)
    {

        if (mInterstitialAd.isLoaded()) {
            // The close callback runs later on the UI thread, so setting addno after show() still
            // takes effect before onAdClosed reads it.
            mInterstitialAd.show();addno=1;
        } else {
        Intent intent = new Intent(HomeScreenActivity.this, MainActivity.class);
        startActivity(intent);
        }

    }
    public void TasweeryJokes(View v)
    {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();addno=2;
        } else {
            Intent intent = new Intent(HomeScreenActivity.this, TasweeryJokesActivity.class);
            startActivity(intent);
        }


    }
    public void Exit(View v)
    {
        finish();
    }
    public void Shareit(View v)
    {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, "Urdu Lateefy");
        String sAux = "\nLet me recommend you Urdu Lateefy\n\n";
        sAux = sAux + "\nhttps://play.google.com/store/apps/details?id=evviria.com.urdujokes";
        i.putExtra(Intent.EXTRA_TEXT, sAux);
        startActivity(Intent.createChooser(i, "choose one"));


    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

}
