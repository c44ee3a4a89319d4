/*
 * Binds a forum list row that shows two post cards side by side into a FroumDataView holder, and
 * wires each card's click targets. Views that repeat across the two cards are collected into
 * two-element arrays, with the first card's id at index 0 and its "_two" counterpart at index 1.
 * Click targets forward to separate no-argument methods per card. unbind() clears the holder's
 * fields, detaches those listeners and drops the target, and may run only once.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FroumDataView_ViewBinding<T extends FroumDataView> implements Unbinder {
  protected T target;

  /**
   * These six views are kept only so unbind() can remove their listeners.
   */
  private View bigPicListTwoClickView;

  private View bigPicListClickView;

  private View headClickView;

  private View headTwoClickView;

  private View applaudboxClickView;

  private View applaudboxTwoClickView;

  @UiThread
  public FroumDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Only the second card's container is stored on the holder; big_pic_list below gets a listener
    // but no field.
    view = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV' and method 'itemTwoClick'");
    target.bigPicListTwoV = view;
    bigPicListTwoClickView = view;
    // Each handler takes no view argument, so every id maps to its own method, such as itemClick
    // versus itemTwoClick, rather than one shared dispatcher.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.big_pic_list, "method 'itemClick'");
    bigPicListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.headView, "method 'headClick'");
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.headView_two, "method 'headTwoClick'");
    headTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox, "method 'applaudboxClick'");
    applaudboxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox_two, "method 'applaudboxTwoClick'");
    applaudboxTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxTwoClick();
      }
    });
    // Elements follow argument order, so picVs[0] is covermap and picVs[1] is covermap_two; the
    // same index pairing holds for every array below.
    target.picVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.covermap, "field 'picVs'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.covermap_two, "field 'picVs'", FrescoImageView.class)
    );
    target.picNumberVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'picNumberVs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.pic_number_two, "field 'picNumberVs'", TextView.class)
    );
    target.headVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head, "field 'headVs'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headVs'", FrescoImageView.class)
    );
    target.userNameVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameVs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.user_name_two, "field 'userNameVs'", TextView.class)
    );
    target.applaudiconVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconVs'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.applaudicon_two, "field 'applaudiconVs'", ImageView.class)
    );
    target.applaudsCountVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountVs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.applauds_count_two, "field 'applaudsCountVs'", TextView.class)
    );
    // The description pair breaks the naming pattern: its second id is des2, not des_two.
    target.des = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.des2, "field 'des'", TextView.class)
    );
    // Here headTag is a two-element array, one per card.
    target.headTag = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.head_tag_two, "field 'headTag'", FrescoImageView.class)
    );
    target.iconPlays = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlays'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlays'", ImageView.class)
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind() runs only once; a second call finds target null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only bigPicListTwoV and the arrays are cleared on the holder, since those are the only
    // fields this binder set.
    target.bigPicListTwoV = null;
    target.picVs = null;
    target.picNumberVs = null;
    target.headVs = null;
    target.userNameVs = null;
    target.applaudiconVs = null;
    target.applaudsCountVs = null;
    target.des = null;
    target.headTag = null;
    target.iconPlays = null;

    // Listeners are detached from all six click views, and each reference is dropped so the binder
    // stops holding them.
    bigPicListTwoClickView.setOnClickListener(null);
    bigPicListTwoClickView = null;
    bigPicListClickView.setOnClickListener(null);
    bigPicListClickView = null;
    headClickView.setOnClickListener(null);
    headClickView = null;
    headTwoClickView.setOnClickListener(null);
    headTwoClickView = null;
    applaudboxClickView.setOnClickListener(null);
    applaudboxClickView = null;
    applaudboxTwoClickView.setOnClickListener(null);
    applaudboxTwoClickView = null;

    this.target = null;
  }
}
