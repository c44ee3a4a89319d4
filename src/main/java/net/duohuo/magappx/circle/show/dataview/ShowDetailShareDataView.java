/*
 * Builds the share panel for a show detail and sends its content to social platforms through the
 * Umeng ShareAction API. The constructor inflates the layout, and setVisible then hides each
 * platform row whose app id or secret string is empty or whose AppUtil.uninstallSoftware check
 * returns false. bindView sets the share rows, the share-task award box and the red-packet badges
 * from the bound ShowDetail and SiteConfig. A platform click runs share, and the shared listener
 * then reports success to the server, notifies CallBack and OpenTaskCallBack, and may show a
 * red-packet popup. hasRedPacket is set only in bindView, so the popup check reads whatever the
 * last bind stored.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.ShareMediaUtil;
import net.duohuo.magappx.common.view.CommentRedPacketPopupWindow;
import net.duohuo.magappx.main.login.UserApi;

public class ShowDetailShareDataView extends DataView<ShowDetail> {

    @BindView(R.id.circle_friend)
    View circleFriendView;

    @BindView(R.id.wx_friend)
    View wxFriendView;

    @BindView(R.id.qq)
    View qqView;

    @BindView(R.id.qq_qzone)
    View qqZoneView;

    @BindView(R.id.sina)
    View sinaView;

    @BindView(R.id.share_item)
    View shareItem;

    @BindView(R.id.share_titlt_view)
    View shareTitltView;

    @BindView(R.id.share_icon_view)
    View shareIconView;

    @BindView(R.id.award_box)
    View awardBox;

    @BindView(R.id.red_packet_record)
    TextView redPacketRecordV;

    @BindView(R.id.share_icon_red)
    ImageView shareIconRedV;

    @BindView(R.id.weixin_share_icon_red)
    ImageView weixinShareIconRedV;

    @BindView(R.id.award_rule)
    TextView awardRuleV;

    @BindString(R.string.share_task_des)
    String shareTaskDes;

    @BindView(R.id.padding)
    View paddingV;
    /**
     * Optional listener. Only onShareSuccess is invoked from this class, and it receives the
     * platform's toString value.
     */
    CallBack callBack;

    /**
     * Invoked after a successful share only when the platform passes ShareMediaUtil.isUmengMedia,
     * the user is logged in and SiteConfig.is_open_share_task is "1".
     */
    private OpenTaskCallBack openTaskCallBack;
    /**
     * Set from the red_packet JSON in bindView and read by the listener to decide whether the
     * popup is shown.
     */
    private boolean hasRedPacket; //是不是有红包


    /**
     * One listener instance serves every share call. onStart shows a progress dialog and each
     * other callback hides it. Each call is guarded by an instanceof check and a catch-all, so a
     * non-MagBaseActivity context is skipped and no exception from the progress calls escapes the
     * callback.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtil.i("xsx", "开始");
            try {
                if(getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity) getContext()).showProgress("分享中");
                }
            } catch (Exception e) {
            }

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            LogUtil.i("xsx", "成功");
            try {
                if(getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {
            }

            //调起分享成功接口
            Net net = Net.url("https://share.example/mag/user/v1/share/successCallBack");
            // Title and link come from the bound data's share data, the same values share put on
            // the UMWeb.
            net.param("title", getData().getSharedata().getTitle());
            net.param("url", getData().getSharedata().getLinkurl());
            // The empty handler discards the response, so a failed report does not change the
            // steps below.
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {

                }
            });
            if (callBack != null) {
                callBack.onShareSuccess(share_media.toString());
            }
            // Both the callback and the task check run after the report is sent, whatever the
            // report's outcome.
            if(ShareMediaUtil.isUmengMedia(share_media)){
                if(openTaskCallBack != null
                        && UserApi.checkLogin()
                        && "1".equals(Ioc.get(SiteConfig.class).is_open_share_task)){
                    openTaskCallBack.onOpenTaskCallBack();
                }
            }
            //微信的分享结果要单处理
            if ((share_media == SHARE_MEDIA.WEIXIN_CIRCLE || share_media == SHARE_MEDIA.WEIXIN) && hasRedPacket && UserApi.checkLogin()) {
                // Only the WEIXIN and WEIXIN_CIRCLE results with a red packet and a logged-in user
                // reach here. The red_packet JSON is parsed into a RedPacketItem, and the popup
                // casts context to Activity.
                RedPacketItem redPacketItem = SafeJsonUtil.parseBean(getData().getRed_packet(), RedPacketItem.class);
                CommentRedPacketPopupWindow commentRedPacketPopupWindow = new CommentRedPacketPopupWindow(context, redPacketItem);
                commentRedPacketPopupWindow.show((Activity) context);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Failure only logs the message and hides the progress. No callback fires and nothing
            // is reported to the server.
            LogUtil.i("xsx", "失败：" + throwable.getMessage());
            try {
                if(getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            // Cancel behaves like failure: log and hide the progress only.
            LogUtil.i("xsx", "取消");
            try {
                if(getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Inflates share_layout without a parent and applies platform visibility once. bindView never
     * touches the platform rows, so this visibility holds for later binds.
     */
    public ShowDetailShareDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.share_layout, null));

        setVisible();
    }

    /**
     * Platforms are checked in pairs where they share credentials: WEIXIN_CIRCLE with WEIXIN, and
     * QQ with QZONE. For example, an empty qq_appid hides both qqView and qqZoneView. paddingV is
     * shown only when all five platform rows are GONE, and hidden otherwise.
     */
    private void setVisible() {
        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_secret)) ||
                !AppUtil.uninstallSoftware(getContext(), "com.tencent.mm")) {
            circleFriendView.setVisibility(View.GONE);
            wxFriendView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_secret)) ||
                !AppUtil.uninstallSoftware(getContext(), "com.tencent.mobileqq")) {
            qqView.setVisibility(View.GONE);
            qqZoneView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_secret)) ||
                !AppUtil.uninstallSoftware(getContext(), "com.sina.weibo")) {
            sinaView.setVisibility(View.GONE);
        }

        if (circleFriendView.getVisibility() == View.GONE && wxFriendView.getVisibility() == View.GONE &&
                qqView.getVisibility() == View.GONE && qqZoneView.getVisibility() == View.GONE &&
                sinaView.getVisibility() == View.GONE) {
            paddingV.setVisibility(View.VISIBLE);
        } else {
            paddingV.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters for shareTitltView: it is first set from isOpenShare and then overwritten by
     * the share-task flag. With the task on, it is hidden even when sharing is open; with the task
     * off, it is visible even when sharing is closed.
     */
    @Override
    public void bindView(final ShowDetail data) {
        shareItem.setVisibility(data.isOpenShare() ? View.VISIBLE : View.GONE);
        shareTitltView.setVisibility(data.isOpenShare()? View.VISIBLE : View.GONE);
        shareIconView.setVisibility(data.isOpenShare()? View.VISIBLE : View.GONE);

        boolean shareTask = "1".equals(Ioc.get(SiteConfig.class).is_open_share_task);
        awardBox.setVisibility(shareTask ? View.VISIBLE : View.GONE);
        shareTitltView.setVisibility(shareTask? View.GONE : View.VISIBLE);
        //推广按钮 红包record
        ShapeUtil.shapeRect(redPacketRecordV, IUtil.dip2px(context, 15.0F), "#FF5A59");
        String redTitle = SafeJsonUtil.getString(data.getRed_packet(), "title");
        redPacketRecordV.setText(redTitle);
        // The record label needs both the flag and a non-empty title, while the two red icons need
        // only the flag.
        hasRedPacket = SafeJsonUtil.getBoolean(data.getRed_packet(), "has_red_packet");
        redPacketRecordV.setVisibility(hasRedPacket && !TextUtils.isEmpty(redTitle) ? View.VISIBLE : View.GONE);
        shareIconRedV.setVisibility(hasRedPacket ? View.VISIBLE : View.GONE);
        weixinShareIconRedV.setVisibility(hasRedPacket ? View.VISIBLE : View.GONE);
        // An empty rule link only drops the suffix from the label. awardRuleClick still opens
        // whatever link SiteConfig holds.
        awardRuleV.setText(TextUtils.isEmpty(Ioc.get(SiteConfig.class).share_task_rule_link) ? shareTaskDes : shareTaskDes + "，详细规则>");
    }

    @OnClick(R.id.red_packet_record)
    public void redPacketRecordClick() {
        // The link string is read from the bound red_packet JSON at click time, not at bind time.
        String url = SafeJsonUtil.getString(getData().getRed_packet(), "link");
        UrlScheme.toUrl(context, url);
    }

    @OnClick(R.id.circle_friend)
    public void shareCircleFriend() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @OnClick(R.id.wx_friend)
    public void shareWx() {
        share(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.qq)
    public void shareQq() {
        share(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.qq_qzone)
    public void shareQqZone() {
        share(SHARE_MEDIA.QZONE);
    }

    @OnClick(R.id.sina)
    public void shareSina() {
        // Sina repeats the AppUtil check at click time, and a false result makes the click do
        // nothing. The other platforms rely only on setVisible having hidden their rows.
        if (!AppUtil.uninstallSoftware(getContext(), "com.sina.weibo")) {
            return;
        }
        share(SHARE_MEDIA.SINA);
    }

    @OnClick(R.id.award_rule)
    public void awardRuleClick() {
        UrlScheme.toUrl(context, Ioc.get(SiteConfig.class).share_task_rule_link);
    }

    /**
     * Builds a UMWeb from the bound share data. A missing picurl falls back to the bundled
     * icon_256x256 drawable, an empty description falls back to fixed placeholder text, and the
     * title is used as is. getContext is cast to Activity, so the view needs an Activity context,
     * and umShareListener receives every result.
     */
    public void share(SHARE_MEDIA shareMedia) {
        UMWeb web = new UMWeb(getData().getSharedata().getLinkurl());
        String picurl = getData().getSharedata().getPicurl();
        web.setThumb(TextUtils.isEmpty(picurl) ? new UMImage(getContext(), R.drawable.icon_256x256) : new UMImage(getContext(), picurl));
        web.setDescription(TextUtils.isEmpty(getData().getSharedata().getDes()) ? "点击查看详情" : getData().getSharedata().getDes());
        web.setTitle(getData().getSharedata().getTitle());//标题
        new ShareAction((Activity) getContext()).withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(umShareListener).share();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    //分享成功回调
    public interface CallBack {
        /**
         * Receives SHARE_MEDIA.toString() of the platform after each successful share, before the
         * task and red-packet steps.
         */
        void onShareSuccess(String shareMedia);

        void onCard();

        void onRefresh();

        void onReport();
    }

    /**
     * Replaces any earlier task listener. A null value turns off the task notification.
     */
    public void setOpenTaskCallBack(OpenTaskCallBack openTaskCallBack) {
        this.openTaskCallBack = openTaskCallBack;
    }

    //任务系统打开分享任务返回
    public interface OpenTaskCallBack {
        /**
         * Called with no arguments once per qualifying successful share.
         */
        void onOpenTaskCallBack();
    }
}
