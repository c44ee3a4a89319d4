/*
 * Draws one show in a feed and handles its taps. bindView fills every part from a ShowItem in one
 * pass. It hands the media row, the applaud row, the first comments and the god comment to helpers
 * that can each be run again on their own. The expanded flag and the ShowItem and god-comment JSON
 * are the state shared with the click handlers. Toggling the text calls notifyChange. The applaud
 * handlers post to the server after login and, on success, change the data in place and rebind
 * only their own part.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A show in a list: its author, text, pictures or video (never both), long-content cover,
 * place, circle, applauds and first comments, a god comment and the applaud, comment and share
 * actions.
 */
public class ShowItemDataView extends DataView<ShowItem> {
    LinearLayout headView;
    LinearLayout connectView;
    TextView contentV;
    TextView contentMoreV;
    TextView locationName;
    LinearLayout locationBox;
    TextView time;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    LinearLayout commentBox;
    TextView longcontentV;
    FrescoImageView covepicV;
    LinearLayout itemV;
    TextView commentV;
    ImageView zanPic;
    ImageView videoPlayV;
    ViewGroup viewLongV;
    TextView circleNameV;
    FrescoImageView topicPartivipationCover;
    ImageView shareIconRedV;
    TextView thumbsNumV;
    ViewGroup commentDivineBoxV;
    FrescoImageView divineHeadv;
    FrescoImageView divineHeadTagV;
    TextView divineThumbsNumV;
    ImageView divineZanV;
    TextView divineComentV;
    ViewGroup divineVideoBoxV;
    FrescoImageView divineVideoIconv;
    ViewGroup divinePicBoxv;
    FrescoImageView divinePicOneV;
    FrescoImageView divinePicTwoV;
    FrescoImageView divinePicThreeV;
    ViewGroup divinePicViewV;
    ViewGroup divineMaskViewV;
    TextView divineImageNumV;
    TextView divineuserNameV;
    SimpleDraweeView divinelevelV;
    SimpleDraweeView divinemedalV;
    LinearLayout divinellMemberGroup;
    View viewShare;
    View llBoxV;
    View lineV;
    View goodsContentBoxV;

    /**
     * The avatar view is taken from headView, which also hosts the user name view.
     */
    FrescoImageView headV;
    UserNameDataView userNameDataView;
    /**
     * Whether the text shows in full; flipped by the content_more tap and read by bindView.
     */
    boolean expanded;

    public ShowItemDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_item_view, null));
        headV = headView.findViewById(R.id.head);
        userNameDataView = new UserNameDataView(context, headView);
    }

    @Override
    public void bindView(ShowItem data) {
        // A null item leaves the view as it was last bound.
        if (data == null) {
            return;
        }
        // The avatar is reloaded only when a user is present, while the name view is given the
        // user even when it is null.
        if (data.user != null) {
            headV.loadView(data.user.getHead(), R.drawable.default_avatar, true);
        }
        userNameDataView.setData(data.user);
        time.setText(data.createTimeStr);
        contentV.setText(TextFaceUtil.parseFaceLink(data.content));
        contentV.setVisibility(TextUtils.isEmpty(data.content) ? View.GONE : View.VISIBLE);
        // Collapsed text is cut at six lines.
        contentV.setMaxLines(expanded ? Integer.MAX_VALUE : 6);
        // The more label depends on character count, not on lines shown; e.g. 151 characters shows
        // it and 150 does not.
        contentMoreV.setVisibility(data.content != null && data.content.length() > 150 ? View.VISIBLE : View.GONE);
        contentMoreV.setText(expanded ? "收起" : "全文");
        // The media row is rebuilt on every bind.
        bindMedia(data);
        // The long-content box and its cover appear only when the show has a title.
        viewLongV.setVisibility(TextUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE);
        longcontentV.setText(data.title);
        if (!TextUtils.isEmpty(data.title)) {
            covepicV.loadView(data.cover, R.color.image_def);
        }
        locationBox.setVisibility(TextUtils.isEmpty(data.location) ? View.GONE : View.VISIBLE);
        locationName.setText(data.location);
        // circle may be absent; the name is read through SafeJsonUtil, and an empty name hides the
        // label.
        String circleName = SafeJsonUtil.getString(data.circle, "name");
        circleNameV.setVisibility(TextUtils.isEmpty(circleName) ? View.GONE : View.VISIBLE);
        circleNameV.setText(circleName);
        // These three views are always hidden in this cell.
        topicPartivipationCover.setVisibility(View.GONE);
        shareIconRedV.setVisibility(View.GONE);
        goodsContentBoxV.setVisibility(View.GONE);
        // The divider shows only when the value get returns for isShowLine is the string true.
        lineV.setVisibility("true".equals(get("isShowLine")) ? View.VISIBLE : View.GONE);
        bindApplaud(data);
        // Zero shows the fixed label instead of a count.
        commentV.setText(data.commentCount == 0 ? "评论" : data.commentCount + "");
        TextView[] commentVs = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        // Up to five comments fill the five views in order.
        boolean hasComment = bindComments(commentVs, data.comments);
        commentBox.setVisibility(hasComment ? View.VISIBLE : View.GONE);
        // The more-comments link uses the total count; e.g. 7 comments shows it and 5 does not.
        commentMore.setVisibility(data.commentCount > commentVs.length ? View.VISIBLE : View.GONE);
        commentMore.setText("查看全部" + data.commentCount + "条评论");
        // The whole applaud and comment area hides only when there are no comments and no
        // applauds.
        llBoxV.setVisibility(hasComment || data.applaudCount > 0 ? View.VISIBLE : View.GONE);
        bindDivine(data.divineComment);
    }

    /**
     * Shows the first comments, one a view, as "name：content" with faces; true when there is one.
     */
    static boolean bindComments(TextView[] commentVs, List<JSONObject> comments) {
        // Every view is visited, so views beyond the list are hidden rather than keeping an
        // earlier item's text.
        for (int i = 0; i < commentVs.length; i++) {
            JSONObject comment = comments != null && comments.size() > i ? comments.get(i) : null;
            commentVs[i].setVisibility(comment == null ? View.GONE : View.VISIBLE);
            if (comment != null) {
                commentVs[i].setText(TextFaceUtil.parseFaceLink(comment.getString("user_name") + "：" + comment.getString("content")));
            }
        }
        // Counts the list itself, so a list whose entries are null still returns true.
        return comments != null && comments.size() > 0;
    }

    /**
     * A show with a video shows its cover with the play mark; one without shows its pictures.
     */
    void bindMedia(ShowItem data) {
        // Clears the views from the previously bound item before adding new ones.
        connectView.removeAllViews();
        videoPlayV.setVisibility(data.isVideo() ? View.VISIBLE : View.GONE);
        // Cell width is a third of the screen less 40dp; e.g. a 1080px screen at 3x density gives
        // (1080 - 120) / 3 = 320.
        int size = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 40)) / 3;
        if (data.isVideo()) {
            // A video gets one cover twice that width and 3/2 of it high, e.g. 640 by 480.
            addPic(data.cover, size * 2, size * 3 / 2);
        } else if (data.pics != null) {
            // At most three picture thumbnails are shown, each one square.
            for (int i = 0; i < data.pics.size() && i < 3; i++) {
                addPic(data.pics.get(i).getTburl(), size, size);
            }
        }
        // With no video and no pictures, the row is hidden.
        connectView.setVisibility(connectView.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    private void addPic(String url, int w, int h) {
        FrescoImageView picV = new FrescoImageView(context);
        picV.setLayoutParams(new LinearLayout.LayoutParams(w, h));
        picV.setWidthAndHeight(w, h);
        picV.loadView(url, R.color.image_def);
        picV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick();
            }
        });
        connectView.addView(picV);
    }

    void bindApplaud(ShowItem data) {
        // Picks the filled or the empty icon from isApplaud.
        zanPic.setImageResource(data.isApplaud ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
        thumbsNumV.setText(data.applaudCount == 0 ? "赞" : data.applaudCount + "");
        applaudsCount.setText(data.applaudCount + "人赞过");
        // The applaud summary line shows only while someone has applauded.
        applaudboxs.setVisibility(data.applaudCount > 0 ? View.VISIBLE : View.GONE);
    }

    void bindDivine(JSONObject divine) {
        // A missing god comment hides its box and skips the rest.
        commentDivineBoxV.setVisibility(divine == null ? View.GONE : View.VISIBLE);
        if (divine == null) {
            return;
        }
        divineHeadv.loadView(divine.getString("user_head"), R.drawable.default_avatar, true);
        String cert = divine.getString("cert_pic_url");
        // The certification badge shows only when a picture URL is given.
        divineHeadTagV.setVisibility(TextUtils.isEmpty(cert) ? View.GONE : View.VISIBLE);
        divineHeadTagV.loadView(cert, R.color.image_def);
        divineuserNameV.setText(divine.getString("user_name"));
        divinelevelV.setVisibility(View.GONE);
        divinemedalV.setVisibility(View.GONE);
        divinellMemberGroup.setVisibility(View.GONE);
        divineComentV.setText(TextFaceUtil.parseFaceLink(divine.getString("content")));
        int count = divine.getIntValue("applaud_count");
        divineThumbsNumV.setText(count == 0 ? "赞" : count + "");
        divineZanV.setImageResource(divine.getBooleanValue("is_applaud") ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
        String video = divine.getString("video_url");
        divineVideoBoxV.setVisibility(TextUtils.isEmpty(video) ? View.GONE : View.VISIBLE);
        divineVideoIconv.loadView(divine.getString("video_cover"), R.color.image_def);
        JSONArray pics = divine.getJSONArray("pics");
        int picCount = pics == null ? 0 : pics.size();
        // Pictures show only when there is no video, so the two never appear together.
        divinePicBoxv.setVisibility(TextUtils.isEmpty(video) && picCount > 0 ? View.VISIBLE : View.GONE);
        FrescoImageView[] picVs = {divinePicOneV, divinePicTwoV, divinePicThreeV};
        for (int i = 0; i < picVs.length; i++) {
            // Unused slots become INVISIBLE, not GONE, so the filled slots keep their place.
            picVs[i].setVisibility(i < picCount ? View.VISIBLE : View.INVISIBLE);
            if (i < picCount) {
                picVs[i].loadView(pics.getString(i), R.color.image_def);
            }
        }
        divinePicViewV.setVisibility(picCount > 0 ? View.VISIBLE : View.GONE);
        // The mask over the last slot appears when there are more than three pictures.
        divineMaskViewV.setVisibility(picCount > 3 ? View.VISIBLE : View.GONE);
        // The count is seen only with the mask; e.g. five pictures read +2.
        divineImageNumV.setText("+" + (picCount - 3));
    }

    public void itemClick() {
        // Does nothing before data is bound.
        if (getData() == null) {
            return;
        }
        // A link takes priority over opening the show by id.
        if (!TextUtils.isEmpty(getData().link)) {
            UrlScheme.toUrl(context, getData().link);
        } else {
            UrlSchemeProxy.showView(context).id(getData().id).go();
        }
    }

    public void onClick(View view) {
        // Flips the flag and calls notifyChange; bindView reads the flag for the line limit and
        // the label.
        if (view.getId() == R.id.content_more) {
            expanded = !expanded;
            notifyChange();
        } else {
            // Any other view routed here opens the show's comments.
            commentClick();
        }
    }

    public void locationBoxClick() {
        // Shows the place name as a short toast.
        Ioc.get(net.duohuo.core.dialog.IDialog.class).showToastShort(context, getData().location);
    }

    public void applaudsClick() {
        itemClick();
    }

    public void circleNameClick() {
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData().circle, "link"));
    }

    public void commentClick() {
        UrlSchemeProxy.showView(context).id(getData().id).jumpToComment("1").go();
    }

    public void divineHeadBoxClick() {
        // Reached from the god comment box, which bindDivine shows only when that comment exists.
        UrlSchemeProxy.userHome(context).userId(getData().divineComment.getString("user_id")).go();
    }

    public void divineVideoIconClick() {
        // Opens the show scrolled to its comments, at the god comment's id; picture and mask taps
        // lead here too.
        UrlSchemeProxy.showView(context).id(getData().id).jumpToComment("1").comment_id(getData().divineComment.getString("id")).go();
    }

    public void picOnClick(View view) {
        divineVideoIconClick();
    }

    public void divineMaskViewClick() {
        divineVideoIconClick();
    }

    /**
     * Applauds the god comment, or takes the applaud back.
     */
    public void divineZanClick() {
        final JSONObject divine = getData().divineComment;
        // The request runs only after the user is logged in, through the login callback.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Reads the state when the callback runs and sends the request to the cancel or
                // the add address to match.
                final boolean applaud = divine.getBooleanValue("is_applaud");
                Net net = Net.url(applaud ? API.Show.cancelApplaudComment : API.Show.applaudComment);
                net.param("comment_id", divine.getString("id"));
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The JSON changes only after the server agrees; e.g. 3 applauds, not
                            // applauded, becomes 4 and applauded, and then only the god comment is
                            // rebound.
                            divine.put("is_applaud", !applaud);
                            divine.put("applaud_count", divine.getIntValue("applaud_count") + (applaud ? -1 : 1));
                            bindDivine(divine);
                        }
                    }
                });
            }
        });
    }

    /**
     * Applauds the show, or takes the applaud back, and shows the new count.
     */
    public void zanClick() {
        final ShowItem item = getData();
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Follows the same pattern as divineZanClick, but on the show itself.
                final boolean applaud = item.isApplaud;
                Net net = Net.url(applaud ? API.Show.cancelApplaud : API.Show.addApplaud);
                net.param("content_id", item.id);
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            item.isApplaud = !applaud;
                            // E.g. an applauded show with 10 applauds drops to 9 after a cancel.
                            item.applaudCount += applaud ? -1 : 1;
                            bindApplaud(item);
                        }
                    }
                });
            }
        });
    }

    public void setShare(View view) {
        Share share = new Share();
        // Falls back to a fixed title when the show has no text.
        share.title = TextUtils.isEmpty(getData().content) ? "分享动态" : getData().content;
        share.description = getData().content;
        // Uses the cover for a video, otherwise the first picture's thumbnail, or null when there
        // are no pictures.
        share.pic = getData().isVideo() ? getData().cover : (getData().pics != null && getData().pics.size() > 0 ? getData().pics.get(0).getTburl() : null);
        // The shared URL is the show's link as given, which may be empty.
        share.url = getData().link;
        new ShareDynamicPopWindow((Activity) context, share).show((Activity) context);
    }
}
