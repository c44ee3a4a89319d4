package net.duohuo.magappx.common.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * Turns the text of posts, titles and chats into styled text: face codes such as "[微笑]"
 * become pictures, "#topic#" and web addresses take the link colour, and titles get their
 * "置顶" or "精华" labels.
 */
public class TextFaceUtil {

    /**
     * faceNames and faceIds are parallel: the face at index i is drawn with faceIds[i], and the
     * emoji panel shows them in this order, so add to both at the same index.
     */
    public static final String[] faceNames = {"[微笑]", "[撇嘴]", "[色]", "[发呆]", "[得意]", "[流泪]", "[害羞]", "[闭嘴]",
            "[睡]", "[大哭]", "[尴尬]", "[发怒]", "[调皮]", "[呲牙]", "[惊讶]", "[难过]"};
    public static final int[] faceIds = {R.drawable.face_0, R.drawable.face_1, R.drawable.face_2, R.drawable.face_3,
            R.drawable.face_4, R.drawable.face_5, R.drawable.face_6, R.drawable.face_7, R.drawable.face_8, R.drawable.face_9,
            R.drawable.face_10, R.drawable.face_11, R.drawable.face_12, R.drawable.face_13, R.drawable.face_14, R.drawable.face_15};

    static final int linkColor = Color.parseColor("#507DAF");
    /**
     * A face code is one to four characters between brackets, with no bracket inside; a longer
     * name added to faceNames would never match.
     */
    static final Pattern facePattern = Pattern.compile("\\[[^\\[\\]]{1,4}\\]");
    /**
     * A topic is 1 to 40 characters between two #, with no # or white space inside; "#a##b#" gives
     * two topics.
     */
    static final Pattern topicPattern = Pattern.compile("#[^#\\s]{1,40}#");
    /**
     * \w is ASCII here, so an address ends at a space, a Chinese character or any other character
     * outside this set.
     */
    static final Pattern urlPattern = Pattern.compile("https?://[\\w\\-.~:/?#@!$&'()*+,;=%]+");

    /**
     * The picture of a face code, or 0 when the code is not a face.
     */
    public static int faceId(String name) {
        // A linear search; 0 is free to mean "none" because resource ids are never 0.
        for (int i = 0; i < faceNames.length; i++) {
            if (faceNames[i].equals(name)) {
                return faceIds[i];
            }
        }
        return 0;
    }

    /**
     * Face pictures in a chat message.
     */
    public static CharSequence chatParseFaceLink(String text) {
        // Null text is treated as empty.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        parseFace(builder);
        return builder;
    }

    /**
     * Faces, topics and web addresses of a post's text.
     */
    public static CharSequence parseFaceLink(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        // setSpan never changes the characters, so the patterns can run one after another on the
        // same text without shifting positions.
        parseFace(builder);
        colour(builder, topicPattern);
        colour(builder, urlPattern);
        return builder;
    }

    /**
     * A title: its topics in the link colour and its faces as pictures.
     */
    public static CharSequence parseTopicLink(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        parseFace(builder);
        colour(builder, topicPattern);
        return builder;
    }

    /**
     * The name of a notice or topic entry, styled like a title.
     */
    public static CharSequence parseNoticeLink(String text) {
        return parseTopicLink(text);
    }

    /**
     * A title led by a "置顶" label when top is above 0 and a "精华" label when best is above 0.
     */
    public static CharSequence parseTopicAndTopLink(String text, int top, int best) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The labels come first in the builder; append keeps the title's own spans, shifted behind
        // the labels.
        if (top > 0) {
            label(builder, "置顶", Color.parseColor("#FF5A59"));
        }
        if (best > 0) {
            label(builder, "精华", Color.parseColor("#FF9800"));
        }
        builder.append(parseTopicLink(text));
        return builder;
    }

    /**
     * A comment box hint: a leading "C " is drawn as the pen icon, the rest as text with faces.
     */
    public static CharSequence parseCommentHint(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        parseFace(builder);
        // Only the "C" becomes the icon and the space stays as a gap. A face code starts with "[",
        // so it can never cover this "C".
        if (builder.length() > 1 && builder.charAt(0) == 'C' && builder.charAt(1) == ' ') {
            // The icon is 14 dp square.
            builder.setSpan(new ImageSpan(drawable(R.drawable.icon_comment_hint, 14)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Replaces each known face code in the text with its picture, in place.
     */
    public static void parseFace(SpannableStringBuilder builder) {
        // Null or empty text has nothing to match.
        if (TextUtils.isEmpty(builder)) {
            return;
        }
        // Matching runs on a String copy; the spans leave the characters as they are, so the match
        // positions stay valid.
        Matcher matcher = facePattern.matcher(builder.toString());
        while (matcher.find()) {
            int id = faceId(matcher.group());
            // Bracketed text that is not a known face stays as plain text.
            if (id != 0) {
                // Faces are 18 dp square.
                builder.setSpan(new ImageSpan(drawable(id, 18)), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    static void colour(SpannableStringBuilder builder, Pattern pattern) {
        Matcher matcher = pattern.matcher(builder.toString());
        while (matcher.find()) {
            builder.setSpan(new ForegroundColorSpan(linkColor), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    static void label(SpannableStringBuilder builder, String label, int color) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new BackgroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The space after each label keeps two labels, or a label and the title, apart.
        builder.append(" ");
    }

    static Drawable drawable(int id, float sizeDp) {
        // The application context lets these helpers run without an activity. Each call gets its
        // own drawable, so the bounds set here do not resize other spans.
        Context context = Ioc.getApplicationContext();
        Drawable drawable = context.getResources().getDrawable(id);
        int size = IUtil.dip2px(context, sizeDp);
        // ImageSpan draws at the drawable's bounds; without them the picture has no size.
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
