/*
 * Shows a paged list of friend activity for one user. The intent extras supply the title and the
 * user id, and the id falls back to the logged-in user when it is missing. A DataPageAdapter
 * fetches the pages and renders each row with FriendDynamicDataView. An inflated empty box is
 * shown when the list has no rows.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

@SchemeName("friendTimeline")
public class FriendDynamicActivity extends MagBaseActivity {
    @Extra
    String title;

    @Extra
    String userId;

    @BindView(R.id.listview)
    MagListView listView;


    @BindColor(R.color.grey_bg)
    int grey_bg;
    List list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // A missing or empty title extra falls back to a fixed default title.
        setTitle(TextUtils.isEmpty(title) ? "好友动态" : title);
        listView.setBackgroundColor(grey_bg);
        // With no userId extra the current user's id is used. String concatenation turns whatever
        // getUserId returns into text for the request parameter.
        if (TextUtils.isEmpty(userId)) {
            UserPreference userPreference = Ioc.get(UserPreference.class);
            userId = userPreference.getUserId() + "";
        }

        DataPageAdapter adapter = new DataPageAdapter(this, "https://api.example/mag/user/v1/User/userActivityPage", FriendDynamicBean.class, FriendDynamicDataView.class);

        // user_id and type are set before cache() and next() are called, so they are in place for
        // the first page request.
        adapter.param("user_id", userId);

        adapter.param("type", 2); // 2 取好友动态
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);

        // The stub has to be inflated first: the empty-view ids exist only after inflate, and
        // findViewById would return null for them before that.
        ViewStub viewStub = (ViewStub) this.findViewById(R.id.empty_box);
        viewStub.inflate();
        View emptyView = this.findViewById(R.id.listview_empty);
        ImageView emptyImage = (ImageView) this.findViewById(R.id.list_empty_image);
        TextView emptyText = (TextView) emptyView.findViewById(R.id.list_empty_text);
        emptyImage.setImageResource(R.drawable.exception_no_content);
        emptyText.setText("还没有任何好友动态 ");
        listView.setEmptyView(emptyView);
    }
}
