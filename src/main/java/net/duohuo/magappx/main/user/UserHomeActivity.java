/*
 * Shows the edit row on one's own page and the follow/chat row on anyone else's. It then loads
 * myHome for userId to fill the title, signature, fan count and relation status. relationStatus is
 * shared by showAttention and attentionClick, which switches between fansAdd and fansRemove. Gifts
 * come from a fetched list offered in a dialog, and the business home view is added only when
 * openBusinessHome is set.
 */
package net.duohuo.magappx.main.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.BusinessHomePageDataView;
import net.duohuo.magappx.circle.business.model.BusinessHomeBean;
import net.duohuo.magappx.circle.business.model.BusinessShopInfoBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.chat.ChatView;

/**
 * A user's home page: follow, chat and give a gift to the user, or edit one's own profile.
 */
@SchemeName("userHome")
public class UserHomeActivity extends MagBaseActivity {
    View attentionChatLayoutV;
    TextView attentionTextV;
    ImageView attentionImg;
    View editlayoutV;
    FrameLayout framelayoutV;
    /**
     * Colour int applied as the frame layout's background in onCreate.
     */
    int grey_bg;

    @Extra
    String userId;
    @Extra
    String username;
    @Extra
    String openBusinessHome;

    /**
     * -1 while the user is not followed.
     */
    int relationStatus = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        framelayoutV.setBackgroundColor(grey_bg);
        // "" + turns the signed-in id into a string for equals. A null userId, or a userId of
        // "1024" when the signed-in id is 1024, counts as one's own page.
        boolean self = userId == null || userId.equals("" + Ioc.get(UserPreference.class).getUserId());
        editlayoutV.setVisibility(self ? View.VISIBLE : View.GONE);
        attentionChatLayoutV.setVisibility(self ? View.GONE : View.VISIBLE);
        // The title uses the username extra, or "个人主页" when it is empty, until the server returns
        // a name.
        setTitle(TextUtils.isEmpty(username) ? "个人主页" : username);
        Net net = Net.url(API.User.myHome);
        // userId may be null here on one's own page; it is passed as it is.
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure or missing data the page keeps what onCreate set, with no message.
                if (!result.success() || result.getData() == null) {
                    return;
                }
                JSONObject data = result.getData();
                if (!TextUtils.isEmpty(data.getString("name"))) {
                    username = data.getString("name");
                    setTitle(username);
                }
                ((TextView) findViewById(R.id.sign)).setText(data.getString("sign"));
                ((TextView) findViewById(R.id.fans_count)).setText("粉丝 " + data.getIntValue("fans_count"));
                // Without relation_status the current value stays, -1 (not followed) at first.
                if (data.containsKey("relation_status")) {
                    relationStatus = data.getIntValue("relation_status");
                }
                showAttention();
                // For the business view, the extra only needs to be non-empty; its content is
                // never read.
                if (!TextUtils.isEmpty(openBusinessHome)) {
                    BusinessHomePageDataView businessHome = new BusinessHomePageDataView(getActivity(), data.getString("status"),
                            data.getObject("shop_info", BusinessShopInfoBean.class), userId, data.getBooleanValue("is_home_show"), data.getString("privacy_des"));
                    framelayoutV.addView(businessHome.getRootView());
                    // The view first gets status, shop_info, userId, is_home_show and privacy_des,
                    // and then the whole data object as a BusinessHomeBean.
                    businessHome.setData(data.toJavaObject(BusinessHomeBean.class));
                }
            }
        });
    }

    private void showAttention() {
        // Any value other than -1 counts as followed and hides the follow icon.
        attentionTextV.setText(relationStatus == -1 ? "关注" : "已关注");
        attentionImg.setVisibility(relationStatus == -1 ? View.VISIBLE : View.GONE);
    }

    public void onEdit() {
        UrlSchemeProxy.useredit(this).go();
    }

    public void giftLayoutClick() {
        Net.url(API.Common.giftAllAvailableList).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request is treated like an empty list.
                final JSONArray gifts = result.success() ? result.getList() : null;
                if (gifts == null || gifts.isEmpty()) {
                    showToast("暂无可赠送的礼物");
                    return;
                }
                // Names keep the server's order, so the dialog's which index points back to the
                // same entry in gifts.
                String[] names = new String[gifts.size()];
                for (int i = 0; i < gifts.size(); i++) {
                    names[i] = gifts.getJSONObject(i).getString("name");
                }
                new AlertDialog.Builder(getActivity()).setTitle("赠送礼物").setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Net net = Net.url(API.Common.userGivingGift);
                        // The gift goes to the user whose page this is.
                        net.param("user_id", userId);
                        net.param("gift_id", gifts.getJSONObject(which).getString("id"));
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                showToast(result.success() ? "赠送成功" : result.msg());
                            }
                        });
                    }
                }).show();
            }
        });
    }

    public void chatLayoutClick(View view) {
        Intent intent = new Intent(this, ChatView.class);
        // The chat receives the page's userId and the username, either the extra or the name
        // fetched in onCreate.
        intent.putExtra("id", userId);
        intent.putExtra("name", username);
        startActivity(intent);
    }

    public void attentionClick(View view) {
        // The request depends on the current state: -1 sends fansAdd and, on success, sets 0; any
        // other value sends fansRemove and sets -1.
        final boolean follow = relationStatus == -1;
        Net net = Net.url(follow ? API.User.fansAdd : API.User.fansRemove);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    relationStatus = follow ? 0 : -1;
                    showAttention();
                } else {
                    // On failure relationStatus and the button stay as they were.
                    showToast(result.msg());
                }
            }
        });
    }
}
