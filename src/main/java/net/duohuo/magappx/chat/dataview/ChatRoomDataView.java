/*
 * Shows one chat room row with its picture, group name and description, and routes a tap according
 * to membership. A user who has joined goes straight into the group chat screen. Anyone else is
 * sent to the group's index page along with its id, name, description and picture URL.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatRoomBean;
import net.duohuo.magappx.openimui.chat.ChatView;

public class ChatRoomDataView extends DataView<ChatRoomBean> {
  @BindView(R.id.itemlayout)
  @ClickAlpha
  View itemlayout;
  @BindView(R.id.head)
  FrescoImageView headV;
  @BindView(R.id.name)
  TextView nameV;
  @BindView(R.id.sign)
  TextView signV;

  public ChatRoomDataView(Context context) {
    super(context);
    setView(LayoutInflater.from(context).inflate(R.layout.item_chat_room, null));
  }

  @Override
  public void bindView(ChatRoomBean bean) {
    // The picture is sized to 50 dp in pixels before loading; for example, at a density of 2.0
    // that is 100 by 100 px.
    headV.setWidthAndHeight(IUtil.dip2px(context,50),IUtil.dip2px(context,50));
    headV.loadView(bean.getPicUrl(), R.color.image_def);
    nameV.setText(bean.getGroupname());
    signV.setText(bean.getDesc());
  }

  @OnClick(R.id.itemlayout)
  public void toGroup() {
    // Membership decides the target: joined opens the chat directly, otherwise the user lands on
    // the group's index page.
    if(getData().isJoined()){
      Intent intent = new Intent(context, ChatView.class);
      // Two different ids are passed: "id" carries the chat group id and "groupId" the room's own
      // id, together with "group" set to true and the display name.
      intent.putExtra("id", getData().getGroupid());
      intent.putExtra("group", true);
      intent.putExtra("groupId", getData().getId());
      intent.putExtra("name", getData().getGroupname());
      context.startActivity(intent);
    }else {
      UrlSchemeProxy.groupchatindex(context)
          .id(getData().getId())
          .name(getData().getGroupname())
          .des(getData().getDesc())
          .picUrl(getData().getPicUrl())
          .go();
    }
  }
}
