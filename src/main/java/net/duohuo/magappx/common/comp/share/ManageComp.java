/*
 * One static call that fetches a user's manage page link from the server and routes to it through
 * UrlScheme.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;
import android.text.TextUtils;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

/**
 * A manager's tools for a user's content: asks the server for the manage page of the user and
 * opens it.
 */
public class ManageComp {

    /**
     * The context is used later from the async callback, both for the toast and for navigation.
     */
    public static void manageShow(final Context context, String userId) {
        Net net = Net.url(API.Common.wapManage);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The link is read only when the result succeeded and carries data. A failure, or
                // an empty link, shows the server's message instead.
                String link = result.success() && result.getData() != null ? result.getData().getString("link") : null;
                if (TextUtils.isEmpty(link)) {
                    Ioc.get(IDialog.class).showToastShort(context, result.msg());
                    return;
                }
                UrlScheme.toUrl(context, link);
            }
        });
    }
}
