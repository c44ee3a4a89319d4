/*
 * Fills SimpleEditActivity's launch-parameter fields from its intent extras. Each field is read
 * under its camelCase key when that extra exists, and otherwise under the key that
 * StrUtil.camel2Underline makes from the same name. textEmptyAble, hint, max and contentKey then
 * get a default when the result is null or empty. title, url, content and commonJsonStr have no
 * default here. onCreate reads these fields, so they hold their values only after inject has run.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class SimpleEditActivity$$Proxy implements IProxy<SimpleEditActivity> {
  public void inject(Context context, SimpleEditActivity activity) {
    // hasExtra decides the key, so a camelCase extra that is present wins even when its value is
    // null; a missing extra makes getStringExtra return null.
    if (activity.getIntent().hasExtra("title"))activity.title = activity.getIntent().getStringExtra("title");
    else activity.title = activity.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
    if (activity.getIntent().hasExtra("textEmptyAble"))activity.textEmptyAble = activity.getIntent().getStringExtra("textEmptyAble");
    else activity.textEmptyAble = activity.getIntent().getStringExtra(StrUtil.camel2Underline("textEmptyAble"));
    // The "false" default makes the activity reject empty input unless the caller passes another
    // value.
    if (activity.textEmptyAble == null || activity.textEmptyAble.length() == 0)activity.textEmptyAble = "false";
    if (activity.getIntent().hasExtra("hint"))activity.hint = activity.getIntent().getStringExtra("hint");
    else activity.hint = activity.getIntent().getStringExtra(StrUtil.camel2Underline("hint"));
    if (activity.hint == null || activity.hint.length() == 0)activity.hint = "请输入内容";
    // url is left null when absent, which makes the activity return the text as a result instead
    // of posting it.
    if (activity.getIntent().hasExtra("url"))activity.url = activity.getIntent().getStringExtra("url");
    else activity.url = activity.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
    if (activity.getIntent().hasExtra("max"))activity.max = activity.getIntent().getStringExtra("max");
    else activity.max = activity.getIntent().getStringExtra(StrUtil.camel2Underline("max"));
    // max stays a string; the default is used whenever the extra is missing or empty.
    if (activity.max == null || activity.max.length() == 0)activity.max = "2140";
    if (activity.getIntent().hasExtra("content"))activity.content = activity.getIntent().getStringExtra("content");
    else activity.content = activity.getIntent().getStringExtra(StrUtil.camel2Underline("content"));
    if (activity.getIntent().hasExtra("commonJsonStr"))activity.commonJsonStr = activity.getIntent().getStringExtra("commonJsonStr");
    else activity.commonJsonStr = activity.getIntent().getStringExtra(StrUtil.camel2Underline("commonJsonStr"));
    if (activity.getIntent().hasExtra("contentKey"))activity.contentKey = activity.getIntent().getStringExtra("contentKey");
    else activity.contentKey = activity.getIntent().getStringExtra(StrUtil.camel2Underline("contentKey"));
    // contentKey names the request parameter that carries the edited text; it falls back to
    // "name".
    if (activity.contentKey == null || activity.contentKey.length() == 0)activity.contentKey = "name";
  }

  public void injectEvent(SimpleEditActivity activity) {
  }

  public void unInjectEvent(SimpleEditActivity activity) {
  }
}
