/*
 * Shows a full-height popup that shares a web link through the UMeng share library to WeChat,
 * WeChat Moments, QQ, Qzone or Sina Weibo. The constructor binds the views and hides each platform
 * button whose config flag is off. setConfig can trim the header and set a message, and show fades
 * the window in. Each platform click builds a UMWeb from the stored ShareConfig and hands it to a
 * ShareAction, whose listener shows and hides a progress indicator on the host activity.
 */
package net.duohuo.magappx.common.comp.share;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class SharePostPopWindow extends PopupWindow {

	@BindView(R.id.sina)
	View sinaV;

	@BindViews({R.id.circle_friend,R.id.wx_friend})
	View[] WeiXinVs;

	@BindViews({R.id.qq,R.id.qq_qzone})
	View[] qqVs;

	private ShareConfig shareConfig;

	Context mContext;
	/**
	 * Progress is shown on start and hidden on result, error or cancel, but only when the context
	 * is a MagBaseActivity; any exception there is swallowed so a callback cannot crash the share
	 * flow.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA shareMedia) {
			try {
				if(mContext instanceof MagBaseActivity){
					((MagBaseActivity)mContext).showProgress("分享中");
				}
			} catch (Exception ignored) {
			}
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			LogUtil.i("xsx","成功");
			try {
				if(mContext instanceof MagBaseActivity){
					((MagBaseActivity)mContext).hideProgress();
				}
			} catch (Exception ignored) {
			}
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			try {
				if(mContext instanceof MagBaseActivity){
					((MagBaseActivity)mContext).hideProgress();
				}
			} catch (Exception ignored) {
			}
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			try {
				if(mContext instanceof MagBaseActivity){
					((MagBaseActivity)mContext).hideProgress();
				}
			} catch (Exception ignored) {
			}
		}
	};


	public SharePostPopWindow(Context context, ShareConfig shareConfig) {
		super(LayoutInflater.from(context).inflate(R.layout.share_post_popwindow, null),IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
		// Binding must happen before the visibility loops below read sinaV, WeiXinVs and qqVs.
		ButterKnife.bind(this,getContentView());
		mContext = context;
		this.shareConfig = shareConfig;
		// With no config or no share payload the box is hidden and per-platform visibility is left
		// as the layout sets it.
		if(shareConfig == null || shareConfig.getShare() == null) {
			View view = getContentView().findViewById(R.id.box);
			if(view != null) {
				view.setVisibility(View.GONE);
			}
			return;
		}

		for (int i = 0; i < this.WeiXinVs.length; i++) {
			this.WeiXinVs[i].setVisibility(shareConfig.isHasWxConfig() ? View.VISIBLE : View.GONE);
		}

		for (int i = 0; i < this.qqVs.length; i++) {
			this.qqVs[i].setVisibility(shareConfig.isHasQQConfig() ? View.VISIBLE : View.GONE);
		}

		sinaV.setVisibility(shareConfig.isHasSinaConfig() ? View.VISIBLE : View.GONE);

	}

	public void setConfig(JSONObject shareConfig){
		// Mode "1" hides the title, divider and icon row; any other or absent mode keeps them.
		if("1".equals(SafeJsonUtil.getString(shareConfig,"mod"))){
			getContentView().findViewById(R.id.share_title).setVisibility(View.GONE);
			getContentView().findViewById(R.id.line).setVisibility(View.GONE);
			getContentView().findViewById(R.id.share_icon_view).setVisibility(View.GONE);
		}
		// The message replaces the content text only when it is non-empty; otherwise the layout's
		// text stays.
		if(!TextUtils.isEmpty(SafeJsonUtil.getString(shareConfig,"msg"))){
			((TextView)getContentView().findViewById(net.duohuo.core.R.id.content)).setText(SafeJsonUtil.getString(shareConfig,"msg"));

		}

	}




	@OnClick(R.id.circle_friend)
	public void shareCircleFriend(){
		share(SHARE_MEDIA.WEIXIN_CIRCLE);
	}

	@OnClick(R.id.wx_friend)
	public void shareWx(){
		share(SHARE_MEDIA.WEIXIN);
	}

	@OnClick(R.id.qq)
	public void shareQq(){
		share(SHARE_MEDIA.QQ);
	}

	@OnClick(R.id.qq_qzone)
	public void shareQqZone(){
		share(SHARE_MEDIA.QZONE);
	}

	@OnClick(R.id.sina)
	public void shareSina(){
		share(SHARE_MEDIA.SINA);
	}
	public void share(SHARE_MEDIA shareMedia) {
		// Requires a non-null shareConfig with a share payload, and a context that is an Activity,
		// because the ShareAction below casts it.
		UMWeb umWeb = new UMWeb(shareConfig.getShare().url);
		// An empty pic URL falls back to the bundled icon drawable as the thumbnail; otherwise the
		// remote pic is used.
		umWeb.setThumb(TextUtils.isEmpty(shareConfig.getShare().pic) ? new UMImage(mContext, R.drawable.icon_256x256) : new UMImage(mContext, shareConfig.getShare().pic));
		umWeb.setDescription(TextUtils.isEmpty("") ? "点击查看详情" : "");//描述
		umWeb.setTitle(shareConfig.getShare().title);
		new ShareAction((Activity) mContext).withMedia(umWeb).setPlatform(shareMedia).setCallback(umShareListener).share();

	}


	public void show(Activity activity){
		// The popup is anchored on the decor view at the center with no offset, and the fade then
		// animates the layout's alpha from 0 to 1 over 200 ms.
		showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout), "alpha", 0f, 1f).setDuration(200).start();

	}

	/**
	 * Tapping the backdrop layout or the close icon dismisses the popup.
	 */
	@OnClick({R.id.layout,R.id.iv_close})
	public void sharePostBgClick(){
		dismiss();
	}
}
