/*
 * Copies the string extras isDelete, url and urlPic from the target activity's launching Intent
 * into its fields. Each key is first looked up as written and, when absent, under the name
 * StrUtil.camel2Underline gives for it. The two event hooks do nothing.
 */
package net.duohuo.magappx.video.videoplay;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class VideoPicActivity$$Proxy implements IProxy<VideoPicActivity> {

    @Override
    public void inject(Context context, VideoPicActivity target) {
      // hasExtra picks the key, so an extra that is present but null still wins over the converted
      // key. If neither key exists, getStringExtra yields null and overwrites the field, including
      // urlPic's def value.
      if (target.getIntent().hasExtra("isDelete")) {
        target.isDelete = target.getIntent().getStringExtra("isDelete");
      } else {
        target.isDelete = target.getIntent().getStringExtra(StrUtil.camel2Underline("isDelete"));
      }
      if (target.getIntent().hasExtra("url")) {
        target.url = target.getIntent().getStringExtra("url");
      } else {
        target.url = target.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
      }
      if (target.getIntent().hasExtra("urlPic")) {
        target.urlPic = target.getIntent().getStringExtra("urlPic");
      } else {
        target.urlPic = target.getIntent().getStringExtra(StrUtil.camel2Underline("urlPic"));
      }
    }

    @Override
    public void injectEvent(final VideoPicActivity target) {
    }

    @Override
    public void unInjectEvent(VideoPicActivity target) {
    }
}
