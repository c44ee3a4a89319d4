package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

/**
 * The name line of a user inside a row: the name (bold in the VIP colour for a VIP), the sex
 * icon, and the member group, level and medal badges. It works on the views of the given box
 * that it finds by id (name, sex, member_group_ico, level, medal); a box may hold only some.
 */
public class UserNameDataView extends DataView<User> {
    /**
     * Parsed once for the class; it is the name colour of every VIP.
     */
    static final int vipColor = Color.parseColor("#FF6A00");

    TextView nameV;
    ImageView sexV;
    SimpleDraweeView memberGroupV;
    SimpleDraweeView levelV;
    SimpleDraweeView medalV;
    /**
     * The name's own colour from the layout, so a non-VIP bound after a VIP gets it back.
     */
    int nameColor;

    public UserNameDataView(Context context, View view) {
        super(context, view);
        // Any of these finds may be null when the box lacks that id, and each use below checks
        // first.
        nameV = view.findViewById(R.id.name);
        sexV = view.findViewById(R.id.sex);
        memberGroupV = view.findViewById(R.id.member_group_ico);
        levelV = view.findViewById(R.id.level);
        medalV = view.findViewById(R.id.medal);
        if (nameV != null) {
            nameColor = nameV.getCurrentTextColor();
        }
    }

    @Override
    public void bindView(User user) {
        // A null user leaves every view as it was.
        if (user == null) {
            return;
        }
        if (nameV != null) {
            nameV.setText(user.getName());
            // Colour and typeface are both set every time because a reused row may last have shown
            // a VIP.
            nameV.setTextColor(user.getIsVip() ? vipColor : nameColor);
            nameV.setTypeface(Typeface.defaultFromStyle(user.getIsVip() ? Typeface.BOLD : Typeface.NORMAL));
        }
        if (sexV != null) {
            // Only 1 and 2 have icons; any other value, 0 included, hides the icon.
            sexV.setVisibility(user.getSex() == 1 || user.getSex() == 2 ? View.VISIBLE : View.GONE);
            if (user.getSex() == 1 || user.getSex() == 2) {
                sexV.setImageResource(user.getSex() == 1 ? R.drawable.icon_male_new : R.drawable.icon_female_new);
            }
        }
        badge(memberGroupV, user.getMemberGroupIco());
        badge(levelV, user.getLevel());
        badge(medalV, user.getMedalPicUrl());
    }

    /**
     * An empty or null url hides the badge; the picture is loaded in either case.
     */
    void badge(SimpleDraweeView view, String url) {
        if (view == null) {
            return;
        }
        view.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        FrescoResizeUtil.loadPic(view, url);
    }
}
