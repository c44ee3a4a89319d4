/*
 * Builds a topic page. onCreate lays out the screen, sets up two tabs in a ViewPager, then fetches
 * API.Show.topicInfo for the topicId extra. The response replaces the shared topic object and
 * fills the title, header picture and both host avatars. The click handlers later read that same
 * object for the name, link and host id. Tab labels and pager pages are kept in step by selectTab,
 * which runs on label taps, on swipes and once at start.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.graphics.Color;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.view.BlurringView;
import net.duohuo.magappx.circle.show.view.MagNestedScrollView;
import net.duohuo.magappx.common.base.MagBaseActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A topic's page (topicInfo): its picture, name and host, its hottest shows and its vote
 * entries as tabs, search within the topic, taking part with a post, and sharing (the share
 * card).
 */
@SchemeName("topicContentList")
public class ShowTopicIndexActivity extends MagBaseActivity {
    ViewPager viewPager;
    View imageV;
    MagicIndicator tabBox;
    CoordinatorLayout coordinatorLayout;
    MagNestedScrollView scrollView;
    ViewGroup bottomBox;
    ViewGroup design_bottom_sheet;
    ImageView naviBackImgV;
    TextView titleV;
    ImageView naviActionV;
    ImageView forgroundV;
    View floatButtonV;
    View topicParticipateV;
    View totalBoxV;
    View statueViewV;
    View navigatorBoxV;
    RelativeLayout topBarV;
    FrescoImageView topBgV;
    BlurringView blurringViewv;
    View titleBoxV;
    View layoutV;
    FrescoImageView userHeadV;
    View floatButton2V;
    FrescoImageView userHead2V;

    @Extra
    String topicId;

    /**
     * Starts empty so handlers that read it before, or without, a successful response get null
     * values instead of failing.
     */
    JSONObject topic = new JSONObject();
    static final String[] tabs = {"热门", "投票"};
    /**
     * One text view per tab label, indexed the same as tabs and the pager positions.
     */
    TextView[] tabVs = new TextView[tabs.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_topic_index);
        // Tabs are set up before the request, so the pages exist even if the topic never loads.
        initTabs();
        Net net = Net.url(API.Show.topicInfo);
        net.param("topic_id", topicId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed or empty response leaves the empty topic and the default header views
                // in place.
                if (!result.success() || result.getData() == null) {
                    return;
                }
                topic = result.getData();
                titleV.setText(topic.getString("name"));
                topBgV.loadView(topic.getString("pic"), R.color.image_def);
                userHeadV.loadView(topic.getString("user_head"), R.drawable.default_avatar, true);
                userHead2V.loadView(topic.getString("user_head"), R.drawable.default_avatar, true);
            }
        });
    }

    /**
     * The hottest shows of the topic and its vote entries, two per row.
     */
    private void initTabs() {
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page gets a new Bundle that carries the topic id.
                Bundle args = new Bundle();
                args.putString("topic_id", topicId);
                Fragment fragment;
                // Position 0 is the hottest list; every other position, here only 1, is the vote
                // list.
                if (position == 0) {
                    fragment = new ShowTopicHottestFragmeng();
                } else {
                    fragment = new ShowTopicVoteFragment();
                    // The vote page also gets fixed position and sort_type values, passed as
                    // strings.
                    args.putString("position", "0");
                    args.putString("sort_type", "1");
                }
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
        LinearLayout tabLayout = new LinearLayout(this);
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabVs[i] = new TextView(this);
            tabVs[i].setText(tabs[i]);
            // Padding is in raw pixels, not dp.
            tabVs[i].setPadding(30, 20, 30, 20);
            tabVs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            tabLayout.addView(tabVs[i]);
        }
        tabBox.addView(tabLayout);
        // Keeps the highlighted label right when the user swipes instead of tapping a label.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The pager starts on page 0 without calling onPageSelected, so the first label is
        // highlighted here.
        selectTab(0);
    }

    void selectTab(int position) {
        for (int i = 0; i < tabVs.length; i++) {
            // Colors the selected label red and the rest gray; e.g. position 1 colors the second
            // label red and the first gray.
            tabVs[i].setTextColor(i == position ? Color.parseColor("#F83D40") : Color.parseColor("#666666"));
        }
    }

    private void share() {
        // Nothing is shared until the topic response has supplied a link.
        if (TextUtils.isEmpty(topic.getString("link"))) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Shares the name and the link as plain text through the system chooser.
        intent.putExtra(Intent.EXTRA_TEXT, topic.getString("name") + " " + topic.getString("link"));
        startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * Opens the share card screen, passing the id under the topicId extra that
     * ShowTopicShareCardActivity reads.
     */
    public void naviActionClick() {
        startActivity(new Intent(this, ShowTopicShareCardActivity.class).putExtra("topicId", topicId));
    }

    public void naviActionSecondClick() {
        share();
    }

    public void floatButtonClick() {
        // Starts a post prefilled with the topic's name, which is null before the topic loads.
        UrlSchemeProxy.showPost(this).topicTitle(topic.getString("name")).go();
    }

    public void navbbackBoxClick() {
        finish();
    }

    public void searchBoxClick() {
        UrlSchemeProxy.topicContentSearch(this).topicId(topicId).go();
    }

    public void userBoxClick() {
        // The host's home page opens only when the response gave a user id.
        if (!TextUtils.isEmpty(topic.getString("user_id"))) {
            UrlSchemeProxy.userHome(this).userId(topic.getString("user_id")).go();
        }
    }

    public void naviBarClick() {
        // Tapping the navigation bar returns the scroll view to its top.
        scrollView.scrollTo(0, 0);
    }
}
