/*
 * Keeps drawing state in a ViewModel, so it survives configuration changes and is cleared only
 * when its owner finishes.
 */
package com.almetro.fff4kwallpaper.drawing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.drawing.DrawingAssetLoader
import app.drawing.DrawingItem
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shared by DrawingActivity and its two fragments: the asset repository, the steps of the open
 * drawing (drawResult), the preview list (previewItems) and the interstitial flag (firstLoad).
 */
class DrawingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built from the Application's assets, so it holds no activity reference.
     */
    val repository = DrawingAssetLoader(application.assets)

    // True while the next every-second navigation may show the interstitial; reading it there
    // clears it. The detail screen sets it at each step and clears it at the last step, where the
    // interstitial has already been shown.
    val firstLoad = AtomicBoolean(true)

    /**
     * Has no initial value, so observers receive nothing and value is null until a list is set.
     */
    val drawResult = MutableLiveData<List<DrawingItem>>()

    val previewItems = MutableLiveData<List<DrawingItem>>()
}
