package co.telnofen.bxsdkdemo.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * One chart page: the "name" extra as title, the "url" extra in a web view.
 */
public class ChartDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, the title is null.
        setTitle(getIntent().getStringExtra("name"));
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a client set, links open inside this web view instead of being handed to a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
