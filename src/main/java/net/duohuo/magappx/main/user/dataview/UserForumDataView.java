/*
 * Shows one of a user's posts as a list row with its forum name, title, read and comment counts,
 * time, images and like state, and handles taps on it. The constructor sizes the image views once
 * from the screen width. bindView picks a layout of three images, one image or none, then
 * bindDetails fills the text and like icon. Taps open the post link, toggle the like through a
 * POST to a type-specific endpoint, or pin and unpin the post after a confirm dialog. Like results
 * update the bound FriendDynamicBean in place; pin results reload the owning DataPageAdapter.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class UserForumDataView extends DataView<FriendDynamicBean> {

	@BindView(R.id.applaudicon)
	ImageView applaudiconV; //点赞图标

	@BindView(R.id.applaudbox)
	View applaudboxV; //点赞区域

	@BindView(R.id.theme)
	TextView themeV; //主题

	@BindView(net.duohuo.core.R.id.time)
	TextView timeV; //时间

	@BindView(net.duohuo.core.R.id.title)
	TextView titleV; //标题

	@BindView(R.id.comment_count)
	TextView commentCountV; //评论数统计

	@BindView(R.id.applauds_count)
	TextView applaudsCountV; //点赞数统计

	/**
	 * The whole row is the tap target; a tap opens the post link through friendDynamicBoxClick.
	 */
	@BindView(R.id.friend_dynamic_box)
	@ClickAlpha
	View friendDynamicBoxV;

	/**
	 * Made visible in bindView only when the view's "isShowDigest" value is Boolean true.
	 */
	@BindView(R.id.digest)
	View digestV; //置顶操作按钮

	@BindView(R.id.picboxs)
	LinearLayout picBoxs; //图片显示盒子

	@BindView(R.id.pic)
	FrescoImageView picV; //单图

	@BindView(R.id.video_play)
	View videoPlayV; //视频播放图标

	/**
	 * Writes pixel sizes into the view's existing layout params, then sets them back so the new
	 * size is applied on the next layout pass.
	 */
	public void layoutPic(FrescoImageView pic, int w, int h) {
		ViewGroup.LayoutParams layoutParams = pic.getLayoutParams();
		layoutParams.width = w;
		layoutParams.height = h;
		pic.setLayoutParams(layoutParams);
	}

	public UserForumDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.user_forum_item, null));

		// 默认大小
		int w = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30f)) / 3;
		int h = w;
		// 单图的大小
		layoutPic(picV, w, (int) (w / 10F * 7));
		picV.setWidthAndHeight(w, h);
		picV.setControllerListener(new GifsControllerListener(picV, context)); //可以加载gif
		// Every child of picBoxs is cast to FrescoImageView, so the layout must hold only those.
		for (int i = 0; i < picBoxs.getChildCount(); i++) {
			FrescoImageView pic = (FrescoImageView) picBoxs.getChildAt(i);
			pic.setWidthAndHeight(w, h);
			pic.setControllerListener(new GifsControllerListener(pic, context));
			layoutPic(pic, w, h);
		}
	}

	/**
	 * 绑定数据
	 * @param dic
	 */
	@Override
	public void bindView(FriendDynamicBean dic) {
		if (dic == null) {
			return;
		}
		Object isShowDigest = get("isShowDigest");
		if (isShowDigest != null && (Boolean) get("isShowDigest")) {
			digestV.setVisibility(View.VISIBLE);
		}

		titleV.setMaxLines(2);

		// dic.pics must not be null. With three or more pictures only the first three are shown,
		// which needs at least three children in picBoxs.
		if (dic.pics.size() >= 3) {
			viewController(View.VISIBLE, View.GONE, View.GONE); //隐藏单图布局和视频图标
			//显示三图布局
			for (int i = 0; i < 3; i++) {
				FrescoImageView pic = (FrescoImageView) picBoxs.getChildAt(i);
				PicSetUitl.picWithRadius(pic);
				pic.loadView(API.fixUrl(dic.pics.get(i).getUrlSmall()), R.color.image_def);
			}
		} else if (dic.pics.size() > 0) {
			//显示单图布局
			viewController(View.GONE, View.VISIBLE, View.GONE);
			PicSetUitl.picWithRadius(picV);
			picV.loadView(API.fixUrl(dic.pics.get(0).getUrlSmall()), R.color.image_def);
			// The video icon appears only in the single-image layout, when the post has a video
			// URL.
			videoPlayV.setVisibility(TextUtils.isEmpty(dic.getVideoUrl()) ? View.GONE : View.VISIBLE);
		} else {
			// No pictures: both image layouts and the video icon are hidden.
			viewController(View.GONE, View.GONE, View.GONE);
		}

		bindDetails(dic);

	}

	/**
	 *
	 * @param picBox  图片盒子控制
	 * @param pic  单张控制
	 * @param videoPlayV  视频图标
	 */
	public void viewController(int picBox, int pic, int videoPlayV) {
		picBoxs.setVisibility(picBox);
		picV.setVisibility(pic);
		this.videoPlayV.setVisibility(videoPlayV);
	}

	/**
	 * 打开内容链接
	 */
	@OnClick(R.id.friend_dynamic_box)
	public void friendDynamicBoxClick() {
		// Works on the bean that is bound now; nothing happens if no bean is bound or its link is
		// empty.
		FriendDynamicBean bean = getData();
		if (bean == null) {
			return;
		}
		String link = bean.getLink();
		if (TextUtils.isEmpty(link)) {
			return;
		}
		// The visit is recorded with the title before the link is opened.
		BrowseRecords.browseRecords(bean.getTitle(),link);
		UrlScheme.toUrl(context,link);
	}

	/**
	 *
	 * @param dic 绑定数据模型
	 */
	private void bindDetails(FriendDynamicBean dic) {
		themeV.setText(dic.getForumName());
		// An empty click value shows "0阅读", otherwise the click string is shown as it is. For
		// example, click "" and comment count null give "0阅读·0评论"; click "12" and count 3 give
		// "12·3评论".
		commentCountV.setText((TextUtils.isEmpty(dic.getClick()) ? "0" + "阅读" : dic.getClick()) + "·" + (dic.getCommentCount() == null ? 0 : dic.getCommentCount()) + "评论");
		// A zero count shows the word "赞" instead of a number.
		applaudsCountV.setText(dic.getApplaudCount() == 0 ? "赞" : "" + dic.getApplaudCount());
		// The topic parser gets 1 when the post is pinned and -1 otherwise.
		titleV.setText(TextFaceUtil.parseTopicAndTopLink(dic.getTitle(), dic.isTop() ? 1 : -1, -1));
		titleV.setVisibility(TextUtils.isEmpty(dic.getTitle()) ? View.GONE : View.VISIBLE);
		timeV.setText(dic.getCreateTimeStr());

		// When the post has a video, each picture model gets the video URL through
		// setVideoThumbnail on every bind.
		String videoUrl = dic.getVideoUrl();
		if (!TextUtils.isEmpty(videoUrl)) {
			List<Pic> pics = dic.pics;
			if (pics != null && pics.size() > 0) {
				for (int j = 0; j < pics.size(); j++) {
					pics.get(j).setVideoThumbnail(videoUrl);
				}
			}
		}

		/**
		 * 赞
		 */
		applaudsCountV.setTextColor(context.getResources().getColor(dic.is_applaud()? R.color.link: R.color.grey_light));
		applaudiconV.setImageResource(dic.is_applaud()? R.drawable.list_weibo_icon_zan_f: R.drawable.list_weibo_icon_zan_n);
	}

	/**
	 * 点赞实现
	 */
	@OnClick(R.id.applaudbox)
	public void onApplaud() {
		// The endpoint depends on the current like state (cancel or add) and on the type; any type
		// other than punchCard, forum or show sends no request.
		if (getData().is_applaud()) {
			if("punchCard".equals(getData().getType())) {
				addApplaud("https://app-host.example/mag/circle/v1/PunchCard/contentCancelApplaud");
			}else if("forum".equals(getData().getType())) {
				addApplaud("https://app-host.example/mag/circle/v1/Forum/contentCancelApplaud");
			}else if("show".equals(getData().getType())) {
				addApplaud("https://app-host.example/mag/circle/v1/show/contentCancelApplaud");
			}
		} else {
			if("punchCard".equals(getData().getType())) {
				addApplaud("https://app-host.example/mag/circle/v1/PunchCard/contentAddApplaud");
			}else if("forum".equals(getData().getType())) {
				addApplaud("https://app-host.example/mag/circle/v1/Forum/contentAddApplaud");
			}else if("show".equals(getData().getType())) {
				addApplaud("https://app-host.example/mag/circle/v1/show/contentAddApplaud");
			}
		}
	}

	/**
	 * 弹出操作按钮处理函数
	 */
	@OnClick(R.id.digest)
	public void onDigest() {
		// The sheet holds one item, so any choice leads to the confirm dialog.
		ActionSheet a = new ActionSheet(getContext());
		a.setItems(getData().isTop() ? "取消置顶" : "置顶", true); //取消置顶或置顶
		a.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
			@Override
			public void onAction(Integer value) {
				// isTop is read again when the dialog opens, so the message matches the state the
				// request will change.
				Ioc.get(IDialog.class).showDialog(getContext(), "提示", getData().isTop() ? "是否取消该条内容的置顶" : "是否置顶该条内容", new DialogCallBack() {
					@Override
					public void onClick(int which) {
						switch (which) {
							case DialogInterface.BUTTON_POSITIVE:
								Net n = Net.url(getData().isTop() ? "https://app-host.example/mag/user/v2/User/cancelUserTopRecord" : "https://app-host.example/mag/user/v2/User/userTopRecord");
								n.param("type", getData().getType());
								// Forum posts are identified by their tid, all other types by
								// their id; addApplaud uses the same rule.
								n.param("type_value", "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
								n.get(new Task<Result>() {
									@Override
									public void onResult(Result res) {
										// On success the adapter reloads and a
										// "refresh_dynamic_userhome" event is fired; a failed
										// result changes nothing.
										if (res.success()) {
											((DataPageAdapter)getAdapter()).refresh();
											Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
										}
									}
								});
								break;
							default:
								break;
						}
					}
				});
			}
		});
		// The context must be an Activity, or this cast throws.
		a.show((Activity) getContext());
	}


	private void addApplaud(String url) {
		Net n = Net.url(url);
		n.param("content_id", "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
		n.post(new Task<Result>() {

			@Override
			public void onResult(Result res) {

				if (res.success()) {
					// The model is changed only after the server reports success; for example, a
					// not-liked post with 5 likes becomes liked with 6.
					getData().setIs_applaud(!getData().is_applaud());
					if (getData().is_applaud()) {
						getData().setApplaudCount(getData().getApplaudCount() + 1);
					} else {
						getData().setApplaudCount(getData().getApplaudCount() - 1);
					}
					// notifyChange is called after the bean is updated, so the new like state and
					// count can be shown.
					notifyChange();
				}
			}

		});
	}

}
