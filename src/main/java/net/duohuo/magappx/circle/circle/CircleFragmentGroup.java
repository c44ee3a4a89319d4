/*
 * Builds the circle tab: a list of circles grouped by class, with a header of "tops" views above
 * it. A cached, single-page adapter fetches the class list, and its data builder flattens each
 * class into rows of up to two circles, with the class name on the first row. After each
 * successful first-page load, a callback rebuilds the header from the same response. Four
 * event-bus listeners refresh the list; they are registered in onActivityCreated and removed in
 * onDestroy under the class's simple name. The navigation action button, once the user is logged
 * in, jumps to a configured forum post screen or to a group tree page.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.dataview.CircleGroupDataView;
import net.duohuo.magappx.circle.circle.model.CircleGroupItem;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.NavibarView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;

public class CircleFragmentGroup extends TabFragment {
    @BindView(R.id.navi_tabs)
    LinearLayout naviTabs;
    @BindView(R.id.navi_title)
    TextView naviTitle;
    @BindView(R.id.navi_action)
    ImageView naviActionV;
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.navibar)
    NavibarView navibarView;
    @BindView(R.id.navigator_bar)
    View normalNaviV;
    /**
     * A header view created in code. Its children are replaced with the "tops" entries on each
     * successful page-1 load.
     */
    LinearLayout topLayout;
    DataPageAdapter adapter;
    private EventBus bus;
    SiteConfig config;

    public CircleFragmentGroup() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.circle_index_style_four, null);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() must not be null. A homePosition of 0 or more shows the home navibar with
        // that position; the default -1 shows the plain navigator bar instead.
        int position = getArguments().getInt("homePosition", -1);
        if(position >= 0){
            navibarView.setData(position);
            navibarView.setVisibility(View.VISIBLE);
            normalNaviV.setVisibility(View.GONE);
        }else {
            navibarView.setVisibility(View.GONE);
            normalNaviV.setVisibility(View.VISIBLE);
        }
        naviTitle.setText(getResources().getString(R.string.tab_circle));
        config = Ioc.get(SiteConfig.class);
        // The icon depends on whether the navigator_bg string resource equals "FFFFFF".
        naviActionV.setImageResource("FFFFFF".equals(getResources().getString(R.string.navigator_bg)) ? R.drawable.fb_f : R.drawable.fb_n);
        adapter = new DataPageAdapter(getActivity(), "https://app.example/mag/circle/v1/circle/circleClassifyList", CircleGroupItem.class, CircleGroupDataView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // On failure the builder returns null instead of a list.
                if(result.success()){
                    JSONArray pItems= new JSONArray();
                    for(int i=0;i<result.getList().size();i++){
                        // Each entry of the result list is one class object, holding its circles
                        // in "circle_list" and its label in "name".
                        JSONObject classObject = result.getList().getJSONObject(i);
                        JSONArray  items = classObject.getJSONArray("circle_list");
                        JSONArray classItems = new JSONArray();
                        // pack the circles of each class into rows of two; the first row carries the class name
                        int len = items.size() + items.size()%2;
                        for (int k = 0; k < len; k = k+2) {
                            JSONObject item = new JSONObject();
                            JSONArray itemsArray = new JSONArray();
                            itemsArray.add(items.getJSONObject(k));
                            item.put("item",itemsArray);
                            if(k == 0){
                                item.put("title",classObject.getString("name"));
                            }
                            // The row is added before its second circle is appended. This still
                            // works because itemsArray is the same object that the row holds.
                            classItems.add(item);
                            if(k+1 < items.size()){
                                itemsArray.add(items.getJSONObject(k+1));
                            }
                        }
                        pItems.addAll(classItems);
                    }
                    // The flattened rows are turned back into JSON text and parsed into TypeBeans
                    // of CircleGroupItem.
                    return TypeBean.parseList(pItems.toJSONString(), CircleGroupItem.class);
                }
                return null;
            }
        });
        topLayout = new LinearLayout(getContext());
        topLayout.setOrientation(LinearLayout.VERTICAL);
        listView.addHeaderView(topLayout);
        // Caching and single-page mode are set before the adapter is attached and before next()
        // starts the first load.
        adapter.cache();
        adapter.singlePage();
        listView.setAdapter(adapter);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Only page 1 rebuilds the header. A failed result returns before removeAllViews,
                // so the old tops stay. An empty or absent "tops" array leaves the header cleared.
                if(page ==1 ){
                    Result result = task.getResult();
                    if (!result.success()){
                        return;
                    }
                    topLayout.removeAllViews();
                    JSONArray tops = task.getResult().json().getJSONArray("tops");
                    if(tops == null || tops.size() == 0){
                        return;
                    }
                    DataViewUtil.addView(topLayout, tops);
                }
            }
        });
        // Starts the first load, which runs buildList and then the success callback.
        adapter.next();
        bus = Ioc.get(EventBus.class);
        // Each listener key is the simple class name, and onDestroy uses the same key to remove
        // it. All four events only refresh the adapter.
        bus.registerListener("circle_join_change", this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        bus.registerListener("loginSuccess", this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        bus.registerListener("sign_out", this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        bus.registerListener("switchAcccount", this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });

    }

    @OnClick(R.id.navi_action)
    public void onNavActionClick(View view) {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // An empty or unparsable jump_to_forum setting falls back to the group tree with
                // type=1. Otherwise the configured id, fid and name open the post screen.
                JSONObject jsonObject = SafeJsonUtil.parseJSONObject(config.jump_to_forum);
                if(jsonObject == null || jsonObject.isEmpty() ){
                    UrlScheme.toUrl(getActivity(), UrlScheme.appcode+"://groupTree?type=1");
                }else{
                    // An exception while building or starting that jump is caught, and the click
                    // then has no further effect.
                    try{
                        UrlSchemeProxy.threadPost(getContext())
                                .circleId(jsonObject.getString("id"))
                                .fid(jsonObject.getString("fid"))
                                .name(jsonObject.getString("name"))
                                .go();
                    }catch (Exception e){
                        e.getMessage();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The event names and key must match the registrations exactly, including the
        // "switchAcccount" spelling, or those listeners stay registered.
        bus.unregisterListener("circle_join_change", this.getClass().getSimpleName());
        bus.unregisterListener("loginSuccess", this.getClass().getSimpleName());
        bus.unregisterListener("sign_out", this.getClass().getSimpleName());
        bus.unregisterListener("switchAcccount", this.getClass().getSimpleName());
    }
}
