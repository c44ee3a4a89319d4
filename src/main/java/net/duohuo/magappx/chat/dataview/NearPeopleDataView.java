/*
 * Shows one row in a nearby-users list. The constructor inflates the row layout and passes it to
 * setView. bindView then fills the avatar, certification tag, name, distance text, sex badge, age,
 * level and medal icons, and signature from a single NearByUserInfo. Tapping the row opens that
 * user's home page through UrlSchemeProxy. Each optional element is explicitly set visible or gone
 * on every bind, so nothing shown for an earlier user stays on screen.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class NearPeopleDataView extends DataView<NearByUserInfo> {

    public NearPeopleDataView(Context context) {
        super(context);
        // Inflated with no parent, so the layout is built standalone and is not attached anywhere
        // here.
        setView(LayoutInflater.from(context).inflate(R.layout.near_people_item,null));
    }

    @BindView(R.id.near_by_avatar)
    FrescoImageView nearByAvatar;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.near_by_name_tv)
    TextView nearByNameTv;
    @BindView(R.id.near_by_distance_time_tv)
    TextView nearByDistanceTimeTv;
    @BindView(R.id.near_by_sex_img)
    ImageView nearBySexImg;
    @BindView(R.id.near_by_year_tv)
    TextView nearByYearTv;
    @BindView(R.id.near_by_sign_tv)
    TextView nearBySignTv;
    /**
     * Wraps the sex icon and the age text; bindView picks its background shape from the sex value.
     */
    @BindView(R.id.near_by_sex_year_layout)
    LinearLayout nearBySexYearLayout;
    @ClickAlpha
    @BindView(R.id.near_by_level)
    FrescoImageView nearByLevel;
    @BindView(R.id.medal)
    FrescoImageView medalV;

    @Override
    public void bindView(NearByUserInfo nearByUserInfo) {
        // A missing avatar URL falls back to the default_avatar drawable.
        nearByAvatar.loadView(nearByUserInfo.getHead(),R.drawable.default_avatar, true);
        // The certification badge appears only when a cert picture URL is present; a null or empty
        // URL hides it.
        if (TextUtils.isEmpty(nearByUserInfo.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(nearByUserInfo.getCertPicUrl(), R.color.image_def);
        }

        nearByNameTv.setText(nearByUserInfo.getName());

        nearByDistanceTimeTv.setText(nearByUserInfo.getDistance_info());

        // sex: 1 = male, 2 = female
        if (nearByUserInfo.getSex() == 1) {
            nearBySexImg.setVisibility(View.VISIBLE);
            nearBySexImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_male_new));
            nearBySexYearLayout.setBackgroundResource(R.drawable.shape_near_by_male);
        } else if (nearByUserInfo.getSex() == 2) {
            nearBySexImg.setVisibility(View.VISIBLE);
            nearBySexImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_female_new));
            nearBySexYearLayout.setBackgroundResource(R.drawable.shape_near_by_female);
        } else {
            nearBySexYearLayout.setBackgroundResource(R.drawable.shape_near_by_male);
            nearBySexImg.setVisibility(View.GONE);
        }

        nearByYearTv.setText(nearByUserInfo.getBirth_age());

        // The level icon is loaded on every bind without a visibility toggle, unlike the medal
        // below.
        FrescoResizeUtil.loadPic(nearByLevel, nearByUserInfo.getGroup_ico_src());
        
        // A null or empty medal URL hides the medal view, so no medal from an earlier bind remains
        // visible.
        if (!TextUtils.isEmpty(nearByUserInfo.getMedalPicUrl())) {
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV, nearByUserInfo.getMedalPicUrl());
        } else {
            medalV.setVisibility(View.GONE);
        }

        nearBySignTv.setText(nearByUserInfo.getSign());

    }

    @OnClick(R.id.near_by_user_layout)
    public void nearUserClick() {
        // Guards against a tap before any data has been bound; otherwise the tap navigates using
        // the bound user's user_id.
        if (getData() != null) {
            UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
        }
    }
}
