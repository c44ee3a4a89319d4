/*
 * Copies the title and userId intent extras into a FriendDynamicActivity. For each one it tries
 * the camelCase key first and, only when that key is absent, the key produced by
 * StrUtil.camel2Underline. The event hooks do nothing for this activity.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FriendDynamicActivity$$Proxy implements IProxy<FriendDynamicActivity>
{

  @Override
  public void inject(final Context context, final FriendDynamicActivity target)
  {
    // hasExtra decides which key is read, so an extra stored under the camelCase key with a null
    // value still wins over the converted key.
    if (target.getIntent().hasExtra("title")) {
      target.title = target.getIntent().getStringExtra("title");
    } else {
      target.title  = target.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
    }
    
    
    if (target.getIntent().hasExtra("userId")) {
      target.userId = target.getIntent().getStringExtra("userId");
    } else {
      target.userId  = target.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
    }
    
    
  }

  @Override
  public void injectEvent(final FriendDynamicActivity target)
  {
  }

  @Override
  public void unInjectEvent(final FriendDynamicActivity target)
  {
  }

}
