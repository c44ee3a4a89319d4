/*
 * Shows a posting entry row with the stored user avatar and an icon picked by the bound string,
 * where "forum" means the forum variant, any other non-null value the show variant, and null hides
 * the row. Tapping the row waits for login, then opens either a thread-post or show-post screen
 * for a circle described in SiteConfig as a JSON object. When that config value is empty it falls
 * back to a group tree URL under the app's scheme.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class UserPostHeadDataView extends DataView<String> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_post_box)
    LinearLayout userPostBoxV;
    @BindView(R.id.post_icon)
    ImageView postIconV;
    @BindView(R.id.blank)
    View blankV;
    @Inject
    UserPreference preference;
    @Inject
    SiteConfig config;

    public UserPostHeadDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.user_post_item, null);
        setView(view);
    }

    @Override
    public void bindView(String data) {
        // Null hides both the row and the blank spacer; any non-null value shows both.
        userPostBoxV.setVisibility(data == null ? View.GONE : View.VISIBLE);
        blankV.setVisibility(data == null ? View.GONE : View.VISIBLE);
        // Only exactly "forum" selects the forum icon; every other value, null included, gets the
        // show icon.
        postIconV.setImageResource("forum".equals(data) ? R.drawable.user_forum_post_icon : R.drawable.user_show_post_icon);
        // The avatar comes from UserPreference, which UserInfoHeadView updates when it binds a
        // non-empty head URL.
        headV.loadView(preference.getHead(), R.color.image_def, true);
    }


    @OnClick(R.id.user_post_box)
    public void post() {
        // The context is cast to Activity, so this view must be created with an Activity context
        // or the tap throws ClassCastException.
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                try {
                    // The bound type is read when the login callback runs, not when the row was
                    // tapped.
                    if ("forum".equals(getData())) {
                        if (TextUtils.isEmpty(config.jump_to_forum)) {
                            UrlScheme.toUrl(getContext(), UrlScheme.appcode + "://groupTree?type=1");
                        } else {
                            // The forum config is parsed as a JSON object and its id, fid and name
                            // keys are passed to the thread-post screen.
                            JSONObject o = JSON.parseObject(config.jump_to_forum);
                            UrlSchemeProxy.threadPost(getContext()).circleId(o.getString("id")).fid(o.getString("fid")).name(o.getString("name")).go();
                        }
                    } else {
                        if (TextUtils.isEmpty(config.jump_to_circle)) {
                            UrlScheme.toUrl(getContext(), UrlScheme.appcode + "://groupTree?type=1");
                        } else {
                            // The circle config needs only the id and name keys.
                            JSONObject o = JSON.parseObject(config.jump_to_circle);
                            UrlSchemeProxy.showPost(getContext()).circle_id(o.getString("id")).circleTitle(o.getString("name")).go();
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
    }
}
