/*
 * Fills the header of a clock-in detail screen from a ShowDetail and handles its taps. The
 * constructor inflates clockin_detail_head and builds helpers for the avatar, user name and
 * picture box; bindView then pushes the author, circle, time, text, location, applause line,
 * pictures and follow-button state into the views. The click handlers open a map at the post's
 * location, open the circle's punch-card list through a URL scheme, and follow or unfollow the
 * author over the network. isFans is shared by bindView, attentionClick, attentionToNet and
 * openState, and openState redraws the follow button from it, so the annotated view fields must be
 * filled before bindView or openState runs.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.circle.show.view.CoupPopWin;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 详情页头部
 */
public class ClockInContentHeadDetailDataview extends DataView<ShowDetail> {

    /**
     * These helpers and picBoxDataView are created in the constructor from views inside the
     * inflated layout, not through annotations.
     */
    HeadDataView headDataView;
    UserNameDataView nameDataView;
    @BindView(R.id.circle_icon)
    FrescoImageView circleIconV;
    @BindView(R.id.circle_name)
    TextView circleNameV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;
    PicBoxDataView picBoxDataView;
    @BindView(R.id.location_name)
    TextView locationNameV;
    @BindView(R.id.location_box)
    LinearLayout locationBoxV;
    @BindView(R.id.applauds)
    TextView applaudsV;
    @BindView(R.id.attention)
    TextView attentionV;
    /**
     * link and white are resolved color values, used by openState as the text color of the follow
     * button.
     */
    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.white)
    int white;
    @BindView(R.id.commentboxtop)
    View smallTopV;
    Context mContext;
    /**
     * isFans tells whether the signed-in user follows the author; bindView loads it from the data
     * and attentionToNet flips it.
     */
    private boolean isFans = false;

    public ClockInContentHeadDetailDataview(Context context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.clockin_detail_head, null);
        setView(view);
        View layoutView = getRootView();
        headDataView = new HeadDataView(context, layoutView.findViewById(R.id.head_box));
        nameDataView = new UserNameDataView(context, layoutView.findViewById(R.id.name_box));
        // pic_box_show is hidden, and pictures are shown only through pic_box, set to screen width
        // less 20dp and to full-width detail mode.
        layoutView.findViewById(R.id.pic_box_show).setVisibility(View.GONE);
        picBoxDataView = new PicBoxDataView(context, layoutView.findViewById(R.id.pic_box));
        picBoxDataView.width(IUtil.getDisplayWidth() - IUtil.dip2px(context, 20));
        picBoxDataView.fullWidth(true);
        picBoxDataView.detailMode(true);
    }

    @Override
    public void bindView(ShowDetail data) {
        headDataView.setData(data.getUser());
        nameDataView.setData(data.getUser());
        circleIconV.loadView(data.getCircle().getIconSmall(), R.color.image_def);
        circleNameV.setText(data.getCircle().getName());
        timeV.setText(data.getCreateTimeStr());

        // The link movement method makes the clickable spans in the content spannable respond to
        // taps.
        contentV.setMovementMethod(LinkMovementMethod.getInstance());
        contentV.setText(data.getContentSpannable());

        // Long-press copy and touch tracking are attached only when the shown text is non-empty.
        if (!TextUtils.isEmpty(contentV.getText().toString())) {
            contentV.setOnLongClickListener(onLongClickListener);
            contentV.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // The last touch point, relative to contentV, is saved so the copy popup opens
                    // where the finger was; returning false leaves the event to the TextView, so
                    // links and long press still work.
                    x = (int) motionEvent.getX();
                    y = (int) motionEvent.getY();
                    return false;
                }
            });
        }
        // Visibility follows the raw content from getContent, while the copy listeners above
        // follow the text actually displayed.
        contentV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        locationNameV.setText(data.getLocation());
        locationBoxV.setVisibility(TextUtils.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);

        // A positive applause count shows both the small top marker and the applause line; zero or
        // less hides both.
        if (data.getApplaudCount() > 0) {
            smallTopV.setVisibility(View.VISIBLE);
            applaudsV.setVisibility(View.VISIBLE);
            applaudsV.setText(data.getApplaudSpannable());
            applaudsV.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            smallTopV.setVisibility(View.GONE);
            applaudsV.setVisibility(View.GONE);
        }
        // When a video URL exists, every picture in the list gets that URL as its video thumbnail
        // before the list reaches the picture box.
        String videoUrl = data.getVideoUrl();
        if (!TextUtils.isEmpty(videoUrl)) {
            List<Pic> pics = data.getPics();
            if (pics != null && pics.size() > 0) {
                for (int i = 0; i < pics.size(); i++) {
                    pics.get(i).setVideoThumbnail(videoUrl);
                }
            }
        }
        picBoxDataView.setData(data.getPics());
        // isFans is reloaded from the data on each bind, replacing any toggle made since the last
        // bind.
        isFans = data.isFans();
        UserPreference userPreference = Ioc.get(UserPreference.class);
        int myUserId = userPreference.getUserId();
        User user = data.getUser();
        // The follow button is hidden on the user's own post; with no user its visibility stays as
        // it was.
        if (user != null) {
            attentionV.setVisibility(user.getId() == myUserId ? View.GONE : View.VISIBLE);
        }
        openState();
    }


    //复制
    int x, y;
    /**
     * A long press opens a CoupPopWin at the saved touch point; its callback copies the trimmed
     * text to the clipboard, shows a toast and closes the popup, and returning false reports the
     * long press as not consumed.
     */
    View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            final String textC = contentV.getText().toString();
            final CoupPopWin win = new CoupPopWin(mContext,x,y);
            win.setOnClickCallback(new CoupPopWin.OnClickCallback() {
                @Override
                public void onClic() {
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(null, textC.trim());
                    cmb.setPrimaryClip(clip);
                    showToast("复制成功");
                    win.dismiss();
                }
            });
            win.show(view);
            return false;
        }
    };

    /**
     * Toasts go through the IDialog service obtained from Ioc.
     */
    private void showToast(String text) {
        Ioc.get(IDialog.class).showToastShort(context, text);
    }
    //定位跳转地图
    @OnClick(R.id.location_box)
    public void locationBoxClick() {
        // ChatMapActivity receives the latitude and longitude parsed with SafeJsonUtil.getDouble,
        // the location name as title, and isWatching set to true.
        Intent intent = new Intent(context, ChatMapActivity.class);
        intent.putExtra("latitude", SafeJsonUtil.getDouble(getData().getLat()));
        intent.putExtra("longitude", SafeJsonUtil.getDouble(getData().getLng()));
        intent.putExtra("title", getData().getLocation());
        intent.putExtra("isWatching", true);
        context.startActivity(intent);
    }

    @OnClick(R.id.circle_line)
    public void circleClick() {
        // The link joins appcode with the circle id, so circle id 12 gives appcode followed by
        // ://punchCardList?circle_id=12.
        UrlScheme.toUrl(context, UrlScheme.appcode + "://punchCardList?circle_id=" + getData().getCircle().getId());
    }

    @OnClick(R.id.attention)
    public void attentionClick(View v) {
        ShowDetail detail = getData();
        // A tap that arrives before any data is bound is ignored.
        if (detail == null) return;
        if (UserApi.checkLogin()) {
            // Following needs no confirmation, but unfollowing first shows a dialog and proceeds
            // only on the positive button.
            if (!isFans) {
                //关注
                attentionToNet("https://app.example/mag/user/v1/UserRelation/fansAdd", false);
            } else {
                Ioc.get(IDialog.class).showDialog(context, "提示", "是否取消好友关注我?", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            attentionToNet("https://app.example/mag/user/v1/UserRelation/removeRelation", true);
                        }
                    }
                });
            }
        } else {
            // A signed-out user is sent to the login route and the follow state stays as it was.
            UrlSchemeProxy.login(context).go();
        }
    }

    public void attentionToNet(String url, final boolean isRemove) {
        // The state is flipped and the button redrawn before the request is sent, so the button
        // changes at once rather than after the response.
        isFans = !isFans;
        openState();
        Net net = Net.url(url);
        // remove_his carries isRemove, which is true only on the unfollow path, and user_id is the
        // author's id.
        net.param("remove_his", isRemove);
        net.param("user_id", getData().getUser().getId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                }
            }
        });
    }

    /**
     * Following shows the link-colored text on a bordered background; not following shows white
     * text on a filled background.
     */
    public void openState() {
        attentionV.setText(isFans ? "已关注" : "关注TA");
        attentionV.setTextColor(isFans ? link : white);
        attentionV.setBackgroundResource(isFans ? R.drawable.btn_round_link_border : R.drawable.btn_round_link_s);
    }

}
