/*
 * Runs one of eight pixel filters from BitmapUtils on the shared static thumbnail off the UI
 * thread, then shows the result in the ImageView given to the constructor. The integer id passed
 * to execute picks the filter, and onPostExecute hands the returned bitmap to the view.
 */
package app.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

public class BitmapLoadTask extends AsyncTask<Integer, Void, Bitmap> {
    public ImageView imageView;

    // Applies the filter selected by the first known filter id to the shared source bitmap
    @Override
    public Bitmap doInBackground(Integer... ids) {
        // Ids outside 1 to 8 skip to the next id. If no id matches, null is returned and the
        // view's image is cleared.
        for (int id : ids) {
            switch (id) {
                case 1:
                    return BitmapUtils.grayscale(BitmapUtils.thumbnail);

                case 2:
                    return BitmapUtils.sepia(BitmapUtils.thumbnail);

                case 3:
                    return BitmapUtils.invert(BitmapUtils.thumbnail);

                case 4:
                    return BitmapUtils.brighten(BitmapUtils.thumbnail);

                case 5:
                    return BitmapUtils.darken(BitmapUtils.thumbnail);

                case 6:
                    return BitmapUtils.contrast(BitmapUtils.thumbnail);

                case 7:
                    return BitmapUtils.warm(BitmapUtils.thumbnail);

                case 8:
                    return BitmapUtils.cool(BitmapUtils.thumbnail);
            }
        }
        return null;
    }

    /**
     * This runs on the UI thread, so the ImageView can be touched here.
     */
    @Override
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
         imageView.setImageBitmap(bitmap);
    }

    public BitmapLoadTask(ImageView imageView, Context context) {
        this.imageView = imageView;
    }
}
