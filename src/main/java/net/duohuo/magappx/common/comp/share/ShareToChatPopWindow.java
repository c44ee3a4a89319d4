/*
 * Previews a shared item and sends it into an existing chat conversation. The constructor binds
 * the views, sizes the image panel and puts the recipient's name in the input hint. show then
 * reveals one of three preview panels, chosen by share.shareType. On confirm, an optional typed
 * note goes out as a text message, followed by a share message; both report through one send
 * callback that toasts and dismisses, and the optional SendShareCallback is notified.
 */
package net.duohuo.magappx.common.comp.share;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappShareMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;
import net.duohuo.magappx.common.base.IconImageGet;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ShareToChatPopWindow extends PopupWindow{

	@BindView(R.id.view1)
	LinearLayout view1;
	@BindView(R.id.head)
	FrescoImageView headV;

	@BindView(R.id.head_tag)
	FrescoImageView headTag;

	@BindView(R.id.name)
	TextView nameV;
	@BindView(R.id.sex)
	SimpleDraweeView sexV;

	@BindView(net.duohuo.core.R.id.title)
	TextView titleV;

	@BindView(R.id.view2)
	LinearLayout view2;
	@BindView(R.id.des2)
	TextView des2v;

	@BindView(R.id.title1)
	TextView title1V;
	@BindView(net.duohuo.core.R.id.icon)
	FrescoImageView iconV;

	@BindView(R.id.view3)
	LinearLayout view3;
	@BindView(R.id.pic)
	FrescoImageView picV;

	@BindView(R.id.title2)
	TextView title2V;

	@BindView(R.id.des)
	EditText desV;

	Context mContext;
	Share share;
	Activity activity;
	private SpannableString contentSpannable;
	String myname;
	String head;
	String certPicUrl;
	boolean isGroup  = false;
	long tribId;
	MagappChatConversation magappChatConversation;

	public ShareToChatPopWindow(Context context, Share share, MagappChatConversation magappChatConversation) {
		super(LayoutInflater.from(context).inflate(R.layout.share_pop_items, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
		ButterKnife.bind(this,getContentView());
		mContext = context;
		this.share = share;
		// Focusable lets the EditText take input. On older platform versions an outside touch only
		// dismisses a PopupWindow that has a background, which is why an empty ColorDrawable is
		// set alongside setOutsideTouchable.
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable());
		setOutsideTouchable(true);

		// All three panels start hidden and show reveals at most one, so a shareType other than 1,
		// 2 or 3 shows none.
		view1.setVisibility(View.GONE);
		view2.setVisibility(View.GONE);
		view3.setVisibility(View.GONE);
		// The image spans the screen width less 70dp at a 2:1 ratio. For example, a 1080px screen
		// at density 3 gives 1080 - 210 = 870 wide and 435 high; the same size goes to the layout
		// params and to setWidthAndHeight.
		int width = IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 70);
		ViewGroup.LayoutParams layoutParams = picV.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = width / 2;
		picV.setLayoutParams(layoutParams);
		picV.setWidthAndHeight(width,width/2);
		activity = (Activity) mContext;
		myname = Ioc.get(UserPreference.class).getName();
		head = Ioc.get(UserPreference.class).getHead();
		this.magappChatConversation = magappChatConversation;
		myId = Ioc.get(UserPreference.class).getUserId() + "";
		// Conversation type 2 looks the contact up as type 2 and every other type as 1; if no
		// contact is found, the hint falls back to the raw conversation id.
		Contact contact = MagappChatCore.getInstance().getContactManager().getContact(magappChatConversation.getConversation().conversationId, magappChatConversation.getConversationType() == 2 ? 2 : 1);
		// The grey_light text color doubles as the marker that the field is still untouched, which
		// onClick checks.
		desV.setTextColor(ContextCompat.getColor(mContext, R.color.grey_light));
		desV.setHint("发送给"+(contact != null ? contact.showName : magappChatConversation.getConversation().conversationId) +"...");

	}

	@OnClick(R.id.des)
	public void onClick() {
		// Only the first tap changes anything: it switches to the dark color and clears the text,
		// after which the color no longer matches and later taps return at once.
		if (desV.getCurrentTextColor() != ContextCompat.getColor(mContext, R.color.grey_light)) {
			return;
		}
		desV.setTextColor(ContextCompat.getColor(mContext, R.color.grey_dark));
		desV.setText("");
	}

	/**
	 * Converts the HTML through StrUtil.htmlToSpan, using IconImageGet for images.
	 * contentSpannable is reset first, so the span is rebuilt on every call and the field holds
	 * only the latest result.
	 */
	public SpannableString getTitleSpannable(String string) {
		contentSpannable = null;
		if (contentSpannable == null) {
			Spanned contentSpanned = StrUtil.htmlToSpan(string , IconImageGet.instance(), null);
			contentSpannable = new SpannableString(contentSpanned);
		}
		return contentSpannable;
	}





	public void show(Activity activity){
		showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout), "alpha", 0f, 1f).setDuration(200).start();

		// Type 2 fills the first panel: the title as name, pic as head, description as subtitle
		// and the cover image into sexV.
		if(share.shareType == 2){
			view1.setVisibility(View.VISIBLE);
			view2.setVisibility(View.GONE);
			view3.setVisibility(View.GONE);
			if(share != null) {
				nameV.setText(getTitleSpannable(share.title));
				headV.loadView(share.pic, R.drawable.icon_default_link);
				titleV.setText(getTitleSpannable(share.description));
				FrescoResizeUtil.loadPic(sexV, share.coverPicUrl);

				// The certification badge shows only when certPicUrl is non-empty.
				if(TextUtils.isEmpty(certPicUrl)){
					headTag.setVisibility(View.GONE);
				}else {
					headTag.setVisibility(View.VISIBLE);
					headTag.loadView(certPicUrl,R.color.image_def);
				}
			}
		}

		// Type 1 fills the icon panel with the title, the plain description text and pic.
		if(share.shareType == 1){
			view1.setVisibility(View.GONE);
			view2.setVisibility(View.VISIBLE);
			view3.setVisibility(View.GONE);
			if(share != null) {
				title1V.setText(getTitleSpannable(share.title));
				des2v.setText(share.description);
				iconV.loadView(share.pic, R.drawable.icon_default_link);
			}
		}



		// Type 3 fills the wide image panel sized in the constructor.
		if(share.shareType == 3){
			view1.setVisibility(View.GONE);
			view2.setVisibility(View.GONE);
			view3.setVisibility(View.VISIBLE);
			if(share != null) {
				picV.loadView(share.pic, R.drawable.icon_default_link);
				title2V.setText(getTitleSpannable(share.title));
			}
		}




	}

	@OnClick(R.id.cancel)
	public void cancleClick(View view) {
		dismiss();
	}

	@OnClick(R.id.confirm)
	public void sendClick(View view) {
		if(share != null ){
			// The recipient prompt is only a hint, so an untouched field has empty text and no
			// text message is sent; a typed note goes out before the share card.
			if(!TextUtils.isEmpty(desV.getText().toString())){
				//沟通文字消息发送
				MagappTextMessage messageText =  magappChatConversation.getMessageCreater().createTextMessage(desV.getText().toString());
				magappChatConversation.sendMessage(messageText, onSendCallback);
			}
			//沟通端
			MagappShareMessage magappShareMessage  = magappChatConversation.getMessageCreater().createShareMessage("" + share.shareType,share.title,share.description,share.pic, share.coverPicUrl, share.typeText, share.toChatUrl);
			// The share card carries shareType as a string, so 3 becomes "3".
			magappChatConversation.sendMessage(magappShareMessage, onSendCallback);
			// The event is fired, the callback notified and the popup dismissed right after the
			// sends are queued, without waiting for their result.
			Ioc.get(EventBus.class).fireEvent("shareChat");

			if(sendShareCallback != null){
				sendShareCallback.sendSucess();
			}
			dismiss();
		}
	}

	/**
	 * Used for both the note and the share card; success and failure each show a toast and
	 * dismiss.
	 */
	MagappChatConversation.OnSendCallback onSendCallback = new MagappChatConversation.OnSendCallback() {
		@Override
		public void onSucess() {
			showToast("分享成功");
			dismiss();
		}

		@Override
		public void onFail() {
			showToast("分享失败");
			dismiss();
		}
	};

	public void showToast(String msg) {
		Ioc.get(IDialog.class).showToastShort(mContext, msg);
	}

	public SendShareCallback sendShareCallback;
	String myId;
	String toUserId;
	public interface SendShareCallback{
		public void sendSucess();
	}

	public void setmSendShareCallback(SendShareCallback sendShareCallback){
		this.sendShareCallback = sendShareCallback;
	}
}
