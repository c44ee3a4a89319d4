/*
 * Connects CircleTabHeadView's fields, tab arrays and colors to the inflated header, and removes
 * those links in unbind. Each view is looked up as required, so a missing id throws during
 * construction. The three tab layouts get click listeners that call layoutClick, and the same
 * views fill the layouts array.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CircleTabHeadView_ViewBinding<T extends CircleTabHeadView> implements Unbinder {
  protected T target;

  private View layout1Click;

  private View layout2Click;

  private View layout3Click;

  @UiThread
  public CircleTabHeadView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabsLayout'", ViewGroup.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", ViewGroup.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.layout1, "method 'layoutClick'");
    layout1Click = view;
    // Clicks pass through a debouncing listener, which ignores a click that comes right after
    // another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout2, "method 'layoutClick'");
    layout2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout3, "method 'layoutClick'");
    layout3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick(p0);
      }
    });
    // The array order sets indices 0 to 2, and layouts[i], titles[i] and lines[i] must describe
    // the same tab because CircleTabHeadView indexes all three together.
    target.layouts = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layouts'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layouts'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layouts'", ViewGroup.class));
    target.titles = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.title1, "field 'titles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title2, "field 'titles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title3, "field 'titles'", TextView.class));
    target.lines = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.title_line1, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.title_line2, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.title_line3, "field 'lines'"));
    // Colors are resolved with the context's theme as well as its resources, and are copied into
    // int fields once, so later theme changes do not reach them.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey = Utils.getColor(res, theme, R.color.grey_dark);
    target.link = Utils.getColor(res, theme, R.color.link);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabsLayout = null;
    target.item = null;
    target.line = null;
    target.layouts = null;
    target.titles = null;
    target.lines = null;

    // Only the stored click views need their listeners removed; the colors are plain ints and stay
    // set.
    layout1Click.setOnClickListener(null);
    layout1Click = null;
    layout2Click.setOnClickListener(null);
    layout2Click = null;
    layout3Click.setOnClickListener(null);
    layout3Click = null;

    // Clearing target makes a second unbind throw.
    this.target = null;
  }
}
