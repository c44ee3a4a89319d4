/*
 * Fills the activity's extras from its launching Intent, reading each value under its own key
 * first and then under the key converted by StrUtil.camel2Underline. An empty or absent isManager
 * becomes "flase". group_id gets no default here and stays null when neither key is present.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class AtGroupMemberListActivity$$Proxy implements IProxy<AtGroupMemberListActivity> {


    @Override
    public void inject(Context c, AtGroupMemberListActivity o) {
        if (o.getIntent().hasExtra("isManager")) {
            o.isManager = o.getIntent().getStringExtra("isManager");
        } else {
            o.isManager = o.getIntent().getStringExtra(StrUtil.camel2Underline("isManager"));
        }
        if (o.isManager == null || o.isManager.length() == 0) {
            o.isManager = "flase";
        }
        if (o.getIntent().hasExtra("group_id")) {
            o.group_id = o.getIntent().getStringExtra("group_id");
        } else {
            o.group_id = o.getIntent().getStringExtra(StrUtil.camel2Underline("group_id"));
        }
    }

    @Override
    public void injectEvent(AtGroupMemberListActivity o) {

    }

    @Override
    public void unInjectEvent(AtGroupMemberListActivity o) {

    }
}
