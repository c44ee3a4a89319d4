/*
 * Binds one ClockInContentItem to an inflated row. The text folds to four lines and has a toggle,
 * the place opens a map screen, and the praise and comment areas hide when empty.
 * FroumFriendsDataView.bindComments fills the comment texts, and the count it returns decides
 * which comment parts show. Clicking the content_more toggle folds or unfolds the text; any other
 * view routed to onClick opens the item's link.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.clockin.model.ClockInContentItem;
import net.duohuo.magappx.circle.forum.dataview.FroumFriendsDataView;

/**
 * A clock-in row: text (folded after a few lines), time, place (opens the map), praises and up
 * to five first comments; the row opens the clock-in.
 */
public class ClockInContentDataView extends DataView<ClockInContentItem> {
    /**
     * onClick compares the text's current maxLines to this value to tell folded text from expanded
     * text.
     */
    static final int FOLDED_LINES = 4;
    TextView content;
    TextView contentMore;
    TextView locationName;
    LinearLayout locationBox;
    TextView time;
    ImageView commentboxtop;
    TextView applaudsCount;
    LinearLayout applaudbox;
    View commentLine;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    LinearLayout commentBox;
    LinearLayout llBox;

    public ClockInContentDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.clockin_content_item, null));
    }

    @Override
    public void bindView(ClockInContentItem data) {
        content.setText(data.content);
        // Each bind resets the text to folded, so a reused row does not keep the expanded state of
        // a previous item.
        content.setMaxLines(FOLDED_LINES);
        content.setVisibility(TextUtils.isEmpty(data.content) ? View.GONE : View.VISIBLE);
        // The toggle depends on character count, not rendered lines. For example, 121 characters
        // shows it and 120 hides it.
        contentMore.setVisibility(data.content != null && data.content.length() > 120 ? View.VISIBLE : View.GONE);
        contentMore.setText("全文");
        time.setText(data.create_time_str);
        locationName.setText(data.location);
        locationBox.setVisibility(TextUtils.isEmpty(data.location) ? View.GONE : View.VISIBLE);
        applaudbox.setVisibility(data.applauds > 0 ? View.VISIBLE : View.GONE);
        applaudsCount.setText(data.applauds + "人觉得很赞");
        TextView[] comments = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        // The five views are passed in display order. The returned count is used below as the
        // number of comments shown.
        int shown = FroumFriendsDataView.bindComments(comments, data.comments);
        commentBox.setVisibility(shown > 0 ? View.VISIBLE : View.GONE);
        // The divider shows only when there are both comments and praises.
        commentLine.setVisibility(shown > 0 && data.applauds > 0 ? View.VISIBLE : View.GONE);
        // The "view all" link shows when more replies exist than were shown. For example,
        // reply_count 8 with 5 shown shows it; 3 with 3 shown hides it.
        commentMore.setVisibility(data.reply_count > shown ? View.VISIBLE : View.GONE);
        commentMore.setText("查看全部" + data.reply_count + "条评论");
        llBox.setVisibility(shown > 0 || data.applauds > 0 ? View.VISIBLE : View.GONE);
        // The top marker follows the praise and comment box, so both disappear together when there
        // are neither praises nor comments.
        commentboxtop.setVisibility(llBox.getVisibility());
    }

    public void itemClick() {
        UrlScheme.toUrl(context, getData().link);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.content_more) {
            // Folded is read from the current maxLines, so each tap flips between four lines and
            // unlimited and sets the label to match.
            boolean folded = content.getMaxLines() == FOLDED_LINES;
            content.setMaxLines(folded ? Integer.MAX_VALUE : FOLDED_LINES);
            contentMore.setText(folded ? "收起" : "全文");
        } else {
            itemClick();
        }
    }

    /**
     * Opens ChatMapActivity in watching mode at the clock-in's coordinates, with the place name as
     * the title. The box is hidden when location is empty.
     */
    public void locationBoxClick() {
        Intent intent = new Intent(context, ChatMapActivity.class);
        intent.putExtra("latitude", getData().lat);
        intent.putExtra("longitude", getData().lng);
        intent.putExtra("title", getData().location);
        intent.putExtra("isWatching", true);
        context.startActivity(intent);
    }
}
