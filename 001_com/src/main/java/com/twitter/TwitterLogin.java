package com.twitter;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page named by the "auth_url" extra: Twitter's authorization page after
 * TwitterCon2.login, or the logout page after TwitterCon2.logout. Pages followed from it stay in
 * the same view; the back key closes the screen.
 */
public class TwitterLogin extends Activity {
    private WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);

        mWebView.loadUrl(getIntent().getStringExtra("auth_url"));
    }
}
