/*
 * Asks the server for a payment order to greet the user in the userId extra, then shows the pay
 * popup built from the returned order. A failed reply or one without data only shows the server
 * message and leaves the screen open. A successful payment shows a toast and closes the screen,
 * while a failed one shows the failure message.
 */
package net.duohuo.magappx.makefriends;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;
import net.duohuo.magappx.common.pay.PayPopWindow;

/**
 * The screen of the "datingChatPay" route: who says hello to the user of the "userId" extra pays
 * first (MakeFriends.makeFriendsPayHiPair answers the order), through the pay popup.
 */
@SchemeName("datingChatPay")
public class SayHelloActivity extends MagBaseActivity {
	@Extra
	String userId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_navigator);
		Net net = Net.url(API.MakeFriends.makeFriendsPayHiPair);
		net.param("user_id", userId);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (!result.success() || result.getData() == null) {
					showToast(result.msg());
					return;
				}
				// SafeJsonUtil.parseBean maps the reply's data object onto PayInfo, which the
				// popup is built from.
				PayPopWindow pay = new PayPopWindow(getActivity(), SafeJsonUtil.parseBean(result.getData(), PayInfo.class));
				pay.setPayCallBack(new MagPayer.PayCallBack() {
					@Override
					public void onSuccess() {
						showToast("支付成功");
						finish();
					}

					// Wallet success has no handler here, so the screen stays open in that case.
					@Override
					public void onWalletSuccess() {
					}

					@Override
					public void onFail(int code, String msg) {
						showToast(msg);
					}
				});
				pay.show(getActivity());
			}
		});
	}
}
