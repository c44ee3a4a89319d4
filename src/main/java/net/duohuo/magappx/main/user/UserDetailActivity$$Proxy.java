/*
 * Prepares UserDetailActivity. inject takes SiteConfig from the Ioc container into config and
 * applies IUtil.touchAlpha to the five @ClickAlpha views, and both event hooks are empty. Because
 * inject reads those view fields, calling it before view binding passes them as null.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.SiteConfig;

public class UserDetailActivity$$Proxy implements IProxy<UserDetailActivity> {
    
    @Override
    public void inject(Context context, UserDetailActivity target) {
        
                    // onCreate dereferences config, so this assignment has to happen before the
                    // activity's onCreate runs.
                    target.config = Ioc.get(context, SiteConfig.class);

        IUtil.touchAlpha(target.avatarLayoutV);

        IUtil.touchAlpha(target.headV);

        IUtil.touchAlpha(target.birthDateV);

        IUtil.touchAlpha(target.sexLineV);

        IUtil.touchAlpha(target.signatureLayoutV);
    }

    @Override
    public void unInjectEvent(UserDetailActivity target) {

    }

    @Override
    public void injectEvent(final UserDetailActivity target) {

    }
}
