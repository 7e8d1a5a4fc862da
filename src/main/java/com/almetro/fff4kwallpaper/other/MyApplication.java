/*
 * Starts the process-wide services. onCreate sets up Fresco's image pipeline, and initializeAds
 * starts Mobile Ads only when a caller asks for it. generatedComponent hands out the single
 * application component, which the component manager builds lazily from a lambda that captures
 * this application. Nothing in this class assigns appOpenAdManager, so it stays null until code
 * elsewhere sets it.
 */
package com.almetro.fff4kwallpaper.other;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

import com.google.android.gms.ads.MobileAds;

import app.ads.AdMobInitListener;
import app.di.AppComponent;
import app.di.AppOpenAdManager;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application: it holds the application-wide component that every screen's component
 * hangs from, and brings Fresco up when the process starts.
 */
public class MyApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * Builds the application component once, on first use.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(this));

    @Override
    public void onCreate() {
        super.onCreate();
        // Java-only image pipeline: plain heap buffers and the Java transcoder, native code off.
        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER);
        // Set on the builder before build(), so the built config has native code off, in line with
        // the heap buffers and Java transcoder chosen above.
        builder.experiment().setNativeCodeDisabled(true);
        // Fresco is set up once, before any screen can ask for an image; null leaves the Drawee
        // settings at their defaults.
        Fresco.initialize(this, builder.build(), null, false);
    }

    /** Read by AdMobInitListener (type 1) before it sets up the app-open ad. */
    public static final int DEFAULT_VALUE = 0;

    /** The splash's app-open ad; null until Mobile Ads has finished initializing. */
    public AppOpenAdManager appOpenAdManager;

    /**
     * Starts Google Mobile Ads. Once it has initialized, AdMobInitListener (type 1) creates the
     * app-open ad manager, which starts loading an ad.
     */
    public final void initializeAds() {
        // The listener receives this application, so it can reach appOpenAdManager once
        // initialization completes.
        MobileAds.initialize(this, new AdMobInitListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // Every injection point asks through here, so all screens share the one component the
        // manager holds.
        return componentManager.generatedComponent();
    }
}
