/*
 * Binds the views of a ShowAllTopicDataView row to its fields by id and wires the row's item_view
 * to the target's onClick. The constructor looks each view up in source, giving a description that
 * is reported if a required view is missing. It also groups the numbered tag, icon, play mark and
 * layout views into arrays of three. unbind undoes this by clearing the fields and the click
 * listener, and may run only once.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowAllTopicDataView_ViewBinding<T extends ShowAllTopicDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the item_view so unbind can detach its click listener.
   */
  private View view2131231875;

  @UiThread
  public ShowAllTopicDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    // This id comes from the core library's R, not the app's.
    target.infoV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.info, "field 'infoV'", TextView.class);
    target.picLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'picLayout'", LinearLayout.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.item_view, "method 'onClick'");
    view2131231875 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // then calls target.onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Array order follows the numbered ids, so tags[0] is tag1 and tags[2] is tag3; the three
    // arrays below follow the same order.
    target.tags = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tags'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tag2, "field 'tags'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tag3, "field 'tags'", TextView.class));
    target.iconTopics = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.icon_topic1, "field 'iconTopics'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_topic2, "field 'iconTopics'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_topic3, "field 'iconTopics'", FrescoImageView.class));
    target.picLayoutSinglePlays = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play1, "field 'picLayoutSinglePlays'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play2, "field 'picLayoutSinglePlays'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play3, "field 'picLayoutSinglePlays'", ImageView.class));
    target.layouts = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layouts'", RelativeLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameV = null;
    target.infoV = null;
    target.picLayout = null;
    target.level = null;
    target.tags = null;
    target.iconTopics = null;
    target.picLayoutSinglePlays = null;
    target.layouts = null;

    // Removes the listener so the row no longer calls into a cleared target.
    view2131231875.setOnClickListener(null);
    view2131231875 = null;

    // Clearing target last marks the binding as released.
    this.target = null;
  }
}
