package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Writes a comment and posts it to postUrl, the text under contentKey; RESULT_OK once it is sent.
 */
@SchemeName("comment")
public class CommentActivity extends MagBaseActivity {
    @Extra
    String postUrl;
    @Extra(def = "content")
    String contentKey;
    @Extra
    String picsKey;
    @Extra(def = "说点什么吧")
    String hint;

    EditText contentV;

    /**
     * Told by the comment bar's owner when a comment was sent.
     */
    public interface CommentCallBack {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        setTitle("评论");
        contentV = (EditText) findViewById(R.id.comment_content);
        contentV.setHint(hint);
        findViewById(R.id.comment_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    private void send() {
        String content = contentV.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入评论内容");
            return;
        }
        Net net = Net.url(postUrl);
        net.param(contentKey, content);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    showToast("评论成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }
}
