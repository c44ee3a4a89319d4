/*
 * Shows a business circle's detail screen in one of two layouts, chosen by whether the launching
 * intent carries a fid. With a fid, the thread box is shown and a DataPageAdapter loads the forum
 * detail. The children of that response fill the child list, and the same response fills the top
 * view and the join bar. Without a fid, a show info view and a join bar are added to showTopV and
 * filled from the circle view request. onCreate reads the share card, circle id, fid and type from
 * intent extras before either path builds its views.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.LinearListView;

@SchemeName("businessInfo")
public class BusinessInfoActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack{
    String fid;
    String circleId;
    int type = 0;
    ThreadInfoTopView circleInfoTopView;
    DataPageAdapter adapter;
    CircleJoinBottomView joinBottomView;
    Share share;
    @BindView(R.id.thread_box)
    View threadBoxV;

    ShowInfoDataView showInfoDataView;
    @BindView(R.id.show_box)
    View showBoxV;

    /**
     * These bindings are nullable; each is used on one path only: childTitle and childsV with a
     * fid, showTopV without one.
     */
    @Nullable
    @BindView(R.id.child_title)
    TextView childTitle;
    @Nullable
    @BindView(R.id.childs)
    LinearListView childsV;
    /**
     * Both response handlers read this to pick the JoinInfo code.
     */
    private boolean hasFid;

    @Extra
    String typeShare;
    @Nullable
    @BindView(R.id.show_top)
    LinearLayout showTopV;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_info);
        Intent intent = getIntent();
        // shareCardData is a JSON string parsed into Share and handed to whichever top view gets
        // built.
        share = JSON.parseObject(intent.getStringExtra("shareCardData"), Share.class);
        circleId = intent.getStringExtra("circle_id");
        fid = intent.getStringExtra("fid");
        // type_share arrives as a string and is parsed to an int for ShowInfoDataView.
        type = Integer.parseInt(intent.getStringExtra("type_share"));
        setDataNavi();
        // A null or empty fid both select the show layout.
        hasFid = !TextUtils.isEmpty(fid);
        if (hasFid){
            threadBoxV.setVisibility(View.VISIBLE);
            showBoxV.setVisibility(View.GONE);
            setDataList();
        }else {
            setDataTop();
        }
    }
    private void setDataNavi(){
        getNavigator().setTitle("详情");
    }
    private void setDataTop(){
        // Both views are added before the request goes out, so the layout exists while data loads;
        // they are filled only on a successful response.
        showInfoDataView = new ShowInfoDataView(this, type, share);
        showTopV.addView(showInfoDataView.getRootView());
        joinBottomView = new CircleJoinBottomView(this);
        showTopV.addView(joinBottomView.getRootView());
        Net request = Net.url("https://api.example/mag/circle/v1/show/circleView");
        request.param("circle_id", circleId);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    ShowInfo showInfo = JSON.parseObject(result.getData().toJSONString(),ShowInfo.class);
                    // setDataTop runs only when hasFid is false, so the JoinInfo built below
                    // always gets 4 here.
                    showInfo.setBusiness(true);
                    // 4: opened from a show card, 1: opened from a thread
                    joinBottomView.setData(new JoinInfo(showInfo.isjoined(), circleId, (!hasFid)?4:1));
                    showInfoDataView.setData(showInfo);
                }
            }
        });
    }
    private void setDataList(){
        // On this path both views attach to the activity's root view rather than to showTopV.
        circleInfoTopView = new ThreadInfoTopView(this, getRootView(), 2, share);
        joinBottomView = new CircleJoinBottomView(this, getRootView());
        adapter = new DataPageAdapter(getActivity(),"https://api.example/mag/circle/v1/forum/forumDetail","circle_sort_item");
        adapter.param("fid", fid);
        adapter.param("circle_id", circleId);
        adapter.setDataBuilder(this);
        adapter.singlePage();
        adapter.addOnLoadSuccessCallBack(this);
        // next starts the request; rows come back through buildList and the rest of the response
        // through onLoadSuccess.
        adapter.next();
        childsV.setAdapter(adapter);
    }

    @Override
    public List buildList(Result result, int page) {
        return JSON
                .parseArray(result.getData().getJSONArray("children")
                        .toJSONString(), CircleSortItem.class);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // The top view and join bar are filled only on page 1. This path runs only when hasFid is
        // true, so JoinInfo gets 1, and childTitle shows only when children produced at least one
        // row.
        if(page == 1){
            childTitle.setVisibility((adapter.getCount() > 0)?View.VISIBLE:View.GONE);
            ThreadInfoModel threadInfoModel = JSON.parseObject(task.getResult().getData().toJSONString(), ThreadInfoModel.class);
            threadInfoModel.setBusiness(true);
            joinBottomView.setData(new JoinInfo(threadInfoModel.isjoined(), circleId, (!hasFid)?4:1));
            circleInfoTopView.setData(threadInfoModel);
        }
    }
}
