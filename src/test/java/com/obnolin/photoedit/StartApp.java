/*
 * Finds the launcher through the package manager rather than naming a class, so it follows the
 * manifest. The mode property chooses the button. After the editor is set up and the looper idled,
 * it prints any queued request and renders each screen's decor view. At w411dp-h891dp-xhdpi, twice
 * the dp, the window is 822x1782 pixels.
 */
package com.obnolin.photoedit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the app as a phone would: the manifest's launcher activity, a tap on the mode named by
 * -Dmode (photo, color or gradient), then the editor. Each screen is written as a PNG under
 * target/screens. Run: mvn -B test -Dtest=StartApp -Dmode=color
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // Limiting the query to this package keeps other apps' launchers out. The first match is
        // used.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.obnolin.photoedit");
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // asSubclass throws ClassCastException if the manifest names a class that is not an
        // Activity.
        Class<? extends Activity> launcherClass = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity launcher = Robolectric.buildActivity(launcherClass, main).setup().get();
        screen(launcher, "1-mode-select");
        String mode = System.getProperty("mode", "color");
        // equals is case-sensitive: -Dmode=gradient picks the gradient button. Any other value,
        // such as Photo or an empty string, falls back to color.
        int button = mode.equals("photo") ? R.id.btnModePhoto : mode.equals("gradient") ? R.id.btnModeGradient : R.id.btnModeColor;
        launcher.findViewById(button).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        // getExtras() prints null when the mode button adds no extras.
        System.out.println("Tapped " + mode + ": started " + started.getComponent().getClassName() + " " + started.getExtras());
        MainActivity editor = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        Editor.idle();
        // Peek leaves the Intent queued. In photo mode it is the ACTION_PICK request that
        // StartTest checks. In other modes it can be null.
        Intent pick = shadowOf(editor).peekNextStartedActivity();
        if (pick != null) {
            System.out.println("The editor asks for: " + pick.getAction() + " " + pick.getData());
        }
        screen(editor, "2-editor-" + mode);
    }

    /**
     * Draws the decor view at its laid-out size. createBitmap throws if either side is 0, so the
     * activity must already be set up.
     */
    public static void screen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // White first, so transparent parts of the window come out white in the PNG.
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory, so the files land in the project's target folder when
        // run from the project root with mvn.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
