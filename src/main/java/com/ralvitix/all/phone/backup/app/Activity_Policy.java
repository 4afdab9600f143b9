/*
 * Shows the privacy policy in a WebView, and only when a network connection exists. If connected,
 * onCreate loads an interstitial, sets up the WebView's viewport and zoom, and loads the fixed
 * PRIVACY_URL. If not, it shows a toast and loads nothing. Back shows the interstitial when one is
 * ready and otherwise finishes the activity.
 */
package com.ralvitix.all.phone.backup.app;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Activity_Policy extends Activity {
    private static final String PRIVACY_URL = "http://www.privacy-host.example/policy/app_privacy.html";
    InterstitialAd mInterstitialad;

    protected WebView webView;

    private void setupAd() {
        mInterstitialad = new InterstitialAd(this);
        mInterstitialad.setAdUnitId(getString(R.string.interstitial));
        mInterstitialad.setAdListener(new PolicyAdListener(this));
        mInterstitialad.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Needs the ACCESS_NETWORK_STATE permission. Returns true only if an active network exists and
     * reports connected-or-connecting, available and connected. A network that is still connecting
     * therefore returns false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    @Override
    public void onBackPressed() {
        // The interstitial is only set up when a network connection was available
        if (mInterstitialad != null && mInterstitialad.isLoaded()) {
            mInterstitialad.show();
        } else {
            // This path covers both offline launches, where the ad was never created, and an ad
            // that has not finished loading.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacy);
        if (isNetworkAvailable()) {
            setupAd();
            webView = (WebView) findViewById(R.id.webView);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser.
            webView.setWebViewClient(new WebViewClient());
            // A wide viewport with overview mode scales the page so its full width fits the
            // screen.
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            refreshWebView(webView);
        } else {
            Toast.makeText(getApplicationContext(), "Please Check Your Network Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Always loads PRIVACY_URL, whatever view is passed in. webView is only bound on the connected
     * path of onCreate.
     */
    public void refreshWebView(View view) {
        webView.loadUrl(PRIVACY_URL);
    }
}
