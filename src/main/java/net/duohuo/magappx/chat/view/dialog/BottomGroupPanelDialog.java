/*
 * Shows a bottom panel for acting on one group member: opening their home page, removing them from
 * the group, or muting and unmuting them through the group block list. userName holds
 * MagappChatCore.user_prefix followed by the numeric user id, and each request strips the prefix.
 * onCreate sets up the window, shows the mute row only to managers, and fetches the block list to
 * choose between the add and remove buttons. Each action first asks for confirmation through
 * IDialog and calls the server only on the positive button.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.List;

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
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;
import net.duohuo.magappx.chat.bean.GroupBlackBean;

import org.apache.commons.lang3.StringUtils;

public class BottomGroupPanelDialog extends Dialog {

	private Activity context;
	private String userName;
	private ChatMessageAdapter adapter;
  private boolean isManager;
  /**
   * groupId is used by the block-list endpoints, while group_id is sent as "id" by the
   * remove-from-group request.
   */
  private String groupId;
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
  @BindView(R.id.group_add_black)
	RelativeLayout groupAddBlack;
  private String name;
  /**
   * Overwritten on each loop step in getAllBlackLists, so they end up holding the last entry
   * inspected.
   */
  private int blackId;
  private String blackName;
  String group_id;
  /**
   * Leaves name and group_id null, which removeGroupClick then sends and shows as they are.
   */
  public BottomGroupPanelDialog(Activity context,String  userName,String groupId,ChatMessageAdapter adapter,boolean isManager)
  {
  	super(context);
  	this.context=context;
  	this.userName = userName;
  	this.adapter = adapter;
  	this.isManager=isManager;
  	this.groupId =groupId;
  }

  public BottomGroupPanelDialog(Activity context,String  userName,String groupId,String group_id,String name,boolean isManager)
  {
    super(context);
    this.context=context;
    this.userName = userName;
    this.name = name;
    this.isManager=isManager;
    this.groupId =groupId;
    this.group_id=group_id;
  }
  /**
   * requestFeature has to run before setContentView, and binding follows setContentView so the
   * views exist. getAllBlackLists runs last because its callback touches the bound buttons.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //去掉Dialog标题
    Window window = getWindow();
    window.requestFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.bottom_panel);
    ButterKnife.bind(this,window.getDecorView());
    window.getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.windowAnimations = R.style.AnimBottom;
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height =WindowManager.LayoutParams.WRAP_CONTENT;// 设置窗口高度为包裹内容
    lp.gravity = Gravity.BOTTOM;
    if(isManager){
    	groupAddBlack.setVisibility(View.VISIBLE);
	}else{
		groupAddBlack.setVisibility(View.GONE);
	}
    window.setAttributes(lp);
    getAllBlackLists();
  }

  @OnClick(R.id.remove_group)
  public void removeGroupClick(){
  	Ioc.get(IDialog.class).showDialog(context, "提示","确认将用户\""+name+"\"移出群聊么？", new DialogCallBack() {

		@Override
		public void onClick(int which) {
			if(which==DialogInterface.BUTTON_POSITIVE) {
				Net request = Net.url(API.Chat.removeGroupsUser);
				request.param("id",group_id);
				// StringUtils.substring returns "" rather than throwing when userName is shorter
				// than the prefix, and returns null for a null userName.
				request.param("user_id",StringUtils.substring(userName, MagappChatCore.user_prefix.length()));
				request.get(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						// On a failed result nothing is shown and the panel stays open.
						if(result.success()){
							showToast("移出群聊成功");
							dismiss();
						}
					}
				});
			}

		}
	  });
  }
  /**
   * Every case first applies IUtil.touchAlpha feedback to the tapped view.
   */
  @OnClick({R.id.panel_cancel, R.id.panel_homepage, R.id.panel_removeBlack, R.id.panel_addBlack})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.panel_cancel:
        IUtil.touchAlpha(view);
        dismiss();
        break;
      case R.id.panel_homepage:
        IUtil.touchAlpha(view);
      	// The profile opens only when something follows the prefix, so an empty id is never
      	// passed; the panel closes either way.
      	if(userName.length() > MagappChatCore.user_prefix.length()){
			UrlSchemeProxy.userHome(context).userId(StringUtils.substring(userName,MagappChatCore.user_prefix.length())).go();
		}
        dismiss();
        break;
      case R.id.panel_removeBlack:
		IUtil.touchAlpha(view);
		removeBlack();
        break;
      case R.id.panel_addBlack:
        IUtil.touchAlpha(view);
        addBlackList();
        break;
    }
  }

    /**
     * The blocked list decides between the add and remove buttons: the member's own entry, where
     * found, stops the loop. Integer.valueOf throws if the id after the prefix is not numeric.
     */
    private void getAllBlackLists() {
		Net request=Net.url("https://chat-host.example/mag/easemob/ChatGroups/listChatGroupBlocksUserv2");
		request.param("groupid",groupId);
		request.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// The list is turned back into a string and re-parsed by fastjson into
				// GroupBlackBean objects.
				List<GroupBlackBean> groupBlackBeanList = JSON.parseArray(result.getList().toString(), GroupBlackBean.class);
				// With an empty list neither button's visibility changes, so the layout's own
				// settings stand. Example: ids [5, 9] for a member whose stripped id is 9: step 0
				// shows the add button, then step 1 matches and swaps in the remove button.
				if (groupBlackBeanList.size() != 0) {
					for (int i = 0; i < groupBlackBeanList.size(); i++) {
						blackId = groupBlackBeanList.get(i).getUserId();
						blackName = groupBlackBeanList.get(i).getName();
						if (blackId == Integer.valueOf(StringUtils.substring(userName, MagappChatCore.user_prefix.length()))) {
							panelAddBlack.setVisibility(View.GONE);
							panelRemoveBlack.setVisibility(View.VISIBLE);
							break;
						} else {
							panelRemoveBlack.setVisibility(View.GONE);
							panelAddBlack.setVisibility(View.VISIBLE);
						}
					}

				}
			}
		});
	}

  /**
   * Posts groupid and the stripped user id. Only success gives a toast and closes the panel; a
   * failure is silent.
   */
  private void addBlackList() {
		Ioc.get(IDialog.class).showDialog(context, "提示","确定要禁言此用户吗？", new DialogCallBack() {
			@Override
			public void onClick(int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					Net request = Net.url("https://chat-host.example/mag/easemob/ChatGroups/addBlocksUser");
					request.param("groupid", groupId);
					request.param("user_id", StringUtils.substring(userName, MagappChatCore.user_prefix.length()));
					request.post(new Task<Result>() {
						@Override
						public void onResult(Result result) {
							if (result.success()) {
								showToast("禁言成功");
								dismiss();
							}
						}
					});
				}
			}
		});
	}

	private void removeBlack() {
		Ioc.get(IDialog.class).showDialog(context, "提示","确定要取消此用户禁言吗？", new DialogCallBack() {
			@Override
			public void onClick(int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					Net request = Net.url("https://chat-host.example/mag/easemob/ChatGroups/deleteBlocksUser");
					request.param("groupid", groupId);
					request.param("user_id", StringUtils.substring(userName, MagappChatCore.user_prefix.length()));
					request.post(new Task<Result>() {
						@Override
						public void onResult(Result result) {
							if (result.success()) {
								showToast("取消禁言成功");
								// The buttons are swapped back before dismissing, so the panel
								// shows the right state if it is shown again.
								panelRemoveBlack.setVisibility(View.GONE);
								panelAddBlack.setVisibility(View.VISIBLE);
								dismiss();
							}
						}
					});
				}
			}
		});
	}

	/**
	 * Uses the activity passed to the constructor as the toast context.
	 */
	private void showToast(String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}


}
