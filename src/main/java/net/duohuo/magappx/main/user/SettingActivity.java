/*
 * Runs the app's settings screen: it shows rows that depend on login state, the avatar, the image
 * cache size, the app version and an eye-protection toggle, and opens other screens or URLs when
 * rows are tapped. Clearing chat history, clearing the cache and logging out each ask for
 * confirmation first and act only on the positive button. Three event-bus listeners registered in
 * onCreate, keyed by the class's simple name, close the screen after a password change or reload
 * the avatar after an account switch or add. onDestroy removes them with the same keys.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.text.DecimalFormat;

import net.duohuo.core.Const;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.TextSizeShowActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.util.Config;

import okhttp3.CookieJar;

@SchemeName("setting")
public class SettingActivity extends MagBaseActivity{
	@BindView(R.id.version) TextView versionV;
	@BindView(R.id.clear_cache) @ClickAlpha View clearCacheV;
	@BindView(R.id.head) @ClickAlpha FrescoImageView headV;
	@BindView(R.id.logout) @ClickAlpha View logoutV;
	@BindView(R.id.login_layout) View loginLayoutV;
	@BindView(R.id.cache_size) TextView cacheSizeV;
	@BindView(R.id.protect_eye) ToggleButton protectEyeV;
	@BindView(R.id.avatar_layout) View avatarLayoutV;
	@BindView(R.id.browse_records) View browseRecordsView;
	@BindView(R.id.clean_exit) TextView cleanExitV;
	@BindView(R.id.line) View lineV;
	/**
	 * Supplies and stores the current avatar URL used by setDataBody.
	 */
	@Inject UserPreference preference;
	@Inject DhDB db;
	/**
	 * The last formatted cache size in megabytes, without the unit.
	 */
	private String filesize;
	/**
	 * Counts taps on the about row; it goes back to zero on the fifth tap.
	 */
	int versionClickNum = 0;

  @BindView(R.id.chat_record_item) View chatRecordV;
  @Inject EventBus bus;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		// Logged-out users lose the login, logout, chat-record and clear-location rows, but the
		// divider line stays visible in both branches.
		if(UserApi.checkLogin()){
      cleanExitV.setVisibility(View.VISIBLE);
      lineV.setVisibility(View.VISIBLE);
		}else{
			loginLayoutV.setVisibility(View.GONE);
			logoutV.setVisibility(View.GONE);
			chatRecordV.setVisibility(View.GONE);
			cleanExitV.setVisibility(View.GONE);
			lineV.setVisibility(View.VISIBLE);
		}
		setDataNavi();
		setDataBody();

		// setChecked does not fire the click handler, so restoring the stored state does not write
		// it back or fire the change event.
		AppPreference appPreference = Ioc.get(AppPreference.class);
		protectEyeV.setChecked(appPreference.isProtectEye);
		// If the version lookup fails, the label shows empty parentheses.
		versionV.setText("关于 (" + getVersion() + ")");
		// Registered under the class's simple name; onDestroy must unregister with the same name,
		// or the listener stays on the bus.
		bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				finish();
				return super.doInUI(event);
			}
		});
		bus.registerListener("switchAcccount", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				// The switch event carries the avatar URL at index 0, while the add event below
				// carries it at index 1.
				String url = (String) event.getParams()[0];
				preference.setHead(url);
				setDataBody();
				return super.doInUI(event);
			}
		});
		bus.registerListener("addAccount", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				String url = (String) event.getParams()[1];
				preference.setHead(url);
				setDataBody();
				return super.doInUI(event);
			}
		});
	}

	/**
	 * Returns the installed versionName, or an empty string if the package lookup throws.
	 */
	private String getVersion() {
		try {
			PackageManager manager = getPackageManager();
			PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
			return info.versionName;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	private void setDataNavi() {
		setTitle("设置");
	}

	private void setDataBody() {
		headV.loadView(preference.getHead(), R.drawable.default_avatar,true);
		// Passes 0, so the label reflects only the image disk cache.
		cacheSize(0);
	}
	/**
	 * Adds the image disk cache, converted from bytes to megabytes, to size. For example,
	 * 5,242,880 bytes gives 5.0 and shows "5.0M". A negative cache size returns early and leaves
	 * the previous label.
	 */
	private void cacheSize(float size){
		long imageCache = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
		if (imageCache < 0) {
			return;
		}
		size = size + imageCache / 1024f / 1024f;
		try {
			filesize = new DecimalFormat("0.0").format(size);
			// DecimalFormat renders small negative values as "-0.0", which is shown as "0.0"
			// instead.
			if (filesize.equals("-0.0")) {
				filesize = "0.0";
			}
			cacheSizeV.setText(filesize + "M");
		} catch (Exception e) {
		}
	}

	//浏览记录
	@OnClick(R.id.browse_records)
	public void browseRecordsClick(){
		Intent intent = new Intent();
		intent.setClass(getActivity(), BrowseRecordsActivity.class);
		startActivity(intent);
	}
	//清空聊天记录
	@OnClick(R.id.chat_record_item)
	public void clearChatrecordClick(){
		// Only the positive button deletes all conversations; any other button just closes the
		// dialog.
		Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "将清空所有的聊天记录", new DialogCallBack() {
			@Override
			public void onClick(int whichButton) {
				if (whichButton == DialogInterface.BUTTON_POSITIVE) {
					MagappChatCore.getInstance().getConversationService().deleteAllConversation();
				}
			}
		}).show();
	}

	//护眼模式的设置
	@OnClick(R.id.protect_eye)
	public void protectEyeClick() {
		AppPreference appPreference = Ioc.get(AppPreference.class);
		// Stores the toggle's new checked state, then fires an event so other screens can apply
		// the mode.
		appPreference.isProtectEye = protectEyeV.isChecked();
		appPreference.commit();
		Ioc.get(EventBus.class).fireEvent("protect_eye_mode_change");
	}
	//字号显示
	@OnClick(R.id.setting_font)
	public void settingFontClick(){
		startActivity(new Intent(getActivity(), TextSizeShowActivity.class));
	}
	//清理缓存
	@OnClick(R.id.clear_cache)
	public void clearCacheClick(View v) {
		Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "你确定删除缓存文件吗？", new DialogCallBack() {
			public void onClick(int whichButton) {
				if (whichButton == DialogInterface.BUTTON_POSITIVE) {
					// File deletion runs off the UI thread. Afterward doInUI sets the label to
					// "0.0M" directly instead of measuring again.
					ThreadWorker.execute(new Task(getActivity()) {
						@Override
						public void doInBackground() {
							super.doInBackground();
							try {
								// Clears Fresco's memory and disk image caches, then deletes the
								// video and webview directories and the red_packet_ticket
								// preferences.
								Fresco.getImagePipeline().clearCaches();
								FileUtil.deleteDir(FileUtil.getDirVideo("/.MagVideo/"));
								FileUtil.deleteDir(FileUtil.getDirVideo("/.video/"));
								FileUtil.deleteDir(FileUtil.getDirVideo("/water/.video/"));
								FileUtil.deleteDir(FileUtil.getDirVideo("/MagVideo/"));
								FileUtil.deleteDir(FileUtil.getExternalFilesDir("webview"));
								FileUtil.deleteFile(Config.VIDEO_STORAGE_DIR);
								Ioc.getApplicationContext().getSharedPreferences( "red_packet_ticket", Context.MODE_PRIVATE)
										.edit().clear().apply();
							} catch (Exception e) {
							}
						}
						@Override
						public void doInUI(Object t, Integer flag) {
							cacheSizeV.setText("0.0M");
							showToast("清除成功!");
						}});
				}
			}
		});
	}

	@OnClick(R.id.avatar_layout)
	public void avatarLayoutClick(){
		UrlSchemeProxy.accountManage(SettingActivity.this).go();
	}

	@OnClick(R.id.clean_exit)
	public void cleanExitClick() {
		// A toast appears only when the request succeeds; a failed result shows nothing.
		Net.url("https://portal.example/mag/user/v1/UserNotify/clearLocation")
				.post(new net.duohuo.core.net.Task<Result>() {
					@Override
					public void onResult(Result result) {
						if (result.success()) {
							Toast.makeText(SettingActivity.this,"位置信息已清除",Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	@OnClick(R.id.logout)
	public void logoutClick() {
		Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "确定退出吗?", new DialogCallBack() {
			@Override
			public void onClick(int whichButton) {
				// On confirm: fire loginOut, start the server logout, log out locally, then close
				// the screen. The server reply arrives later through its own callback.
				if (whichButton == DialogInterface.BUTTON_POSITIVE) {
					Ioc.get(EventBus.class).fireEvent("loginOut");
					toNetLogOut();
					new UserApi(getActivity()).logout();
					finish();
				}
			}
		});
	}
	/**
	 * 调用退出登录的接口
	 */
	private void toNetLogOut () {
		Net logoutNet = Net.url("https://portal.example/mag/user/v1/User/logout");
		// No progress indicator is shown, since the activity finishes right after the request
		// starts.
		logoutNet.showProgress(false);
		logoutNet.post(new net.duohuo.core.net.Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					((SimpleCookieJar) Ioc.get(CookieJar.class)).clearCookie();
					Ioc.get(EventBus.class).fireEvent("sign_out");
				}
			}
		});
	}
	@OnClick(R.id.about_layout)
	public void aboutLayoutClick(){
		// Taps 1 to 4 only count. Tap 5 makes the count 5, resets it to 0 and flips
		// Const.add_mag_dev. The toast is picked before the flip, so it names the new state. Every
		// tap still opens the about page.
		versionClickNum++;
		if (versionClickNum > 4) {
			versionClickNum = 0;
			showToast(Const.add_mag_dev ? "关闭站长模式" : "已开启站长模式");
			Const.add_mag_dev = !Const.add_mag_dev;
		}
		UrlScheme.toUrl(this,"https://portal.example/mag/user/v1/user/about");
	}
	@OnClick(R.id.cooperation_layout)
	public void cooperationLayoutClick(){
		UrlScheme.toUrl(this,"https://portal.example/mag/user/v1/user/business");
	}

  @OnClick(R.id.privacy_setting_layout)
  public void privacySettingLayoutClick(View v){
    UrlSchemeProxy.privacySetting(SettingActivity.this).go();
  }

   @OnClick(R.id.user_privacy_layout)
   public void userPrivacyLayoutClick(View v){
     UrlScheme.toUrl(this,API.User.privacy);
   }

   @OnClick(R.id.user_agree_layout)
   public void userAgreeLayoutClick(View v){
     UrlScheme.toUrl(this,"https://portal.example/mag/user/v1/user/userAgreement");
   }

   @OnClick(R.id.account_security_layout)
   public void accountSecurityLayoutClick(View v){
     UrlSchemeProxy.securitySetting(SettingActivity.this).go();
   }

   @OnClick(R.id.info_alert_layout)
   public void infoAlertLayoutClick(View v){
     UrlSchemeProxy.infoNotification(SettingActivity.this).go();
   }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null-checked before removing the three listeners registered in onCreate.
    if (bus != null) {
      bus.unregisterListener("change_pwd",getClass().getSimpleName());
      bus.unregisterListener("switchAcccount",getClass().getSimpleName());
      bus.unregisterListener("addAccount",getClass().getSimpleName());
    }
  }
}
