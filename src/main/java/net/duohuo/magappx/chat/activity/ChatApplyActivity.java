/*
 * Shows a pull-to-refresh list of chat applications in a ListSlideView. A DataPageAdapter loads
 * the list from a remote endpoint, and buildList turns each page into ChatApplicationBean rows. A
 * pull refresh reloads the adapter, and the adapter's load callback reports success or failure to
 * the top of the list. An agreeOrdelApply event, posted elsewhere, hides the adapter's progress
 * and reloads the list. Tapping a row opens the applicant's home page by friend id.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.chat.dataview.ChatApplicationDataView;
import net.duohuo.magappx.chat.view.ListSlideView;
import net.duohuo.magappx.common.InterfaceDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("chatApply")
public class ChatApplyActivity  extends MagBaseActivity implements DataPage.DataBuilder,InterfaceDataView {

    /**
     * Created in initView before any listener that reads it is registered; the refresh, load,
     * event and click handlers all use this one field.
     */
    DataPageAdapter adapter;

    @BindView(R.id.listSlideView)
    ListSlideView listSlideView;
    @Inject
    EventBus eventBus;
    /**
     * Holds only the page parsed most recently by buildList, replaced on every call.
     */
    private List<ChatApplicationBean> lists;//申请列表集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_apply_activity);
        initView();
    }

    private void initView() {

        listSlideView.setBackgroundResource(R.color.white);
        getNavigator().setTitle("聊天申请");


        // The data builder is set before next() asks for the first page, so buildList is in place
        // when that page arrives.
        adapter = new DataPageAdapter(ChatApplyActivity.this, "https://app.example/mag/user/v1/UserRelation/listFriendApply", ChatApplicationBean.class, ChatApplicationDataView.class);
        adapter.setDataBuilder(ChatApplyActivity.this);
        adapter.next();
        listSlideView.setAdapter(adapter);
        listSlideView.setOnRefreshListener(new ListSlideView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.refresh();
            }
        });

        // The page number is not read; only the success flag of the task's result picks which
        // message appears at the top of the list.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                if (task.getResult().success()) {
                    listSlideView.onTopBack(true, "刷新完成");
                } else {
                    listSlideView.onTopBack(false, "刷新失败");
                }
            }
        });


        // The empty-state layout is inflated from its stub once here; a ViewStub can be inflated
        // only once, so initView must not run a second time on the same layout.
        View empty_box = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ImageView list_empty_image = empty_box.findViewById(R.id.list_empty_image);
        TextView list_empty_text = empty_box.findViewById(R.id.list_empty_text);
        list_empty_image.setImageResource(R.drawable.exception_no_notification_message);
        list_empty_text.setText("暂无聊天申请");
        listSlideView.setEmptyView(empty_box);


        //同意或删除申请回调
        eventBus.registerListener("agreeOrdelApply",getClass().getSimpleName(),new OnEventListener(){
            @Override
            public boolean doInUI(Event event) {
                // Clears the progress left by the agree or delete action before reloading, so the
                // list shows the changed applications; the listener is keyed by this class's
                // simple name.
                adapter.hideProgress();
                adapter.refresh();
                return super.doInUI(event);
            }
        });

        //进入申请人主页
        listSlideView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                if (position < listSlideView.getHeaderViewsCount()) {
                    //头部不可点击
                    return;
                }

                // The position minus the header count gives an index into the adapter, for example
                // position 3 with one header gives index 2. The adapter holds the rows of all
                // loaded pages.
                UrlSchemeProxy.userHome(ChatApplyActivity.this).userId(((ChatApplicationBean) adapter.getItem(position - listSlideView.getHeaderViewsCount())).getFriend_id()).go();

            }
        });

    }

    /**
     * Reached through setDataBuilder for each loaded result. The raw list is turned back into JSON
     * text so fastjson can parse it as ChatApplicationBean objects. An empty array yields an empty
     * list.
     */
    @Override
    public List buildList(Result result, int page) {
        // Parses this page's raw list into beans.
        lists = JSON.parseArray(result.getList().toString(), ChatApplicationBean.class);
        return  lists;
    }

    /**
     * From InterfaceDataView; when listSlideView is null the call does nothing, so a call before
     * binding or after unbinding is ignored.
     */
    @Override
    public void setCallback() {
        if (listSlideView != null) {
            listSlideView.slideBack();
        }
    }
}
