/*
 * The three mode buttons share one click handler, which packs the screen size and the chosen
 * canvas kind into an Intent for MainActivity. Photo mode sends only the size, with CANVAS false.
 * The colour and gradient modes add a type string and their colours.
 */
package com.obnolin.photoedit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher: a tap on a mode starts MainActivity with the extras it reads. A canvas is the size of
 * the screen; MainActivity fits it into its box.
 */
public class ModeSelectActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode_select);
        findViewById(R.id.btnModePhoto).setOnClickListener(this);
        findViewById(R.id.btnModeColor).setOnClickListener(this);
        findViewById(R.id.btnModeGradient).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("WIDTH", displayMetrics.widthPixels);
        intent.putExtra("HEIGHT", displayMetrics.heightPixels);
        // True for any button other than the photo button, so both canvas modes set it.
        intent.putExtra("CANVAS", view.getId() != R.id.btnModePhoto);
        if (view.getId() == R.id.btnModeColor) {
            intent.putExtra("TYPE", "COLOR_CANVAS");
            intent.putExtra("COLOR", Color.WHITE);
        } else if (view.getId() == R.id.btnModeGradient) {
            intent.putExtra("TYPE", "GRADIENT_CANVAS");
            // The gradient's two colours go under G1 and G2 and are parsed here, so MainActivity
            // receives them as ints.
            intent.putExtra("G1", Color.parseColor("#1b5e20"));
            intent.putExtra("G2", Color.parseColor("#0277bd"));
        }
        startActivity(intent);
    }
}
