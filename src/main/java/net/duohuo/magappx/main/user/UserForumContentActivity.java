/*
 * Shows a user's forum posts or replies in one list, switched by two tabs that each swap a
 * different paged adapter into the same MagListView. Two headers sit above the list: a
 * UserPostHeadDataView whose data follows the active tab, and an empty-state view. Each adapter's
 * first-page callback decides whether that empty-state view shows. The posts list loads as soon as
 * the screen is created. The replies list is loaded only when its tab is chosen. While the
 * activity is started, a "threadPost" event on the injected bus reloads the posts list.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.ReplyDataView;
import net.duohuo.magappx.main.user.dataview.UserPostHeadDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.ReplyModel;

@SchemeName("userForumPost")
public class UserForumContentActivity extends MagBaseActivity {

    /**
     * Used only between onStart and onStop, to listen for "threadPost" events.
     */
    @Inject
    EventBus bus;

    @BindView(R.id.listview)
    MagListView listview;

    @BindView(R.id.nearby_left)
    TextView nearbyTextLeft;
    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.nearby_right)
    TextView nearbyTextRight;
    @BindView(R.id.list_line_right)
    View listLineRight;
    UserPostHeadDataView userPostDataView;

    /**
     * Both adapters feed the same list view, and only one is attached at a time; adapterRefresh
     * chooses which.
     */
    private DataPageAdapter replyAdapter;
    private DataPageAdapter postAdapter;

    /**
     * One empty-state header is shared by both tabs; each tab handler swaps its message before
     * reloading.
     */
    View listHeadView;
    ImageView imageView;
    TextView   textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contentlist);
        setTitle("论坛帖子");
        userPostDataView = new UserPostHeadDataView(this);
        userPostDataView.setData("forum");
        // Both headers are added before the first setAdapter call, which older ListView versions
        // require.
        listview.addHeaderView(userPostDataView.getRootView());

        listHeadView = LayoutInflater.from(this).inflate(R.layout.include_list_empty,null);
        listHeadView.setBackgroundResource(R.color.white);
        imageView = (ImageView) listHeadView.findViewById(R.id.list_empty_image);
        textView = (TextView) listHeadView.findViewById(R.id.list_empty_text);
        imageView.setImageResource(R.drawable.exception_no_content);
        // Starts hidden and appears only once a first page comes back failed or empty.
        listHeadView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        textView.setText("暂无发布内容");

        listview.addHeaderView(listHeadView);
        // Only this adapter is asked for a page here, so the posts tab is what the screen first
        // shows.
        postAdapter = new DataPageAdapter(this, "https://forum.example/mag/user/v1/user/userContentList", FriendDynamicBean.class, FriendDynamicDataView.class);
        postAdapter.param("type", 1);
        postAdapter.cache();
        postAdapter.next();
        listview.setAdapter(postAdapter);
        postAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int pno) {
                // Only page 1 decides the empty state. A failed or zero-item first page shows the
                // header and a non-empty first page hides it. An empty page 2 leaves it as it was.
                if (pno == 1 ) {
                    if(!task.getResult().success() || task.getResult().getList().size() <= 0) {
                        listHeadView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                    }else{
                        listHeadView.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    }
                }
            }
        });

        // No page is requested here; its first load comes from adapterRefresh(false) when the
        // replies tab is tapped.
        replyAdapter = new DataPageAdapter(this,"https://forum.example/mag/user/v1/User/userReplyList?type=1",ReplyModel.class, ReplyDataView.class);
        replyAdapter.param("type", 1);
        replyAdapter.cache();
        // Same rule as the posts callback, applied to the shared empty-state views.
        replyAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int pno) {
                if(pno == 1) {
                    if(!task.getResult().success() || task.getResult().getList().size() <= 0) {
                        listHeadView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                    }else{
                        listHeadView.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Selects the posts tab. The empty state is hidden first so the other tab's result does not
     * linger until the new page 1 arrives. The left label is darkened and its underline shown.
     */
    @OnClick(R.id.forum_layout)
    public void liftAdapter(){
        if(listHeadView != null) {
            listHeadView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_dark));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        textView.setText("暂无发布内容");
        adapterRefresh(true);
    }

    /**
     * Mirror of liftAdapter for the replies tab. The right label is darkened, the right underline
     * shown and the replies message set.
     */
    @OnClick(R.id.show_layout)
    public void rightAdapter(){
        if(listHeadView != null){
            listHeadView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_shallow));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        textView.setText("暂无回复内容");
        adapterRefresh(false);
    }

    /**
     * A true argument gives the posts adapter and "forum" header data. A false argument gives the
     * replies adapter and null header data. The adapter is swapped in before refresh, so the
     * reload fills the list that is on screen.
     */
    public void adapterRefresh(boolean isLeft) {
        if (isLeft) {
            userPostDataView.setData("forum");
            listview.setAdapter(postAdapter);
            postAdapter.refresh();
        } else {
            userPostDataView.setData(null);
            listview.setAdapter(replyAdapter);
            replyAdapter.refresh();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered under the class's simple name so onStop can remove exactly this listener. The
        // listener reloads the posts adapter even when the replies tab is showing.
        bus.registerListener("threadPost", this.getClass().getSimpleName() , new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                postAdapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Must use the same event name and key as onStart, or the listener stays on the bus after
        // the activity stops.
        bus.unregisterListener("threadPost", this.getClass().getSimpleName());
    }
}
