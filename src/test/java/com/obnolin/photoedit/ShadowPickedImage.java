/*
 * When registered as a Robolectric shadow, it makes MediaStore.Images.Media.getBitmap return the
 * picked image. The bitmap loaded for a pick is then the PNG that Editor.pick registered for the
 * Uri, so size and pixel checks see the real picture.
 */
package com.obnolin.photoedit;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric's own MediaStore.Images.Media.getBitmap gives a blank 100x100 bitmap; this decodes the picked stream. */
@Implements(MediaStore.Images.Media.class)
public class ShadowPickedImage {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        // The resolver returns the stream registered for the Uri. decodeStream returns null if
        // those bytes are not an image.
        return BitmapFactory.decodeStream(resolver.openInputStream(uri));
    }
}
