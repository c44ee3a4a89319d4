/*
 * Makes one GET to the history endpoint and shows each message's content text as a row of a plain
 * list. Nothing is paged or refreshed.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.ArrayList;

/**
 * The past messages of the assistant in the assistantId extra, newest first as the server sends
 * them.
 */
public class CommunityHistoryActivity extends MagBaseActivity {
    /**
     * Filled from the intent extra and sent as the id parameter.
     */
    @Extra
    String assistantId;
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_manager);
        setTitle("历史消息");
        // Starts empty. Rows appear as add() inserts them, because ArrayAdapter notifies its list
        // on each add.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
        Net net = Net.url(API.Chat.communityHistory);
        net.param("id", assistantId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed answer, or one without a list, leaves the screen empty.
                JSONArray list = result.success() ? result.getList() : null;
                for (int i = 0; list != null && i < list.size(); i++) {
                    adapter.add(list.getJSONObject(i).getString("content"));
                }
            }
        });
    }
}
