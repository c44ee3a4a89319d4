package net.duohuo.magappx.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view for rich text that the server serves as a page, shown inside a scrolling screen.
 */
public class MagWebView extends WebView {

    public MagWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this view instead of being handed to a
        // browser.
        setWebViewClient(new WebViewClient());
    }

    /** Off: the page scrolls with the screen around it instead of inside itself. */
    public void isNestedScrolling(boolean nested) {
        // Switching nested scrolling off hides the scroll bar too, since the outer screen does the
        // scrolling.
        setNestedScrollingEnabled(nested);
        setVerticalScrollBarEnabled(nested);
    }

    public void loadFromNet(String url) {
        // A null or empty url leaves the current page as it is.
        if (!TextUtils.isEmpty(url)) {
            loadUrl(url);
        }
    }
}
