package com.obnolin.photoedit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.robolectric.Robolectric;

/** Starts the editor the way a user does: the launcher, a mode button, then MainActivity. */
public class Editor {
    public static int picks = 0;

    public static MainActivity open(int modeButtonId) {
        ModeSelectActivity launcher = Robolectric.setupActivity(ModeSelectActivity.class);
        launcher.findViewById(modeButtonId).performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Answers the activity's next started activity (a gallery pick) with bitmap as a PNG content Uri. */
    public static void pick(Activity activity, Bitmap bitmap) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/" + ++picks);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        Intent pickIntent = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
