/*
 * Connects a ChatBottomDialog to its layout. It stores five clickable panels and the pop layout in
 * the target's fields, and sends a click on any of six panels to the same target.onClick, passing
 * the tapped view. The report panel is wired for clicks but gets no field. unbind undoes all of
 * this and can run only once.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChatBottomDialog_ViewBinding<T extends ChatBottomDialog> implements Unbinder {
  protected T target;

  private View panelhomepageView;

  private View paneladdBlackView;

  private View panelcancelView;

  private View panelremoveBlackView;

  private View panelclearMsgView;

  private View panelreportView;

  @UiThread
  public ChatBottomDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.panel_homepage, "field 'panelHomepage' and method 'onClick'");
    target.panelHomepage = Utils.castView(view, R.id.panel_homepage, "field 'panelHomepage'", TextView.class);
    panelhomepageView = view;
    // Every panel uses the same onClick, wrapped in the debouncing listener, so a click arriving
    // before the previous debounced click has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'panelAddBlack' and method 'onClick'");
    target.panelAddBlack = Utils.castView(view, R.id.panel_addBlack, "field 'panelAddBlack'", TextView.class);
    paneladdBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_cancel, "field 'panelCancel' and method 'onClick'");
    target.panelCancel = Utils.castView(view, R.id.panel_cancel, "field 'panelCancel'", TextView.class);
    panelcancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // popLayout only gets a field; no click handler is set on it.
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.panel_removeBlack, "field 'panelRemoveBlack' and method 'onClick'");
    target.panelRemoveBlack = Utils.castView(view, R.id.panel_removeBlack, "field 'panelRemoveBlack'", TextView.class);
    panelremoveBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_clearMsg, "field 'panelClearMsg' and method 'onClick'");
    target.panelClearMsg = Utils.castView(view, R.id.panel_clearMsg, "field 'panelClearMsg'", TextView.class);
    panelclearMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Report has a click handler but no field, so the dialog can reach this panel only through the
    // view passed to onClick.
    view = Utils.findRequiredView(source, R.id.panel_report, "method 'onClick'");
    panelreportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target already null and throws IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.panelHomepage = null;
    target.panelAddBlack = null;
    target.panelCancel = null;
    target.panelRemoveBlack = null;
    target.panelClearMsg = null;
    target.popLayout = null;

    // Listeners are cleared so the panels no longer refer back to the dialog; each saved view is
    // still set here, since construction assigned all six.
    panelhomepageView.setOnClickListener(null);
    panelhomepageView = null;
    paneladdBlackView.setOnClickListener(null);
    paneladdBlackView = null;
    panelcancelView.setOnClickListener(null);
    panelcancelView = null;
    panelremoveBlackView.setOnClickListener(null);
    panelremoveBlackView = null;
    panelclearMsgView.setOnClickListener(null);
    panelclearMsgView = null;
    panelreportView.setOnClickListener(null);
    panelreportView = null;

    this.target = null;
  }
}
