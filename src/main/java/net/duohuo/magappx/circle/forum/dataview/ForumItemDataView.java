/*
 * Renders one forum thread as a list row and handles taps on that row. bindView fills the author,
 * time, title and click count, then shows either one large picture (for 1 or 2 pictures) or a row
 * of three square thumbnails (for 3 or more). It stores the item in threadContent so that click()
 * can use it later. click() sends each tap to one of several actions: open the author's home, open
 * the thread link, share, applaud, or open a photo pager. Sharing builds a Share and a Collect,
 * and share() then shows them in a SharePopWindow.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ForumItemDataView extends DataView<ForumDataItem> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.time)
    TextView timeV;

    @BindView(R.id.title)
    TextView titleV;

    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;

    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;

    @BindView(R.id.video_play)
    ImageView imageViewV;

    @BindView(R.id.pic_layout_single_play_1)
    ImageView imageView1V;

    @BindView(R.id.pic_layout_single_play_2)
    ImageView imageView2V;

    @BindView(R.id.pic_layout_single_play_3)
    ImageView imageView3V;

    @BindView(R.id.pic1)
    FrescoImageView pic1V;

    @BindView(R.id.pic2)
    FrescoImageView pic2V;

    @BindView(R.id.pic3)
    FrescoImageView pic3V;

    @BindView(R.id.click_number)
    TextView clickNumberV;

    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.pic_zan)
    ImageView zanV;
    /**
     * A single User instance is reused and refilled on every bind, then handed to
     * userNameDataView.
     */
    User user = new User();
    UserNameDataView userNameDataView;
    @Inject
    UserPreference preference;
    /**
     * Static, so every instance of this view shares it; toUrl overwrites it on each share.
     */
    private static String preLink = "";
    /**
     * Pixel size of each of the three grid thumbnails. It is set once in the constructor and is
     * always square.
     */
    int width;
    int height;
    Activity activity;

    public ForumItemDataView(Context context) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException; activity is
        // later needed for login, the share window and applauding.
        this.activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.weibo_style_show, null);
        // The view is set before the sizing calls below, because those calls read the picture
        // views bound from it.
        setView(view);
        // Three thumbnails share the screen width minus 30dp. For example, a 1080px screen at
        // density 3 loses 90px, so each thumbnail is (1080 - 90) / 3 = 330px.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        height = width;
        layoutPic(pic1V, width, height);
        layoutPic(pic2V, width, height);
        layoutPic(pic3V, width, height);
        // Each picture view gets its own listener so that an animated result marks that same view.
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
        userNameDataView = new UserNameDataView(context, view);
    }

    /**
     * Fresco listener whose only job is to put the gif badge over its drawee once the final image
     * turns out to be animated; every other callback does nothing.
     */
    class GifsControllerListener implements ControllerListener {
        SimpleDraweeView draweeView;
        Context context;

        public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
            this.draweeView = draweeView;
            this.context = context;
        }

        @Override
        public void onSubmit(String s, Object o) {

        }

        @Override
        public void onFinalImageSet(String s, Object o, Animatable animatable) {
            // Fresco passes a non-null Animatable only for animated images, so still images get no
            // badge.
            if (animatable != null) {
                draweeView.getHierarchy().setControllerOverlay(context.getResources().getDrawable(R.drawable.gif));
            }
        }

        @Override
        public void onIntermediateImageSet(String s, Object o) {

        }

        @Override
        public void onIntermediateImageFailed(String s, Throwable throwable) {

        }

        @Override
        public void onFailure(String s, Throwable throwable) {

        }

        @Override
        public void onRelease(String s) {

        }
    }

    /**
     * Sets the size both in the layout params and through setWidthAndHeight on the
     * FrescoImageView, then reapplies the params so the new size takes effect.
     */
    public void layoutPic(FrescoImageView imageView, int width, int height) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setWidthAndHeight(width, height);
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * The bound item, kept so that the click handlers, share() and thumbsUp() can read it after
     * binding.
     */
    ForumDataItem threadContent;

    @Override
    public void bindView(ForumDataItem threadContent) {
        this.threadContent = threadContent;
        headV.loadView(threadContent.getUserHead(), R.drawable.default_avatar, true);
        user.setName(threadContent.getUserName());
        user.setLevel(API.fixUrl(threadContent.getGroup_ico_src()));
        userNameDataView.setData(user);
        timeV.setText(threadContent.getLastpost());
        titleV.setText(threadContent.getTitleSpannable());
        List<ForumDataItem.PicsData> pics = threadContent.getPics();
        // Picture count picks the layout: null or 0 hides both, 1 or 2 shows only the first
        // picture large, and 3 or more shows the first three in the grid. The two flags never both
        // hold.
        boolean hasBigPic = pics != null && pics.size() > 0 && pics.size() < 3;
        if (hasBigPic) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
            // The tag is the picture index that click() reads to choose the pager's starting page.
            bigPicV.setTag(0);
        }
        bigPicV.setVisibility(hasBigPic ? View.VISIBLE : View.GONE);

        // With five pictures, only indexes 0 to 2 are drawn here, but click() still passes all
        // five to the pager.
        boolean hasThreePics = pics != null && pics.size() > 2;
        if (hasThreePics) {
            pic1V.loadView(pics.get(0).getTburl(), R.color.image_def);
            pic2V.loadView(pics.get(1).getTburl(), R.color.image_def);
            pic3V.loadView(pics.get(2).getTburl(), R.color.image_def);
            pic1V.setTag(0);
            pic2V.setTag(1);
            pic3V.setTag(2);
        }
        picBoxV.setVisibility(hasThreePics ? View.VISIBLE : View.GONE);
        clickNumberV.setText(threadContent.getClick());
    }

    /**
     * One handler serves every clickable view; it switches on the view id, so any new id must be
     * added both to this annotation and to the switch.
     */
    @OnClick({R.id.head, R.id.top, R.id.share, R.id.comment, R.id.pic_box, R.id.pic1,
            R.id.pic2, R.id.pic3, R.id.pic_layout_single_pic, R.id.thumbs_up, R.id.layout})
    public void click(View view) {
        // Read before the switch. It may be null, and the picture branch uses it without a null
        // check.
        List<ForumDataItem.PicsData> pics = threadContent.getPics();
        switch (view.getId()) {
            case R.id.head:
                //进入到用户主页
                LogUtil.i("xsx", "进入用户主页");
                // Opening the user home goes through UserApi.afterLogin, and the callback reads
                // the user id from getData() when it runs.
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
                    }
                });

                break;
            // The whole row, the top area and the comment button all lead to the same thread link.
            case R.id.layout:
            case R.id.top:
            case R.id.comment:
                UrlScheme.toUrl(context, getData().getLink());
                LogUtil.i("xsx", "进入详情");
                break;
            case R.id.share:
                LogUtil.i("xsx", "分享");
                try {
                    // Each share press builds a new Share and Collect and stores them in fields,
                    // which share() then reads.
                    share = new Share();
                    share.platforms = "ALL";
                    // A null or empty pics list leaves the share without a picture.
                    if (pics != null && pics.size() > 0) {
                        share.pic = pics.get(0).toString();
                    } else {
                        share.pic = null;
                    }
                    share.type = 0;
                    // The link is rewritten by toUrl before it becomes the shared URL.
                    share.url = toUrl(getData().getLink());
                    share.shareType = share.shareChat;
                    share.typeText = "";
                    collect = new Collect();
                    collect.setPic("");
                    collect.setUserId("");
                    collect.setLink("");
                    collect.setTitle("嘿嘿");
                    collect.setValue("");
                } catch (Exception e) {
                    LogUtil.i("xsx", "error: " + e.getMessage());
                }

                // Called outside the try, so the window still opens if building threw partway;
                // share() shows a toast instead only while share is null.
                share();
                break;
            case R.id.thumbs_up:
                // 点赞
                LogUtil.i("xsx", "点赞");
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        thumbsUp();
                    }
                });
                break;
            case R.id.pic1:
            case R.id.pic2:
            case R.id.pic3:
            case R.id.pic_box:
            case R.id.pic_layout_single_pic:
                LogUtil.i("xsx", "查看大图");
                // Any exception here, such as a tapped view with no integer tag or a null pics
                // list, sends the user to the thread link instead.
                try {
                    // A tag of 0, 1 or 2 from bindView selects the pager's starting picture.
                    int index = (int) view.getTag();
                    LogUtil.i("xsx", "参数：" + index);
                    Intent intent = new Intent(context, PhotoPagerActivity.class);
                    // Every picture's thumbnail URL goes to the pager, not only the ones shown in
                    // the row.
                    String[] picUrls = new String[pics.size()];
                    for (int i = 0; i < pics.size(); i++) {
                        picUrls[i] = pics.get(i).getTburl();
                    }
                    intent.putExtra("pics", picUrls);
                    intent.putExtra("index", index);
                    context.startActivity(intent);
                } catch (Exception e) {
                    //点了跳转到详情
                    UrlScheme.toUrl(context, getData().getLink());
                }

                break;
            default:
                break;
        }
    }

    /**
     * Replaces the "magdemoappInfo" text with "magapp", passes the result through API.fixUrl, and
     * also stores it in the static preLink.
     */
    private String toUrl(String url) {
        preLink = url.replace("magdemoappInfo", "magapp");
        preLink = API.fixUrl(preLink);
        return preLink;
    }
    Share share;
    SharePopWindow window;
    Collect collect;

    /**
     * Builds and shows the share popup from the share and collect fields, which must be filled in
     * first.
     */
    private void share() {
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        LogUtil.i("xsx", "shareData: " + share);

        // A new window is created on every call; delete and manage entries are added to it below
        // before show.
        window = new SharePopWindow(activity);
        window.setShare(share);
        window.setCollect(collect);
        // The current user id is turned into a String by appending "" so that it can be compared
        // with the thread author's id. Only when the two match does the window get the delete
        // entry.
        if (threadContent.getUserId().equals(Ioc.get(UserPreference.class).getUserId() + "")) {
            window.addDelete(new SharePopWindow.DeleteCallBack() {
                @Override
                public void onDelte() {
                    Ioc.get(IDialog.class).showDialog(context, "提示", "确定删除？", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            if (which == Dialog.BUTTON_POSITIVE) {
                                showToast("删除成功");
                            }
                        }
                    }).show();

                }
            });
        }
        // The manage entry is offered only when the injected preference marks the user as a
        // manager; it opens the manage screen for the thread author.
        if (preference.isManage) {
            window.setManageCallBack(new SharePopWindow.ManageCallBack() {
                @Override
                public void onManage() {
                    ManageComp.manageShow(context, threadContent.getUserId());
                }
            });

        }
        window.show(activity);

    }

    /**
     * Short toast through the IDialog obtained from Ioc.
     */
    public void showToast(String text) {
        Ioc.get(IDialog.class).showToastShort(context, text);

    }

    /**
     * Passes the item to FroumDataViewStyleWeiBo.applaud. When applaud runs the callback, the
     * count text and heart state are refreshed from the item's applauds and applauded fields.
     */
    private void thumbsUp() {
        FroumDataViewStyleWeiBo.applaud(activity, threadContent, new Runnable() {
            @Override
            public void run() {
                applaudsCountV.setText(threadContent.applauds + "");
                zanV.setSelected(threadContent.applauded);
            }
        });
    }


}
