/*
 * Copies the content, title and des intent extras into the matching SendApplyActivity fields. For
 * each one, the exact key is used when the intent has it; otherwise the value is read under the
 * key that StrUtil.camel2Underline produces. When neither key is present, getStringExtra returns
 * null. No event hooks are registered, so both event methods do nothing.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class SendApplyActivity$$Proxy implements IProxy<SendApplyActivity>{
    @Override
    public void inject(Context context, SendApplyActivity object) {
        if(object.getIntent().hasExtra("content")) {
            object.content = object.getIntent().getStringExtra("content");
        }else {
            object.content = object.getIntent().getStringExtra(StrUtil.camel2Underline("content"));
        }
        if(object.getIntent().hasExtra("title")) {
            object.title = object.getIntent().getStringExtra("title");
        }else {
            object.title = object.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
        }
        if(object.getIntent().hasExtra("des")) {
            object.des = object.getIntent().getStringExtra("des");
        }else {
            object.des = object.getIntent().getStringExtra(StrUtil.camel2Underline("des"));
        }
    }
    
    @Override
    public void injectEvent(SendApplyActivity object) {
    }
    
    @Override
    public void unInjectEvent(SendApplyActivity object) {
        
    }
}
