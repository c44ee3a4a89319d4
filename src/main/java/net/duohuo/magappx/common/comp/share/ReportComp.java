/*
 * Shows a dialog of fixed reasons for reporting a user. The tapped reason is posted with the user
 * id, and the outcome is toasted.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

/**
 * Reports a user: the reporter picks a reason, which is sent to userReport.
 */
public class ReportComp {
    /**
     * Used both as the dialog items and as the text sent. The tapped index picks the reason, e.g.
     * which 4 sends "其他".
     */
    static final String[] reasons = {"广告垃圾", "色情低俗", "违法信息", "人身攻击", "其他"};
    Context context;
    String id;

    public ReportComp(Context context, String id) {
        this.context = context;
        this.id = id;
    }

    /**
     * Nothing is sent until a reason is tapped. Dismissing the dialog sends nothing.
     */
    public void reportUser(final String uid) {
        new AlertDialog.Builder(context).setTitle("举报").setItems(reasons, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Net net = Net.url(API.Common.report);
                net.param("user_id", uid);
                net.param("reason", reasons[which]);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        Ioc.get(IDialog.class).showToastShort(context, result.success() ? "举报成功" : "举报失败");
                    }
                });
            }
        }).show();
    }
}
