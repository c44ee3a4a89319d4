/*
 * Shows the users that one user follows, using the same layout, row view and bean as the followers
 * screen but a different endpoint and count key. onCreate falls back to the signed-in user's id
 * when no user_id extra is given, and initView wires the adapter, requests the first step of
 * twenty rows and sets a "no follows" empty view. As the adapter's load callback, the activity
 * rewrites the title from the first page's follow_count.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName(value = "followlist")
public class FollowsActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.fans_listView)
    MagListView listView;

    @BindString(R.string.contact_follow)
    String contactFollow;

    @Extra(name = "user_id")
    String user_id;

    @Extra(name = "action_name")
    String action_name;

    @Extra(name = "fans_count")
    String followCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);

        // An empty or missing extra means the current user's own follow list is shown.
        if(TextUtils.isEmpty(user_id)){
            user_id = "" + Ioc.get(UserPreference.class).getUserId();
        }

        initView();
    }

    private void initView() {

        DataPageAdapter adapter = new DataPageAdapter(FollowsActivity.this,
                "https://app.example/mag/user/v1/UserNotify/MyFollowsList", FansData.class, FansShowDataView.class);
        adapter.param("user_id", user_id);
        adapter.param("step", 20);


        // Registered before next() so the very first response can reach onLoadSuccess.
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);

        // The ViewStub removes itself when inflated, so this inflate can run only once per layout.
        View emptyView = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ImageView listEmptyImage = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView listEmptyText = (TextView) emptyView.findViewById(R.id.list_empty_text);
        listEmptyImage.setImageResource(R.drawable.exception_no_user);
        listEmptyText.setText("暂无关注");
        listView.setEmptyView(emptyView);
    }

    @Override
    public void onLoadSuccess(final Task task, final int page) {
        if (task.getResult() != null) {
            // Only page 1 updates the title, so paging further does not rewrite it.
            if (page == 1) {
                try {
                    // Whatever the fans_count extra put in followCount is replaced here. Any parse
                    // failure falls into the empty catch and leaves the title unchanged. An empty
                    // count shows just the label, while a count of "5" shows the label followed by
                    // "(5)".
                    followCount = task.getResult().json().getString("follow_count");
                    setTitle(TextUtils.isEmpty(followCount) ? contactFollow : contactFollow + "(" + followCount + ")");
                } catch (Exception e) {

                }
            }
        }
    }

}
