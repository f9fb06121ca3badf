package com.elveria.tricitycustomerservice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

/**
 * Full-screen splash that opens {@link Splash_screen} after a short delay.
 */
public class SplashFullscreenActivity extends AppCompatActivity {
    private static final boolean AUTO_HIDE = true;

    /**
     * Milliseconds to wait before opening the next screen.
     */
    private static final int AUTO_HIDE_DELAY_MILLIS = 2100;

    private static final int UI_ANIMATION_DELAY = 300;
    private final Handler mHideHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_splash_fullscreen);

        // The delayed task runs on the main thread; finish() removes this splash so Back from the
        // next screen does not return here. onDestroy drops it if the splash closes first, as on Back.
        mHideHandler.postDelayed(new Runnable() {

            @Override
            public void run() {


                // Starts the next screen once the delay ends, about 2.1 seconds after the layout
                // is set.
                Intent intent =
                        new Intent(SplashFullscreenActivity.this, Splash_screen.class);
                startActivity(intent);
                finish();
            }
        }, AUTO_HIDE_DELAY_MILLIS);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        mHideHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
