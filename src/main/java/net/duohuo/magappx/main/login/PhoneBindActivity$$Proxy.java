/*
 * Fills a PhoneBindActivity's injected members: the EventBus from the Ioc container, touch-alpha
 * feedback on four clickable views, and the type, key and value extras. Each extra is read under
 * its own name and, when the intent lacks that key, under the name produced by
 * StrUtil.camel2Underline. The event hooks do nothing.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class PhoneBindActivity$$Proxy implements IProxy<PhoneBindActivity> {
    @Override
    public void inject(Context context, PhoneBindActivity cls) {
        cls.bus = Ioc.get(context, EventBus.class);
        IUtil.touchAlpha(cls.codeClearV);
        IUtil.touchAlpha(cls.phoneClearV);
        IUtil.touchAlpha(cls.codeGetV);
        IUtil.touchAlpha(cls.loginV);
        // When neither key is present getStringExtra returns null, so the field ends up null.
        if (cls.getIntent().hasExtra("type")) {
            cls.type = cls.getIntent().getStringExtra("type");
        } else {
            cls.type = cls.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        if (cls.getIntent().hasExtra("key")) {
            cls.key = cls.getIntent().getStringExtra("key");
        } else {
            cls.key = cls.getIntent().getStringExtra(StrUtil.camel2Underline("key"));
        }
        if (cls.getIntent().hasExtra("value")) {
            cls.value = cls.getIntent().getStringExtra("value");
        } else {
            cls.value = cls.getIntent().getStringExtra(StrUtil.camel2Underline("value"));
        }
    }

    @Override
    public void injectEvent(PhoneBindActivity cls) {
    }

    @Override
    public void unInjectEvent(PhoneBindActivity cls) {
    }

}
