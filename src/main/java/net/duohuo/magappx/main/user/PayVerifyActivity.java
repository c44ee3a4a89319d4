/*
 * onCreate sends a code right away, and each tap on the tips label sends another. The number the
 * server reports is shown in the phone label. Validation starts only when the code view reports a
 * complete code; it must succeed before the event fires and the screen closes.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.VerificationCodeView;

/**
 * The screen of the "payVerify" route, opened when a wallet payment asks for the phone: a code is
 * sent to the user's phone (getPhoneCode), the code typed is checked (validatePhoneCode) and then
 * handed to the pay popup with the "payVerify" event.
 */
@SchemeName("payVerify")
public class PayVerifyActivity extends MagBaseActivity {
	TextView phoneV;
	TextView tipsV;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.validate_phonecode_activity);
		setTitle("验证手机");
		phoneV = (TextView) findViewById(R.id.phone);
		tipsV = (TextView) findViewById(R.id.tips);
		// The tips label doubles as the resend button.
		tipsV.setText("重新发送");
		tipsV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode();
			}
		});
		((VerificationCodeView) findViewById(R.id.codeview)).setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
			// Partial input is ignored; only a finished code reaches validate.
			@Override
			public void onTextChange(View view, String content) {
			}

			@Override
			public void onComplete(View view, String content) {
				validate(content);
			}
		});
		// The first code goes out without a tap.
		sendCode();
	}

	void sendCode() {
		Net.url(API.Common.getPhoneCode).post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (!result.success()) {
					showToast(result.msg());
					return;
				}
				String phone = SafeJsonUtil.getString(result.json(), "data.phone");
				// Falls back to the generic "绑定的手机" when the response has no data.phone.
				phoneV.setText(TextUtils.isEmpty(phone) ? "绑定的手机" : phone);
			}
		});
	}

	void validate(final String code) {
		Net net = Net.url(API.Common.validatePhone);
		net.param("phone_code", code);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (!result.success()) {
					// On failure the screen stays open so the user can enter the code again.
					showToast(result.msg());
					return;
				}
				// The code is passed on exactly as typed; the event fires before finish() closes
				// the screen.
				Ioc.get(EventBus.class).fireEvent(API.Event.payVerify, code);
				setResult(RESULT_OK);
				finish();
			}
		});
	}
}
