/*
 * Binds one ForumDataItem to a WeiBo-style row and handles its clicks. bindView picks the picture
 * layout by count: one or two pictures use the single large view, three or more fill three small
 * views, and above three a mask shows the extra count. click dispatches by view id to the author's
 * home, the photo pager, sharing or praising, and by default to the thread link. The static
 * applaud helper is also used by FroumDataView.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;
import net.duohuo.magappx.main.login.UserApi;

import java.util.List;

/**
 * A thread row in the WeiBo style: author, time, title and text, one large picture or three
 * (more than three marked with their count), views and praises; share, comment and praise.
 */
public class FroumDataViewStyleWeiBo extends DataView<ForumDataItem> {
    FrescoImageView headV;
    FrescoImageView headTag;
    TextView timeV;
    TextView titleV;
    LinearLayout layoutPicBoxV;
    FrescoImageView bigPicV;
    LinearLayout picBoxV;
    ImageView imageViewV;
    ImageView imageView1V;
    ImageView imageView2V;
    ImageView imageView3V;
    FrescoImageView pic1V;
    FrescoImageView pic2V;
    FrescoImageView pic3V;
    TextView clickNumberV;
    LinearLayout shareV;
    LinearLayout comment;
    LinearLayout thumbsUp;
    ImageView zanV;
    TextView numnberZan;
    View maskViewV;
    TextView imageNumV;
    QMUISpanTouchFixTextView contentV;
    UserNameDataView nameDataView;

    public FroumDataViewStyleWeiBo(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.forum_weibo_item, null);
        setView(view);
        // The name view is a sub data view over the same inflated layout; it is fed a User built
        // from the thread's author name.
        nameDataView = new UserNameDataView(context, view);
    }

    @Override
    public void bindView(ForumDataItem data) {
        headV.loadView(data.getUserHead(), R.drawable.default_avatar, true);
        headTag.setVisibility(TextUtils.isEmpty(data.getGroup_ico_src()) ? View.GONE : View.VISIBLE);
        headTag.loadView(data.getGroup_ico_src(), R.color.image_def);
        // Only the name is set on this User, so the name view receives no other author fields.
        User user = new User();
        user.setName(data.getUserName());
        nameDataView.setData(user);
        timeV.setText(data.getLastpost());
        titleV.setText(data.getTitleSpannable());
        contentV.setText(data.content);
        contentV.setVisibility(TextUtils.isEmpty(data.content) ? View.GONE : View.VISIBLE);
        // A null list counts as zero. For example, count 2 shows the first picture in the big
        // view; count 5 shows three thumbnails plus a mask reading "+2".
        int count = data.getPics() == null ? 0 : data.getPics().size();
        layoutPicBoxV.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        bigPicV.setVisibility(count > 0 && count < 3 ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(count >= 3 ? View.VISIBLE : View.GONE);
        if (count > 0 && count < 3) {
            bigPicV.loadView(data.getPics().get(0).getTburl(), R.color.image_def);
            // The play icon is updated only in the large-picture case; with three or more pictures
            // it keeps its previous visibility.
            imageViewV.setVisibility(TextUtils.isEmpty(data.video) ? View.GONE : View.VISIBLE);
        } else if (count >= 3) {
            FrescoImageView[] pics = {pic1V, pic2V, pic3V};
            // Indexes 0 to 2 exist because this branch requires at least three pictures.
            for (int i = 0; i < 3; i++) {
                pics[i].loadView(data.getPics().get(i).getTburl(), R.color.image_def);
            }
        }
        maskViewV.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
        // The text is set for every count but is seen only when the mask shows, that is above
        // three. For example, 4 pictures reads "+1".
        imageNumV.setText("+" + (count - 3));
        clickNumberV.setText(data.getClick());
        numnberZan.setText(data.applauds + "");
        zanV.setSelected(data.applauded);
    }

    /**
     * Any view id not listed here, such as the row itself, opens the thread link.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.head:
                UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
                break;
            // The large picture and the first thumbnail both open the pager at the first picture.
            case R.id.pic_layout_single_pic:
            case R.id.pic1:
                openPics(context, getData().getPics(), 0);
                break;
            case R.id.pic2:
                openPics(context, getData().getPics(), 1);
                break;
            case R.id.pic3:
            // The mask opens the pager at index 2, the same picture as the third thumbnail.
            case R.id.mask_view:
                openPics(context, getData().getPics(), 2);
                break;
            case R.id.share:
                share((Activity) context, getData());
                break;
            case R.id.thumbs_up:
                // notifyChange rebinds the row so the praise icon and count show the toggled
                // state.
                applaud((Activity) context, getData(), new Runnable() {
                    @Override
                    public void run() {
                        notifyChange();
                    }
                });
                break;
            default:
                UrlScheme.toUrl(context, getData().getLink());
                break;
        }
    }

    public void moreClick() {
        UrlScheme.toUrl(context, getData().getLink());
    }

    /**
     * Only the thumbnail urls are read. Every picture's url goes to PhotoPagerActivity in list
     * order, with index as the starting picture.
     */
    static void openPics(Context context, List<ForumDataItem.PicsData> pics, int index) {
        String[] urls = new String[pics.size()];
        for (int i = 0; i < pics.size(); i++) {
            urls[i] = pics.get(i).getTburl();
        }
        context.startActivity(new Intent(context, PhotoPagerActivity.class).putExtra("pics", urls).putExtra("index", index));
    }

    /**
     * Shares the thread title and link with platforms set to "ALL", through a pop-up window shown
     * on the given activity.
     */
    static void share(Activity activity, ForumDataItem data) {
        Share share = new Share();
        share.platforms = "ALL";
        share.title = data.title;
        share.url = data.getLink();
        SharePopWindow window = new SharePopWindow(activity);
        window.setShare(share);
        window.show(activity);
    }

    /** Praises the thread, or takes the praise back, once the user is logged in; then changed runs. */
    static void applaud(Activity activity, final ForumDataItem data, final Runnable changed) {
        // The request is sent only from onLogin, so it waits on UserApi.afterLogin.
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The current state picks the endpoint: a praised thread calls cancel, any other
                // calls add.
                Net net = Net.url(data.applauded ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
                net.param("content_id", data.id);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // Local state flips only after success, so a failed request leaves the
                            // item and the row unchanged; data.applaud receives the new state.
                            data.applaud(!data.applauded);
                            changed.run();
                        }
                    }
                });
            }
        });
    }
}
