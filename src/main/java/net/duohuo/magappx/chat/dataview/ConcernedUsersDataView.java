/*
 * Renders one contact row: an optional section heading, the avatar, a certification badge when
 * there is one, and the name. bindView picks the heading from the row's own flags, checking the
 * official flag first, and reads the follow count from the value stored under "friend_count"
 * through get. A tap opens the contact's home page through UrlSchemeProxy.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;

/**
 * A contact row of the contacts index; the first official account and the first followed user
 * carry their section heading. A tap opens the contact's home page.
 */
public class ConcernedUsersDataView extends DataView<ConcernedUsers> {
    TextView sectionV;
    FrescoImageView headV;
    FrescoImageView headTagV;
    TextView nameV;

    public ConcernedUsersDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_concerned_users, null);
        setView(view);
        sectionV = (TextView) view.findViewById(R.id.section);
        headV = (FrescoImageView) view.findViewById(R.id.head);
        headTagV = (FrescoImageView) view.findViewById(R.id.head_tag);
        nameV = (TextView) view.findViewById(R.id.name);
        view.findViewById(R.id.item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row with no data, or with an id of zero or less, does nothing on tap, so only
                // a row with a positive id starts navigation.
                if (getData() != null && getData().getId() > 0) {
                    UrlSchemeProxy.userHome(getContext()).userId(getData().getId()).go();
                }
            }
        });
    }

    @Override
    public void bindView(ConcernedUsers data) {
        if (data.isOfficialTop()) {
            sectionV.setVisibility(View.VISIBLE);
            sectionV.setText("官方账号");
        } else if (data.isUserTop()) {
            // With no stored friend_count the heading shows no count; with 12 stored, the heading
            // is followed by (12).
            Object count = get("friend_count");
            sectionV.setVisibility(View.VISIBLE);
            sectionV.setText(count == null ? "我的关注" : "我的关注(" + count + ")");
        } else {
            // Hidden explicitly so that a recycled row that used to start a section doesn't keep
            // its heading.
            sectionV.setVisibility(View.GONE);
        }
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTagV.setVisibility(View.GONE);
        } else {
            headTagV.setVisibility(View.VISIBLE);
            headTagV.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        nameV.setText(data.getName());
    }
}
