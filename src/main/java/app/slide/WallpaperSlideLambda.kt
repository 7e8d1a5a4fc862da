/*
 * Carries out the slide screen's one-argument callbacks, chosen by kind. Kind 0 stores a uid in
 * the cached favorites id list. Kind 1 applies a UiState to the adapter. Kinds 4 and 6 open a
 * chooser for an Intent, and the remaining kinds handle a Bitmap. The bitmap kinds chain together:
 * kind 5 and the default ask the repository for an Intent LiveData and observe it with a new
 * instance of kind 4 or 6, while kind 3 saves and then shows the save interstitial.
 */
package app.slide

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import app.ads.AdPlacement
import app.data.FavoritesRepository
import app.diff.ItemDiffCallback
import app.model.ErrorState
import app.model.LoadingState
import app.model.RecyclerItem
import app.model.SuccessState
import app.model.UiState
import app.wallpaper.storage.CachedWallpaperIds
import com.google.gson.Gson
import com.safedk.android.utils.Logger
import com.almetro.fff4kwallpaper.other.MyApplication
import com.almetro.fff4kwallpaper.ui.slide.WallpaperSlideActivity

/** One-argument callback of the slide screen; [kind] selects what it does with its argument. */
class WallpaperSlideLambda(private val activity: WallpaperSlideActivity, private val kind: Int) : (Any?) -> Unit {

    /**
     * Kind 4 opens the set-wallpaper chooser and every other kind opens the share chooser; in both
     * cases the repository job is cancelled before the chooser starts.
     */
    fun onIntent(intent: Intent) {
        when (kind) {
            4 -> {
                activity.viewModel.repository.job.cancel()
                startActivityLogged(activity, Intent.createChooser(intent, "Set Wallpaper"))
            }
            else -> {
                activity.viewModel.repository.job.cancel()
                startActivityLogged(activity, Intent.createChooser(intent, "Share Wallpaper"))
            }
        }
    }

    fun onBitmap(bitmap: Bitmap) {
        when (kind) {
            // Kind 2 saves and shows the toast at once. Kind 3 saves and leaves the toast to
            // ActivityAction kind 3, which runs after the interstitial.
            2 -> {
                val viewModel = activity.viewModel
                val applicationContext = viewModel.getApplication<MyApplication>().applicationContext
                viewModel.repository.saveToGallery(applicationContext, bitmap)
                Toast.makeText(activity, "Saved successfully to gallery", Toast.LENGTH_LONG).show()
            }
            3 -> {
                val viewModel = activity.viewModel
                val applicationContext = viewModel.getApplication<MyApplication>().applicationContext
                viewModel.repository.saveToGallery(applicationContext, bitmap)
                activity.interstitialAdManager.showAd(AdPlacement.SAVE, ActivityAction(activity, 3))
            }
            5 -> {
                val viewModel = activity.viewModel
                val applicationContext = viewModel.getApplication<MyApplication>().applicationContext
                // The activity is the lifecycle owner, so the chooser callback runs only while the
                // activity is active.
                val data: LiveData<Intent> = viewModel.repository.getSetWallpaperIntent(applicationContext, bitmap)
                val callback = WallpaperSlideLambda(activity, 4)
                data.observe(activity, Observer<Intent>(callback))
            }
            else -> {
                val viewModel = activity.viewModel
                val applicationContext = viewModel.getApplication<MyApplication>().applicationContext
                val data: LiveData<Intent> = viewModel.repository.getShareIntent(applicationContext, bitmap)
                val callback = WallpaperSlideLambda(activity, 6)
                data.observe(activity, Observer<Intent>(callback))
            }
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val uid = value as String
                val dataSource = activity.viewModel.repository.dataSource as FavoritesRepository
                val idStore = dataSource.idStore as CachedWallpaperIds
                // Duplicate uids are skipped. Otherwise the whole list is rewritten as JSON under
                // the ids key; for example, stored ids a and b plus c become ["a","b","c"].
                if (!idStore.loadIds().contains(uid)) {
                    val list = idStore.loadIds().toMutableList()
                    list.add(uid)
                    val json = Gson().toJson(list)
                    idStore.prefs.edit().putString("ids", json).apply()
                }
            }
            1 -> {
                val state = value as UiState
                when (state) {
                    is SuccessState -> {
                        // A null payload leaves the adapter untouched, and the error and loading
                        // states do nothing here.
                        @Suppress("UNCHECKED_CAST")
                        val data = state.data as List<RecyclerItem<*>>?
                        if (data != null) {
                            val adapter = activity.adapter
                            val items = adapter.items
                            // The first load fills the list and does a full refresh; later loads
                            // diff the old list against the new one.
                            if (items.isEmpty()) {
                                items.addAll(data)
                                adapter.notifyDataSetChanged()
                            } else {
                                // The diff is computed before items is cleared because the
                                // callback reads the old contents, and updates are dispatched only
                                // after the new data is in place.
                                val result = DiffUtil.calculateDiff(ItemDiffCallback(items, data))
                                items.clear()
                                items.addAll(data)
                                result.dispatchUpdatesTo(adapter)
                            }
                        }
                    }
                    is ErrorState -> {}
                    is LoadingState -> {}
                    else -> {}
                }
            }
            // Kinds 2, 3 and 5 and the default pass a Bitmap, and kinds 4 and 6 pass an Intent; a
            // value of the wrong type throws a ClassCastException.
            2 -> onBitmap(value as Bitmap)
            3 -> onBitmap(value as Bitmap)
            4 -> onIntent(value as Intent)
            5 -> onBitmap(value as Bitmap)
            6 -> onIntent(value as Intent)
            else -> onBitmap(value as Bitmap)
        }
    }

    companion object {
        /** Logs the call and starts [intent] from [context]; a null intent is ignored. */
        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
