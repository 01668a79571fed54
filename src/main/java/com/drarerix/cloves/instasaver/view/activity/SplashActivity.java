/*
 * Shows the app icon with rounded corners on a splash screen. It then schedules a
 * NavigateToMainTask on the main thread's looper, to run after splashDelay milliseconds.
 */
package com.drarerix.cloves.instasaver.view.activity;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import app.ui.listener.NavigateToMainTask;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.drarerix.cloves.instasaver.R;

public class SplashActivity extends AppCompatActivity {

    public ImageView iconView;

    public Bitmap iconBitmap;

    /**
     * Delay in milliseconds before the NavigateToMainTask runs; 2000 keeps the splash on screen
     * for about two seconds.
     */
    public int splashDelay = 2000;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        iconView = findViewById(R.id.iv_icon_app);
        iconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_app);

        // Create a drawable with rounded corners
        Resources resources = getResources();
        RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(resources, iconBitmap);
        // The radius is in pixels of the decoded bitmap, so a 50 px radius rounds a small icon
        // more than a large one.
        bitmapDrawable.setCornerRadius(50.0F);
        bitmapDrawable.setAntiAlias(true);

        // set image with rounded corners
        iconView.setImageDrawable(bitmapDrawable);

        // The task runs once, about 2000 ms after onCreate.
        new Handler().postDelayed(new NavigateToMainTask(this), splashDelay);
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
