/*
 * Shows a bottom panel for a one-to-one chat partner, offering their home page, a report, adding
 * them to the user blacklist, and clearing the local conversation. id holds
 * MagappChatCore.user_prefix followed by the user id. Handlers strip the prefix with
 * String.substring, which throws if id is shorter than the prefix. The constructor builds the
 * window and shows the dialog at once, so callers only construct it. Clearing messages also
 * refreshes the ChatMsgAdapter passed in.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

public class ChatBottomDialog extends Dialog {

	private Activity context;
	private String id;
	private ChatMsgAdapter madapter;
  @BindView(R.id.panel_homepage)
  TextView panelHomepage;
  @BindView(R.id.panel_addBlack)
  TextView panelAddBlack;
  @BindView(R.id.panel_cancel)
  TextView panelCancel;
  @BindView(R.id.pop_layout)
  LinearLayout popLayout;
  @BindView(R.id.panel_removeBlack)
  TextView panelRemoveBlack;
  @BindView(R.id.panel_clearMsg)
  TextView panelClearMsg;
  /**
   * Ends by calling show() through init, so constructing the dialog displays it.
   */
  public ChatBottomDialog(Activity context, String id, ChatMsgAdapter madapter)
  {
  	super(context);
  	this.context=context;
  	this.id = id;
  	this.madapter = madapter;
  	init();
  }
  /**
   * Runs from the constructor rather than onCreate. requestFeature still has to come before
   * setContentView.
   */
  private void init() {
    //去掉Dialog标题
    Window window = getWindow();
    window.requestFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.chat_bottom_dialog);
    ButterKnife.bind(this,window.getDecorView());
    window.getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.windowAnimations = R.style.AnimBottom;
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height =WindowManager.LayoutParams.WRAP_CONTENT;// 设置窗口高度为包裹内容
    lp.gravity = Gravity.BOTTOM;
    window.setAttributes(lp);
    show();
  }
  @OnClick({R.id.panel_cancel, R.id.panel_homepage, R.id.panel_removeBlack, R.id.panel_addBlack, R.id.panel_report,R.id.panel_clearMsg})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.panel_cancel:
        IUtil.touchAlpha(view);
        dismiss();
        break;
      case R.id.panel_homepage:
        IUtil.touchAlpha(view);
        // Plain String.substring is used here, unlike StringUtils, so it throws
        // StringIndexOutOfBoundsException when id is shorter than the prefix.
        UrlSchemeProxy.userHome(context).userId((id.substring(MagappChatCore.user_prefix.length()))).go();
        dismiss();
        break;
      case R.id.panel_removeBlack:
		IUtil.touchAlpha(view);
        break;
      case R.id.panel_addBlack:
        IUtil.touchAlpha(view);
        addBlackList();
        break;
      case R.id.panel_report:
        IUtil.touchAlpha(view);
        // The report is started before the panel closes, and ReportComp gets the dialog's own
        // context.
        report(id.substring(MagappChatCore.user_prefix.length()));
        dismiss();
        break;
      case R.id.panel_clearMsg:
        IUtil.touchAlpha(view);
        clearMsg();
        break;
    }
  }

	/**
	 * createConversatinIfNotExist returns the conversation for id, creating it if absent, before
	 * its messages are cleared. The adapter is then told to redraw the emptied list.
	 */
	private void clearMsg() {
    Ioc.get(IDialog.class).showDialog(context, "提示", "是否清空消息？", new DialogCallBack() {
      @Override
      public void onClick(int which) {
        if(which == DialogInterface.BUTTON_POSITIVE){
          MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(id, 1).clearAllMessage();
          madapter.notifyDataSetChanged();
          showToast("消息记录已被清空");
          dismiss();
        }else{
          // A negative answer also closes the panel, so either choice ends the dialog.
          ChatBottomDialog.this.dismiss();
        }
      }
    });
	}

  /**
   * Posts black_id with the stripped id. Success toasts and closes the panel, failure toasts and
   * leaves it open, and a negative answer does nothing.
   */
  private void addBlackList() {
		Ioc.get(IDialog.class).showDialog(context, "提示", "是否加入黑名单", new DialogCallBack() {
			@Override
			public void onClick(int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					Net request = Net.url("https://chat-host.example/mag/user/v1/User/blackAdd");
					request.param("black_id", id.substring(MagappChatCore.user_prefix.length()));
					request.post(new Task<Result>() {
						@Override
						public void onResult(Result result) {
							if (result.success()) {
								showToast("加入黑名单成功");
								dismiss();
							} else {
								showToast("加入黑名单失败");
							}
						}
					});
				}
			}
		});
	}
	/**
	 * The same uid goes to both the ReportComp constructor and reportUser.
	 */
	private void report(String uid) {
		new ReportComp(getContext(), uid).reportUser(uid);
	}


	/**
	 * Uses the constructing activity as the toast context.
	 */
	private void showToast(String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

}
