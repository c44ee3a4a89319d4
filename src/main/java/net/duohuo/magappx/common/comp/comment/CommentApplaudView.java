/*
 * Renders a comment bar for a CommentInfo. bindView copies the applaud state, the counts, the
 * red-packet markers and the comment hint into the bound views. Tapping the applaud icon asks for
 * login first. It then posts to the cancel URL or the add URL, chosen by the current isApplaud
 * flag. On success it flips the flag, moves the count by one and calls notifyChange. Share taps go
 * to a shareListenClick and applaud successes go to an ApplaudCallBck; both listeners are optional
 * and are checked for null before use.
 */
package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class CommentApplaudView extends DataView<CommentInfo>{

	@BindView(R.id.page)
	@ClickAlpha
	TextView pageV;

	@BindView(R.id.applauds_icon)
	@ClickAlpha
	ImageView applaudsIconV;

	@BindView(R.id.icon_share)
	@ClickAlpha
	ImageView iconShareV;

	@BindView(R.id.comment)
	@ClickAlpha
	TextView commentV;

	@BindView(R.id.comment_number)
	TextView commentCount;

	@BindView(R.id.zan_number)
	TextView applaudCount;

	CommentActivity.CommentCallBack commentCallBack;
	/**
	 * Optional listener that is told when an applaud request succeeds; when null, no one is told.
	 */
	ApplaudCallBck applaudCallback;


	@BindView(R.id.share_icon_red)
	ImageView shareIconRedV;

	@BindView(R.id.reply_icon_red)
	ImageView replyIconRedV;

	@BindString(R.string.content_bottom_comment)
	String contentHint;
	@BindView(R.id.page_icon)
	ImageView pageIcon;

	/**
	 * Inflates include_comment_bar without a parent and gives it to DataView as this bar's root
	 * view.
	 */
	public CommentApplaudView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.include_comment_bar, null));
	}


	public void setCommentCallBack(CommentActivity.CommentCallBack commentCallBack) {
		this.commentCallBack = commentCallBack;
	}

	public void setApplaudCallback(ApplaudCallBck applaudCallback) {
		this.applaudCallback = applaudCallback;
	}

	/**
	 * Wraps a view the caller already has instead of inflating the layout.
	 */
	public CommentApplaudView(Context context, View view) {
		super(context, view);
	}

	/**
	 * Fast repeat taps are dropped, and the request is sent only from inside the login callback
	 * that UserApi.afterLogin runs.
	 */
	@OnClick(R.id.applauds_icon)
	public void setApplaudIconVClick(View view) {
		if(OnClickUtil.isFastDoubleClick()){
			return;
		}
		UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				// isApplaud picks the endpoint: true posts to applaudCancelUrl and false posts to
				// applaudAddUrl. The single parameter name and value come from applaudKey and
				// applaudValue.
				String url = getData().isApplaud ? getData().applaudCancelUrl : getData().applaudAddUrl;
				Net request = Net.url(url);
				request.param(getData().applaudKey, getData().applaudValue);
				request.post(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						if (result.success()) {
							// The count is changed before the flag flips, so it still reads the
							// old state. For example, isApplaud true with a count of 5 gives a
							// count of 4, and then the flag turns false. A failed result leaves
							// both unchanged.
							getData().setApplaudCount(getData().isApplaud() ? getData().getApplaudCount() - 1 : getData().getApplaudCount() + 1);
							getData().isApplaud = !getData().isApplaud;
							notifyChange();
							if(applaudCallback!=null){
								// Always passes true, whatever the new applaud state is.
								applaudCallback.onApplaudCallBck(true);
							}
						}
					}
				});
			}
		});
	}


    @Override
	public void bindView(CommentInfo info) {
		// Null info returns at once and leaves every view as it was.
		if (info == null) {
			return;
		}
		String commnetText = info.getCommentText();
		TextUtils.isEmpty(commnetText);
		// The reply red packet counts only when has_reply_red_packet is the string "1"; its
		// comment_prompt then replaces the default hint.
		boolean hasReplyPacket = "1".equals(SafeJsonUtil.getString(info.replyRedPacket,"has_reply_red_packet"));
		if(hasReplyPacket){
			replyIconRedV.setVisibility(View.VISIBLE);
			String promptTxt = SafeJsonUtil.getString(info.replyRedPacket, "comment_prompt");
			commentV.setText(promptTxt);
		}else {
			// The default hint is contentHint with "C " in front, passed through
			// TextFaceUtil.parseCommentHint.
			commentV.setText(
					TextFaceUtil.parseCommentHint("C " +contentHint )
			);
		}
		pageIcon.setVisibility(info.showPage?View.VISIBLE:View.GONE);
		info.isShowShare();
		iconShareV.setVisibility(View.GONE);
		isApplaudComment = info.isApplaud();
		applaudsIconV.setVisibility(info.isShowApplaud() ? View.VISIBLE : View.GONE);
		// Uses share_list_praise_f when applauded and icon_detail_praise_h otherwise.
		applaudsIconV.setImageResource(info.isApplaud()?R.drawable.share_list_praise_f:R.drawable.icon_detail_praise_h);

		// A count of zero hides its label; any other value, negatives included, is shown as text.
		applaudCount.setVisibility(info.getApplaudCount() == 0 ? View.GONE : View.VISIBLE);
		applaudCount.setText(info.getApplaudCount() + "");
		commentCount.setVisibility(info.getCommentCount() == 0 ? View.GONE : View.VISIBLE);
		commentCount.setText(info.getCommentCount() + "");
		// has_red_packet is read as a JSON boolean, unlike the reply flag above, which is compared
		// to the string "1".
		boolean hasRedPacket = SafeJsonUtil.getBoolean(info.redPacket,"has_red_packet");
		shareIconRedV.setVisibility(hasRedPacket ? View.VISIBLE : View.GONE);
	}



	private boolean isApplaudComment;

    @OnClick({R.id.page, R.id.icon_share})
    public void onClick(View view) {
        int id = view.getId();
    }

    private shareListenClick shareListenClick;

    /**
     * onShare sends share_icon taps to this listener; passing null stops them.
     */
    public void setShareListen(shareListenClick shareListen) {
        this.shareListenClick = shareListen;
    }

    @OnClick(R.id.share_icon)
    public void onShare() {
        if (shareListenClick != null) {
            shareListenClick.shareClick();
        }
    }

    public interface shareListenClick {
        void shareClick();
    }

	/**
	 * Called after an applaud request succeeds.
	 */
	public interface ApplaudCallBck {
		void onApplaudCallBck(Boolean applaud);
	}


}
