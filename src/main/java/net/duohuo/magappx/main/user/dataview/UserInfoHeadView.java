/*
 * Renders the profile header for the current user from a UserInfo, choosing between a logged-out
 * placeholder and the full profile from UserApi.checkLogin() at bind time. bindView first feeds a
 * User built from the data into the separate name-row view, then either calls showLogin and stops,
 * or fills the avatar, certification badge, statistics box, coin, level, counts and signature. The
 * coin, level, fans, follow and avatar-row click handlers each go through checkLogin, which opens
 * the login screen and returns false when nobody is logged in. A non-empty avatar URL is also
 * written to UserPreference, which UserPostHeadDataView reads for its own avatar.
 */
package net.duohuo.magappx.main.user.dataview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.UserInfo;

public class UserInfoHeadView extends DataView<UserInfo> {
	@BindColor(R.color.white)
	int white;
	@BindView(R.id.head)
	FrescoImageView headV;
	@BindView(R.id.tagv)
	FrescoImageView tagV;
	@BindView(R.id.sex)
	SimpleDraweeView sexV;
	@BindView(R.id.signature)
	TextView signatureV;
	@BindView(R.id.box1)
	View box1V;
	@BindView(R.id.coin_name)
	TextView coinNameV;
	@BindView(R.id.coin_number)
	TextView coinNumberV;
	@BindView(R.id.level_name)
	TextView levelNameV;
	@BindView(R.id.fans_count)
	TextView fansCountV;
	@BindView(R.id.attention_count)
	TextView attentionCountV;
	@Inject
	UserPreference preference;
	@Inject
	SiteConfig siteConfig;

	/**
	 * Created in both constructors from the name_box child; bindView pushes data into it before
	 * the login check, so the name row is updated in both states.
	 */
	UserNameDataView nameDataView;

	@SuppressLint("InflateParams")
	public UserInfoHeadView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.user_info_head_view, null);
		setView(view);
		// The name row is driven by its own data view bound to name_box. Both constructors
		// create it.
		nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
	}

	/**
	 * Wraps an already inflated view instead of inflating the layout; that view is expected to
	 * contain name_box for the name row.
	 */
	public UserInfoHeadView(Context context, View view) {
		super(context, view);
		nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
	}

	@Override
	public void bindView(UserInfo data) {
		if (data == null) {
			return;
		}
		// Login state is read once here, so the name row and the rest of the header are built from
		// the same answer.
		final boolean login = UserApi.checkLogin();

		User user = new User();
		// When logged out the name becomes a fixed prompt string, the VIP flag is "0" and every
		// icon field is null, so no profile value from data reaches the name row.
		user.setName(login ? data.getName() : "点击登录");
		user.setIsVip(login ? data.getIsVip() : "0");
		user.setMemberGroupIco(login ? data.getMemberGroupIco() : null);
		user.setLevel(login ? data.getGroupIconSrc() : null);
		user.setMedalPicUrl(login ? data.getMedalPicUrl() : null);
		nameDataView.setData(user);
		// This runs after nameDataView.setData so the prompt name is already shown; the return
		// skips everything below that reads profile fields.
		if (!login) {
			showLogin();
			return;
		}
		// Uses the white colour bound from resources for the circular avatar outline.
		headV.setCircle(white);
		headV.loadView(data.getHead(), R.drawable.default_avatar, true);
		// A null or empty certification URL hides the badge instead of loading a blank image.
		if (TextUtils.isEmpty(data.getCertPicUrl())) {
			tagV.setVisibility(View.GONE);
		} else {
			tagV.setVisibility(View.VISIBLE);
			tagV.loadView(data.getCertPicUrl(), R.color.image_def);
		}

		// Only a non-empty avatar is stored, so binding data with no head URL leaves the
		// previously saved one in place; commit persists the change.
		if (!TextUtils.isEmpty(data.getHead())) {
			preference.setHead(data.getHead());
			preference.commit();
		}

		// The statistics box is visible only when ucStatistics is exactly "1"; null or any other
		// value hides it.
		box1V.setVisibility("1".equals(data.getUcStatistics()) ? View.VISIBLE : View.GONE);
		coinNameV.setText(data.getCoinName());
		coinNumberV.setText(data.getScore());
		levelNameV.setText(data.getGroupName());
		// Appending an empty string turns the count into text, so the view receives the digits
		// themselves, e.g. 12 is shown as "12".
		fansCountV.setText(data.getFansCount() + "");
		attentionCountV.setText(data.getFollowCount() + "");
		String sign = data.getSign();
		// A null or empty signature is replaced by a fixed placeholder string.
		sign = TextUtils.isEmpty(sign) ? "暂无签名" : sign;
		signatureV.setText(sign);
	}

	/**
	 * Resets the parts bindView would otherwise fill with profile data: a prompt in the signature
	 * line, the default head image loaded from an empty URL, and the statistics box and badge
	 * hidden.
	 */
	public void showLogin() {
		signatureV.setText("登录后查看更多");
		headV.loadView("", R.drawable.head_default);
		box1V.setVisibility(View.GONE);
		tagV.setVisibility(View.GONE);
	}

	@OnClick(R.id.coin_layout)
	public void scoreLayoutClick(View v) {
		if (!checkLogin()) {
			return;
		}
		// The current user id from UserPreference is appended as the user_id query parameter.
		UrlScheme.toUrl(context, "https://portal.example/mag/user/v1/user/scoreview?user_id=" + preference.getUserId());
	}

	@OnClick(R.id.level_layout)
	public void levelLayoutClick() {
		if (!checkLogin()) {
			return;
		}
		UrlScheme.toUrl(context, "https://portal.example/mag/user/v1/user/level");

	}

	@OnClick(R.id.fans_layout)
	public void signLayoutClick() {
		if (!checkLogin()) {
			return;
		}
		// Passes the fans count last bound by bindView together with the user id read through Ioc.
		UrlSchemeProxy.fanslist(context).fans_count(getData().getFansCount()).user_id(Ioc.get(UserPreference.class).getUserId()).action_name("fans").go();
	}

	@OnClick(R.id.attention_layout)
	public void attentionLayout() {
		if (!checkLogin()) {
			return;
		}
		UrlSchemeProxy.followlist(context).fans_count(getData().getFollowCount()).user_id(Ioc.get(UserPreference.class).getUserId()).action_name("follow").go();
	}

	@OnClick(R.id.userlayout)
	public void avatarLayoutClick(View view) {
		if (!checkLogin()) {
			return;
		}
		UrlSchemeProxy.useredit(context).goForResult(IntentUtils.code_start_userinfo);
	}

	/**
	 * Besides answering, this navigates: when logged out it opens the login screen before
	 * returning false, so callers only need to return.
	 */
	public boolean checkLogin() {
		if (UserApi.checkLogin()) {
			return true;
		}
		UrlSchemeProxy.login(context).go();
		return false;
	}

	/**
	 * Only logged-in users reach account management; returning true in both cases consumes the
	 * long press.
	 */
	@OnLongClick(R.id.avatar_layout)
	public boolean onHeadLongClick() {
		if (UserApi.checkLogin()) {
			UrlSchemeProxy.accountManage(getContext()).go();
		}
		return true;
	}
}
