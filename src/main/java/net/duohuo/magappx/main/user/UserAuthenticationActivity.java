package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The user's certifications (myCert), by name.
 */
@SchemeName("userAuthentication")
public class UserAuthenticationActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_records);
        setTitle("我的认证");
        final ListView listView = (ListView) findViewById(R.id.listview);
        listView.setEmptyView(findViewById(R.id.empty));
        Net.url(API.User.myCert).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONArray certs = result.success() ? result.getList() : null;
                List<String> names = new ArrayList<>();
                for (int i = 0; certs != null && i < certs.size(); i++) {
                    names.add(certs.getJSONObject(i).getString("name"));
                }
                listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
            }
        });
    }
}
