/*
 * Binds one comment JSON object to a row and handles its actions. bindView reads the content,
 * time, certification text, divine flag, applaud state and count, the quoted reply and up to
 * replyLzLs.length nested replies. onZan posts to the applaud or cancel endpoint after login. On
 * success it flips is_applaud, adjusts applaud_count in the same data object and calls
 * notifyChange so the row is bound again. url() lets the list override each endpoint by key,
 * falling back to the show endpoints.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A comment row: the comment, the comment it answers, its first replies, a divine mark, and the
 * applaud and reply actions. The list passes the applaud, cancel and reply endpoints as the
 * adapter's "applaudUrl", "cancelApplaudUrl" and "replyUrl" (the show's by default).
 */
public class CommentDataView extends DataView<JSONObject> {
    TextView applaudsCountV;
    ImageView applaudsIconV;
    ImageView moreV;
    TextView timeV;
    TextView replyInfoV;
    TextView replyContentV;
    LinearLayout replyBoxV;
    TextView contentV;
    View replyLzlBox;
    View replyMoreV;
    ImageView iconDivineV;
    View itemV;
    TextView certDesV;
    /**
     * One TextView per nested-reply slot; its length caps how many replies are shown and sets the
     * threshold for the "more" view.
     */
    TextView[] replyLzLs;
    int link;
    int grey;

    public CommentDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_comment, null));
    }

    @Override
    public void bindView(JSONObject data) {
        contentV.setText(TextFaceUtil.parseFaceLink(SafeJsonUtil.getString(data, "content")));
        timeV.setText(SafeJsonUtil.getString(data, "create_time_str"));
        String cert = SafeJsonUtil.getString(data, "cert_des");
        certDesV.setVisibility(TextUtils.isEmpty(cert) ? View.GONE : View.VISIBLE);
        certDesV.setText(cert);
        iconDivineV.setVisibility(SafeJsonUtil.getBoolean(data, "is_divinity") ? View.VISIBLE : View.GONE);
        boolean applauded = SafeJsonUtil.getBoolean(data, "is_applaud");
        int count = SafeJsonUtil.getInteger(data, "applaud_count");
        applaudsIconV.setImageResource(applauded ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);
        applaudsCountV.setTextColor(applauded ? link : grey);
        // A count of 0 or less shows the label instead of a number.
        applaudsCountV.setText(count > 0 ? count + "" : "赞");
        JSONObject reply = SafeJsonUtil.getJSONObject(data, "reply");
        replyBoxV.setVisibility(reply == null ? View.GONE : View.VISIBLE);
        if (reply != null) {
            replyInfoV.setText("回复 " + SafeJsonUtil.getString(reply, "user_name"));
            replyContentV.setText(TextFaceUtil.parseFaceLink(SafeJsonUtil.getString(reply, "content")));
        }
        JSONArray lzl = SafeJsonUtil.getJSONArray(data, "lzl");
        // A missing lzl array counts as empty, which hides the whole nested-reply box.
        int size = lzl == null ? 0 : lzl.size();
        replyLzlBox.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        for (int i = 0; i < replyLzLs.length; i++) {
            // Slots past the array size are hidden on every bind, because reused rows may still
            // show earlier replies; with 3 slots and 2 replies, the third slot is hidden.
            JSONObject item = i < size ? lzl.getJSONObject(i) : null;
            replyLzLs[i].setVisibility(item == null ? View.GONE : View.VISIBLE);
            if (item != null) {
                replyLzLs[i].setText(TextFaceUtil.parseFaceLink(SafeJsonUtil.getString(item, "user_name") + "：" + SafeJsonUtil.getString(item, "content")));
            }
        }
        // For example, lzl_count 5 with 3 slots shows "more"; lzl_count 3 with 3 slots does not.
        replyMoreV.setVisibility(SafeJsonUtil.getInteger(data, "lzl_count") > replyLzLs.length ? View.VISIBLE : View.GONE);
    }

    String url(String key, String def) {
        // A value looked up by key through get; null yields def, and any other object is used
        // through toString.
        Object url = get(key);
        return url == null ? def : url.toString();
    }

    public void onZan() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The state is read inside the login callback, so it is the state when the request
                // is sent; it is final for use in the task below.
                final boolean applauded = SafeJsonUtil.getBoolean(getData(), "is_applaud");
                Net net = Net.url(applauded ? url("cancelApplaudUrl", API.Show.cancelApplaudComment) : url("applaudUrl", API.Show.applaudComment));
                net.param("comment_id", getData().getString("id"));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The count is read again when the result arrives. For example,
                            // applauded with a count of 4 becomes not applauded with a count of 3.
                            int count = SafeJsonUtil.getInteger(getData(), "applaud_count");
                            getData().put("is_applaud", !applauded);
                            getData().put("applaud_count", applauded ? count - 1 : count + 1);
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

    public void onClick(View view) {
        ActionSheet sheet = new ActionSheet(context);
        sheet.setItems("复制");
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer action) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The sheet has a single item, so the action index is not checked; the raw content
                // is copied, without face parsing.
                cm.setPrimaryClip(ClipData.newPlainText(null, SafeJsonUtil.getString(getData(), "content")));
            }
        });
        sheet.show((Activity) context);
    }

    public void itemClick() {
        replyClick();
    }

    public void replyClick() {
        // Adds "&" when the reply URL already has a query, otherwise "?"; for example "x?a=1"
        // becomes "x?a=1&comment_id=7".
        UrlSchemeProxy.comment(context)
                .postUrl(url("replyUrl", API.Show.commentAdd) + (url("replyUrl", API.Show.commentAdd).contains("?") ? "&" : "?") + "comment_id=" + getData().getString("id"))
                .hint("回复 " + SafeJsonUtil.getString(getData(), "user.name"))
                .go();
    }
}
