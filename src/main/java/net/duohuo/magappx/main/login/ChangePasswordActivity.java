/*
 * Screen for setting a new password with a phone code. The user picks a country code, requests a
 * code, then submits the phone, code and new password. The country row starts from
 * SiteConfig.countryCode and can be changed through CountryChoiceActivity, whose result updates
 * the region text that codeGet sends. On success the screen fires change_pwd on the EventBus and
 * closes.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "change_pwd" route: a code sent to the phone sets a new password
 * (fromWhere "forget": the login screens' forgotten password).
 */
@SchemeName("change_pwd")
public class ChangePasswordActivity extends MagBaseActivity {
	/**
	 * Only the value "forget" changes anything, and only the title.
	 */
	@Extra
	String fromWhere;

	TextView countryV;
	TextView regionV;
	EditText phoneV;
	EditText codeV;
	EditText passwordV;

	/**
	 * Request code that ties the picker's result to onActivityResult.
	 */
	static final int country_choice = 5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_password_activity);
		setTitle("forget".equals(fromWhere) ? "忘记密码" : "修改密码");
		countryV = (TextView) findViewById(R.id.country);
		regionV = (TextView) findViewById(R.id.region);
		phoneV = (EditText) findViewById(R.id.phone);
		codeV = (EditText) findViewById(R.id.code);
		passwordV = (EditText) findViewById(R.id.password);
		// as on the other phone screens: the first configured country, a picker when there are more
		JSONArray country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
		// The picker row is hidden when the config lists fewer than two countries. With a single
		// entry, that country's name and code are still filled in and used.
		if (country == null || country.size() <= 1) {
			findViewById(R.id.layout).setVisibility(View.GONE);
		}
		// With no countries, both texts keep the layout's defaults, and regionV's text is sent as
		// country_code as it is.
		if (country != null && !country.isEmpty()) {
			countryV.setText(country.getJSONObject(0).getString("country"));
			regionV.setText(country.getJSONObject(0).getString("code"));
		}
		findViewById(R.id.layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(getActivity(), CountryChoiceActivity.class), country_choice);
			}
		});
		findViewById(R.id.code_get).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				codeGet();
			}
		});
		findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelling the picker, or a result with an empty region, keeps the current choice.
		// Because resultCode is checked first, the extras are read only on RESULT_OK.
		if (requestCode == country_choice && resultCode == RESULT_OK && !TextUtils.isEmpty(data.getStringExtra("region"))) {
			countryV.setText(data.getStringExtra("country"));
			regionV.setText(data.getStringExtra("region"));
		}
	}

	void codeGet() {
		String phone = phoneV.getText().toString();
		// Only emptiness is checked here; the phone's format is left to the server.
		if (TextUtils.isEmpty(phone)) {
			showToast("请输入手机号");
			return;
		}
		Net net = Net.url(API.User.changePasswordPhoneCode);
		net.param("country_code", regionV.getText().toString());
		net.param("phone", phone);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// On failure the server's message is shown instead.
				showToast(result.success() ? "验证码已发送" : result.msg());
			}
		});
	}

	void submit() {
		String phone = phoneV.getText().toString();
		String code = codeV.getText().toString();
		String password = passwordV.getText().toString();
		// The fields are checked in the order phone, code, password, and the first empty one stops
		// the submit with its own toast.
		if (TextUtils.isEmpty(phone)) {
			showToast("请输入手机号");
			return;
		}
		if (TextUtils.isEmpty(code)) {
			showToast("请输入验证码");
			return;
		}
		if (TextUtils.isEmpty(password)) {
			showToast("请输入密码");
			return;
		}
		Net net = Net.url(API.User.changePassword);
		net.param("phone", phone);
		net.param("code", code);
		net.param("password", password);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (!result.success()) {
					showToast(result.msg());
					return;
				}
				showToast("密码修改成功");
				// Listeners for change_pwd are told before this screen closes. On failure the
				// screen stays open and shows the server's message.
				Ioc.get(EventBus.class).fireEvent(API.Event.change_pwd);
				finish();
			}
		});
	}
}
