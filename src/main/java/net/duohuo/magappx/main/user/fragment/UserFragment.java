/*
 * The header view is the whole of this tab, and refresh runs on every onResume. A guest gets a
 * blank UserInfo. A logged-in user gets the response of getUserInfoV2, fetched without a progress
 * dialog and parsed into a UserInfo.
 */
package net.duohuo.magappx.main.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.dataview.UserInfoHeadView;
import net.duohuo.magappx.main.user.model.UserInfo;

/**
 * The "mine" tab of the home screen: the current user's header card, bound to the user's info
 * (getUserInfo) each time the tab shows; a guest sees its login prompt.
 */
public class UserFragment extends TabFragment {
    UserInfoHeadView headView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        headView = new UserInfoHeadView(getActivity());
        return headView.getRootView();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void refresh() {
        if (!UserApi.checkLogin()) {
            // A new UserInfo has null strings and zero counts, which clears any earlier user's
            // data from the header.
            headView.setData(new UserInfo());
            return;
        }
        Net net = Net.url(API.User.getUserInfoV2);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure or empty data the header keeps whatever it showed before.
                if (result.success() && result.getData() != null) {
                    // The data object is serialized back to text and parsed again to map it onto
                    // UserInfo.
                    headView.setData(JSON.parseObject(result.getData().toJSONString(), UserInfo.class));
                }
            }
        });
    }
}
