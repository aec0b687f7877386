package app.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import c.b.b.b.f.a.sl1;

/**
 * Runs the filter on a background thread, then hands the result to imageView on the UI thread.
 */
public class BitmapLoadTask extends AsyncTask<Integer, Void, Bitmap> {
    public ImageView imageView;

    // Applies the filter selected by the first known filter id to the shared source bitmap
    @Override
    public Bitmap doInBackground(Integer... numArr) {
        for (int intValue : numArr) {
            switch (intValue) {
                case 1:
                    return sl1.o0(sl1.e);

                case 2:
                    return sl1.q0(sl1.e);

                case 3:
                    return sl1.t0(sl1.e);

                case 4:
                    return sl1.p0(sl1.e);

                case 5:
                    return sl1.u0(sl1.e);

                case 6:
                    return sl1.n0(sl1.e);

                case 7:
                    return sl1.s0(sl1.e);

                case 8:
                    return sl1.v0(sl1.e);
            }
        }
        // Reached when no argument is in 1..8, including an empty argument list.
        return null;
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
         // A null result clears the image view.
         imageView.setImageBitmap(bitmap);
    }

    public BitmapLoadTask(ImageView imageView, Context context) {
        this.imageView = imageView;
    }
}
