/*
 * Loads the certifications from myCert into a one-page list. After a successful first page, it
 * copies the response's my_cert_id into the adapter under "myCertId", where the row views can read
 * it.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserAuthenticationDataView;
import net.duohuo.magappx.main.user.model.UserAuthenticationItem;

/**
 * The user's certifications (myCert); the rows mark the current one ("my_cert_id") and switch to
 * another.
 */
@SchemeName("userAuthentication")
public class UserAuthenticationActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("我的认证");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        final DataPageAdapter adapter = new DataPageAdapter(this, API.User.myCert, UserAuthenticationItem.class, UserAuthenticationDataView.class);
        // Registered before next(), so the very first load is caught.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                Result result = task.getResult();
                // The page check keeps the id from being set on any later load; with singlePage()
                // only page 1 is expected.
                if (result.success() && page == 1) {
                    adapter.set("myCertId", result.get("my_cert_id"));
                }
            }
        });
        // singlePage() is set before next(), so one request fills the whole list.
        adapter.singlePage();
        adapter.next();
        listView.setAdapter(adapter);
    }
}
