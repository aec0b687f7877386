/*
 * Lets the user turn the shared picture in quarter turns and hand the result back. onCreate takes
 * BitmapUtils.picture as the working bitmap and shows it. Each tap replaces the working bitmap
 * with a copy turned 90 degrees, so taps add up: four right taps give the first orientation again.
 * Done writes the working bitmap to BitmapUtils.picture and finishes with RESULT_OK. Back writes
 * nothing.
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
 * Turns a copy of BitmapUtils.picture by 90 degrees per tap, either way. Done leaves it in BitmapUtils.picture.
 */
public class RotateView extends AppCompatActivity implements View.OnClickListener {
    /**
     * Starts as the same reference as BitmapUtils.picture, and each turn replaces it rather than
     * changing it in place.
     */
    public Bitmap bitmap;
    public ImageView preview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rotate);
        bitmap = BitmapUtils.picture;
        preview = findViewById(R.id.rotatePreview);
        preview.setImageBitmap(bitmap);
        findViewById(R.id.btnRotateLeft).setOnClickListener(this);
        findViewById(R.id.btnRotateRight).setOnClickListener(this);
        findViewById(R.id.btnRotateDone).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A new identity matrix for each tap. Done returns before the matrix is used.
        Matrix matrix = new Matrix();
        switch (view.getId()) {
            case R.id.btnRotateLeft:
                // With the y axis pointing down, a negative angle turns the picture
                // counter-clockwise on screen.
                matrix.postRotate(-90);
                break;
            case R.id.btnRotateRight:
                matrix.postRotate(90);
                break;
            case R.id.btnRotateDone:
                BitmapUtils.picture = bitmap;
                setResult(RESULT_OK, new Intent());
                finish();
                return;
        }
        // The turned bounds are moved back to start at (0, 0), so width and height swap: 300x128
        // becomes 128x300.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        preview.setImageBitmap(bitmap);
    }
}
