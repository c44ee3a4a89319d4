/*
 * Renders one recent-visitor row from a VisiterBean. The constructor inflates the row layout and
 * passes it to setView. bindView loads the avatar, level icon, optional medal and certification
 * tag, name and signature. Tapping the row opens the visitor's home page by id.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.VisiterBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class VisiterDataView extends DataView<VisiterBean>{

	@BindView(R.id.head)
	FrescoImageView headV;

	@BindView(R.id.head_tag)
	FrescoImageView headTag;

	@BindView(R.id.level)
	FrescoImageView levelV;
	
	@BindView(R.id.medal)
	FrescoImageView medalV;

	@BindView(R.id.name)
	TextView nameV;
	@BindView(R.id.sign)
	TextView signV;

	@ClickAlpha
	@BindView(R.id.itemlayout)
	View itemlayout;

	public VisiterDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.item_resent_visiter, null));
	}

	@Override
	public void bindView(VisiterBean d) {
		// Falls back to the default_avatar drawable when the head URL gives no image.
		headV.loadView(d.getHead(), R.drawable.default_avatar, true);
		// The level icon is loaded on every bind with no visibility toggle, unlike the medal and
		// tag below.
		FrescoResizeUtil.loadPic(levelV, d.getLevel());
		// The medal is shown only for a non-empty URL; otherwise it is hidden so an earlier bind's
		// medal does not remain.
		if (!TextUtils.isEmpty(d.getMedalPicUrl())) {
			medalV.setVisibility(View.VISIBLE);
			FrescoResizeUtil.loadPic(medalV, d.getMedalPicUrl());
		} else {
			medalV.setVisibility(View.GONE);
		}

		// The certification tag follows the same rule: a null or empty cert URL hides it.
		if (TextUtils.isEmpty(d.getCertPicUrl())) {
			headTag.setVisibility(View.GONE);
		} else {
			headTag.setVisibility(View.VISIBLE);
			headTag.loadView(d.getCertPicUrl(), R.color.image_def);
		}
		
		nameV.setText(d.getName());

		signV.setText(d.getSign());
	}

	@OnClick(R.id.itemlayout)
	public void toUserHome(){
		// Navigates using the id of the visitor most recently passed to bindView.
		UrlSchemeProxy.userHome(context).userId(getData().getId()).go();
	}
}
