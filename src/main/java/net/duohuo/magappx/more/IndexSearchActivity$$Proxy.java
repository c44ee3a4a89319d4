/*
 * Fills four string fields of the search activity from its launching intent, each by the same
 * rule: read the extra under the camel-case key when the intent has it, otherwise read the key
 * converted by StrUtil.camel2Underline, which gives null when neither key is present. No events
 * are bound, so both event hooks do nothing.
 */
package net.duohuo.magappx.more;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class IndexSearchActivity$$Proxy implements IProxy<IndexSearchActivity> {

    @Override
    public void inject(Context context, IndexSearchActivity activity) {
        // hasExtra, not a null check, picks the key, so a camel-case key present with a null value
        // still wins over the underscored one.
        if(activity.getIntent().hasExtra("punchCardCircleId")){
            activity.punchCardCircleId = activity.getIntent().getStringExtra("punchCardCircleId");
        }else{
            activity.punchCardCircleId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("punchCardCircleId"));

        }
        if(activity.getIntent().hasExtra("url")){
            activity.url = activity.getIntent().getStringExtra("url");
        }else{
            activity.url = activity.getIntent().getStringExtra(StrUtil.camel2Underline("url"));

        }
        if(activity.getIntent().hasExtra("fid")){
            activity.fid = activity.getIntent().getStringExtra("fid");
        }else{
            activity.fid = activity.getIntent().getStringExtra(StrUtil.camel2Underline("fid"));

        }
        if(activity.getIntent().hasExtra("circleId")){
            activity.circleId = activity.getIntent().getStringExtra("circleId");
        }else{
            activity.circleId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));

        }
    }

    @Override
    public void injectEvent(IndexSearchActivity activity) {
    }

    @Override
    public void unInjectEvent(IndexSearchActivity activity) {
    }
}
