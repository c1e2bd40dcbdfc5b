package io.brivelix.whatsappwebtogokey;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens WhatsApp Web in a WebView.
 */
public class WebviewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        WebView webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are both on, and AppStartTest checks them along with the
        // desktop user agent.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The site turns phones away, so the page is asked for as a desktop browser.
        settings.setUserAgentString("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36");
        // Keeps the site's own redirects inside this screen.
        webView.setWebViewClient(new WebViewClient());
        // Loaded last, so the first request already carries the desktop user agent and goes
        // through this client.
        webView.loadUrl("https://web.whatsapp.com/");
    }
}
