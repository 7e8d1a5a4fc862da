/*
 * Start-up activity that shows its layout with no transition animation and a hidden action bar,
 * then starts a PreloadTask that is given this activity. When the activity is destroyed, the task
 * is cancelled if it exists and is not already cancelled.
 */
package com.almetro.samplestickerapp;

import android.os.Bundle;
import android.view.View;

import com.almetro.fff4kwallpaper.R;

import stickers.BaseActivity;
import stickers.PreloadTask;

/**
 * Entry activity for the app, showing a progress view while a background task runs.
 */
public class EntryActivity extends BaseActivity {

    public PreloadTask preloadTask;
    public View progressView;
    public static final int NO_TRANSITION_ANIM = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry);
        // A resource id of zero for both arguments means no enter or exit animation is played.
        overridePendingTransition(NO_TRANSITION_ANIM, NO_TRANSITION_ANIM);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        progressView = findViewById(R.id.entry_activity_progress);

        preloadTask = new PreloadTask(this);
        preloadTask.execute();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // An already cancelled task is left alone, so cancel is requested at most once here.
        if (preloadTask != null && !preloadTask.isCancelled()) {
            preloadTask.cancel(true);
        }
    }
}
