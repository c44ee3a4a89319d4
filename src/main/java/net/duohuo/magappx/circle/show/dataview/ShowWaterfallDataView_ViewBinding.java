/*
 * Butter Knife binding for ShowWaterfallDataView. The constructor looks up each required child of
 * the source view by id and writes the field and array views into the target. It also attaches
 * debounced click listeners that forward to the target's handler methods. Each view that carries a
 * listener is also kept in a private field so that unbind can detach it later. Each array pairs a
 * first-column view at index 0 with a second-column view at index 1. The constructor runs on the
 * UI thread, and unbind may run only once per instance.
 */
package net.duohuo.magappx.circle.show.dataview;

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

/**
 * Generic over T so the same binding serves subclasses of ShowWaterfallDataView; the target is the
 * object whose fields and methods are wired here.
 */
public class ShowWaterfallDataView_ViewBinding<T extends ShowWaterfallDataView> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  protected T target;

  /**
   * Each of these six views gets a click listener in the constructor and is kept only so unbind
   * can clear that listener.
   */
  private View bigPicListTwoView;

  private View bigPicListView;

  private View headView;

  private View headTwoView;

  private View applaudboxView;

  private View applaudboxTwoView;

  /**
   * findRequiredView throws an exception naming the description string when an id is missing from
   * source, so the layout must contain every id used here.
   */
  @UiThread
  public ShowWaterfallDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This view is both a target field and a click source, so it is assigned to the target and
    // also kept locally.
    view = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV' and method 'itemTwoClick'");
    target.bigPicListTwoV = view;
    bigPicListTwoView = view;
    // DebouncingOnClickListener shares one enabled flag across all debounced views. After a click
    // it ignores further clicks until a posted runnable re-enables them, so a quick double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.big_pic_list, "method 'itemClick'");
    bigPicListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // The id here is R.id.headView, which is separate from R.id.head used for the headVs array
    // below.
    view = Utils.findRequiredView(source, R.id.headView, "method 'headClick'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.headView_two, "method 'headTwoClick'");
    headTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox, "method 'applaudboxClick'");
    applaudboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox_two, "method 'applaudboxTwoClick'");
    applaudboxTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxTwoClick();
      }
    });
    // In every array below, index 0 belongs to the first column and index 1 to the second.
    // findRequiredViewAsType also fails when the view is not of the requested class.
    target.picVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.covermap, "field 'picVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.covermap_two, "field 'picVs'", FrescoImageView.class));
    target.picNumberVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'picNumberVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_number_two, "field 'picNumberVs'", TextView.class));
    target.headVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head, "field 'headVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headVs'", FrescoImageView.class));
    target.userNameVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_name_two, "field 'userNameVs'", TextView.class));
    target.applaudiconVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconVs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.applaudicon_two, "field 'applaudiconVs'", ImageView.class));
    target.applaudsCountVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.applauds_count_two, "field 'applaudsCountVs'", TextView.class));
    target.des = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.des2, "field 'des'", TextView.class));
    target.headTag = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.head_tag_two, "field 'headTag'", FrescoImageView.class));
    target.iconPlays = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlays'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlays'", ImageView.class));
  }

  /**
   * CallSuper requires any subclass that overrides this method to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target fields are nulled first so the target drops its view references; listeners are then
    // removed through the locally kept views.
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

    bigPicListTwoView.setOnClickListener(null);
    bigPicListTwoView = null;
    bigPicListView.setOnClickListener(null);
    bigPicListView = null;
    headView.setOnClickListener(null);
    headView = null;
    headTwoView.setOnClickListener(null);
    headTwoView = null;
    applaudboxView.setOnClickListener(null);
    applaudboxView = null;
    applaudboxTwoView.setOnClickListener(null);
    applaudboxTwoView = null;

    // Cleared last; this is what the null check at the top of unbind detects.
    this.target = null;
  }
}
