/*
 * Inflates the three count rows of the contacts header straight into the given container and binds
 * an OptionData to them. On tap, each row opens its own list through UrlSchemeProxy: fans, follows
 * or group chats. bindView only writes the three counts as text.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.OptionData;

/**
 * The fans, follows and groups rows of the contacts header, each with its count; filled into the
 * container it is given.
 */
public class FriendOptionDataView extends DataView<OptionData> {
    TextView fansCountV;
    TextView followCountV;
    TextView groupCountV;

    public FriendOptionDataView(Context context, View container) {
        super(context, container);
        // Inflated with attachToRoot false so that the container's layout params apply, then added
        // by hand; the container must be a ViewGroup, or the cast fails.
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_friend_option, (ViewGroup) container, false);
        ((ViewGroup) container).addView(view);
        fansCountV = (TextView) view.findViewById(R.id.fans_count);
        followCountV = (TextView) view.findViewById(R.id.follow_count);
        groupCountV = (TextView) view.findViewById(R.id.group_count);
        view.findViewById(R.id.fans_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.fanslist(getContext()).go();
            }
        });
        view.findViewById(R.id.follow_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.followlist(getContext()).go();
            }
        });
        view.findViewById(R.id.group_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.groupChatlist(getContext()).go();
            }
        });
    }

    @Override
    public void bindView(OptionData data) {
        // Concatenating with an empty string turns the int into text; passing the bare int would
        // make setText treat it as a string resource id.
        fansCountV.setText(data.getFans() + "");
        followCountV.setText(data.getFollow() + "");
        groupCountV.setText(data.getGroup() + "");
    }
}
