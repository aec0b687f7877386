package com.obnolin.photoedit.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import c.b.b.b.f.a.sl1;

import com.obnolin.photoedit.R;

/**
 * Crops sl1.d to the area dragged on the picture. Done leaves the result in sl1.d; back returns
 * no result and leaves sl1.d as it was.
 */
public class CropView extends AppCompatActivity implements View.OnClickListener {
    public CropArea cropArea;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        cropArea = findViewById(R.id.cropArea);
        cropArea.bitmap = sl1.d;
        findViewById(R.id.btnCropDone).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        sl1.d = cropArea.getCropped();
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
