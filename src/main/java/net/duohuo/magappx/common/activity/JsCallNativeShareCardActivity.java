/*
 * Renders an invitation card from share data passed in by a web page, and lets the user save the
 * card or post it as an image through the Umeng share SDK. onCreate takes the card text, header
 * picture and link either from separate extras or, when mShareStr is non-empty, from its JSON. It
 * then draws a QR code for the link, sizes the header to the screen and records the card's
 * laid-out size once through a layout listener. A click on any platform button snapshots the card
 * box with getScreen, shrinks the snapshot to 720 px wide if it is wider, and then either saves or
 * shares it. The UMShareListener callbacks track the outcome in shareSuccess and mShareMedia,
 * which finish hands back to the caller as result extras.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zxing.encoding.EncodingHandler;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.ImageUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.JsShare;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.util.RecognitionUtil;
import net.duohuo.magappx.common.util.SwitchAnimationUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 此类没有多余的逻辑，专门用于H5里分享活动
 */
@SchemeName("jsCallNativeShareCard")
public class JsCallNativeShareCardActivity extends MagBaseActivity implements UMShareListener {

    /**
     * Set by the $$Proxy inject method from the Ioc container, and supplies the avatar and name
     * shown on the card.
     */
    @Inject
    UserPreference preference;

    @BindView(R.id.avatar)
    FrescoImageView avatarV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.tip)
    TextView tipV;
    @BindView(R.id.topic_headBg)
    FrescoImageView topicHeadBgV;
    @BindView(R.id.qrcode)
    ImageView qrcodeV;
    @BindView(R.id.descerntips)
    TextView descerntipsV;
    @BindView(R.id.share_card_box)
    LinearLayout shareCardBoxV;
    @BindView(R.id.fromApp)
    TextView fromAppV;
    @BindView(R.id.inviteBox)
    View inviteBoxV;
    @BindView(R.id.qrcodeBox)
    View qrcodeBoxV;

    /**
     * These defaults match the ones the $$Proxy applies when an extra is missing or empty, and
     * these five fields are replaced in onCreate when mShareStr is non-empty.
     */
    @Extra(def = "hello")
    String linkUrl;
    @Extra(def = "我领到一个红包，你也快来领吧！")
    String tips;
    @Extra
    String topicHeadBgUrl;
    @Extra(def = "长按识别二维码，进入活动主页")
    String des;
    @Extra(def = "分享")
    String naviTitle;

    /**
     * Card width in pixels, equal to the screen width less 30 dp, used to size the header image.
     */
    private int displayWidth;

    /**
     * Pixel size of shareCardBoxV, captured by the one-shot layout listener; getScreen uses it as
     * the snapshot size, so both values stay 0 until the first layout pass.
     */
    private int imageWidth, imageHeight;

    @BindView(R.id.rl_share_plat_box)
    View rlSharePlatBoxV;
    /**
     * JSON form of the share data; when non-empty it takes priority over the separate extras.
     */
    @Extra
    String mShareStr;

    @BindString(com.umeng.R.string.app_name)
    String appName;
    /**
     * Message code that reveals the share-platform bar.
     */
    private final int VIEWVISIBLE = 1;
    /**
     * Outcome of the last share callback; it stays false if no callback ran, and finish reports it
     * either way.
     */
    private boolean shareSuccess = false;
    private String mShareMedia;

    /**
     * Reveals rlSharePlatBoxV through SwitchAnimationUtil when the delayed VIEWVISIBLE message
     * arrives, and skips this if the activity is gone; other message codes only reach the default
     * handling.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == VIEWVISIBLE) {
                if (getActivity() == null) {
                    return;
                }
                SwitchAnimationUtil.switchView(getActivity(), true, rlSharePlatBoxV, false);
            }

            super.handleMessage(msg);
        }

    };

    /**
     * True until the first getScreen call, which is the only call that clamps imageHeight.
     */
    boolean isLoadFinished = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_js_call_native_share_card);
        // Example: a 1080 px wide screen at density 3 gives 1080 - 90 = 990.
        displayWidth = IUtil.getDisplayWidth() - IUtil.dip2px(this, 30);
        final int headCornerRadius = IUtil.dip2px(this, 2);

        // The JSON values replace both the extras and the Proxy defaults.
        if(!TextUtils.isEmpty(mShareStr)) {
            JsShare jsShare = JSON.parseObject(mShareStr, JsShare.class);
            this.tips = jsShare.title;
            this.topicHeadBgUrl = jsShare.pic;
            this.linkUrl = jsShare.url;
            this.naviTitle = jsShare.naviTitle;
            this.des = jsShare.description;
        }
        Bitmap btmLauncher = BitmapFactory.decodeResource(getResources(), R.drawable.icon_256x256);

        // Encodes linkUrl as an 80 dp square QR code and hands the bundled icon bitmap to
        // EncodingHandler together with it.
        Bitmap bitmap = EncodingHandler.createQRImage(linkUrl, IUtil.dip2px(this, 80), btmLauncher);
        setTitle(naviTitle);
        tipV.setText(tips);
        if (!TextUtils.isEmpty(topicHeadBgUrl)) {
            // The header keeps a 420:315 aspect ratio at card width; with displayWidth 990 the
            // height is 990 * 315 / 420 = 742 after integer division.
            int w = 420;
            int h = 315;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topicHeadBgV.getLayoutParams();
            params.width = displayWidth;
            params.height = (displayWidth * h / w);
            topicHeadBgV.setLayoutParams(params);
            topicHeadBgV.loadView(topicHeadBgUrl, R.color.grey_bg);

        } else {
            // Without a picture URL the header is removed from the layout, so both the card and
            // its snapshot are shorter.
            topicHeadBgV.setVisibility(View.GONE);
        }

        qrcodeV.setImageBitmap(bitmap);
        fromAppV.setText(appName);

        avatarV.loadView(preference.getHead(), R.drawable.default_card_head);
        avatarV.asCircle(headCornerRadius);
        // Shows the stored name only when the user is logged in, and a fixed placeholder inviter
        // otherwise.
        nameV.setText(UserApi.checkLogin() ? preference.getName() + " 的邀请" : "一个神秘 的邀请");
        getNavigator().hideAction();


        // Width and height are read after the first layout, when the box has real dimensions; the
        // listener removes itself so later relayouts do not change them.
        shareCardBoxV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                shareCardBoxV.getViewTreeObserver().removeOnGlobalLayoutListener(this); //监听一次高度
                imageWidth = shareCardBoxV.getWidth();
                imageHeight = shareCardBoxV.getHeight();
            }
        });
        // The share-platform bar appears 500 ms after creation, through mHandler.
        mHandler.sendEmptyMessageDelayed(VIEWVISIBLE, 500);

    }

    /**
     * Scales uniformly so the width becomes 720 px and the aspect ratio is kept; for example 1080
     * x 1620 becomes 720 x 1080 with a factor of 0.667. A narrower input would be enlarged, which
     * is why the caller passes only bitmaps wider than 720.
     */
    public Bitmap setImgSize(Bitmap bm) {
        int width = bm.getWidth();
        int height = bm.getHeight();

        int newWidth = 720;
        float scaleWidth = ((float) newWidth) / width;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleWidth);
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    /**
     * Draws shareCardBoxV onto a white ARGB_8888 bitmap of imageWidth by imageHeight, and returns
     * null when the estimated size reaches the VM's maximum heap. The layout listener must have
     * run first, because createBitmap rejects a zero width or height.
     */
    public Bitmap getScreen() {

        if (isLoadFinished) {
            // On the first capture only, imageHeight is lowered to the box's current height if the
            // box has shrunk since layout; a current height of zero is ignored.
            if (shareCardBoxV.getHeight() != 0 && imageHeight > shareCardBoxV.getHeight()) {
                imageHeight = shareCardBoxV.getHeight();
            }

            isLoadFinished = false;
        }

        // This one-row bitmap only measures the bytes per row, so rowBytes * imageHeight estimates
        // the full bitmap: 990 px at 4 bytes gives 3960 bytes a row, and 1500 rows give 5,940,000
        // bytes.
        Bitmap createBitmap = Bitmap.createBitmap(imageWidth, 1, Bitmap.Config.ARGB_8888);
        if (createBitmap.getRowBytes() * imageHeight < getAvailMemory()) {
            Bitmap toBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(toBitmap);
            cv.drawColor(Color.WHITE);
            // Draws whatever the view shows at that moment, so the header picture appears in the
            // snapshot only if it has already loaded.
            shareCardBoxV.draw(cv);
            return toBitmap;
        }

        return null;
    }

    private long getAvailMemory() {// 虚拟机最大可用内存
        return Runtime.getRuntime().maxMemory();
    }

    /**
     * All six buttons route here: save writes the snapshot to the gallery, and the others share it
     * on the platform named by the button's tag.
     */
    @OnClick({R.id.save, R.id.circle_friend, R.id.wx_friend, R.id.qq, R.id.qq_qzone, R.id.sina})
    public void shareItemClick(View view) { // 每个分享项的点击事件

        try {
            JsShare jsShare = new JsShare();
            // A fresh snapshot is taken on each click and shrunk to 720 px wide only when it is
            // wider.
            Bitmap screen = getScreen();
            if (screen != null && screen.getWidth() > 720) {
                screen = setImgSize(screen);
            }
            if (view.getId() == R.id.save) {
                saveImageToSysAlbum(screen);
                return;
            }
            jsShare.mBitmap = screen;
            // Type 1 together with the bitmap makes the code below share the snapshot as an image
            // through ShareAction.
            jsShare.type = 1;
            jsShare.platforms = "ALL";


            // Each button's tag must be the exact name of a SHARE_MEDIA constant; otherwise
            // Enum.valueOf throws, and the catch below ends the click with no share.
            SHARE_MEDIA platform = Enum.valueOf(SHARE_MEDIA.class, (String) view.getTag());
            UMImage image = null;
            // When the snapshot is null, a URL from jsShare is used if pic or imageurl is set, and
            // the bundled 256 px icon otherwise.
            if (jsShare.mBitmap != null) {
                image = new UMImage(this, jsShare.mBitmap);
            } else {
                if (!TextUtils.isEmpty(jsShare.pic) || !TextUtils.isEmpty(jsShare.imageurl)) {
                    image = new UMImage(this, jsShare.type == 1 ? jsShare.imageurl : jsShare.pic);
                } else {
                    image = new UMImage(this, R.drawable.icon_256x256);
                }

            }

            if (jsShare.type == 1 /* 判断分享图片 */) {
                new ShareAction(this).withMedia(image)
                        .setPlatform(platform)
                        .setCallback(this).share();
            } else { // 分享网页

                UMWeb web = new UMWeb(jsShare.url);
                web.setThumb(image);
                if (TextUtils.isEmpty(jsShare.description)) {
                    jsShare.description = "点击查看详情";
                }
                web.setDescription(jsShare.description);
                web.setTitle(jsShare.title);
                new ShareAction(this).withMedia(web)
                        .setPlatform(platform)
                        .setCallback(this).share();

            }
        } catch (Exception e) {

        }
    }

    /**
     * Umeng calls this when a share begins; the progress dialog it shows is hidden again by
     * onResult, onError or onCancel.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        try {
            if (this instanceof MagBaseActivity) {
                showProgress("分享中");
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {

        try {
            if (this instanceof MagBaseActivity) {
                hideProgress();

            }
        } catch (Exception e2) {

        }
        // Reports the share to the server with naviTitle and linkUrl; the reply is ignored and
        // does not affect shareSuccess.
        Net request = Net.url("https://app1.example/mag/user/v1/share/successCallBack");
        request.param("title", naviTitle);
        request.param("url", linkUrl);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result r) {

            }
        });
        shareSuccess = true;
        // Stored for finish, which returns it with shareResult.
        mShareMedia = platform.toString();


    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        try {
            if (this instanceof MagBaseActivity) {
                hideProgress();
            }
            shareSuccess = false;
            // On failure mShareMedia carries the error message instead of a platform name, so a
            // reader of shareMedia needs shareResult to tell which one it got.
            mShareMedia = throwable.getMessage();
        } catch (Exception e) {
        }

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

        try {
            if (this instanceof MagBaseActivity) {
                hideProgress();

            }
            shareSuccess = false;
            // A cancel records the platform name with shareResult false.
            mShareMedia = share_media.toString();

        } catch (Exception e) {
        }

    }

    /**
     * Returns with no save and no message when PermissionChecker reports storage unavailable, and
     * a null image is skipped silently.
     */
    private void saveImageToSysAlbum(Bitmap image) {

        final PermissionChecker checker = new PermissionChecker(Ioc.getCurrentActivity());

        if (!checker.isStoragePermissionOK()) {
            return;

        }
        if (image != null) {
            try {
                String filePath = ImageUtil.saveImageToGallery(this, image);
                // Hands the new file's path to RecognitionUtil.scanSystemFile; if either call
                // fails, the stack trace is printed and no toast appears.
                RecognitionUtil.scanSystemFile(this, filePath);
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show(); //吐司提示保存成功后要加上.show();不然不会显示的
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Writes shareResult and shareMedia into the launching intent before finishing.
     */
    @Override
    public void finish() {
        Intent intent = getIntent();
        intent.putExtra("shareResult", shareSuccess);
        intent.putExtra("shareMedia", mShareMedia);
        // RESULT_OK is set on every finish, including back presses, so the outcome is carried only
        // in the extras.
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * The handler is cleared so a pending reveal message cannot fire after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseHandler();

    }

    /**
     * Removes pending messages and drops the handler; a second call does nothing because of the
     * null check.
     */
    public void releaseHandler() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
