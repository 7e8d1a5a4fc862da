/*
 * Runs in two steps. doInBackground reads and parses the asset on a worker thread through
 * ImageLoader.parseStickerPacks. onPostExecute then runs on the main thread. Each step first reads
 * the weak reference again and stops if the activity is gone. A parse failure is logged and gives
 * null, and the progress view is hidden whether or not parsing succeeded.
 */
package stickers;

import android.content.Context;
import android.os.AsyncTask;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;

import com.almetro.samplestickerapp.EntryActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import loader.ImageLoader;

/**
 * Loads the sticker packs from assets/contents.json off the main thread while EntryActivity shows
 * its progress view, and hides that view when the packs are loaded. Holds the activity weakly, so
 * a finished activity is not kept alive.
 */
public class PreloadTask extends AsyncTask<Void, Void, ArrayList> {

    private final WeakReference<EntryActivity> activityReference;

    public PreloadTask(EntryActivity activity) {
        this.activityReference = new WeakReference<>(activity);
    }

    @Override
    protected ArrayList doInBackground(Void... voids) {
        EntryActivity activity = activityReference.get();
        if (activity == null) {
            return null;
        }
        Context context = activity.getApplicationContext();
        // try-with-resources closes the reader and then the stream, even when parsing throws.
        try (InputStream inputStream = context.getAssets().open("contents.json");
             JsonReader reader = new JsonReader(new InputStreamReader(inputStream))) {
            return ImageLoader.parseStickerPacks(reader);
        } catch (IOException | IllegalStateException e) {
            // IllegalStateException is caught too, because JsonReader throws it when the next
            // token is not the kind the parser asks for.
            Log.e("PreloadTask", "contents.json file has some issues: " + e.getMessage(), e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList stickerPacks) {
        EntryActivity activity = activityReference.get();
        if (activity == null || activity.isFinishing() || activity.progressView == null) {
            return;
        }
        activity.progressView.setVisibility(View.GONE);
    }
}
