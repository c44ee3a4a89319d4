/*
 * Binds CommunityAssistantActivity's chat screen to its layout: the message list and its refresh
 * layout, and the bottom bar with text box, send, more and face buttons. It also binds the face
 * layout, the custom menu and the menu grid. Clickable views get debounced click listeners, and
 * the grid gets an item listener that passes on only the position. Two colours and a string are
 * read from resources into the activity. Every clickable view is kept in a field so unbind can
 * detach its listener before clearing the activity's view fields; a second unbind throws.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.view.CustomMenuView;
import net.duohuo.magappx.common.view.FaceLayout;

public class CommunityAssistantActivity_ViewBinding<T extends CommunityAssistantActivity> implements Unbinder {
  protected T target;

  private View bottomLayoutView;

  private View sendButtonView;

  private View moreButtonView;

  private View bottomMenuView;

  private View menuGridView;

  private View faceButtonView;

  @UiThread
  public CommunityAssistantActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.chatMainRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_main_recyclerView, "field 'chatMainRecyclerView'", RecyclerView.class);
    target.chatMainRefresh = Utils.findRequiredViewAsType(source, R.id.chat_main_refresh, "field 'chatMainRefresh'", SwipeRefreshLayout.class);
    View view;
    // Both this bar and the bottom menu layout call bottomLayoutClick, each passing the view that
    // was clicked.
    view = Utils.findRequiredView(source, R.id.chat_ll_bottom, "field 'chatLLBottomV' and method 'bottomLayoutClick'");
    target.chatLLBottomV = view;
    bottomLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomLayoutClick(p0);
      }
    });
    target.facelayout = Utils.findRequiredViewAsType(source, R.id.facelayout, "field 'facelayout'", FaceLayout.class);
    target.mailChatEt = Utils.findRequiredViewAsType(source, R.id.mail_chat_et, "field 'mailChatEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chat_bottom_send, "field 'chatBottomSend' and method 'onSendClick'");
    // The view is looked up once and kept both as a typed field and as a plain View for the
    // listener; castView raises an error naming the field if the type does not match.
    target.chatBottomSend = Utils.castView(view, R.id.chat_bottom_send, "field 'chatBottomSend'", TextView.class);
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_more, "field 'chatMoreV' and method 'onChatMoreClick'");
    target.chatMoreV = Utils.castView(view, R.id.chat_more, "field 'chatMoreV'", ImageView.class);
    moreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_menu_layout, "field 'bottomMenuLayoutV' and method 'bottomLayoutClick'");
    target.bottomMenuLayoutV = view;
    bottomMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomLayoutClick(p0);
      }
    });
    // These three are bound as plain Views, with no type check and no listener.
    target.leftkeyboardV = Utils.findRequiredView(source, R.id.leftkeyboard, "field 'leftkeyboardV'");
    target.leftlistV = Utils.findRequiredView(source, R.id.leftlist, "field 'leftlistV'");
    target.customlayoutV = Utils.findRequiredViewAsType(source, R.id.customlayout, "field 'customlayoutV'", CustomMenuView.class);
    target.gvLl = Utils.findRequiredView(source, R.id.gv_ll, "field 'gvLl'");
    // The grid takes an item listener rather than a click listener, so it is cast to AdapterView
    // here and cast again in unbind to detach it.
    view = Utils.findRequiredView(source, R.id.menu_gv, "field 'menuGv' and method 'onItemClick'");
    target.menuGv = Utils.castView(view, R.id.menu_gv, "field 'menuGv'", GridView.class);
    menuGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the zero-based position is forwarded and the row view and id are dropped; tapping
        // the third cell calls onItemClick(2).
        target.onItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_face, "field 'chatFaceV' and method 'onFaceClick'");
    target.chatFaceV = Utils.castView(view, R.id.chat_face, "field 'chatFaceV'", ImageView.class);
    faceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaceClick();
      }
    });
    // Colours are resolved through the source view's context and theme, so they follow the theme
    // applied to that view.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_bg = Utils.getColor(res, theme, R.color.grey_bg);
    target.grey_light_deep = Utils.getColor(res, theme, R.color.grey_light_deep);
    target.navigatorbgStr = res.getString(R.string.navigator_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the view fields are cleared; the two colours and the string read from resources stay
    // set on the activity.
    target.chatMainRecyclerView = null;
    target.chatMainRefresh = null;
    target.chatLLBottomV = null;
    target.facelayout = null;
    target.mailChatEt = null;
    target.chatBottomSend = null;
    target.chatMoreV = null;
    target.bottomMenuLayoutV = null;
    target.leftkeyboardV = null;
    target.leftlistV = null;
    target.customlayoutV = null;
    target.gvLl = null;
    target.menuGv = null;
    target.chatFaceV = null;

    bottomLayoutView.setOnClickListener(null);
    bottomLayoutView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    moreButtonView.setOnClickListener(null);
    moreButtonView = null;
    bottomMenuView.setOnClickListener(null);
    bottomMenuView = null;
    ((AdapterView<?>) menuGridView).setOnItemClickListener(null);
    // The item listener is removed through the same AdapterView cast used when it was attached.
    menuGridView = null;
    faceButtonView.setOnClickListener(null);
    faceButtonView = null;

    this.target = null;
  }
}
