package com.drarerix.cloves.instasaver.view.activity;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import app.ui.listener.NavigateToMainTask;

import b.b.c.m;

import com.drarerix.cloves.instasaver.R;

public class SplashActivity extends m {

    public ImageView iconView;

    public Bitmap iconBitmap;

    /**
     * Delay in milliseconds before NavigateToMainTask runs, here 2000.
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
        b.i.d.l.b_2 bitmapDrawable;
        // The drawable class depends on the API level, 21 and up versus below. Both share the type
        // and fields used below.
        if (Build.VERSION.SDK_INT >= 21) {
            bitmapDrawable = new b.i.d.l.a_2(resources, iconBitmap);
        } else {
            bitmapDrawable = new b.i.d.l.c_2(resources, iconBitmap);
        }
        // The shader, value and invalidation are applied only when the field differs from the new
        // value.
        if (bitmapDrawable.g != 50.0F) {
            bitmapDrawable.d.setShader(bitmapDrawable.e);
            bitmapDrawable.g = 50.0F;
            bitmapDrawable.invalidateSelf();
        }
        bitmapDrawable.d.setAntiAlias(true);
        bitmapDrawable.invalidateSelf();

        // set image with rounded corners
        iconView.setImageDrawable(bitmapDrawable);

        // Posted on a Handler bound to the main thread's looper, so the task runs there after
        // splashDelay milliseconds.
        new Handler().postDelayed(new NavigateToMainTask(this), splashDelay);
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
