/*
 * Home screen that builds a bottom tab bar from the site config and swaps each tab's fragment into
 * the content area. onCreate asks ConfigService for the config and uses the SiteConfig held by Ioc
 * if that fails. It opens an optional toUrl extra, then either shows the start prompts at once or
 * first asks for privacy consent, closing the screen on refusal. The clipboard command-word check
 * runs after consent is given and on every resume once consent is stored. showTabs rebuilds
 * tabViews, fragments and current together, and select reads them.
 */
package net.duohuo.magappx.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.view.PushPopupWindow;
import net.duohuo.magappx.common.view.WordOfCommandPopwindow;
import net.duohuo.magappx.common.view.dialog.PrivacyDialog;
import net.duohuo.magappx.common.view.popup.AdvertPopupWindow;
import net.duohuo.magappx.common.view.popup.LoginHintPopupWindow;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.indextab.TabFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: loads the site config, then shows the config's tabs in the bottom bar, each
 * with its fragment above it.
 */
@SchemeName("mainIndex")
public class IndexTabActivity extends MagBaseActivity {
	LinearLayout tabBarV;

	@Extra
	String toUrl;

	/**
	 * These two lists are parallel and indexed by tab position. A fragments entry is null when a
	 * tab's link names no known page.
	 */
	List<TextView> tabViews = new ArrayList<TextView>();
	List<TabFragment> fragments = new ArrayList<TabFragment>();
	/**
	 * Index of the selected tab. -1 means none is selected, so the first select always switches.
	 */
	int current = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_index_tab);
		tabBarV = (LinearLayout) findViewById(R.id.tab_bar);
		// The tabs are built in the load callback, not in onCreate itself. On error the config
		// held by Ioc is used, so the bar still gets whatever tabs it has.
		Ioc.get(ConfigService.class).load(new Task<SiteConfig>() {
			@Override
			public void onResult(SiteConfig config) {
				showTabs(config);
			}

			@Override
			public void onError() {
				showTabs(Ioc.get(SiteConfig.class));
			}
		});
		// A toUrl extra is opened right away, before the privacy check.
		if (!TextUtils.isEmpty(toUrl)) {
			UrlScheme.toUrl(this, toUrl);
		}
		final AppPreference preference = Ioc.get(AppPreference.class);
		// When consent is already stored, only the prompts run here; the command-word check is
		// left to onResume.
		if (preference.privacyAgreed) {
			showPrompts();
			return;
		}
		// Until the user agrees to the user agreement and the privacy policy, disagreeing leaves the app.
		new PrivacyDialog(this, "用户协议和隐私政策", "请您务必仔细阅读用户协议和隐私政策，了解我们如何收集、使用和保护您的个人信息。点击“同意”即表示您已阅读并同意以上内容。", new DialogCallBack() {
			@Override
			public void onClick(int which) {
				if (which != DialogInterface.BUTTON_POSITIVE) {
					finish();
					return;
				}
				// Consent is saved before the prompts so that later launches and onResume skip the
				// dialog. checkCommandWord runs here because onResume came before consent and
				// skipped it.
				preference.privacyAgreed = true;
				preference.commit();
				showPrompts();
				checkCommandWord();
			}
		}).show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This runs on each resume, so text copied in another app is checked when the user comes
		// back. Before consent, the clipboard is not read.
		if (Ioc.get(AppPreference.class).privacyAgreed) {
			checkCommandWord();
		}
	}

	/**
	 * The prompts of the start: a guest is asked to log in, notifications that are off to be
	 * turned on, and the first home advert (Common.ad, place "index_pop") shows.
	 */
	void showPrompts() {
		// The work is posted to the decor view so the popups are created after the window is
		// attached. isFinishing guards against a screen that was closed in the meantime.
		getWindow().getDecorView().post(new Runnable() {
			@Override
			public void run() {
				if (isFinishing()) {
					return;
				}
				// The login hint, the notification popup and the advert request are independent of
				// each other, so a guest with notifications off can see both popups.
				if (!UserApi.checkLogin()) {
					new LoginHintPopupWindow(IndexTabActivity.this).show(IndexTabActivity.this);
				}
				if (!NotificationManagerCompat.from(IndexTabActivity.this).areNotificationsEnabled()) {
					final PushPopupWindow push = new PushPopupWindow(IndexTabActivity.this);
					push.setListener(new PushPopupWindow.PushPopupClickListener() {
						@Override
						public void openNotification(boolean isOpen) {
							push.dismiss();
							// Either choice in the push popup dismisses it and opens the app's
							// system settings page; isOpen is not checked.
							startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
						}
					});
					push.show(IndexTabActivity.this);
				}
				Net net = Net.url(API.Common.ad);
				net.param("place", "index_pop");
				net.showProgress(false);
				net.get(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						// The advert shows only if the list parses and its first entry has
						// pictures; the whole list is then passed to the popup.
						List<PicAd> ads = result.success() && result.getList() != null ? JSON.parseArray(result.getList().toJSONString(), PicAd.class) : null;
						if (ads != null && !ads.isEmpty() && ads.get(0).getPics() != null && !ads.get(0).getPics().isEmpty() && !isFinishing()) {
							new AdvertPopupWindow(IndexTabActivity.this, ads).show(IndexTabActivity.this);
						}
					}
				});
			}
		});
	}

	/** Words copied from a shared content (a command word) open that content's popup. */
	void checkCommandWord() {
		ClipData clip = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getPrimaryClip();
		// An empty clipboard, or a first item with no text, stops here and no request is made.
		if (clip == null || clip.getItemCount() == 0 || TextUtils.isEmpty(clip.getItemAt(0).getText())) {
			return;
		}
		Net net = Net.url(API.Common.discernCodeWord);
		net.param("content", clip.getItemAt(0).getText().toString());
		net.showProgress(false);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// The popup opens only for a successful reply with a non-empty data object, while
				// the screen is still open.
				if (result.success() && result.getData() != null && !result.getData().isEmpty() && !isFinishing()) {
					new WordOfCommandPopwindow(IndexTabActivity.this, result.getData()).show(IndexTabActivity.this);
				}
			}
		});
	}

	/**
	 * All tab state is cleared first, so a second call replaces the bar instead of adding to it. A
	 * null tabs array gives an empty bar and no selection.
	 */
	private void showTabs(SiteConfig config) {
		tabBarV.removeAllViews();
		tabViews.clear();
		fragments.clear();
		current = -1;
		JSONArray tabs = config.tabs == null ? new JSONArray() : config.tabs;
		for (int i = 0; i < tabs.size(); i++) {
			JSONObject tab = tabs.getJSONObject(i);
			final int position = i;
			TextView tabV = new TextView(this);
			tabV.setGravity(Gravity.CENTER);
			tabV.setText(tab.getString("name"));
			tabV.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					select(position);
				}
			});
			// A width of 0 with weight 1 shares the bar evenly; for example, four tabs each get a
			// quarter.
			tabBarV.addView(tabV, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
			tabViews.add(tabV);
			// A fragment is created up front for every tab, null included, so fragments stays
			// aligned with tabViews.
			fragments.add(createFragment(tab.getString("link"), position));
		}
		if (!tabs.isEmpty()) {
			select(0);
		}
	}

	/**
	 * The fragment of a tab's link ("key?name=value&..."), given the link's extras as arguments and
	 * told its place through "homePosition"; null shows the tab without a page. The circle tab (key
	 * "circle") shows CircleFragmentGroup, the circle video tab (key "circleVideo") the video feed,
	 * the "mine" tab the user's own page, and a key of the routing table's fragments its page.
	 */
	TabFragment createFragment(String tabLink, int position) {
		Uri uri = Uri.parse(UrlScheme.appcode + "://" + tabLink);
		String link = uri.getHost();
		TabFragment fragment;
		if ("circle".equals(link)) {
			fragment = new net.duohuo.magappx.circle.circle.CircleFragmentGroup();
		} else if ("circleVideo".equals(link)) {
			fragment = new net.duohuo.magappx.main.login.MagTestFragment2();
		} else if ("mine".equals(link)) {
			fragment = new net.duohuo.magappx.main.user.fragment.UserFragment();
		} else if (UrlSchemeProxy.urlToFragment(link) != null) {
			try {
				fragment = (TabFragment) UrlSchemeProxy.urlToFragment(link).newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		} else {
			// An unknown key returns null before any arguments are built.
			return null;
		}
		Bundle args = new Bundle();
		// Each query parameter becomes a string argument. For a repeated name, getQueryParameter
		// gives the first value.
		for (String name : uri.getQueryParameterNames()) {
			args.putString(name, uri.getQueryParameter(name));
		}
		args.putInt("homePosition", position);
		fragment.setArguments(args);
		return fragment;
	}

	private void select(int position) {
		// Tapping the selected tab again calls refresh on its fragment instead of replacing it.
		if (position == current) {
			if (fragments.get(position) != null) {
				fragments.get(position).refresh();
			}
			return;
		}
		current = position;
		for (int i = 0; i < tabViews.size(); i++) {
			// Every tab is recoloured on each switch, and only the chosen one gets tab_selected.
			tabViews.get(i).setTextColor(ContextCompat.getColor(this, i == position ? R.color.tab_selected : R.color.tab_normal));
		}
		Fragment fragment = fragments.get(position);
		Fragment shown = getSupportFragmentManager().findFragmentById(R.id.tab_content);
		// A tab with a fragment replaces the content. A tab without one removes whatever is shown,
		// leaving the area empty. commitAllowingStateLoss lets the switch go ahead even after the
		// state has been saved.
		if (fragment != null) {
			getSupportFragmentManager().beginTransaction().replace(R.id.tab_content, fragment).commitAllowingStateLoss();
		} else if (shown != null) {
			getSupportFragmentManager().beginTransaction().remove(shown).commitAllowingStateLoss();
		}
	}
}
