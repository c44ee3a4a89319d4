/*
 * Binds one show to the older row layout and routes the row's taps. bindView sets every part from
 * the ShowItem on each call, and uses the shared comment binder of ShowItemDataView for the five
 * comment lines. The expanded flag is the only state kept between binds; onClick flips it and asks
 * for a refresh. The share popup and the toast both need the context to be an Activity.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * The older show row: text, a cover (long content or video, with the play mark), place,
 * applauds and first comments; "more" shares it.
 */
public class ShowItemDataViewOld extends DataView<ShowItem> {
    TextView contentV;
    TextView contentMoreV;
    TextView locationName;
    LinearLayout locationBox;
    TextView time;
    TextView longcontentV;
    FrescoImageView covepicV;
    ImageView more;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    LinearLayout commentBox;
    ImageView videoPlayV;
    FrescoImageView topicPartivipationCover;
    LinearLayout goodsContentBoxV;
    TextView certDesV;
    View commentLineV;
    View llBoxV;
    View commentBoxTopV;
    View viewLongV;
    /**
     * Belongs to this view rather than to the bound item, and is flipped only by the
     * "content_more" tap.
     */
    boolean expanded;

    public ShowItemDataViewOld(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_item_old_view, null));
    }

    @Override
    public void bindView(ShowItem data) {
        // A null item leaves every part showing whatever it was last bound to.
        if (data == null) {
            return;
        }
        time.setText(data.createTimeStr);
        contentV.setText(TextFaceUtil.parseFaceLink(data.content));
        // Collapsed text is capped at six lines; expanded text has no cap.
        contentV.setMaxLines(expanded ? Integer.MAX_VALUE : 6);
        // The toggle depends on length alone, not on how many lines the text takes: 151 characters
        // shows it, 150 or null content hides it.
        contentMoreV.setVisibility(data.content != null && data.content.length() > 150 ? View.VISIBLE : View.GONE);
        // The label reads "collapse" (收起) while expanded and "full text" (全文) while collapsed.
        contentMoreV.setText(expanded ? "收起" : "全文");
        // The long-content box appears for any video, or for any item with a title, even when one
        // of the two is absent.
        viewLongV.setVisibility(data.isVideo() || !TextUtils.isEmpty(data.title) ? View.VISIBLE : View.GONE);
        longcontentV.setText(data.title);
        longcontentV.setVisibility(TextUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE);
        covepicV.loadView(data.cover, R.color.image_def);
        videoPlayV.setVisibility(data.isVideo() ? View.VISIBLE : View.GONE);
        locationBox.setVisibility(TextUtils.isEmpty(data.location) ? View.GONE : View.VISIBLE);
        locationName.setText(data.location);
        // These three parts are always hidden in this older row, whatever the item holds.
        topicPartivipationCover.setVisibility(View.GONE);
        goodsContentBoxV.setVisibility(View.GONE);
        certDesV.setVisibility(View.GONE);
        // The count is written into a fixed phrase, so 3 applauds reads "3人赞过".
        applaudsCount.setText(data.applaudCount + "人赞过");
        applaudboxs.setVisibility(data.applaudCount > 0 ? View.VISIBLE : View.GONE);
        TextView[] commentVs = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        // The binder's boolean result is the only signal used for whether any comment is present.
        boolean hasComment = ShowItemDataView.bindComments(commentVs, data.comments);
        commentBox.setVisibility(hasComment ? View.VISIBLE : View.GONE);
        // The divider appears only when there are both comments and applauds.
        commentLineV.setVisibility(hasComment && data.applaudCount > 0 ? View.VISIBLE : View.GONE);
        // The top spacer and the outer box show when either comments or applauds exist, and hide
        // only when both are absent.
        commentBoxTopV.setVisibility(hasComment || data.applaudCount > 0 ? View.VISIBLE : View.GONE);
        llBoxV.setVisibility(hasComment || data.applaudCount > 0 ? View.VISIBLE : View.GONE);
        // The "see all" link appears only when the comment count exceeds the five lines: 7
        // comments shows "查看全部7条评论", while 5 hides it.
        commentMore.setVisibility(data.commentCount > commentVs.length ? View.VISIBLE : View.GONE);
        commentMore.setText("查看全部" + data.commentCount + "条评论");
    }

    public void itemClick() {
        UrlSchemeProxy.showView(context).id(getData().id).go();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.content_more) {
            expanded = !expanded;
            // The new line cap and label come from bindView, which reads the flipped flag.
            notifyChange();
        } else if (view.getId() == R.id.more) {
            Share share = new Share();
            // Empty or null content falls back to the fixed title "分享动态".
            share.title = TextUtils.isEmpty(getData().content) ? "分享动态" : getData().content;
            share.description = getData().content;
            share.pic = getData().cover;
            share.url = getData().link;
            // The casts fail unless the row was built with an Activity context.
            new ShareDynamicPopWindow((android.app.Activity) context, share).show((android.app.Activity) context);
        } else {
            // Any other tapped view opens the detail with jumpToComment set to "1".
            UrlSchemeProxy.showView(context).id(getData().id).jumpToComment("1").go();
        }
    }

    public void locationBoxClick() {
        Ioc.get(IDialog.class).showToastShort(context, getData().location);
    }

    public void applaudsClick() {
        // Tapping the applaud box goes to the same detail page as a tap on the row itself.
        itemClick();
    }
}
