/*
 * Holds a private message conversation with the user given by the uid extra. A single-page adapter
 * loads the messages, and a java.util.Timer reloads them every five seconds until onDestroy
 * cancels it. Sending posts the text to a send endpoint and, on success, reloads and scrolls to
 * the last row after half a second. The hasFresh flag limits the automatic scroll on load to the
 * first successful response, and the text watcher shows the send button only while the input has
 * text.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Timer;
import java.util.TimerTask;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.chat.dataview.LetterChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName(value = "letterChat")
public class LetterChatActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.mail_chat_lv)
    MagListView mailChatLv;

    @BindView(R.id.mail_chat_et)
    EditText mailChatEt;

    @BindView(R.id.chat_bottom_send)
    @ClickAlpha
    TextView chatBottomSend;

    @Extra(name = "uid")
    String uid;

    @Extra(name = "name")
    String name;

    private DataPageAdapter adapter;

    private Timer timer;
    private TimerTask task;

    private boolean hasFresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letter);
        // initView must run before setRefresh, because the timer task calls adapter.refresh() and
        // the adapter is created in initView.
        initView();
        setRefresh();
    }

    // Poll the conversation every 5 seconds
    private void setRefresh() {
        timer = new Timer();
        task = new TimerTask() {
            public void run() {
                // Runs on the Timer's own background thread, not on the main thread.
                adapter.refresh();
            }
        };
        // The first run comes 5000 ms after scheduling, then one every 5000 ms measured from the
        // first scheduled time.
        timer.scheduleAtFixedRate(task, 5000, 5000);
    }

    private void initView() {
        getNavigator().setTitle(name);
        adapter = new DataPageAdapter(LetterChatActivity.this,
                "https://app.example/mag/user/v1/UserNotify/userMessageList", LetterChatBean.class, LetterChatDataView.class);
        // Integer.valueOf throws NumberFormatException when the uid extra is null or not numeric.
        adapter.param("uid", Integer.valueOf(uid));
        adapter.param("page", 1);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        // The request is pinned to page 1 and the more view is hidden below, so the whole chat is
        // treated as one page that refresh() reloads.
        adapter.singlePage();
        adapter.next();
        mailChatLv.setAdapter(adapter);
        mailChatLv.hideMoreView();

        mailChatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence chars, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence chars, int start, int before, int count) {
                // Keeps the button hidden for an empty field; onClick still checks for empty text.
                if (chars.length() > 0) {
                    chatBottomSend.setVisibility(View.VISIBLE);
                } else {
                    chatBottomSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable text) {

            }
        });
    }


    @OnClick(R.id.chat_bottom_send)
    void onClick() {
        String content = mailChatEt.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            sendMessage(content, Integer.valueOf(uid));
            // The field is cleared as soon as the request is issued, not when the server confirms
            // it.
            mailChatEt.setText("");
        }

    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult() != null && task.getResult().success()) {
            // hasFresh makes the jump to the newest message happen once, so later five-second
            // polls do not pull the view away from where the user is reading.
            if  (page == 1 && !hasFresh) {
                moveToLast();
                hasFresh = true;
            }
        }
    }

    private void moveToLast() {
        mailChatLv.setSelection(adapter.getCount()-1);
    }

    private void sendMessage(String content, int uid) {
        Net net = Net.url("https://app.example/mag/user/v1/UserNotify/userMessageSendMsg");
        net.param("uid", uid);
        net.param("content", content);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed send triggers no reload. On success, the reload and scroll run 500 ms
                // later.
                if(result.success()){
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            adapter.refresh();
                            moveToLast();
                        }
                    }, 500);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the task and the timer are cancelled so no poll fires on the adapter after the
        // activity is gone.
        task.cancel();
        timer.cancel();
    }
}
