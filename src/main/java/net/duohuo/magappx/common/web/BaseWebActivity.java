package net.duohuo.magappx.common.web;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.FileDownLoadActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The app's web screen: shows the page of its "url" extra (UrlScheme.toUrl opens web links here).
 * A screen built on it sets its own layout, with a web view of id webView, and loads its pages
 * through loadUrl. The app's own links in a page open their screens; a download opens FileDownLoadActivity.
 */
public class BaseWebActivity extends MagBaseActivity {
	@Extra
	String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only this class itself sets the default layout and loads the url extra. A subclass sets
		// its own layout and loads its pages itself.
		if (getClass() == BaseWebActivity.class) {
			setContentView(R.layout.base_web_activity);
			loadUrl(url);
		}
	}

	@Override
	public void onContentChanged() {
		// This runs after every setContentView, so the client and the download listener go on
		// whichever webView the current layout holds. A layout without one gets neither.
		super.onContentChanged();
		if (getWebView() != null) {
			getWebView().setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String link) {
					// A link of the app's own scheme opens its screen instead of loading.
					// Returning false lets the web view load any other link itself.
					if (link.startsWith(UrlScheme.appcode + "://")) {
						UrlScheme.toUrl(BaseWebActivity.this, link);
						return true;
					}
					return false;
				}
			});
			getWebView().setDownloadListener(new DownloadListener() {
				@Override
				public void onDownloadStart(String link, String userAgent, String disposition, String mimetype, long length) {
					// The file name is guessed from the link, the Content-Disposition header and
					// the MIME type.
					startActivity(new Intent(BaseWebActivity.this, FileDownLoadActivity.class).putExtra("url", link)
							.putExtra("filename", URLUtil.guessFileName(link, disposition, mimetype)));
				}
			});
		}
	}

	/**
	 * loadUrl and addWebObj need a layout with a webView already set; without one they throw a
	 * NullPointerException.
	 */
	public WebView getWebView() {
		return (WebView) findViewById(R.id.webView);
	}

	public void loadUrl(String url) {
		getWebView().loadUrl(url);
	}

	/** Makes obj reachable from the pages' scripts as window.WebObj. */
	public void addWebObj(WebObj obj) {
		getWebView().addJavascriptInterface(obj, "WebObj");
	}

	public void closeWin() {
		finish();
	}
}
