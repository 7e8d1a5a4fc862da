/*
 * Activity that inflates activity_simple_webview and, on every creation, loads one fixed remote
 * page into its webview view; nothing is read from the intent.
 */
package com.almetro.fff4kwallpaper.ui.starting;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.almetro.fff4kwallpaper.R;

public final class SimpleWebViewActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_simple_webview);
        ((WebView) this.findViewById(R.id.webview))
                .loadUrl("https://policy.example/2021/12/privacy-policy.html?m=1");
    }
}
