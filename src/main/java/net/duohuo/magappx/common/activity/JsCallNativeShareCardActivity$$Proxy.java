/*
 * Fills a JsCallNativeShareCardActivity from its context and launching intent. It fetches the
 * UserPreference from the Ioc container and copies six string extras into the activity's fields.
 * Each extra is read under its camelCase key first. Only when that key is absent is it read under
 * the key that StrUtil.camel2Underline produces. Four fields then fall back to fixed defaults when
 * the value is null or empty, while mShareStr and topicHeadBgUrl stay null when neither key is
 * present.
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

public class JsCallNativeShareCardActivity$$Proxy implements IProxy<JsCallNativeShareCardActivity> {

	public void inject(Context context, JsCallNativeShareCardActivity t) {
		t.preference = Ioc.get(context, UserPreference.class);

		
		// hasExtra tests for the key, not the value, so a key that is present with a null value
		// still blocks the underscore fallback.
		if(t.getIntent().hasExtra("mShareStr")){
			t.mShareStr = t.getIntent().getStringExtra("mShareStr");
		}else{
			t.mShareStr = t.getIntent().getStringExtra(net.duohuo.core.util.StrUtil.camel2Underline("mShareStr"));
		}
		
	    if(t.getIntent().hasExtra("linkUrl")){
			t.linkUrl = t.getIntent().getStringExtra("linkUrl");
		}else{
			t.linkUrl = t.getIntent().getStringExtra(net.duohuo.core.util.StrUtil.camel2Underline("linkUrl"));
		}
	     // These are the same defaults as the @Extra annotations on the activity fields, and an
	     // empty string is treated like a missing one.
	     if(t.linkUrl==null||t.linkUrl.length()==0) {
            t.linkUrl="hello";
        }
        if(t.getIntent().hasExtra("tips")){
			t.tips = t.getIntent().getStringExtra("tips");
		}else{
			t.tips = t.getIntent().getStringExtra(net.duohuo.core.util.StrUtil.camel2Underline("tips"));
		}
	     if(t.tips==null||t.tips.length()==0) {
            t.tips="我领到一个红包，你也快来领吧！";
        }
        
        if(t.getIntent().hasExtra("des")){
			t.des = t.getIntent().getStringExtra("des");
		}else{
			t.des = t.getIntent().getStringExtra(net.duohuo.core.util.StrUtil.camel2Underline("des"));
		}
	     if(t.des==null||t.des.length()==0) {
            t.des="长按识别二维码，进入活动主页";
        }
        
        if(t.getIntent().hasExtra("naviTitle")){
			t.naviTitle = t.getIntent().getStringExtra("naviTitle");
		}else{
			t.naviTitle = t.getIntent().getStringExtra(net.duohuo.core.util.StrUtil.camel2Underline("naviTitle"));
		}
	     if(t.naviTitle==null||t.naviTitle.length()==0) {
            t.naviTitle="分享";
        }
        
        if(t.getIntent().hasExtra("topicHeadBgUrl")){
			t.topicHeadBgUrl = t.getIntent().getStringExtra("topicHeadBgUrl");
		}else{
			t.topicHeadBgUrl = t.getIntent().getStringExtra(net.duohuo.core.util.StrUtil.camel2Underline("topicHeadBgUrl"));
		}
		
	
	}

	/**
	 * No events are bound, so both event hooks are empty.
	 */
	public void injectEvent(final JsCallNativeShareCardActivity t) {
	

	}

	public void unInjectEvent(JsCallNativeShareCardActivity t) {

	}

}
