/*
 * Draws one comment row from its JSON and acts on it. bindView fills the text, the time and the
 * answered comment, and shows up to replyLzLs.length replies, then showApplaud sets the count and
 * icon. onZan posts applause or its removal and, on success, writes the change into the same JSON,
 * so a later rebind keeps it. Deleting asks for confirmation first, then removes this row's object
 * from the adapter's values.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.content.DialogInterface;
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
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

/**
 * One comment of a column content (commentList): text, time, the comment it answers, its first two
 * replies and applause; a tap replies to it, "more" deletes the user's own comment.
 */
public class ColumnCommentDetailDataView extends DataView<JSONObject> {
    TextView applaudsCountV;
    ImageView applaudsIconV;
    ImageView moreV;
    TextView timeV;
    TextView replyInfoV;
    TextView replyContentV;
    LinearLayout replyBoxV;
    TextView contentV;
    View replyLzlBox;
    View itemV;
    /**
     * Reply lines filled in order; their count caps how many entries of "replys" are shown.
     */
    TextView[] replyLzLs;
    /**
     * Text colour of the count while applauded; grey is used otherwise.
     */
    int link;
    int grey;

    public ColumnCommentDetailDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_column_comment_detail, null));
    }

    @Override
    public void bindView(JSONObject data) {
        contentV.setText(SafeJsonUtil.getString(data, "content"));
        timeV.setText(SafeJsonUtil.getString(data, "time_str"));
        showApplaud();
        moreV.setVisibility(SafeJsonUtil.getBoolean(data, "can_delete") ? View.VISIBLE : View.GONE);
        // The dotted path reads user_name inside the "reply" object. When it is empty, the whole
        // reply box hides.
        String replyName = SafeJsonUtil.getString(data, "reply.user_name");
        replyBoxV.setVisibility(TextUtils.isEmpty(replyName) ? View.GONE : View.VISIBLE);
        replyInfoV.setText("回复 " + replyName);
        replyContentV.setText(SafeJsonUtil.getString(data, "reply.content"));
        JSONArray replys = SafeJsonUtil.getJSONArray(data, "replys");
        // A missing "replys" counts as zero and hides the reply block.
        int count = replys == null ? 0 : replys.size();
        replyLzlBox.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        for (int i = 0; i < replyLzLs.length; i++) {
            JSONObject reply = SafeJsonUtil.getJSONObjectFromArray(replys, i);
            replyLzLs[i].setVisibility(i < count ? View.VISIBLE : View.GONE);
            replyLzLs[i].setText(SafeJsonUtil.getString(reply, "user_name") + "：" + SafeJsonUtil.getString(reply, "content"));
        }
    }

    private void showApplaud() {
        boolean applauded = SafeJsonUtil.getBoolean(getData(), "is_applaud");
        applaudsCountV.setText(SafeJsonUtil.getInteger(getData(), "applaud_count") + "");
        applaudsCountV.setTextColor(applauded ? link : grey);
        applaudsIconV.setSelected(applauded);
    }

    public void onZan() {
        // Final, so the callback acts on the state as it was at the tap.
        final boolean applauded = SafeJsonUtil.getBoolean(getData(), "is_applaud");
        Net net = Net.url(applauded ? API.SpecialColumn.cancelApplaud : API.SpecialColumn.applaud);
        net.param("id", SafeJsonUtil.getString(getData(), "id"));
        net.param("type", "comment");
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    getData().put("is_applaud", !applauded);
                    // The count moves against the old state: 7 while applauded becomes 6, and 7
                    // while not applauded becomes 8. is_applaud is written first, then showApplaud
                    // reads both values.
                    getData().put("applaud_count", SafeJsonUtil.getInteger(getData(), "applaud_count") + (applauded ? -1 : 1));
                    showApplaud();
                }
            }
        });
    }

    /**
     * Deletes only on the positive button; other buttons do nothing.
     */
    public void onClick(View view) {
        Ioc.get(IDialog.class).showDialog(getContext(), "提示", "确定删除这条评论吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                Net net = Net.url(API.SpecialColumn.commentDelete);
                net.param("id", SafeJsonUtil.getString(getData(), "id"));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // The row is dropped and the list redrawn only on success and while this
                        // view still has an adapter.
                        if (result.success() && getAdapter() != null) {
                            getAdapter().getValues().remove(getData());
                            getAdapter().notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    /**
     * The comment editor posts under the "content" key to commentReply, with this comment's id as
     * comment_id.
     */
    public void itemClick(View view) {
        UrlSchemeProxy.comment(getContext())
                .postUrl(API.SpecialColumn.commentReply + "?comment_id=" + SafeJsonUtil.getString(getData(), "id"))
                .contentKey("content")
                .go();
    }
}
