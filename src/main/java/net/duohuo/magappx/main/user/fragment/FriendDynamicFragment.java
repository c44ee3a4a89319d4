/*
 * Tab that lists activity pages, loaded page by page from userActivityPage with type 2 and drawn
 * by FriendDynamicDataView rows. A UserHintLoginDataView sits above the list as its header.
 * refresh tells that header whether the user is logged out. It reloads the list only for a
 * logged-in user, setting that user's id as user_id. The header's more-click listener calls
 * refresh, as does onCreateView once the adapter is set up.
 */
package net.duohuo.magappx.main.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.UserHintLoginDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * Named by the "friendTimeline" key of the fragment table: the friends' updates as a tab; a
 * logged-out user sees the login prompt row above the list.
 */
@FragmentSchemeName("friendTimeline")
public class FriendDynamicFragment extends TabFragment {
    DataPageAdapter adapter;
    UserHintLoginDataView hintLogin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_activity, container, false);
        // list_activity carries its own navigator bar, which is hidden because this content lives
        // inside a tab.
        view.findViewById(R.id.navigator_bar).setVisibility(View.GONE);
        MagListView listView = (MagListView) view.findViewById(R.id.listview);
        hintLogin = new UserHintLoginDataView(getActivity());
        hintLogin.setMoreClickListener(new UserHintLoginDataView.MoreClickListener() {
            @Override
            public void onClick() {
                refresh();
            }
        });
        listView.addHeaderView(hintLogin.getRootView());
        adapter = new DataPageAdapter(getActivity(), "https://api.example/mag/user/v1/User/userActivityPage", FriendDynamicBean.class, FriendDynamicDataView.class);
        // type 2 is fixed for this tab. user_id is left to refresh because the login state can
        // change between refreshes.
        adapter.param("type", 2);
        listView.setAdapter(adapter);
        refresh();
        return view;
    }

    @Override
    public void refresh() {
        boolean login = UserApi.checkLogin();
        // setData gets true when logged out, the case in which the login prompt applies.
        hintLogin.setData(!login);
        if (login) {
            // user_id is set again on every refresh, so after a change of account the list loads
            // the new user's page.
            adapter.param("user_id", Ioc.get(UserPreference.class).getUserId());
            adapter.refresh();
        }
    }

    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }
}
