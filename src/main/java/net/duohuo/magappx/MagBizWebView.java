package net.duohuo.magappx;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view of the app's own pages (search results, a business's page): scripts and DOM
 * storage on, and links opened in place rather than in a browser.
 */
public class MagBizWebView extends WebView {

    public MagBizWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport with overview mode fits the page to the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps navigation in this view instead of handing links to a
        // browser.
        setWebViewClient(new WebViewClient());
    }
}
