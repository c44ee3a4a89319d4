/*
 * A span that replaces ClickableSpan's default look with the app's link colour and no underline.
 * When tapped, it passes its url to UrlScheme.toUrl, using the context given at construction for
 * both.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * A link inside a text: shown in the link colour without underline, opens its url.
 */
public class TextClickableSpan extends ClickableSpan {

    private final Context context;
    private final String url;

    public TextClickableSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        UrlScheme.toUrl(context, url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(context.getResources().getColor(R.color.link));
        ds.setUnderlineText(false);
    }
}
