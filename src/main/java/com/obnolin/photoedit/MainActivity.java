/*
 * Runs the photo and canvas editor screen. It builds an editing surface in imageContainer, either
 * from a gallery image or from a plain-color or two-color gradient canvas described by the
 * launching intent's extras. It then stacks text stickers, image stickers, resource stickers and
 * translucent overlay panels on top of that surface. Bottom sheets hold the color, style,
 * gradient, outline, opacity, filter, border and text-format tools; they open from the navigation
 * bar and from buttons routed through onClick, and a touch that no view consumes collapses most of
 * them. Crop, rotate, flip and FilterTask pass bitmaps through the static BitmapUtils.picture,
 * which must be set before those screens start or before the task runs. Export captures the
 * container into a JPEG in the gallery.
 */
package com.obnolin.photoedit;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import b.v.u;

import c.b.b.b.a.d_2;
import c.b.b.b.a.e_2;
import c.b.b.b.a.g_2;
import c.b.b.b.f.a.bk2;
import c.b.b.b.f.a.dk2;
import c.b.b.b.f.a.ek2;
import c.b.b.b.f.a.gk2;
import c.b.b.b.f.a.na;
import c.b.b.b.f.a.sa;
import c.b.b.b.f.a.sh2;
import c.b.b.b.f.a.v;
import c.b.b.b.f.a.vm;
import c.b.b.b.f.a.wk2;
import app.BorderSizeSeekBarListener;
import app.OpacitySeekBarListener;
import app.StrokeSeekBarListener;
import app.style.BorderAdapter;
import app.style.BorderColorAdapter;
import app.style.ColorAdapter;
import app.style.FilterAdapter;
import app.style.FontAdapter;
import app.style.FontFilter;
import app.style.GradientAdapter;
import app.style.TextColorAdapter;
import app.effect.BitmapStyler;
import app.effect.BitmapUtils;
import app.fragment.EmojiFragment;
import app.fragment.StickerFragment;
import app.effect.EditState;
import app.overlay.ImageOverlay;
import app.overlay.ImageSticker;
import app.overlay.TextEditorDialog;
import app.overlay.TextSticker;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnolin.photoedit.views.CropView;
import com.obnolin.photoedit.views.FlipView;
import com.obnolin.photoedit.views.RotateView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The activity is the click listener for every tool button and the callback that TextEditorDialog
 * uses to hand back entered text. Most of its state lives in public fields so that adapters and
 * seek-bar listeners, which are constructed with this activity, can reach it.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, TextEditorDialog.OnTextEnteredListener {
    /**
     * Holds the base image view and every sticker and overlay added later. Its size is the area
     * that captureView draws, so exports and the crop, rotate and flip inputs are exactly this
     * frame's bounds.
     */
    public FrameLayout imageContainer;
    /**
     * Each panel is paired with a BottomSheetBehavior field of a matching name. The handlers
     * change a panel's visibility and its sheet's state together, so a new tool panel needs both
     * fields and both calls.
     */
    public LinearLayout toolPanel, colorPanel, bottomPanel, textStylePanel, opacityPanel, gradientPanel, filterPanel, outlinePanel, backgroundPanel, stickerPanel, backgroundOptionsPanel, borderPanel, borderSizePanel, borderColorPanel, borderPickerPanel, textFormatPanel;
    public Button importButton;
    /**
     * Kept as a field so addTextOverlay can narrow the font list to the language of the text just
     * entered.
     */
    public FontAdapter styleAdapter;
    public BottomNavigationView bottomNavigation;
    /**
     * Each behavior is attached to its panel in onCreate with BottomSheetBehavior.from. It is null
     * until then, so no handler here can run earlier.
     */
    public BottomSheetBehavior<LinearLayout> toolPanelSheet;
    public BottomSheetBehavior<LinearLayout> colorPanelSheet;
    public BottomSheetBehavior<LinearLayout> bottomPanelSheet;
    public BottomSheetBehavior<LinearLayout> textStyleSheet;
    public BottomSheetBehavior<LinearLayout> opacitySheet;
    public BottomSheetBehavior<LinearLayout> gradientSheet;
    public BottomSheetBehavior<LinearLayout> outlineSheet;
    public BottomSheetBehavior<LinearLayout> backgroundSheet;
    public BottomSheetBehavior<LinearLayout> backgroundOptionsSheet;
    public BottomSheetBehavior<LinearLayout> stickerSheet;
    public BottomSheetBehavior<LinearLayout> borderSheet;
    public BottomSheetBehavior<LinearLayout> borderSizeSheet;
    public BottomSheetBehavior<LinearLayout> borderColorSheet;
    public BottomSheetBehavior<LinearLayout> textFormatSheet;
    public BottomSheetBehavior<LinearLayout> filterSheet;
    public BottomSheetBehavior<LinearLayout> borderPickerSheet;

    /**
     * Created non-cancelable in onCreate. FilterTask shows it before the background work and
     * dismisses it afterwards, so the dialog stays up for exactly one filter run.
     */
    public ProgressDialog progressDialog;
    /**
     * Receives this activity when constructed. The frame button draws through it and then sets its
     * inset to the same width.
     */
    public BitmapStyler frameController;
    /**
     * These three counters only ever grow and are static, so ids stay unique for as long as the
     * process lives, even across new instances of this screen. Stickers take "st" plus the counter
     * before it is incremented, which gives st0, st1 and so on.
     */
    public static int stickerCount = 0;
    public static int textCount = 0;
    public static int backgroundCount = 0;
    /**
     * Id of the most recently added text sticker. setTextGravity only changes the sticker whose id
     * equals this value, so the format buttons act on the last text added rather than on any text
     * the user taps.
     */
    public static String textViewId;
    /**
     * Id of the last overlay panel, built as "bg" plus the incremented backgroundCount, so the
     * first panel is bg1.
     */
    public static String backgroundId;
    public static String emojiId;
    /**
     * In photo mode this is BLACK; in both canvas modes it comes from the COLOR extra.
     * addTextOverlay chooses black text only when this equals Color.WHITE exactly, and white text
     * for every other value.
     */
    public static int canvasColor;
    /**
     * 0 means photo mode, 1 a plain-color canvas and 2 a gradient canvas. Any nonzero value makes
     * the filter button capture the container, because no picked bitmap exists yet in those modes.
     */
    public static int canvasType = 0;
    public SeekBar alphaSeekBar, strokeSeekBar, borderSizeSeekBar;
    /**
     * The base image view. A new one is created for each photo pick and for each crop, rotate or
     * flip result, and FilterTask writes its result into whichever instance is current.
     */
    public ImageView previewImage;
    /**
     * Stays null until the runnable posted in onCreate calls loadBannerAd. The lifecycle methods
     * check for null for this reason.
     */
    public g_2 adView;
    public FrameLayout adContainer;

    /**
     * Builds a fresh ad view and makes it the only child of adContainer, then sizes it from the
     * available width in density-independent pixels. For example, a 1080-pixel-wide container at
     * density 2.75 gives 392.7, which is truncated to an ad width of 392. The size comes from
     * e_2.a, and the request is then passed to the view's b method.
     */
    public static void loadBannerAd(MainActivity mainActivity) {
        mainActivity.adView = new g_2(mainActivity);
        mainActivity.adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Removing the old children first means a repeated call replaces the banner instead of
        // stacking a second one.
        mainActivity.adContainer.removeAllViews();
        mainActivity.adContainer.addView(mainActivity.adView);
        Display display = mainActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = mainActivity.adContainer.getWidth();
        // getWidth returns 0 before the container has been laid out. In that case the full screen
        // width in pixels is used instead, so the width passed on is never 0.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels/density);
        e_2 adSize= e_2.a(mainActivity, adWidth);
        mainActivity.adView.setAdSize(adSize);
        d_2.a_2 builder = new d_2.a_2();
        d_2 adRequest = new d_2(builder, null);
        mainActivity.adView.b(adRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialize the mobile ads SDK
        c.b.b.b.a.u.c_2 listener = new c.b.b.b.a.u.c_2() {};
        bk2 mobileAdsManager = bk2.c();
        // Runs under the lock held in mobileAdsManager.a and is skipped once the flag c_4 is true.
        // The flag is set only after the first few steps succeed, so a RemoteException thrown
        // before that point leaves it false, and the next onCreate tries the whole setup again.
        synchronized (mobileAdsManager.a) {
            if (!mobileAdsManager.c_4) {
                try {
                    // Created on first use and kept in a static field, so later activities reuse
                    // the same instance.
                    if (na.b_4 == null) {
                        na.b_4 = new na();
                    }
                    na.b_4.b(this, null);
                    mobileAdsManager.b(this);
                    mobileAdsManager.c_4 = true;
                    mobileAdsManager.b_4.w4(mobileAdsManager.new a_2(listener, null));
                    mobileAdsManager.b_4.F4(new sa());
                    mobileAdsManager.b_4.M0();
                    mobileAdsManager.b_4.p7(null, new c.b.b.b.d.b_2<>(new ek2(mobileAdsManager, this)));
                    // The extra configuration is sent only when e.a or e.b differs from -1. If
                    // sending it fails, the failure is logged and the remaining steps still run.
                    if (mobileAdsManager.e.a != -1 || mobileAdsManager.e.b != -1) {
                        try {
                            mobileAdsManager.b_4.D3(new wk2(mobileAdsManager.e));
                        } catch (RemoteException e) {
                            u.B1("Unable to set request configuration parcel.", e);
                        }
                    }
                    v.a(this);
                    // The fallback runs only when both checks hold. It assigns field f and posts a
                    // dk2 carrying the same listener to vm.b, so that callback runs later on that
                    // handler's thread rather than inside this lock.
                    if (!sh2.j.f.a(v.r2).booleanValue() && !mobileAdsManager.a().endsWith("0")) {
                        u.N1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAdsManager.f = new gk2(mobileAdsManager);
                        vm.b.post(new dk2(mobileAdsManager, listener));
                    }
                } catch (RemoteException e2) {
                    u.D1("MobileAdsSettingManager initialization failed", e2);
                }
            }
        }
        adContainer = findViewById(R.id.ad_view_container);
        // Posting defers loadBannerAd until the container is attached and has had a layout pass,
        // so getWidth can report a real width instead of 0.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                loadBannerAd(MainActivity.this);
            }
        });

        // The same fullscreen flag is applied again in onPause, onResume and onWindowFocusChanged,
        // so the status bar is hidden whenever the screen comes back into view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        frameController = new BitmapStyler(this);
        importButton = findViewById(R.id.btn_import_image);
        toolPanel = findViewById(R.id.toolPanel);
        imageContainer = findViewById(R.id.imageView);
        colorPanel = findViewById(R.id.toolColorPanel);
        bottomPanel = findViewById(R.id.toolBottomPanel);
        textStylePanel = findViewById(R.id.toolTextStyle);
        opacityPanel = findViewById(R.id.toolseekOpacity);
        gradientPanel = findViewById(R.id.toollayoutgradient);
        filterPanel = findViewById(R.id.toollayoutfilter);
        outlinePanel = findViewById(R.id.tooloutline);
        backgroundPanel = findViewById(R.id.toolBottomBackground);
        backgroundOptionsPanel = findViewById(R.id.toolBgOptions);
        stickerPanel = findViewById(R.id.toolSticker);
        borderPickerPanel = findViewById(R.id.boaderPicker);
        borderPanel = findViewById(R.id.toolBoader);
        borderSizePanel = findViewById(R.id.toolseekBoaderSize);
        borderColorPanel = findViewById(R.id.boaderColorPicker);
        textFormatPanel = findViewById(R.id.toolTextFormat);

        // The sticker pager and its tabs must both be found before the mediator below links them.
        pager = findViewById(R.id.view_pager_sticker);
        tabLayout = findViewById(R.id.tab_sticker);
        pager.setAdapter(new StickerPagerAdapter(MainActivity.this));

        // Attach the sticker tabs to the sticker pager
        new TabLayoutMediator(tabLayout, pager, (tab, position) -> tab.setText(tabTitles[position])).attach();


        // Each button is looked up inside its own panel and routed to onClick, which tells them
        // apart by view id. The opacity button lives in toolPanel even though its variable name
        // suggests the bottom panel.
        Button bottomColors = bottomPanel.findViewById(R.id.bottomTextToolColors);
        bottomColors.setOnClickListener(this);
        Button bottomStyles = bottomPanel.findViewById(R.id.bottomTextToolStyles);
        bottomStyles.setOnClickListener(this);
        Button bottomOpacity = toolPanel.findViewById(R.id.btnToolsOpacity);
        bottomOpacity.setOnClickListener(this);
        Button bottomTexture = bottomPanel.findViewById(R.id.bottomTextToolTexture);
        bottomTexture.setOnClickListener(this);
        Button bottomOutline = bottomPanel.findViewById(R.id.bottomTextToolOutline);
        bottomOutline.setOnClickListener(this);
        Button bottomFormat = bottomPanel.findViewById(R.id.bottomTextToolFormat);
        bottomFormat.setOnClickListener(this);
        // This activity is set as the listener here, but the anonymous listener assigned near the
        // end of onCreate replaces it. Clicks on this button therefore open the gallery with
        // request code 2, and onClick has no case for it.
        Button toolsImage = toolPanel.findViewById(R.id.btnToolsAddImage);
        toolsImage.setOnClickListener(this);
        Button toolsCrop = toolPanel.findViewById(R.id.btnToolsCropImage);
        toolsCrop.setOnClickListener(this);
        Button toolsRotate = toolPanel.findViewById(R.id.btnToolsRotate);
        toolsRotate.setOnClickListener(this);
        Button toolsFlip = toolPanel.findViewById(R.id.btnToolsFlip);
        toolsFlip.setOnClickListener(this);
        Button toolsFilters = toolPanel.findViewById(R.id.btnToolsFilters);
        toolsFilters.setOnClickListener(this);
        Button toolsEmoj = toolPanel.findViewById(R.id.btnToolsAddemoj);
        toolsEmoj.setOnClickListener(this);
        Button toolBgColors = backgroundPanel.findViewById(R.id.bottomBgToolColors);
        toolBgColors.setOnClickListener(this);
        Button toolBgOpacity = backgroundPanel.findViewById(R.id.bottomBgToolOpacity);
        toolBgOpacity.setOnClickListener(this);
        Button toolsFrames = toolPanel.findViewById(R.id.btnToolsAddFrames);
        toolsFrames.setOnClickListener(this);
        Button toolBoaderSize = borderPanel.findViewById(R.id.bottomBoaderSize);
        toolBoaderSize.setOnClickListener(this);
        Button toolBoaderStyles = borderPanel.findViewById(R.id.bottomBoaderToolStyles);
        toolBoaderStyles.setOnClickListener(this);
        Button toolBoaderColors = borderPanel.findViewById(R.id.bottomBoaderToolColors);
        toolBoaderColors.setOnClickListener(this);
        Button toolBoaderDone = borderPanel.findViewById(R.id.bottomBoaderdone);
        toolBoaderDone.setOnClickListener(this);
        Button toolTextFormatR = textFormatPanel.findViewById(R.id.btnTextToolRight);
        toolTextFormatR.setOnClickListener(this);
        Button toolTextFormatL = textFormatPanel.findViewById(R.id.btnTextToolLeft);
        toolTextFormatL.setOnClickListener(this);
        Button toolTextFormatC = textFormatPanel.findViewById(R.id.btnTextToolCenter);
        toolTextFormatC.setOnClickListener(this);


        //bottom navigation view
        bottomNavigation = findViewById(R.id.bottom_navigation);
        // navigationListener is a field initializer, so it is already built by the time onCreate
        // runs and is never null here.
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);

        //Bottom sheets
        toolPanelSheet = BottomSheetBehavior.from(toolPanel);
        colorPanelSheet = BottomSheetBehavior.from(colorPanel);
        bottomPanelSheet = BottomSheetBehavior.from(bottomPanel);
        textStyleSheet = BottomSheetBehavior.from(textStylePanel);
        opacitySheet = BottomSheetBehavior.from(opacityPanel);
        gradientSheet = BottomSheetBehavior.from(gradientPanel);
        filterSheet = BottomSheetBehavior.from(filterPanel);
        outlineSheet = BottomSheetBehavior.from(outlinePanel);
        backgroundSheet = BottomSheetBehavior.from(backgroundPanel);
        backgroundOptionsSheet = BottomSheetBehavior.from(backgroundOptionsPanel);
        stickerSheet = BottomSheetBehavior.from(stickerPanel);
        borderPickerSheet = BottomSheetBehavior.from(borderPickerPanel);
        borderSheet = BottomSheetBehavior.from(borderPanel);
        borderSizeSheet = BottomSheetBehavior.from(borderSizePanel);
        borderColorSheet = BottomSheetBehavior.from(borderColorPanel);
        textFormatSheet = BottomSheetBehavior.from(textFormatPanel);

        //color selector recycler view
        LinearLayoutManager mc = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView rvc = findViewById(R.id.colors_selector);
        rvc.setLayoutManager(mc);
        rvc.setAdapter(new TextColorAdapter(MainActivity.this, imageContainer, false));

        LinearLayoutManager ms = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView rvs = findViewById(R.id.style_selector);
        rvs.setLayoutManager(ms);
        // The font adapter is kept in styleAdapter so addTextOverlay can filter it by language
        // later; the other adapters are not stored.
        styleAdapter = new FontAdapter(MainActivity.this, imageContainer);
        rvs.setAdapter(styleAdapter);

        LinearLayoutManager mg = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView rvg = findViewById(R.id.gradient_selector);
        rvg.setLayoutManager(mg);
        rvg.setAdapter(new GradientAdapter(MainActivity.this, imageContainer, false));

        LinearLayoutManager mo = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView rvo = findViewById(R.id.outline_selector);
        rvo.setLayoutManager(mo);
        rvo.setAdapter(new ColorAdapter(MainActivity.this, imageContainer));

        //border selector recycler view
        LinearLayoutManager mb = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView rvb = findViewById(R.id.boader_selector);
        rvb.setLayoutManager(mb);
        rvb.setAdapter(new BorderAdapter(MainActivity.this));

        LinearLayoutManager mbc = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView rvbc = findViewById(R.id.boader_color_selector);
        rvbc.setLayoutManager(mbc);
        rvbc.setAdapter(new BorderColorAdapter(MainActivity.this, imageContainer, false));

        //screen size
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        EditState.screenWidth = displayMetrics.widthPixels;
        EditState.screenHeight = displayMetrics.heightPixels;
        alphaSeekBar = opacityPanel.findViewById(R.id.alfaseekBar);
        strokeSeekBar = outlinePanel.findViewById(R.id.strokeseekBar);
        borderSizeSeekBar = borderSizePanel.findViewById(R.id.boader_size_seekBar);
        // Each seek-bar listener receives this activity so it can reach the public fields above.
        alphaSeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
        strokeSeekBar.setOnSeekBarChangeListener(new StrokeSeekBarListener(this));
        borderSizeSeekBar.setOnSeekBarChangeListener(new BorderSizeSeekBarListener(this));

        // The screen expects these extras from its launcher. Bundle.getInt returns 0 for a missing
        // key and getBoolean returns false, so a missing CANVAS extra selects photo mode.
        Intent intent = getIntent();
        Bundle data = intent.getExtras();
        int imageWidth = data.getInt("WIDTH");
        int imageHeight = data.getInt("HEIGHT");
        boolean imageNone = data.getBoolean("CANVAS");

        if (imageNone) {
            imageHeight = data.getInt("HEIGHT");
            imageWidth = data.getInt("WIDTH");
        }
        // Photo mode opens the system gallery with request code 1, and onActivityResult builds the
        // base image when the pick returns. Text defaults to white here because canvasColor is set
        // to BLACK.
        if (!imageNone) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(pickIntent, 1);
            canvasColor = Color.BLACK;
            canvasType = 0;
        } else {
            // A TYPE of COLOR_CANVAS gives a plain colored view and GRADIENT_CANVAS gives a
            // left-to-right gradient from G1 to G2. Any other TYPE leaves the container without a
            // base view, though canvasColor is still set from COLOR.
            String imageType = data.getString("TYPE");
            canvasColor = data.getInt("COLOR");
            if ("COLOR_CANVAS".equals(imageType)) {
                int color = data.getInt("COLOR");
                canvasType = 1;
                previewImage = new ImageView(this);

                previewImage.setBackgroundColor(color);
                imageContainer.addView(previewImage);
                // The container is fitted to the requested canvas proportions inside the on-screen
                // box of screenWidth minus 20 by screenHeight minus 342.
                BitmapUtils.fitContainer(imageContainer, imageWidth, imageHeight, EditState.screenWidth - 20, EditState.screenHeight - 342);
                bottomNavigation.setVisibility(View.VISIBLE);
            } else if (imageType.equals("GRADIENT_CANVAS")) {
                int g1 = data.getInt("G1");
                int g2 = data.getInt("G2");
                canvasType = 2;
                BitmapUtils.fitContainer(imageContainer, imageWidth, imageHeight,
                        EditState.screenWidth - 20, EditState.screenHeight - 342);
                GradientDrawable gd = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{
                                g1,
                                g2
                        });
                // A corner radius of 0 keeps the gradient a sharp rectangle, so its edges match
                // the container's bounds in captures.
                gd.setCornerRadius(0f);
                previewImage = new ImageView(this);
                previewImage.setBackground(gd);
                imageContainer.addView(previewImage);
                bottomNavigation.setVisibility(View.VISIBLE);
            }
        }

        // Non-cancelable, so a tap cannot dismiss it while a filter is still running in the
        // background.
        progressDialog = new ProgressDialog(MainActivity.this);
        progressDialog.setMessage("Processing...");
        progressDialog.setCancelable(false);

        // Request code 2 sends the picked image down the sticker path in onActivityResult rather
        // than replacing the base image.
        toolsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickIntent, 2);
            }
        });
    }

    public TabLayout tabLayout;
    public ViewPager2 pager;
    /**
     * Drives both the number of pages and the tab labels. Position 0 becomes EmojiFragment and
     * every later position becomes StickerFragment.
     */
    public String[] tabTitles = new String[]{"Emoj", "Memes"};

    //Bottom Navigation View
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {

                    // Returning true marks the tapped item as selected in the bar, and returning
                    // false for any other id leaves the selection unchanged.
                    switch (item.getItemId()) {

                        // Opens the tools sheet without collapsing the others; a touch on empty
                        // space collapses them all.
                        case R.id.navigation_tools:
                            toolPanel.setVisibility(View.VISIBLE);
                            toolPanelSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                            return true;

                        // Collapses the text-tool sheets first so the sticker sheet is the only
                        // one expanded.
                        case R.id.navigation_cart:
                            outlineSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            outlinePanel.setVisibility(View.INVISIBLE);
                            colorPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            colorPanel.setVisibility(View.INVISIBLE);
                            textStyleSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            textStylePanel.setVisibility(View.INVISIBLE);
                            opacitySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            opacityPanel.setVisibility(View.INVISIBLE);
                            gradientSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            gradientPanel.setVisibility(View.INVISIBLE);
                            textFormatSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            textFormatPanel.setVisibility(View.INVISIBLE);
                            stickerPanel.setVisibility(View.VISIBLE);
                            stickerSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                            return true;

                        // Hides the navigation bar, opens the text tool panels and shows the text
                        // dialog. The dialog returns its text through addTextOverlay, and that
                        // method restores the navigation bar when the text is empty.
                        case R.id.navigation_text:
                            bottomNavigation.setVisibility(View.INVISIBLE);
                            toolPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            toolPanel.setVisibility(View.INVISIBLE);
                            colorPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            colorPanel.setVisibility(View.INVISIBLE);
                            bottomPanel.setVisibility(View.INVISIBLE);
                            bottomPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            bottomPanel.setVisibility(View.VISIBLE);
                            bottomPanelSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                            textStylePanel.setVisibility(View.VISIBLE);
                            textStyleSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                            final TextEditorDialog textEditorDialog = new TextEditorDialog(MainActivity.this, bottomNavigation);
                            textEditorDialog.show(getSupportFragmentManager(), "texteditor");

                            return true;

                        // Closes every text and sticker sheet before exporting, so no sheet state
                        // changes while the container is being captured.
                        case R.id.navigation_profile:
                            outlineSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            outlinePanel.setVisibility(View.INVISIBLE);
                            colorPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            colorPanel.setVisibility(View.INVISIBLE);
                            textStyleSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            textStylePanel.setVisibility(View.INVISIBLE);
                            opacitySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            opacityPanel.setVisibility(View.INVISIBLE);
                            gradientSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            gradientPanel.setVisibility(View.INVISIBLE);
                            textFormatSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            textFormatPanel.setVisibility(View.INVISIBLE);
                            stickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            stickerPanel.setVisibility(View.INVISIBLE);
                            exportImage(imageContainer);
                            return true;
                    }
                    return false;
                }

            };

    @Override
    public void addTextOverlay(String text, boolean english) {
        bottomNavigation.setVisibility(View.INVISIBLE);
        if (text == null || text.length() <= 0) {
            bottomPanel.setVisibility(View.INVISIBLE);
            bottomPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            textStylePanel.setVisibility(View.INVISIBLE);
            textStyleSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            bottomNavigation.setVisibility(View.VISIBLE);
            return;
        } else {
            // The sticker is constructed with half the screen width and 200 as its two int
            // arguments.
            TextSticker textSticker = new TextSticker(MainActivity.this, EditState.screenWidth / 2, 200);
            Typeface type = null;
            // The flag picks the font: iskpota when english is true and fmastro when it is false.
            // The same choice later picks the font filter.
            if (english) {
                type = ResourcesCompat.getFont(this.imageContainer.getContext(), R.font.iskpota);
            } else {
                type = ResourcesCompat.getFont(this.imageContainer.getContext(), R.font.fmastro);
            }

            textSticker.setTypeface(type);
            Paint textPaint = new Paint();
            textPaint.setTypeface(type);
            textPaint.measureText(text, 0, text.length());
            textSticker.setText(text);
            int g1;
            // On a canvas whose color is exactly WHITE the text starts black; on every other
            // canvas, including photo mode, it starts white.
            if (MainActivity.canvasColor == Color.WHITE) {
                textSticker.getTvmain().setTextFillColor(Color.BLACK);
                g1 = Color.BLACK;
            } else {
                textSticker.getTvmain().setTextFillColor(Color.WHITE);
                g1 = Color.WHITE;
            }
            // Both gradient stops get the same color, so switching the gradient on still leaves a
            // single visible fill color.
            textSticker.getTvmain().setGradientOne(g1);
            textSticker.getTvmain().setGradientTwo(g1);
            textSticker.getTvmain().setGradient(true);
            // Ids are "EVT" when english is true and "SVT" when it is false, followed by a counter
            // shared by both, e.g. EVT0, then SVT1.
            String viewId = (english ? "EVT" : "SVT") + textCount++;
            textSticker.setViewId(viewId);
            // Recording the new id here makes the alignment buttons act on this sticker from now
            // on.
            textViewId = viewId;
            // A FrameLayout draws its children in order, so the newest sticker appears above the
            // earlier ones.
            this.imageContainer.addView(textSticker);
            // The style list is narrowed to fonts matching the chosen input, "ENGLISH" when english is
            // true and "SINHALA" when it is false.
            if (english) {
                new FontFilter(this.styleAdapter).filter("ENGLISH");
            } else {
                new FontFilter(this.styleAdapter).filter("SINHALA");
            }
        }
    }

    /**
     * Hides every sticker's controls, captures the container and scales the capture to the export
     * box of twice the screen width minus 20 by twice the height minus 100. It then writes the
     * result as a quality-100 JPEG named after the current time, under a subfolder of DCIM.
     */
    public void exportImage(View view) {
        hideAllControls();
        Bitmap finalBitmap = BitmapUtils.scaleToFit(captureView(imageContainer), EditState.screenWidth * 2 - 20, EditState.screenHeight * 2 - 100);
        // Android Q and later store the image through MediaStore with RELATIVE_PATH, a column that
        // only exists from Q on. Older versions write straight to a file in the public DCIM
        // directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            String timeStamp = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss").format(new Date());
            String name = timeStamp + ".jpeg";
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/" + "Picsi");
            // insert creates the gallery entry and returns its content Uri, and openOutputStream
            // on that Uri gives the stream the JPEG is written to.
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            OutputStream fos = null;
            try {
                fos = resolver.openOutputStream(imageUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
            String folder = root + File.separator + "Picsi";
            File myDir = new File(folder);
            // mkdir creates only the last path component, so the DCIM directory itself must
            // already exist.
            if (!myDir.exists()) {
                myDir.mkdir();
            }
            String timeStamp = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss").format(new Date());
            String fname = timeStamp + ".jpeg";
            File file = new File(folder, fname);
            try {
                // requestPermissions returns at once and the user's answer arrives later, so the
                // write below goes ahead regardless of the answer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, 1);

                FileOutputStream out = new FileOutputStream(file);
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                // Before the storage permission is granted the write fails: say so, not saved
                e.printStackTrace();
                Snackbar.make(imageContainer, "Image could not be saved", Snackbar.LENGTH_LONG).show();
                return;
            }
        }
        // Only a completed save reaches this point. The pre-Q failure path returns early with its
        // own message and leaves the navigation bar as it was.
        bottomNavigation.setVisibility(View.INVISIBLE);

        // Show the confirmation snackbar
        Snackbar snackbar = Snackbar.make(MainActivity.this.imageContainer,
                "Image has saved in Gallery", Snackbar.LENGTH_LONG);
        snackbar.show();
    }


    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {

        // Only the first expanded sheet in this order is
        // handled here, but the block below collapses every sheet anyway.
        if (this.toolPanelSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            toolPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            bottomNavigation.setVisibility(View.VISIBLE);
        } else if (this.colorPanelSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            colorPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            bottomNavigation.setVisibility(View.VISIBLE);
        } else if (this.opacitySheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            opacitySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            opacityPanel.setVisibility(View.INVISIBLE);

        } else if (this.borderColorSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            borderColorSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            borderColorPanel.setVisibility(View.INVISIBLE);

        } else if (this.borderSizeSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            borderSizeSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            borderSizePanel.setVisibility(View.INVISIBLE);

        }

        // Some sheets are collapsed twice in this list. Repeating setState with the same state
        // does nothing further.
        outlineSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        outlinePanel.setVisibility(View.INVISIBLE);
        colorPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        colorPanel.setVisibility(View.INVISIBLE);
        textStyleSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        textStylePanel.setVisibility(View.INVISIBLE);
        opacitySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        opacityPanel.setVisibility(View.INVISIBLE);
        gradientSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        gradientPanel.setVisibility(View.INVISIBLE);
        stickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        stickerPanel.setVisibility(View.INVISIBLE);
        toolPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        toolPanel.setVisibility(View.INVISIBLE);
        borderPickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        borderPickerPanel.setVisibility(View.INVISIBLE);
        borderSizeSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        borderSizePanel.setVisibility(View.INVISIBLE);
        borderPickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        borderPickerPanel.setVisibility(View.INVISIBLE);
        borderColorSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        borderColorPanel.setVisibility(View.INVISIBLE);
        borderSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        borderPanel.setVisibility(View.INVISIBLE);
        textFormatSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        textFormatPanel.setVisibility(View.INVISIBLE);
        backgroundSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        backgroundPanel.setVisibility(View.INVISIBLE);
        textStyleSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        textStylePanel.setVisibility(View.INVISIBLE);
        bottomPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomPanel.setVisibility(View.INVISIBLE);
        filterPanel.setVisibility(View.INVISIBLE);
        filterSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomNavigation.setVisibility(View.VISIBLE);
        // The same loop as hideAllControls, written out here.
        for (int i = 0; i < imageContainer.getChildCount(); i++) {
            if (imageContainer.getChildAt(i) instanceof TextSticker) {
                ((TextSticker) imageContainer.getChildAt(i)).setControlItemsHidden(true);
            } else if (imageContainer.getChildAt(i) instanceof ImageSticker) {
                ((ImageSticker) imageContainer.getChildAt(i)).setControlItemsHidden(true);
            } else if (imageContainer.getChildAt(i) instanceof ImageOverlay) {
                ((ImageOverlay) imageContainer.getChildAt(i)).setControlItemsHidden(true);
            }
        }
        // The result of the superclass handler is returned unchanged, so this method does not mark
        // the touch as consumed itself.
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void onClick(View view) {
        //---------------color tool listener-------------------------------------------
        switch (view.getId()) {
            case R.id.bottomTextToolColors:
                outlineSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                outlinePanel.setVisibility(View.INVISIBLE);
                gradientSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                gradientPanel.setVisibility(View.INVISIBLE);
                opacitySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                opacityPanel.setVisibility(View.INVISIBLE);
                textStyleSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textStylePanel.setVisibility(View.INVISIBLE);
                colorPanel.setVisibility(View.VISIBLE);
                textFormatSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textFormatPanel.setVisibility(View.INVISIBLE);
                colorPanelSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            // Swaps the color sheet for the opacity sheet, so the color and opacity tools do not
            // show at the same time.
            case R.id.bottomBgToolOpacity:
                colorPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                colorPanel.setVisibility(View.INVISIBLE);
                opacityPanel.setVisibility(View.VISIBLE);
                opacitySheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.bottomTextToolTexture:
                outlineSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                outlinePanel.setVisibility(View.INVISIBLE);
                colorPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                colorPanel.setVisibility(View.INVISIBLE);
                textStyleSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textStylePanel.setVisibility(View.INVISIBLE);
                opacitySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                opacityPanel.setVisibility(View.INVISIBLE);
                textFormatSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textFormatPanel.setVisibility(View.INVISIBLE);
                gradientPanel.setVisibility(View.VISIBLE);
                gradientSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.bottomTextToolStyles:
                outlineSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                outlinePanel.setVisibility(View.INVISIBLE);
                gradientSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                gradientPanel.setVisibility(View.INVISIBLE);
                opacitySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                opacityPanel.setVisibility(View.INVISIBLE);
                colorPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                colorPanel.setVisibility(View.INVISIBLE);
                textFormatSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textFormatPanel.setVisibility(View.INVISIBLE);
                textStylePanel.setVisibility(View.VISIBLE);
                textStyleSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.bottomTextToolOutline:
                colorPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                colorPanel.setVisibility(View.INVISIBLE);
                textStyleSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textStylePanel.setVisibility(View.INVISIBLE);
                textFormatSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textFormatPanel.setVisibility(View.INVISIBLE);
                opacitySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                opacityPanel.setVisibility(View.INVISIBLE);
                gradientSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                gradientPanel.setVisibility(View.INVISIBLE);
                outlinePanel.setVisibility(View.VISIBLE);
                outlineSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.bottomTextToolFormat:
                outlineSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                outlinePanel.setVisibility(View.INVISIBLE);
                colorPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                colorPanel.setVisibility(View.INVISIBLE);
                textStyleSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textStylePanel.setVisibility(View.INVISIBLE);
                opacitySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                opacityPanel.setVisibility(View.INVISIBLE);
                gradientSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                gradientPanel.setVisibility(View.INVISIBLE);
                stickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                stickerPanel.setVisibility(View.INVISIBLE);
                toolPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                toolPanel.setVisibility(View.INVISIBLE);
                bottomNavigation.setVisibility(View.INVISIBLE);
                borderPickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderPickerPanel.setVisibility(View.INVISIBLE);
                borderSizeSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderSizePanel.setVisibility(View.INVISIBLE);
                borderPickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderPickerPanel.setVisibility(View.INVISIBLE);
                borderColorSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderColorPanel.setVisibility(View.INVISIBLE);
                borderSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderPanel.setVisibility(View.INVISIBLE);
                backgroundSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                backgroundPanel.setVisibility(View.INVISIBLE);
                bottomNavigation.setVisibility(View.INVISIBLE);
                textFormatPanel.setVisibility(View.VISIBLE);
                textFormatSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.btnToolsOpacity:
                outlineSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                outlinePanel.setVisibility(View.INVISIBLE);
                colorPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                colorPanel.setVisibility(View.INVISIBLE);
                textStyleSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textStylePanel.setVisibility(View.INVISIBLE);
                gradientSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                gradientPanel.setVisibility(View.INVISIBLE);
                textFormatSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textFormatPanel.setVisibility(View.INVISIBLE);
                opacityPanel.setVisibility(View.VISIBLE);
                opacitySheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.bottomBgToolColors:
                opacitySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                opacityPanel.setVisibility(View.INVISIBLE);
                colorPanel.setVisibility(View.VISIBLE);
                colorPanelSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            // The 40 passed to the draw call is also stored in inset. Keep the two in step.
            case R.id.btnToolsAddFrames:
                // The frame is drawn before the panels change. The border picker and border sheets
                // are then expanded so its style, size and color can be adjusted.
                frameController.drawStrokeFrame(40, false);
                frameController.inset = 40;
                outlineSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                outlinePanel.setVisibility(View.INVISIBLE);
                colorPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                colorPanel.setVisibility(View.INVISIBLE);
                textStyleSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textStylePanel.setVisibility(View.INVISIBLE);
                opacitySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                opacityPanel.setVisibility(View.INVISIBLE);
                gradientSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                gradientPanel.setVisibility(View.INVISIBLE);
                stickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                stickerPanel.setVisibility(View.INVISIBLE);
                toolPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                toolPanel.setVisibility(View.INVISIBLE);
                bottomNavigation.setVisibility(View.INVISIBLE);
                bottomPanel.setVisibility(View.INVISIBLE);
                bottomPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderPickerPanel.setVisibility(View.VISIBLE);
                borderPickerSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                borderPanel.setVisibility(View.VISIBLE);
                borderSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.btnToolsFilters:
                // In photo mode BitmapUtils.picture and BitmapUtils.thumbnail were filled when the image was picked. Canvas
                // modes have no such bitmaps yet, so the container is captured here as the filter
                // source and thumbnail.
                if (canvasType != 0) {
                    Bitmap tempBitmap = captureView(imageContainer);
                    BitmapUtils.picture = BitmapUtils.scaleToFit(tempBitmap, EditState.screenWidth * 2 - 20, EditState.screenHeight * 2 - 100);
                    BitmapUtils.thumbnail = BitmapUtils.scaleToFit(tempBitmap.copy(Bitmap.Config.ARGB_8888, true), 150, 150);
                }
                // A new layout manager and a new adapter are attached each time the filter panel
                // opens, so thumbnails built from the latest BitmapUtils.thumbnail replace the old
                // list.
                LinearLayoutManager maFilterSelector = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                RecyclerView rvFilterSelector = findViewById(R.id.filter_selector);
                rvFilterSelector.setLayoutManager(maFilterSelector);
                // A fresh adapter is built on every open, after BitmapUtils.picture and BitmapUtils.thumbnail are set.
                rvFilterSelector.setAdapter(new FilterAdapter(MainActivity.this, imageContainer, false));
                outlineSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                outlinePanel.setVisibility(View.INVISIBLE);
                colorPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                colorPanel.setVisibility(View.INVISIBLE);
                textStyleSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textStylePanel.setVisibility(View.INVISIBLE);
                opacitySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                opacityPanel.setVisibility(View.INVISIBLE);
                gradientSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                gradientPanel.setVisibility(View.INVISIBLE);
                stickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                stickerPanel.setVisibility(View.INVISIBLE);
                toolPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                toolPanel.setVisibility(View.INVISIBLE);
                bottomNavigation.setVisibility(View.INVISIBLE);
                borderPickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderPickerPanel.setVisibility(View.INVISIBLE);
                borderSizeSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderSizePanel.setVisibility(View.INVISIBLE);
                borderPickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderPickerPanel.setVisibility(View.INVISIBLE);
                borderColorSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderColorPanel.setVisibility(View.INVISIBLE);
                borderSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderPanel.setVisibility(View.INVISIBLE);
                backgroundSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                backgroundPanel.setVisibility(View.INVISIBLE);
                bottomNavigation.setVisibility(View.INVISIBLE);
                textFormatPanel.setVisibility(View.INVISIBLE);
                textFormatSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                filterPanel.setVisibility(View.VISIBLE);
                filterSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                // The navigation bar is hidden several times above and shown again here. Only this
                // last call counts, so it stays visible while the filter sheet is open.
                bottomNavigation.setVisibility(View.VISIBLE);
                break;

            // Crop, rotate and flip each hide the sticker handles and capture the whole container,
            // stickers included, into BitmapUtils.picture at the export scale. They then start
            // their screen with request code 5, 6 or 7.
            case R.id.btnToolsCropImage:
                hideAllControls();
                BitmapUtils.picture = BitmapUtils.scaleToFit(captureView(imageContainer), EditState.screenWidth * 2 - 20, EditState.screenHeight * 2 - 100);
                startActivityForResult(new Intent(MainActivity.this, CropView.class), 5);
                break;

            case R.id.btnToolsRotate:
                hideAllControls();
                BitmapUtils.picture = BitmapUtils.scaleToFit(captureView(imageContainer), EditState.screenWidth * 2 - 20, EditState.screenHeight * 2 - 100);
                startActivityForResult(new Intent(MainActivity.this, RotateView.class), 6);
                break;

            case R.id.btnToolsFlip:
                hideAllControls();
                BitmapUtils.picture = BitmapUtils.scaleToFit(captureView(imageContainer), EditState.screenWidth * 2 - 20, EditState.screenHeight * 2 - 100);
                startActivityForResult(new Intent(MainActivity.this, FlipView.class), 7);
                break;

            case R.id.btnToolsAddemoj:
                // backgroundCount is incremented before it is used, so the first overlay id is
                // bg1, not bg0.
                backgroundCount++;
                emojiId = "";
                // An 800 by 400 ARGB bitmap whose black rectangle runs from (20, 20) to (780,
                // 380). This leaves a 20-pixel transparent margin, and the zero corner radii give
                // a square-cornered rectangle.
                Bitmap frameBitmap = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888);
                Canvas frameCanvas = new Canvas(frameBitmap);
                Paint framePaint = new Paint();
                framePaint.setStyle(Paint.Style.FILL);
                framePaint.setColor(Color.BLACK);
                framePaint.setAntiAlias(true);
                RectF desRect = new RectF(20, 20, frameCanvas.getWidth() - 20, frameCanvas.getHeight() - 20);
                frameCanvas.drawRoundRect(desRect, 0,
                        0, framePaint);
                ImageOverlay mSticker = new ImageOverlay(MainActivity.this, 800, 400);
                mSticker.setImageBitmap(frameBitmap);
                // View alpha 0.8 makes the whole panel 80 percent opaque, so the image below shows
                // through it.
                mSticker.setAlpha(0.8f);
                mSticker.setViewId("bg"+ backgroundCount);
                backgroundId = "bg"+backgroundCount;
                // The overlay is added on top of the current children, and the background panel
                // opens so its color and opacity can be set.
                imageContainer.addView(mSticker);
                toolPanel.setVisibility(View.INVISIBLE);
                bottomNavigation.setVisibility(View.INVISIBLE);
                colorPanel.setVisibility(View.INVISIBLE);
                colorPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                backgroundPanel.setVisibility(View.VISIBLE);
                backgroundSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;

            // The three alignment buttons only change the sticker whose id matches textViewId.
            // START and END follow the layout direction rather than fixed left and right.
            case R.id.btnTextToolCenter:
                setTextGravity(Gravity.CENTER);
                break;

            case R.id.btnTextToolRight:
                setTextGravity(Gravity.END);
                break;

            case R.id.btnTextToolLeft:
                setTextGravity(Gravity.START);
                break;

            // Opens the size slider together with the border sheet, so the frame tools stay
            // reachable while the size changes.
            case R.id.bottomBoaderSize:
                outlineSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                outlinePanel.setVisibility(View.INVISIBLE);
                colorPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                colorPanel.setVisibility(View.INVISIBLE);
                textStyleSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textStylePanel.setVisibility(View.INVISIBLE);
                opacitySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                opacityPanel.setVisibility(View.INVISIBLE);
                gradientSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                gradientPanel.setVisibility(View.INVISIBLE);
                stickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                stickerPanel.setVisibility(View.INVISIBLE);
                toolPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderColorSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderColorPanel.setVisibility(View.INVISIBLE);
                toolPanel.setVisibility(View.INVISIBLE);
                bottomNavigation.setVisibility(View.INVISIBLE);
                borderPickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderPickerPanel.setVisibility(View.INVISIBLE);
                textFormatSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textFormatPanel.setVisibility(View.INVISIBLE);
                borderSizePanel.setVisibility(View.VISIBLE);
                borderSizeSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                borderPanel.setVisibility(View.VISIBLE);
                backgroundSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                backgroundPanel.setVisibility(View.INVISIBLE);
                borderSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.bottomBoaderToolStyles:
                outlineSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                outlinePanel.setVisibility(View.INVISIBLE);
                colorPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                colorPanel.setVisibility(View.INVISIBLE);
                textStyleSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textStylePanel.setVisibility(View.INVISIBLE);
                opacitySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                opacityPanel.setVisibility(View.INVISIBLE);
                gradientSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                gradientPanel.setVisibility(View.INVISIBLE);
                stickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                stickerPanel.setVisibility(View.INVISIBLE);
                toolPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                toolPanel.setVisibility(View.INVISIBLE);
                borderColorSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderColorPanel.setVisibility(View.INVISIBLE);
                bottomNavigation.setVisibility(View.INVISIBLE);
                borderPickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderPickerPanel.setVisibility(View.INVISIBLE);
                borderSizeSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderSizePanel.setVisibility(View.INVISIBLE);
                textFormatSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textFormatPanel.setVisibility(View.INVISIBLE);
                borderPickerPanel.setVisibility(View.VISIBLE);
                bottomPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                bottomPanel.setVisibility(View.INVISIBLE);
                borderPickerSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                borderPanel.setVisibility(View.VISIBLE);
                backgroundSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                backgroundPanel.setVisibility(View.INVISIBLE);
                borderSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.bottomBoaderToolColors:
                outlineSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                outlinePanel.setVisibility(View.INVISIBLE);
                colorPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                colorPanel.setVisibility(View.INVISIBLE);
                textStyleSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textStylePanel.setVisibility(View.INVISIBLE);
                opacitySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                opacityPanel.setVisibility(View.INVISIBLE);
                gradientSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                gradientPanel.setVisibility(View.INVISIBLE);
                stickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                stickerPanel.setVisibility(View.INVISIBLE);
                toolPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                toolPanel.setVisibility(View.INVISIBLE);
                bottomNavigation.setVisibility(View.INVISIBLE);
                borderPickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderPickerPanel.setVisibility(View.INVISIBLE);
                borderSizeSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderSizePanel.setVisibility(View.INVISIBLE);
                borderPickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderPickerPanel.setVisibility(View.INVISIBLE);
                textFormatSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textFormatPanel.setVisibility(View.INVISIBLE);
                borderColorPanel.setVisibility(View.VISIBLE);
                borderColorSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                borderPanel.setVisibility(View.VISIBLE);
                backgroundSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                backgroundPanel.setVisibility(View.INVISIBLE);
                borderSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            // Collapses every sheet and panel this handler controls, including the border sheet,
            // and shows the navigation bar again, which ends the frame editing flow.
            case R.id.bottomBoaderdone:
                outlineSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                outlinePanel.setVisibility(View.INVISIBLE);
                colorPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                colorPanel.setVisibility(View.INVISIBLE);
                textStyleSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textStylePanel.setVisibility(View.INVISIBLE);
                opacitySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                opacityPanel.setVisibility(View.INVISIBLE);
                gradientSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                gradientPanel.setVisibility(View.INVISIBLE);
                stickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                stickerPanel.setVisibility(View.INVISIBLE);
                toolPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                toolPanel.setVisibility(View.INVISIBLE);
                bottomNavigation.setVisibility(View.INVISIBLE);
                borderPickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderPickerPanel.setVisibility(View.INVISIBLE);
                borderSizeSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderSizePanel.setVisibility(View.INVISIBLE);
                borderPickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderPickerPanel.setVisibility(View.INVISIBLE);
                borderColorSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                borderColorPanel.setVisibility(View.INVISIBLE);
                borderSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textFormatSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                textFormatPanel.setVisibility(View.INVISIBLE);
                backgroundSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                backgroundPanel.setVisibility(View.INVISIBLE);
                borderPanel.setVisibility(View.INVISIBLE);
                bottomNavigation.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Draws the view with its background and all visible children into a new ARGB_8888 bitmap of
     * the view's current size. Bitmap.createBitmap throws IllegalArgumentException for a zero
     * width or height, so the view must already be laid out.
     */
    public Bitmap captureView(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.draw(c);
        return b;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty first pick opens mode selection, because photo mode has no canvas
        // until an image arrives.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                Uri uri = data.getData();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    if (bitmap == null) {
                        throw new IOException("Not an image: " + uri);
                    }
                    // The thumbnail is taken from a mutable copy, bounded to 150 by 150, before
                    // the full bitmap is rescaled below, so it is built from the picked image's
                    // full resolution.
                    BitmapUtils.thumbnail = BitmapUtils.scaleToFit(bitmap.copy(Bitmap.Config.ARGB_8888, true), 150, 150);
                    // Fits the photo into the on-screen box of screenWidth minus 20 by
                    // screenHeight minus 342 while keeping its proportions.
                    bitmap = BitmapUtils.scaleToFit(bitmap, bitmap.getWidth(), bitmap.getHeight(),
                            EditState.screenWidth - 20, EditState.screenHeight - 342);
                    previewImage = new ImageView(this);
                    previewImage.setBackgroundColor(Color.WHITE);
                    previewImage.setImageBitmap(bitmap);
                    // The container is resized to the fitted bitmap and centered.
                    // CoordinatorLayout params are used because that is the type the container's
                    // parent expects.
                    CoordinatorLayout.LayoutParams layoutParams =
                            new CoordinatorLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
                    layoutParams.gravity = Gravity.CENTER;
                    imageContainer.setLayoutParams(layoutParams);
                    // BitmapUtils.picture keeps the fitted bitmap as the base image for filters and later edits.
                    BitmapUtils.picture = bitmap;
                    imageContainer.addView(previewImage);
                } catch (IOException e) {
                    // A picture that cannot be read leaves no canvas: say so and go back to mode
                    // selection, as a cancelled pick does.
                    e.printStackTrace();
                    Toast.makeText(this, "Image could not be opened", Toast.LENGTH_LONG).show();
                    startActivity(new Intent(MainActivity.this, ModeSelectActivity.class));
                }
            } else {
                Intent modeSelectIntent = new Intent(MainActivity.this, ModeSelectActivity.class);
                startActivity(modeSelectIntent);
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                if (bitmap == null) {
                    throw new IOException("Not an image: " + uri);
                }
                // The ratio is computed in float so that integer division cannot round it to 0 or
                // 1. For example, 1000 by 2000 gives 0.5.
                float imageWidth = bitmap.getWidth();
                float imageHeight = bitmap.getHeight();
                float imageRatio = imageWidth / imageHeight;
                int neww, newh;
                float maxWidth = 500;
                float maxHeight = 500;
                float maxRatio = maxWidth / maxHeight;
                // Both bounds are 500, so maxRatio is always 1 and this branch never runs.
                // Stickers are always 500 wide, with height 500 / ratio: 1000x2000 gives 500x1000,
                // and 4000x3000 gives 500x375.
                if (maxRatio > 1) {
                    neww = (int) (maxHeight * imageRatio);
                    newh = (int) maxHeight;
                } else {
                    neww = (int) maxWidth;
                    newh = (int) (maxWidth / imageRatio);
                }
                // The sticker takes its size from the computed bounds and the next "st" id.
                ImageSticker mSticker = new ImageSticker(MainActivity.this, neww, newh);
                mSticker.setImageBitmap(bitmap);
                mSticker.setViewId("st" + stickerCount++);
                imageContainer.addView(mSticker);
            } catch (IOException e) {
                // An image that cannot be read adds no sticker; the message is the only effect.
                e.printStackTrace();
                Toast.makeText(this, "Image could not be opened", Toast.LENGTH_LONG).show();
            }
        } else {
            // Crop, rotate and flip return the edited image through BitmapUtils.picture
            if ((requestCode == 5 || requestCode == 6 || requestCode == 7) && resultCode == RESULT_OK && data != null) {
                // BitmapUtils.picture was set from the captured container just before the crop, rotate or flip
                // screen started. It is read back here, so those screens must leave their result
                // in it and finish with RESULT_OK and a non-null intent.
                Bitmap bitmap = BitmapUtils.picture;
                // The returned bitmap is fitted to the on-screen box the same way a freshly picked
                // photo is.
                bitmap = BitmapUtils.scaleToFit(bitmap, bitmap.getWidth(), bitmap.getHeight(),
                        EditState.screenWidth - 20, EditState.screenHeight - 342);
                previewImage = new ImageView(this);
                previewImage.setBackgroundColor(Color.WHITE);
                CoordinatorLayout.LayoutParams layoutParams =
                        new CoordinatorLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
                layoutParams.gravity = Gravity.CENTER;
                imageContainer.setLayoutParams(layoutParams);
                previewImage.setImageBitmap(bitmap);
                // All children are removed, including stickers and overlays. They were drawn into
                // the captured bitmap before the edit, so after this they exist only as pixels and
                // can no longer be moved.
                imageContainer.removeAllViews();
                imageContainer.addView(previewImage);
            } else {
                // Also reached when a crop, rotate or flip is cancelled, or when the sticker pick
                // under request code 2 is cancelled. Either way the navigation bar is shown again.
                bottomNavigation.setVisibility(View.VISIBLE);
            }
            // Collapses the tools sheet on every path through this branch, since each of these
            // results started from it.
            toolPanelSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            toolPanel.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }
    @Override
    public void onPause() {
        if (adView != null) {
            adView.c();
        }
        super.onPause();
        // Hide the status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.d();
        }

        // Hide the status bar on resume
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Runs one filter on BitmapUtils.picture off the main thread and shows the result in previewImage.
     * previewImage must already exist.
     */
    public class FilterTask extends AsyncTask<Integer, Void, Bitmap> {

        @Override
        public Bitmap doInBackground(Integer... id) {

            Bitmap finalBitmap = null;

            switch (id[0]) {

                case 1:
                    finalBitmap = BitmapUtils.grayscale(BitmapUtils.picture);
                    break;

                case 2:
                    finalBitmap = BitmapUtils.sepia(BitmapUtils.picture);
                    break;

                case 3:
                    finalBitmap = BitmapUtils.invert(BitmapUtils.picture);
                    break;

                case 4:
                    finalBitmap = BitmapUtils.brighten(BitmapUtils.picture);
                    break;

                case 5:
                    finalBitmap = BitmapUtils.darken(BitmapUtils.picture);
                    break;

                case 6:
                    finalBitmap = BitmapUtils.contrast(BitmapUtils.picture);
                    break;

                case 7:
                    finalBitmap = BitmapUtils.warm(BitmapUtils.picture);
                    break;

                case 8:
                    finalBitmap = BitmapUtils.cool(BitmapUtils.picture);
                    break;

            }

            return finalBitmap;

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        public void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            if (result != null)
                previewImage.setImageBitmap(result);
        }
    }

    /**
     * Adds a 250 by 250 sticker built from a drawable resource id, gives it the next "st" id and
     * closes the sticker sheet.
     */
    public void addStickerFromResource(int id) {
        ImageSticker resImage = new ImageSticker(MainActivity.this, 250, 250);
        resImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), id, null));
        resImage.setViewId("st" + stickerCount++);
        imageContainer.addView(resImage);
        stickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        stickerPanel.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the handles of text stickers, image stickers and overlays so they do not appear in
     * captures. Other children, such as the base image view, are left unchanged.
     */
    public void hideAllControls() {
        for (int i = 0; i < imageContainer.getChildCount(); i++) {
            if (imageContainer.getChildAt(i) instanceof TextSticker) {
                ((TextSticker) imageContainer.getChildAt(i)).setControlItemsHidden(true);
            } else if (imageContainer.getChildAt(i) instanceof ImageSticker) {
                ((ImageSticker) imageContainer.getChildAt(i)).setControlItemsHidden(true);
            } else if (imageContainer.getChildAt(i) instanceof ImageOverlay) {
                ((ImageOverlay) imageContainer.getChildAt(i)).setControlItemsHidden(true);
            }
        }
    }

    /**
     * Changes only the TextSticker whose id equals textViewId. If no text has been added yet,
     * textViewId is null, equals returns false and nothing changes.
     */
    public void setTextGravity(int gravity) {
        for (int i = 0; i < imageContainer.getChildCount(); i++) {
            if (imageContainer.getChildAt(i) instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) imageContainer.getChildAt(i);
                if (textSticker.getViewId().equals(MainActivity.textViewId)) {
                    textSticker.getTvmain().setGravity(gravity);
                }
            }
        }
    }

    /**
     * Supplies the sticker pager's pages: one per entry in tabTitles, an EmojiFragment at position
     * 0 and a StickerFragment at every other position.
     */
    public class StickerPagerAdapter extends FragmentStateAdapter {

        public StickerPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public int getItemCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment createFragment(int position) {
            return position == 0 ? new EmojiFragment() : new StickerFragment();
        }

    }
}
