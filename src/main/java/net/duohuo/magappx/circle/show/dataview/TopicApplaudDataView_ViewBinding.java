/*
 * Butter Knife binding for TopicApplaudDataView, matching its @BindView, @BindViews and @OnClick
 * annotations. The constructor looks up each id in source and assigns the view fields and the
 * two-element view arrays on the target. It hooks debounced listeners that call the target's click
 * methods, and remembers every view given a listener in a private field. unbind reverses this: it
 * clears the target's fields, removes each stored listener and drops the target. After that, a
 * further unbind throws.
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
 * T lets the binding be used for TopicApplaudDataView and its subclasses.
 */
public class TopicApplaudDataView_ViewBinding<T extends TopicApplaudDataView> implements Unbinder {
  /**
   * Holds the bound object until unbind, whose null check relies on it.
   */
  protected T target;

  /**
   * These eight fields exist only so unbind can remove the click listeners set in the constructor.
   */
  private View bigPicListTwoView;

  private View applaudboxView;

  private View applaudboxTwoView;

  private View bigPicListView;

  private View headView;

  private View userNameView;

  private View headTwoView;

  private View userNameTwoView;

  /**
   * Must run on the UI thread. Each findRequiredView call throws if its id is absent from source,
   * so a layout missing any of these ids cannot be bound.
   */
  @UiThread
  public TopicApplaudDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // big_pic_list_two is both a field and a click source, so it is stored on the target and also
    // kept locally.
    view = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV' and method 'itemTwoClick'");
    target.bigPicListTwoV = view;
    bigPicListTwoView = view;
    // The debouncing state is shared by all debounced views, so clicks arriving before the posted
    // re-enable runs are dropped, and two quick taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemTwoClick();
      }
    });
    // Second-column handlers such as applaudboxTwoClick pass index 1 to the target's shared
    // helpers.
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
    view = Utils.findRequiredView(source, R.id.big_pic_list, "method 'itemClick'");
    bigPicListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // R.id.head is bound twice: here as a click source and below as headVs[0].
    view = Utils.findRequiredView(source, R.id.head, "method 'headClick'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    // Clicking the name calls headClick, the same method as the avatar.
    view = Utils.findRequiredView(source, R.id.user_name, "method 'headClick'");
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.head_two, "method 'headTwoClick'");
    headTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name_two, "method 'headTwoClick'");
    userNameTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    // Arrays are built in the same id order as the annotations, so index 0 is the first column and
    // index 1 the second. findRequiredViewAsType also throws if the view is not of the requested
    // class.
    target.picVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.covermap, "field 'picVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.covermap_two, "field 'picVs'", FrescoImageView.class));
    target.picNumberVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'picNumberVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_number_two, "field 'picNumberVs'", TextView.class));
    target.headVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head, "field 'headVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headVs'", FrescoImageView.class));
    // The user_name views end up both in userNameVs and as listener holders above.
    target.userNameVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_name_two, "field 'userNameVs'", TextView.class));
    target.applaudiconVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconVs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.applaudicon_two, "field 'applaudiconVs'", ImageView.class));
    target.applaudsCountVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.applauds_count_two, "field 'applaudsCountVs'", TextView.class));
    target.headTag = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.head_tag_two, "field 'headTag'", FrescoImageView.class));
    target.iconPlays = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlays'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlays'", ImageView.class));
    target.des = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.des2, "field 'des'", TextView.class));
  }

  /**
   * CallSuper requires overriding subclasses to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target fields lets the target release its view references.
    target.bigPicListTwoV = null;
    target.picVs = null;
    target.picNumberVs = null;
    target.headVs = null;
    target.userNameVs = null;
    target.applaudiconVs = null;
    target.applaudsCountVs = null;
    target.headTag = null;
    target.iconPlays = null;
    target.des = null;

    // Each stored view has its listener removed before its field is cleared, so the views no
    // longer reach the target through a listener.
    bigPicListTwoView.setOnClickListener(null);
    bigPicListTwoView = null;
    applaudboxView.setOnClickListener(null);
    applaudboxView = null;
    applaudboxTwoView.setOnClickListener(null);
    applaudboxTwoView = null;
    bigPicListView.setOnClickListener(null);
    bigPicListView = null;
    headView.setOnClickListener(null);
    headView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    headTwoView.setOnClickListener(null);
    headTwoView = null;
    userNameTwoView.setOnClickListener(null);
    userNameTwoView = null;

    // Cleared last so the null check at the top catches any later call.
    this.target = null;
  }
}
