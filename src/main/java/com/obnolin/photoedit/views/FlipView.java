/*
 * Lets the user mirror the shared picture and hand the result back. onCreate takes
 * BitmapUtils.picture as the working bitmap and shows it. Each flip tap replaces the working
 * bitmap with a mirrored copy, so taps add up: two horizontal flips give the first orientation
 * again. Done writes the working bitmap to BitmapUtils.picture and finishes with RESULT_OK.
 * Leaving by back writes nothing, so the caller sees RESULT_CANCELED.
 */
package com.obnolin.photoedit.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.effect.BitmapUtils;

import com.obnolin.photoedit.R;

/**
 * Mirrors a copy of BitmapUtils.picture left to right or top to bottom per tap. Done leaves it in BitmapUtils.picture.
 */
public class FlipView extends AppCompatActivity implements View.OnClickListener {
    /**
     * Starts as the same reference as BitmapUtils.picture, and each flip replaces it rather than
     * changing it in place.
     */
    public Bitmap bitmap;
    public ImageView preview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flip);
        bitmap = BitmapUtils.picture;
        preview = findViewById(R.id.flipPreview);
        preview.setImageBitmap(bitmap);
        findViewById(R.id.btnFlipHorizontal).setOnClickListener(this);
        findViewById(R.id.btnFlipVertical).setOnClickListener(this);
        findViewById(R.id.btnFlipDone).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A new identity matrix for each tap, in which a flip scales one axis by -1. Done returns
        // before the matrix is used.
        Matrix matrix = new Matrix();
        switch (view.getId()) {
            case R.id.btnFlipHorizontal:
                matrix.preScale(-1, 1);
                break;
            case R.id.btnFlipVertical:
                matrix.preScale(1, -1);
                break;
            case R.id.btnFlipDone:
                BitmapUtils.picture = bitmap;
                setResult(RESULT_OK, new Intent());
                finish();
                return;
        }
        // createBitmap moves the mirrored bounds back to start at (0, 0), so a 300x128 picture
        // stays 300x128. The true flag turns on filtering while sampling.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        preview.setImageBitmap(bitmap);
    }
}
