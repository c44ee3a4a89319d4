/*
 * Fills SearchTopicActivity's extra fields from its launching Intent. Each field is read under its
 * own name first, and otherwise under the name StrUtil.camel2Underline gives. mark and isInput
 * fall back to "allTopic" and "no" when absent or empty, while circle_id and user_id may stay
 * null. No events are registered, so the two event methods do nothing.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class SearchTopicActivity$$Proxy implements IProxy<SearchTopicActivity> {

    @Override
    public void inject(Context context, SearchTopicActivity that) {
        // hasExtra decides which key is read, so an extra present under the plain name wins even
        // if its value is null.
        if (that.getIntent().hasExtra("mark")) {
            that.mark = that.getIntent().getStringExtra("mark");
        } else {
            that.mark = that.getIntent().getStringExtra(StrUtil.camel2Underline("mark"));
        }
        // A null or empty mark becomes "allTopic", the same default given in the @Extra on the
        // field.
        if (that.mark == null || that.mark.length() == 0) {
            that.mark = "allTopic";
        }
        if (that.getIntent().hasExtra("circle_id")) {
            that.circle_id = that.getIntent().getStringExtra("circle_id");
        } else {
            // circle_id gets no default. Null or empty later makes setDataList skip the list
            // setup.
            that.circle_id = that.getIntent().getStringExtra(StrUtil.camel2Underline("circle_id"));
        }
        if (that.getIntent().hasExtra("isInput")) {
            that.isInput = that.getIntent().getStringExtra("isInput");
        } else {
            that.isInput = that.getIntent().getStringExtra(StrUtil.camel2Underline("isInput"));
        }
        if (that.isInput == null || that.isInput.length() == 0) {
            that.isInput = "no";
        }
        if (that.getIntent().hasExtra("user_id")) {
            that.user_id = that.getIntent().getStringExtra("user_id");
        } else {
            that.user_id = that.getIntent().getStringExtra(StrUtil.camel2Underline("user_id"));
        }
    }

    /**
     * No event bindings exist for this activity, so both event hooks are left empty.
     */
    @Override
    public void injectEvent(SearchTopicActivity that) {

    }

    @Override
    public void unInjectEvent(SearchTopicActivity that) {

    }
}
