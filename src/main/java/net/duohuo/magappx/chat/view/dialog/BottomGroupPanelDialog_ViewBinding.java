/*
 * Connects BottomGroupPanelDialog's @BindView fields and click handlers to views found under a
 * source view; ButterKnife.bind finds this class through the target's class name plus
 * "_ViewBinding". The constructor looks up each required view, casts it, stores it in the target,
 * and attaches a debouncing listener that calls onClick or removeGroupClick. The clickable views
 * are kept so unbind can detach their listeners and clear every reference. unbind can succeed only
 * once.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class BottomGroupPanelDialog_ViewBinding<T extends BottomGroupPanelDialog> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call fails on that null check.
   */
  protected T target;

  /**
   * Kept only for unbind. popLayout and groupAddBlack get no listener, so they have no matching
   * field.
   */
  private View panelHomepageView;

  private View panelAddBlackView;

  private View panelCancelView;

  private View panelRemoveBlackView;

  private View removeGroupView;

  /**
   * findRequiredView throws when an id is missing under source; the description string names the
   * field or method in that error.
   */
  @UiThread
  public BottomGroupPanelDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is looked up and cast in separate steps because the same view also needs a
    // listener; non-clickable views use findRequiredViewAsType instead.
    view = Utils.findRequiredView(source, R.id.panel_homepage, "field 'panelHomepage' and method 'onClick'");
    target.panelHomepage = Utils.castView(view, R.id.panel_homepage, "field 'panelHomepage'", TextView.class);
    panelHomepageView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run a server request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'panelAddBlack' and method 'onClick'");
    target.panelAddBlack = Utils.castView(view, R.id.panel_addBlack, "field 'panelAddBlack'", TextView.class);
    panelAddBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_cancel, "field 'panelCancel' and method 'onClick'");
    target.panelCancel = Utils.castView(view, R.id.panel_cancel, "field 'panelCancel'", TextView.class);
    panelCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.panel_removeBlack, "field 'panelRemoveBlack' and method 'onClick'");
    target.panelRemoveBlack = Utils.castView(view, R.id.panel_removeBlack, "field 'panelRemoveBlack'", TextView.class);
    panelRemoveBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupAddBlack = Utils.findRequiredViewAsType(source, R.id.group_add_black, "field 'groupAddBlack'", RelativeLayout.class);
    // remove_group has only a handler and no field, so it is never cast. Its click calls
    // removeGroupClick without the view.
    view = Utils.findRequiredView(source, R.id.remove_group, "method 'removeGroupClick'");
    removeGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeGroupClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here instead of dereferencing the cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.panelHomepage = null;
    target.panelAddBlack = null;
    target.panelCancel = null;
    target.popLayout = null;
    target.panelRemoveBlack = null;
    target.groupAddBlack = null;

    // Listeners are removed so the views stop referencing the target dialog.
    panelHomepageView.setOnClickListener(null);
    panelHomepageView = null;
    panelAddBlackView.setOnClickListener(null);
    panelAddBlackView = null;
    panelCancelView.setOnClickListener(null);
    panelCancelView = null;
    panelRemoveBlackView.setOnClickListener(null);
    panelRemoveBlackView = null;
    removeGroupView.setOnClickListener(null);
    removeGroupView = null;

    this.target = null;
  }
}
