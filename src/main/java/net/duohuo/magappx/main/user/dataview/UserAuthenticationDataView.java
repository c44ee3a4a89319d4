/*
 * Shows one certification entry in a list: its picture, name and description, plus a colored
 * status label chosen from the item's numeric status. For approved entries, a change button
 * compares the "myCertId" value in the data view's store with the item id to mark the entry as
 * current or switchable. Tapping that button on a non-current entry asks the server, after login,
 * to make this certification current, and refreshes a DataPageAdapter on success. Tapping the
 * whole item opens its link after login. The view fields and colors are filled by
 * UserAuthenticationDataView_ViewBinding.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.model.UserAuthenticationItem;

public class UserAuthenticationDataView extends DataView<UserAuthenticationItem> {

	@BindView(R.id.pic)
	FrescoImageView picV;
	@BindView(R.id.name)
	TextView nameV;
	@BindView(R.id.state)
	TextView stateV;
	@BindView(R.id.sign)
	TextView signV;
	@BindView(R.id.change)
	TextView changeV;

	/**
	 * One color per status, resolved from resources by the binding class and applied to the state
	 * label in bindView.
	 */
	@BindColor(R.color.red)
	int red;
	@BindColor(R.color.blue)
	int blue;
	@BindColor(R.color.green)
	int green;
	@BindColor(R.color.yellow)
	int yellow;
	@BindColor(R.color.grey_light)
	int grey_light;

	public UserAuthenticationDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.user_authentication_data_view, null));
	}

	@Override
	public void bindView(UserAuthenticationItem data) {
		picV.loadView(data.getCertPicUrl(), R.color.image_def);
		nameV.setText(data.getName());

		// Reset on every bind, so only status 1 makes the button visible again; INVISIBLE keeps
		// its space in the row.
		changeV.setVisibility(View.INVISIBLE);

		// A null or empty description is shown as an empty string.
		signV.setText(TextUtils.isEmpty(data.getCertDes()) ? "" : data.getCertDes());

		// Status picks the label, color and background: -1 red, 0 blue, 1 green with the change
		// button, 2 yellow, 3 grey. Any other value leaves the state label as it was last set.
		if (data.getCertStatus() == -1) {
			stateV.setTextColor(red);
			stateV.setText("未通过");
			stateV.setBackgroundResource(R.drawable.bg_round_label_red);

		} else if (data.getCertStatus() == 0) {
			stateV.setTextColor(blue);
			stateV.setText("未认证");
			stateV.setBackgroundResource(R.drawable.bg_round_label_blue);

		} else if (data.getCertStatus() == 1) {
			stateV.setTextColor(green);
			stateV.setText("已通过");
			stateV.setBackgroundResource(R.drawable.bg_round_label_green);

			changeV.setVisibility(View.VISIBLE);
			// myCertId is compared as a string with the item id. For example, a stored 12 and id
			// 12 give "12".equals("12"), so the button shows the current text. With no myCertId
			// stored, the button text is left unchanged.
			if (get("myCertId") != null) {
				if (get("myCertId").toString().equals(data.getId() + "")) {
					changeV.setText("当前");
				} else {
					changeV.setText("切换");
				}
			}

		} else if (data.getCertStatus() == 2) {
			stateV.setTextColor(yellow);
			stateV.setText("审核中");
			stateV.setBackgroundResource(R.drawable.bg_round_label_yellow);

		} else if (data.getCertStatus() == 3) {
			stateV.setTextColor(grey_light);
			stateV.setText("已过期");
			stateV.setBackgroundResource(R.drawable.bg_round_label_grey);

		}

	}

	@OnClick(R.id.item)
	public void itemClick() {
		// The context is cast to Activity, so a non-Activity context throws here. The link opens
		// only once login completes.
		UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				UrlScheme.toUrl(getContext(), getData().getLink());
			}
		});
	}

	@OnClick(R.id.change)
	public void changeClick() {

		// Returns early when myCertId is unset or already equals this item's id, so only a
		// different approved entry sends the switch request.
		if (get("myCertId") != null) {
			if (get("myCertId").toString().equals(getData().getId() + "")) {
				return;
			}
		} else {
			return;
		}

		UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				Net net = Net.url("https://app.example/mag/user/v1/user/changeCurrentCert");
				net.param("cert_id", getData().getId());
				net.showProgress(false);
				net.cache();
				net.get(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						if (result.success()) {

							// Other adapter types are not refreshed after a successful switch.
							if (getAdapter() instanceof DataPageAdapter) {
								((DataPageAdapter) getAdapter()).refresh();
							}
						}
					}
				});

			}
		});

	}

}
