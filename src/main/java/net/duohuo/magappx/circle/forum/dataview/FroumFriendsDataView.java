/*
 * Binds one thread into the friends-style row inflated from forum_friends_item. The constructor
 * makes that layout the root and builds the author-name view over it. bindView then fills every
 * part from a ForumDataItem, choosing what shows from the picture count, the praise count and the
 * comment count. bindComments is static and fills the five comment views from the thread's comment
 * texts. The click handlers read the bound item through getData, so they act on whatever bindView
 * was last given; picture and share clicks hand off to FroumDataViewStyleWeiBo.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;

import java.util.List;

/**
 * A thread row in the friends style: author, text, one large picture or three, time, praises and
 * up to five first comments with a link to the rest.
 */
public class FroumFriendsDataView extends DataView<ForumDataItem> {
    FrescoImageView headV;
    FrescoImageView headTag;
    TextView contentV;
    LinearLayout layoutPicBoxV;
    FrescoImageView bigPicV;
    LinearLayout picBoxV;
    ImageView imageViewV;
    TextView timeV;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    View commentLineV;
    LinearLayout commentBox;
    View llBoxV;
    /**
     * The grid cells for three or more pictures; bindView loads picture i into cell i only in that
     * case.
     */
    FrescoImageView[] picsV;
    ImageView[] videoPlay;
    UserNameDataView nameDataView;

    public FroumFriendsDataView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.forum_friends_item, null);
        setView(view);
        nameDataView = new UserNameDataView(context, view);
    }

    @Override
    public void bindView(ForumDataItem data) {
        headV.loadView(data.getUserHead(), R.drawable.default_avatar, true);
        // The group badge is hidden when the item has no group icon address.
        headTag.setVisibility(TextUtils.isEmpty(data.getGroup_ico_src()) ? View.GONE : View.VISIBLE);
        headTag.loadView(data.getGroup_ico_src(), R.color.image_def);
        User user = new User();
        user.setName(data.getUserName());
        nameDataView.setData(user);
        // Falls back to the title, with faces parsed, when the thread has no content text.
        contentV.setText(TextUtils.isEmpty(data.content) ? data.getTitleSpannable() : data.content);
        // A null picture list counts as zero. For example, 0 pictures hides the whole picture box,
        // 1 or 2 show only the first picture large, and 3 or more show the grid.
        int count = data.getPics() == null ? 0 : data.getPics().size();
        layoutPicBoxV.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        bigPicV.setVisibility(count > 0 && count < 3 ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(count >= 3 ? View.VISIBLE : View.GONE);
        // The play mark appears only over the large picture, and only when the video field is
        // non-empty.
        imageViewV.setVisibility(count > 0 && count < 3 && !TextUtils.isEmpty(data.video) ? View.VISIBLE : View.GONE);
        if (count > 0 && count < 3) {
            bigPicV.loadView(data.getPics().get(0).getTburl(), R.color.image_def);
        }
        // Every cell's play mark is hidden on each bind, whatever the count; cells are loaded only
        // in the grid case.
        for (int i = 0; i < picsV.length; i++) {
            if (count >= 3) {
                picsV[i].loadView(data.getPics().get(i).getTburl(), R.color.image_def);
            }
            videoPlay[i].setVisibility(View.GONE);
        }
        timeV.setText(data.getLastpost());
        applaudboxs.setVisibility(data.applauds > 0 ? View.VISIBLE : View.GONE);
        // The praise text is set even when the praise box is hidden.
        applaudsCount.setText(data.applauds + "人觉得很赞");
        TextView[] comments = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        int shown = bindComments(comments, data.comments);
        commentBox.setVisibility(shown > 0 ? View.VISIBLE : View.GONE);
        // The divider between praises and comments shows only when both are present.
        commentLineV.setVisibility(shown > 0 && data.applauds > 0 ? View.VISIBLE : View.GONE);
        // For example, reply_count 8 with 5 comments shown makes the "see all" link visible,
        // reading 8; with reply_count 5 it stays hidden.
        commentMore.setVisibility(data.reply_count > shown ? View.VISIBLE : View.GONE);
        commentMore.setText("查看全部" + data.reply_count + "条评论");
        // The whole lower box goes away when there are neither praises nor comments.
        llBoxV.setVisibility(shown > 0 || data.applauds > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the first comments, one a view, and hides the views left over; returns how many show.
     */
    public static int bindComments(TextView[] comments, List<String> texts) {
        // A null list shows nothing. Otherwise the count is capped by the number of views; for
        // example, 5 views and 2 texts give 2, so views 0 and 1 show and views 2 to 4 are GONE.
        int shown = texts == null ? 0 : Math.min(comments.length, texts.size());
        for (int i = 0; i < comments.length; i++) {
            comments[i].setVisibility(i < shown ? View.VISIBLE : View.GONE);
            // Hidden views get null text so they keep nothing from an earlier bind.
            comments[i].setText(i < shown ? texts.get(i) : null);
        }
        return shown;
    }

    public void toUserHomeClick(View view) {
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }

    public void picClick(View view) {
        // pic2 maps to 1 and pic3 to 2; any other view, the large picture included, opens at index
        // 0.
        int index = view.getId() == R.id.pic2 ? 1 : view.getId() == R.id.pic3 ? 2 : 0;
        FroumDataViewStyleWeiBo.openPics(context, getData().getPics(), index);
    }

    public void linkClick(View view) {
        UrlScheme.toUrl(context, getData().getLink());
    }

    public void moreClick(View view) {
        // Casts the context to Activity, so this row must be built with an Activity context.
        FroumDataViewStyleWeiBo.share((Activity) context, getData());
    }
}
