/*
 * Shows the assistant's messages in a list, loads older pages into the top on each pull-down,
 * posts typed text to the assistant's id, and builds a bottom bar and a grid from the names in the
 * menu JSON. The messages list is the adapter's only data, so load and onSendClick each change it
 * and then notify the adapter. olderPage counts the older pages loaded so far, and menuItems keeps
 * the parsed menu so that a click position can be turned back into its link. The menu bar and the
 * text row share the bottom of the screen, and only one of them is visible at a time.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.view.CustomMenuView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FaceLayout;

/**
 * The community assistant: its messages, newest last (pull down for older ones), a text box, and
 * the assistant's menu of links (the "menu" extra, a JSON array of name and link).
 */
@SchemeName("assistant")
public class CommunityAssistantActivity extends MagBaseActivity {
    RecyclerView chatMainRecyclerView;
    SwipeRefreshLayout chatMainRefresh;
    View chatLLBottomV;
    FaceLayout facelayout;
    EditText mailChatEt;
    TextView chatBottomSend;
    ImageView chatMoreV;
    View bottomMenuLayoutV;
    View leftkeyboardV;
    View leftlistV;
    CustomMenuView customlayoutV;
    View gvLl;
    GridView menuGv;
    ImageView chatFaceV;
    int grey_bg;
    int grey_light_deep;
    String navigatorbgStr;

    /**
     * Sent as the "id" when loading and as "to_user_id" when sending.
     */
    @Extra
    String id;
    @Extra
    String name;
    @Extra
    String type;
    @Extra
    String menu;

    /**
     * Oldest message first and newest last, which is the order the rows are shown in.
     */
    List<String> messages = new ArrayList<>();
    JSONArray menuItems;
    RecyclerView.Adapter adapter;
    /**
     * Starts at 0 and rises by one only after an older page loads successfully.
     */
    int olderPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_assistant);
        setTitle(TextUtils.isEmpty(name) ? "社区助手" : name);
        // A missing or empty menu becomes an empty array, so the loop adds no bar items and the
        // text row is shown instead of the bar.
        menuItems = TextUtils.isEmpty(menu) ? new JSONArray() : JSON.parseArray(menu);
        List<String> names = new ArrayList<>();
        // names is filled in menu order, so index i in the bar, in the grid and in menuItems all
        // refer to the same entry.
        for (int i = 0; i < menuItems.size(); i++) {
            names.add(menuItems.getJSONObject(i).getString("name"));
            TextView itemV = new TextView(this);
            itemV.setText(names.get(i));
            itemV.setTextColor(0xff222222);
            itemV.setGravity(Gravity.CENTER);
            itemV.setPadding(0, 30, 0, 30);
            // The loop index is copied into a final variable so that each listener keeps its own
            // position for onItemClick.
            final int position = i;
            itemV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(position);
                }
            });
            // A width of 0 with weight 1 splits the bar evenly, so two entries each take half of
            // it.
            customlayoutV.addView(itemV, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        menuGv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // With at least one menu name the screen opens on the menu bar, and with none it opens on
        // the text row.
        bottomMenuLayoutV.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        chatLLBottomV.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
        // Rows are plain TextViews that read messages on each bind, so any change to messages
        // shows only after a notify call.
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                textView.setPadding(30, 20, 30, 20);
                textView.setTextColor(0xff222222);
                return new RecyclerView.ViewHolder(textView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(messages.get(position));
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        };
        chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMainRecyclerView.setAdapter(adapter);
        // A pull-down asks for the next page of older messages rather than reloading the newest
        // ones.
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load(API.Chat.oldassistant, true);
            }
        });
        // The first load fetches the newest messages and appends them.
        load(API.Chat.assistant, false);
    }

    /**
     * Older messages go on top; the first pull fills the list, and each pull down asks for the
     * next page of older ones.
     */
    private void load(String url, final boolean older) {
        Net net = Net.url(url);
        net.param("id", id);
        if (older) {
            // The page sent is one past the count already loaded, so the first pull asks for page
            // 1 and the second for page 2.
            net.param("page", olderPage + 1);
        }
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The spinner is stopped before the result is checked, so a failed or empty reply
                // also ends the refresh.
                chatMainRefresh.setRefreshing(false);
                if (!result.success() || result.getList() == null) {
                    return;
                }
                if (older) {
                    // Counted only on success, so a failed pull asks for the same page again next
                    // time.
                    olderPage++;
                }
                List<String> page = new ArrayList<>();
                // Walking the reply from its last item reverses it, so a reply of [new, old]
                // becomes [old, new] and the newest ends up last.
                for (int i = result.getList().size() - 1; i >= 0; i--) {
                    JSONObject item = result.getList().getJSONObject(i);
                    page.add(item.getString("content"));
                }
                // An older page goes in at index 0 with its order kept, and the first page is
                // appended at the end.
                messages.addAll(older ? 0 : messages.size(), page);
                adapter.notifyDataSetChanged();
                // Only the first load jumps to the newest row, and the empty check avoids
                // scrolling to position -1.
                if (!older && !messages.isEmpty()) {
                    chatMainRecyclerView.scrollToPosition(messages.size() - 1);
                }
            }
        });
    }

    /**
     * The keyboard box and the menu box swap places.
     */
    public void bottomLayoutClick(View view) {
        // Tapping the text row (chat_ll_bottom) switches to the menu bar, and tapping any other
        // view switches back to the text row.
        boolean showMenu = view.getId() == R.id.chat_ll_bottom;
        chatLLBottomV.setVisibility(showMenu ? View.GONE : View.VISIBLE);
        bottomMenuLayoutV.setVisibility(showMenu ? View.VISIBLE : View.GONE);
        // The name grid is hidden whichever box ends up showing.
        gvLl.setVisibility(View.GONE);
    }

    public void onSendClick() {
        // Text that is only whitespace trims to empty, so no request is made.
        final String content = mailChatEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Net net = Net.url(API.Chat.sendMessage);
        net.param("to_user_id", id);
        net.param("content", content);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The input is cleared and the message added to the list only after the server
                // confirms. On failure the typed text stays and the server's message is shown.
                if (result.success()) {
                    mailChatEt.setText("");
                    messages.add(content);
                    adapter.notifyDataSetChanged();
                    chatMainRecyclerView.scrollToPosition(messages.size() - 1);
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    public void onChatMoreClick() {
        // Toggles the grid of menu names.
        gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void onItemClick(int position) {
        // position indexes menuItems in the same order the bar and the grid were built in.
        UrlScheme.toUrl(this, menuItems.getJSONObject(position).getString("link"));
    }

    public void onFaceClick() {
        facelayout.setVisibility(facelayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
