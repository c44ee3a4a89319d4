/*
 * Renders one post's JSON into a list row. The row shows the author's avatar and badge, name,
 * time, text, click count, circle name, an applause button with its count, and a picture area.
 * bindView fills every view from the item. showApplaud reads the same item through getData, so an
 * applause toggle updates the shared JSON and redraws only the button. The click handlers read
 * link, circle_link, user.user_id and the share fields from that item to navigate, to post
 * applause after login, or to open the share popup.
 */
package net.duohuo.magappx.info.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A post of an info list in the WeiBo style: the author's head and name, its text, one big picture
 * or up to three small ones (with the count of the rest), clicks, the circle it is in, applause,
 * comments and sharing.
 */
public class WeiBoInfoListDataView extends DataView<JSONObject> {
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
    View goodsContentBoxV;
    TextView circleNameV;

    public WeiBoInfoListDataView(Context context) {
        super(context);
        // The row layout is inflated without a parent and handed to setView.
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_weibo_info_list, null));
    }

    @Override
    public void bindView(JSONObject data) {
        headV.loadView(SafeJsonUtil.getString(data, "user.head"), R.color.image_def, true);
        String tag = SafeJsonUtil.getString(data, "user.head_tag");
        // The badge is hidden when user.head_tag is empty, but its loader is still called with
        // that value.
        headTag.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
        headTag.loadView(tag, R.color.image_def);
        titleV.setText(SafeJsonUtil.getString(data, "user.name"));
        timeV.setText(SafeJsonUtil.getString(data, "time_str"));
        contentV.setText(SafeJsonUtil.getString(data, "content"));
        clickNumberV.setText(SafeJsonUtil.getString(data, "click_str"));
        String circleName = SafeJsonUtil.getString(data, "circle_name");
        circleNameV.setVisibility(TextUtils.isEmpty(circleName) ? View.GONE : View.VISIBLE);
        circleNameV.setText(circleName);
        // The goods box is hidden on every bind; nothing in this view shows it.
        goodsContentBoxV.setVisibility(View.GONE);
        // showApplaud reads the item through getData(), not through the data parameter.
        showApplaud();

        JSONArray pics = SafeJsonUtil.getJSONArray(data, "pics");
        // A missing pics array counts as zero pictures, which hides the whole picture box.
        int count = pics == null ? 0 : pics.size();
        layoutPicBoxV.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        // Exactly one picture goes to the big view, with a play icon if its type is "video". Two
        // or more pictures use the row of three small views instead.
        bigPicV.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        imageViewV.setVisibility(count == 1 && isVideo(pics, 0) ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        if (count == 1) {
            bigPicV.loadView(SafeJsonUtil.getString(pics.getJSONObject(0), "tburl"), R.color.image_def);
        }
        FrescoImageView[] smalls = {pic1V, pic2V, pic3V};
        ImageView[] plays = {imageView1V, imageView2V, imageView3V};
        for (int i = 0; i < smalls.length; i++) {
            // Example: with 2 pictures, slots 0 and 1 show and slot 2 is INVISIBLE, which keeps
            // its space in the row. With 0 or 1 picture, all three slots are INVISIBLE inside the
            // hidden small-picture box.
            boolean shown = count > 1 && i < count;
            smalls[i].setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
            plays[i].setVisibility(shown && isVideo(pics, i) ? View.VISIBLE : View.GONE);
            if (shown) {
                smalls[i].loadView(SafeJsonUtil.getString(pics.getJSONObject(i), "tburl"), R.color.image_def);
            }
        }
        // More than three pictures put a mask and a "+N" label on the third slot; for example, 5
        // pictures give "+2". With fewer pictures both are hidden.
        boolean more = count > smalls.length;
        maskViewV.setVisibility(more ? View.VISIBLE : View.GONE);
        imageNumV.setVisibility(more ? View.VISIBLE : View.GONE);
        imageNumV.setText("+" + (count - smalls.length));
    }

    /**
     * True only when the entry's "type" field is exactly "video".
     */
    private static boolean isVideo(JSONArray pics, int index) {
        return "video".equals(SafeJsonUtil.getString(SafeJsonUtil.getJSONObjectFromArray(pics, index), "type"));
    }

    private void showApplaud() {
        boolean applauded = SafeJsonUtil.getBoolean(getData(), "is_applaud");
        // The filled icon is used when is_applaud is true, the outline icon otherwise.
        zanV.setImageResource(applauded ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        numnberZan.setText(SafeJsonUtil.getInteger(getData(), "applaud_count") + "");
    }

    public void headClick() {
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(), "user.user_id")).go();
    }

    /**
     * A picture tap opens the same link as a tap on the row; the tapped view is not used.
     */
    public void picClick(View view) {
        itemClick();
    }

    public void itemClick() {
        UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(getData(), "link"));
    }

    public void circleNameClick() {
        UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(getData(), "circle_link"));
    }

    public void applaudClick() {
        // The request runs only once the user is logged in. The context is cast to Activity here,
        // so the row must live in an Activity.
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The state is read at the time of the tap and captured as final, so the reply
                // toggles from the state the request was based on.
                final boolean applauded = SafeJsonUtil.getBoolean(getData(), "is_applaud");
                // A post that is already applauded calls cancelApplaud and any other calls
                // addApplaud, both with the post's id.
                Net net = Net.url(applauded ? API.Show.cancelApplaud : API.Show.addApplaud);
                net.param("id", SafeJsonUtil.getString(getData(), "id"));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // On success the item's JSON is changed in place, so a later bind of
                            // the same object shows the new state. Example: a count of 7, not
                            // applauded, becomes 8 and applauded. On failure nothing changes.
                            getData().put("is_applaud", !applauded);
                            getData().put("applaud_count", SafeJsonUtil.getInteger(getData(), "applaud_count") + (applauded ? -1 : 1));
                            showApplaud();
                        }
                    }
                });
            }
        });
    }

    /**
     * The share fields come from the item's nested "share" object. The popup is built and shown
     * with the context cast to Activity.
     */
    public void shareClick() {
        Share share = new Share();
        share.title = SafeJsonUtil.getString(getData(), "share.title");
        share.description = SafeJsonUtil.getString(getData(), "share.description");
        share.pic = SafeJsonUtil.getString(getData(), "share.pic");
        share.url = SafeJsonUtil.getString(getData(), "share.url");
        SharePopWindow popWindow = new SharePopWindow((Activity) getContext());
        popWindow.setShare(share);
        popWindow.show((Activity) getContext());
    }
}
