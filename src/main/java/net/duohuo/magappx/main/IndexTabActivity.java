package net.duohuo.magappx.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.service.ConfigService;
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

	List<TextView> tabViews = new ArrayList<TextView>();
	List<TabFragment> fragments = new ArrayList<TabFragment>();
	int current = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_index_tab);
		tabBarV = (LinearLayout) findViewById(R.id.tab_bar);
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
		// The link of the "toUrl" extra opens here through UrlScheme.toUrl once routing is in the build.
	}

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
			tabBarV.addView(tabV, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
			tabViews.add(tabV);
			fragments.add(createFragment(tab.getString("link"), position));
		}
		if (!tabs.isEmpty()) {
			select(0);
		}
	}

	/**
	 * The fragment of a tab's link, told its place through "homePosition"; null shows the tab
	 * without a page. The circle tab (link "circle") shows CircleFragmentGroup, the circle video
	 * tab (link "circleVideo") the video feed, and a key of the routing table's fragments its page.
	 */
	TabFragment createFragment(String link, int position) {
		TabFragment fragment;
		if ("circle".equals(link)) {
			fragment = new net.duohuo.magappx.circle.circle.CircleFragmentGroup();
		} else if ("circleVideo".equals(link)) {
			fragment = new net.duohuo.magappx.main.login.MagTestFragment2();
		} else if (UrlSchemeProxy.urlToFragment(link) != null) {
			try {
				fragment = (TabFragment) UrlSchemeProxy.urlToFragment(link).newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		} else {
			return null;
		}
		Bundle args = new Bundle();
		args.putInt("homePosition", position);
		fragment.setArguments(args);
		return fragment;
	}

	private void select(int position) {
		if (position == current) {
			if (fragments.get(position) != null) {
				fragments.get(position).refresh();
			}
			return;
		}
		current = position;
		for (int i = 0; i < tabViews.size(); i++) {
			tabViews.get(i).setTextColor(ContextCompat.getColor(this, i == position ? R.color.tab_selected : R.color.tab_normal));
		}
		Fragment fragment = fragments.get(position);
		Fragment shown = getSupportFragmentManager().findFragmentById(R.id.tab_content);
		if (fragment != null) {
			getSupportFragmentManager().beginTransaction().replace(R.id.tab_content, fragment).commitAllowingStateLoss();
		} else if (shown != null) {
			getSupportFragmentManager().beginTransaction().remove(shown).commitAllowingStateLoss();
		}
	}
}
