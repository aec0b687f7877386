/*
 * Checks that each start mode sets MainActivity's static canvasType and builds the matching
 * canvas, and covers the container that loadBannerAd fills. Each test opens its own editor through
 * Editor.open, because canvasType and canvasColor are static and carry the last mode opened. The
 * lifecycle test drives the editor through Editor.controller.
 */
package com.obnolin.photoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;

import app.effect.EditState;

import c.b.b.b.a.g_2;
import c.b.b.b.f.a.bk2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mode select, canvas fitting, banner set-up and lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void photoModeAsksForTheGalleryPick() {
        MainActivity activity = Editor.open(R.id.btnModePhoto);
        // getNextStartedActivityForResult finds the request only if it was started for a result,
        // which the pick needs to return its Uri.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // Photo mode is type 0, with a black canvas colour.
        assertEquals(0, MainActivity.canvasType);
        assertEquals(Color.BLACK, MainActivity.canvasColor);
    }

    @Test
    public void colourCanvasIsFittedToTheScreenBox() {
        MainActivity activity = Editor.open(R.id.btnModeColor);
        assertEquals(1, MainActivity.canvasType);
        View canvas = activity.imageContainer;
        // The box is the screen less 20 pixels across and 342 down. The next two checks accept
        // fitting to either side.
        int boxWidth = EditState.screenWidth - 20, boxHeight = EditState.screenHeight - 342;
        // The screen-sized canvas touches the box on one side and keeps the screen's ratio.
        assertTrue(canvas.getWidth() <= boxWidth && canvas.getHeight() <= boxHeight);
        assertTrue(canvas.getWidth() == boxWidth || canvas.getHeight() == boxHeight);
        // A tolerance of 0.02 allows for rounding the fitted side to whole pixels.
        assertEquals((float) EditState.screenWidth / EditState.screenHeight, (float) canvas.getWidth() / canvas.getHeight(), 0.02f);
        Bitmap shown = activity.captureView(canvas);
        // The colour canvas is white, so its centre pixel is white.
        assertEquals(Color.WHITE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void gradientCanvasRunsFromG1ToG2() {
        MainActivity activity = Editor.open(R.id.btnModeGradient);
        assertEquals(2, MainActivity.canvasType);
        Bitmap shown = activity.captureView(activity.imageContainer);
        // First and last column of the middle row, the two ends of the gradient.
        int left = shown.getPixel(0, shown.getHeight() / 2), right = shown.getPixel(shown.getWidth() - 1, shown.getHeight() / 2);
        // Only which channel leads at each end is pinned: green on the left, blue on the right.
        assertTrue(Color.green(left) > Color.blue(left));
        assertTrue(Color.blue(right) > Color.green(right));
    }

    @Test
    public void bannerIsSetUpOnceAndFollowsTheLifecycle() {
        MainActivity activity = Editor.open(R.id.btnModeColor);
        assertTrue(bk2.c().c_4);
        // Exactly one child after open. A second loadBannerAd call must not add another, and
        // afterwards that child is the activity's adView.
        assertEquals(1, activity.adContainer.getChildCount());
        assertTrue(activity.adContainer.getChildAt(0) instanceof g_2);
        MainActivity.loadBannerAd(activity);
        assertEquals(1, activity.adContainer.getChildCount());
        assertTrue(activity.adContainer.getChildAt(0) == activity.adView);
        // Pauses and resumes twice, then stops and destroys the editor. The test fails if any of
        // these callbacks throws.
        Editor.controller.pause().resume().pause().stop().destroy();
    }
}
