/*
 * Shows a toolbar of video shortcuts that has no data to bind. The search and history buttons open
 * their screens through UrlSchemeProxy. A record button appears only when SiteConfig's
 * jump_to_circle is non-empty. Tapping it first goes through UserApi.afterLogin, then parses
 * jump_to_circle as JSON for a circle id and name, and opens the post screen for a camera video in
 * that circle.
 */
package net.duohuo.magappx.video.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.UserApi;

public class VideoToolsDataView extends DataView<Object> {
    public VideoToolsDataView(Context context) {
        super(context);
        View container = LayoutInflater.from(context).inflate(R.layout.dataview_video_tool, null);

        setView(container);
        // Visibility is set once here, so the config value is read only at construction.
        if(TextUtils.isEmpty(Ioc.get(SiteConfig.class).jump_to_circle)){
            container.findViewById(R.id.recode).setVisibility(View.GONE);
        }else{
            container.findViewById(R.id.recode).setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.search)
    public void toSearch(){
        UrlSchemeProxy.videoSearch(getContext()).go();
    }

    @OnClick(R.id.history)
    public void toHistory(){
        UrlSchemeProxy.videoHistory(getContext()).go();
    }
    @Override
    public void bindView(Object data) {

    }

    @OnClick(R.id.recode)
    public void toRecode(){
        try{
            // The context is cast to Activity. If the cast or the login call throws, the outer
            // catch ends the tap.
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    try{
                        // Any parse or navigation exception is caught here, and the user stays on
                        // this screen.
                        JSONObject object = JSON.parseObject(Ioc.get(SiteConfig.class).jump_to_circle);
                        String id = object.getString("id");
                        String name = object.getString("name");
                        UrlSchemeProxy.showPost(context).addVideoFromCamera(true).circle_id(id).circleTitle(name).goForResult(4099);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }
}
