package com.obnolin.photoedit.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.effect.BitmapUtils;

import com.obnolin.photoedit.R;

/**
 * Crops BitmapUtils.picture to the area dragged on the picture. Done leaves the result in BitmapUtils.picture; back returns
 * no result and leaves BitmapUtils.picture as it was.
 */
public class CropView extends AppCompatActivity implements View.OnClickListener {
    public CropArea cropArea;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        cropArea = findViewById(R.id.cropArea);
        cropArea.bitmap = BitmapUtils.picture;
        findViewById(R.id.btnCropDone).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        BitmapUtils.picture = cropArea.getCropped();
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
