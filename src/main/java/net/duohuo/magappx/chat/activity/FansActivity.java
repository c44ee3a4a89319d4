/*
 * Shows one user's followers as a list fetched from a remote endpoint twenty rows per step, with
 * each row drawn by FansShowDataView. onCreate supplies the signed-in user's id when no user_id
 * extra arrived, then initView sets up the adapter, starts the first load and adds an empty-state
 * view. The activity registers itself as the adapter's load callback, so each successful first
 * page rewrites the title with the follower total from the response.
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

@SchemeName(value = "fanslist")
public class FansActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.fans_listView)
    MagListView listView;

    @BindString(R.string.contact_fans)
    String contactFans;

    @Extra(name = "user_id")
    String  user_id;

    @Extra(name = "action_name")
    String action_name;

    @Extra(name = "fans_count")
    String fansCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        // With no user id from the caller, the list falls back to the logged-in user, so the
        // screen shows that user's own followers.
        if(TextUtils.isEmpty(user_id)){
            user_id = "" + Ioc.get(UserPreference.class).getUserId();
        }
        initView();
    }

    private void initView() {

        DataPageAdapter adapter = new DataPageAdapter(FansActivity.this,
                "https://app.example/mag/user/v1/UserNotify/myFansList", FansData.class, FansShowDataView.class);

        adapter.param("user_id", user_id);
        adapter.param("step", 20);
        // The callback is added before next() starts the first request, so the first page's
        // response can reach onLoadSuccess.
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);

        // A ViewStub can be inflated only once, because it removes itself from its parent; the
        // returned view is what gets reused below.
        View emptyView = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ImageView listEmptyImage = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView listEmptyText = (TextView) emptyView.findViewById(R.id.list_empty_text);
        listEmptyImage.setImageResource(R.drawable.exception_no_user);
        // Hint shown in place of the list when the adapter has no rows.
        listEmptyText.setText("积极发布内容，更容易获得粉丝哦");
        listView.setEmptyView(emptyView);

    }

    @Override
    public void onLoadSuccess(final Task task, final int page) {
        if (task.getResult() != null) {
            // Only the first page's response sets the title, so loading further pages leaves it
            // unchanged.
            if(page == 1){
                try{
                    // A result that is not JSON or has no such key is swallowed by the empty
                    // catch, and the title stays as it was. An empty count gives the plain label,
                    // while a count of "12" gives the label followed by "(12)".
                    fansCount = task.getResult().json().getString("fans_count");
                    setTitle(TextUtils.isEmpty(fansCount) ? contactFans : contactFans + "(" + fansCount + ")");
                }catch (Exception e){

                }
            }
        }
    }
}
