/*
 * Binds one fan to a row: the avatar, an optional certification badge, and the name area delegated
 * to a nested UserNameDataView that works on the same root view. bindView loads the avatar,
 * toggles the badge and hands the same bean to the nested view. The tap handler either gives the
 * fan and its row position to an item listener or opens the fan's home page by user id.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.common.dataview.UserNameDataView;

/**
 * Fan list row; tapping opens the fan's home page, or hands the fan to a picker's listener.
 */
public class FansShowDataView extends DataView<FansData> {
    @BindView(R.id.friend_fans_avatar)
    FrescoImageView friendFansAvatar;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.fans_item)
    LinearLayout fansItem;
    /**
     * Fills the name part of this row; it is created over the same inflated root in the
     * constructor and receives the bean in bindView.
     */
    UserNameDataView userNameDataView;

    @OnClick(R.id.fans_item)
    void onClick() {
        // A picker that set a listener gets the fan; otherwise the fan's home opens.
        if (onItemClickListener != null) {
            // The early return ensures the home page does not also open when a listener handles
            // the tap.
            onItemClickListener.onItemClick(getData(), getPosition());
            return;
        }
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();

    }

    public FansShowDataView(Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null);
        setView(rootView);
        // Created after setView, using the inflated root, so that the nested view finds its views
        // inside this row's layout.
        userNameDataView = new UserNameDataView(context, rootView);
    }

    @Override
    public void bindView(FansData d) {
        friendFansAvatar.loadView(getData().getHead(), R.drawable.default_avatar, true);
        // The badge is shown only when a certification URL exists and is hidden otherwise, so its
        // state comes from the current bean alone.
        if (TextUtils.isEmpty(d.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(d.getCertPicUrl(), R.color.image_def);
        }
        userNameDataView.setData(d);

    }
}
