/*
 * Shows a merchant circle: a header built by BusinessListHeadDataView above a paged thread list,
 * under a navigation bar titled from the circle response. onCreate starts two independent
 * requests, both keyed by fid and circleId: thread pages from API.Forum.thread_list, and the
 * circle head from API.Business.merchantCircleHome. The head response also fills name and link,
 * which the share and post actions read later. Before that response succeeds, sharing does nothing
 * and posting passes a null name.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.BusinessListHeadDataView;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.circle.forum.dataview.ForumItemDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A merchant's circle: its name in the bar, its head (cover, join, icons, merchants, coupons) over
 * its threads, search, share, posting and the member list.
 */
@SchemeName("businessCircle")
public class BusinessListActivity extends MagBaseActivity {
    MagListView listView;
    ImageView iconNaviBack;
    TextView naviBackText;
    ImageView searchV;
    ImageView shareV;
    RelativeLayout naviBar;
    View naviLine;
    LinearLayout navigatorBar;
    ImageView floatAdV;
    ViewGroup tabsLayout;
    ImageView detailV;
    Drawable navi_fade_bg;
    int navigator_action;

    @Extra
    String circleId;
    @Extra
    String fid;

    String name;
    String link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_list);
        naviBar.setBackgroundDrawable(navi_fade_bg);
        naviBackText.setTextColor(navigator_action);
        iconNaviBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header is added before setAdapter, which ListView requires on older Android. It
        // starts empty and is filled when the head response arrives.
        final BusinessListHeadDataView headDataView = new BusinessListHeadDataView(this);
        listView.addHeaderView(headDataView.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, API.Forum.thread_list, ForumDataItem.class, ForumItemDataView.class);
        // fid and circle_id are set before next(), so the first page request is already scoped to
        // this circle.
        adapter.param("fid", fid);
        adapter.param("circle_id", circleId);
        listView.setAdapter(adapter);
        adapter.next();
        Net net = Net.url(API.Business.merchantCircleHome);
        net.param("circle_id", circleId);
        net.param("fid", fid);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure or when there is no data, the title, the header, name and link all
                // stay empty.
                if (!result.success() || result.getData() == null) {
                    return;
                }
                name = result.getData().getString("name");
                link = result.getData().getString("link");
                naviBackText.setText(name);
                // The head bean is given the circleId extra before binding, in addition to what
                // the response holds.
                BusinessListHeadItem head = result.getData().toJavaObject(BusinessListHeadItem.class);
                head.circleId = circleId;
                headDataView.setData(head);
            }
        });
    }

    /**
     * Searches within this circle only.
     */
    public void selectClick() {
        UrlSchemeProxy.search(this).circleId(circleId).go();
    }

    /**
     * Shares plain text through the system chooser and does nothing when there is no link. With
     * name "Cafe" and link L the text is "Cafe L"; with a null name it is just L.
     */
    public void shareClick() {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, (name == null ? "" : name + " ") + link);
        startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * Opens posting into this circle with its ids; name is still null if the head request has not
     * succeeded.
     */
    public void floatButtonClick() {
        UrlSchemeProxy.threadPost(this).circleId(circleId).fid(fid).name(name).go();
    }

    /**
     * Opens the member list with this circle's ids.
     */
    public void detailsClick() {
        UrlSchemeProxy.businessMember(this).circle_id(circleId).fid(fid).go();
    }
}
