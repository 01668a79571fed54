/*
 * Starts the InstagramServer, builds SplashActivity and prints its screen. It then advances the
 * main looper by 2 s so that the splash's delayed launch fires. Next it builds whichever activity
 * the splash started, with that same intent, and prints it too. Printing walks the visible view
 * tree depth first and lists views that have text or an app resource id.
 */
package com.drarerix.cloves.instasaver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarerix.cloves.instasaver.view.activity.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.instagram.InstagramServer;

/**
 * The README's start command: starts the stand-in Instagram server, then the launcher activity as Android
 * would, and prints what the screen shows. Not a test (surefire's default patterns leave it out).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The server is never stopped here.
        InstagramServer.start();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class comes from the started intent, so the activity built is the one the splash
        // actually launched, whatever it is.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        print(main);
    }

    private static void print(Activity activity) {
        // Prints a header such as "== SplashActivity (title: …)", leaving out the title part when
        // the title is null.
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.getTitle() != null
                ? " (title: " + activity.getTitle() + ")" : ""));
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // App resource ids carry 0x7f in their top byte, e.g. 0x7f0a0012 >>> 24 == 0x7f, so only
        // those are named; framework and unset ids print no name.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f
                ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        // A view with neither text nor an app id prints no line, but its children are still
        // visited, one indent level deeper.
        if (!text.isEmpty() || !id.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
