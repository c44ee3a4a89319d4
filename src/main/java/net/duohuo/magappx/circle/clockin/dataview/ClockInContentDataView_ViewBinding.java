/*
 * Connects a ClockInContentDataView to the child views of source and routes their clicks back to
 * it. The constructor looks up each required view, stores it in the matching target field and
 * attaches debounced listeners that call itemClick, onClick or locationBoxClick on the target. The
 * six private View fields keep the clickable views only so unbind can detach their listeners
 * later. The constructor runs on the UI thread before the target touches its fields, and unbind
 * may run just once, after which every bound field on the target is null.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

/**
 * T lets one binder serve ClockInContentDataView or any subclass, because the handlers are called
 * on whatever target is passed in.
 */
public class ClockInContentDataView_ViewBinding<T extends ClockInContentDataView> implements Unbinder {
  protected T target;

  /**
   * Each of these fields holds one clicked view so that unbind can remove its listener; views with
   * no click handler are not kept here.
   */
  private View view2131231273;

  private View view2131231283;

  private View view2131232050;

  private View view2131231253;

  private View view2131232147;

  private View view2131231875;

  @UiThread
  public ClockInContentDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, using the description text in the
    // message, and castView throws if the view is not the requested class.
    view = Utils.findRequiredView(source, R.id.content, "field 'content' and method 'itemClick'");
    target.content = Utils.castView(view, R.id.content, "field 'content'", TextView.class);
    view2131231273 = view;
    // DebouncingOnClickListener drops further clicks until its re-enable has been posted through
    // the main thread, so a double tap on content calls itemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // content and time use ids from net.duohuo.core.R and the rest use net.duohuo.magapp.R, so the
    // inflated layout must carry ids from both.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.content_more, "field 'contentMore' and method 'onClick'");
    target.contentMore = Utils.castView(view, net.duohuo.magapp.R.id.content_more, "field 'contentMore'", TextView.class);
    view2131231283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // contentMore, commentMore and more all reach the same onClick with the clicked view p0,
        // so onClick has to tell them apart by that view.
        target.onClick(p0);
      }
    });
    target.locationName = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.location_name, "field 'locationName'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.location_box, "field 'locationBox' and method 'locationBoxClick'");
    target.locationBox = Utils.castView(view, net.duohuo.magapp.R.id.location_box, "field 'locationBox'", LinearLayout.class);
    view2131232050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationBoxClick();
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.commentboxtop = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.commentboxtop, "field 'commentboxtop'", ImageView.class);
    target.applaudsCount = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.applauds_count, "field 'applaudsCount'", TextView.class);
    target.applaudbox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.applauds, "field 'applaudbox'", LinearLayout.class);
    // commentLine is kept as a plain View with no cast, so comment_line may be any view type.
    target.commentLine = Utils.findRequiredView(source, net.duohuo.magapp.R.id.comment_line, "field 'commentLine'");
    target.firstComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.first_comment, "field 'firstComment'", TextView.class);
    target.secondComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.second_comment, "field 'secondComment'", TextView.class);
    target.thirdComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.third_comment, "field 'thirdComment'", TextView.class);
    target.forthComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.forth_comment, "field 'forthComment'", TextView.class);
    target.fifthComment = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.fifth_comment, "field 'fifthComment'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.comment_more, "field 'commentMore' and method 'onClick'");
    target.commentMore = Utils.castView(view, net.duohuo.magapp.R.id.comment_more, "field 'commentMore'", TextView.class);
    view2131231253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.comment_box, "field 'commentBox'", LinearLayout.class);
    target.llBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.ll_box, "field 'llBox'", LinearLayout.class);
    // more and item_view are bound to handlers only, with no target field, so only the private
    // fields below keep hold of them.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.more, "method 'onClick'");
    view2131232147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Taps on item_view and on content both end in itemClick.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "method 'itemClick'");
    view2131231875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of this method, so a second unbind fails here rather than
    // dereferencing the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content = null;
    target.contentMore = null;
    target.locationName = null;
    target.locationBox = null;
    target.time = null;
    target.commentboxtop = null;
    target.applaudsCount = null;
    target.applaudbox = null;
    target.commentLine = null;
    target.firstComment = null;
    target.secondComment = null;
    target.thirdComment = null;
    target.forthComment = null;
    target.fifthComment = null;
    target.commentMore = null;
    target.commentBox = null;
    target.llBox = null;

    // The listeners are removed because each anonymous listener holds the target and would
    // otherwise keep it reachable from the views.
    view2131231273.setOnClickListener(null);
    view2131231273 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;
    view2131232050.setOnClickListener(null);
    view2131232050 = null;
    view2131231253.setOnClickListener(null);
    view2131231253 = null;
    view2131232147.setOnClickListener(null);
    view2131232147 = null;
    view2131231875.setOnClickListener(null);
    view2131231875 = null;

    this.target = null;
  }
}
