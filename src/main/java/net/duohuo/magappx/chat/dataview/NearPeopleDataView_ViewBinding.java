/*
 * Links NearPeopleDataView's annotated fields to views inside its inflated row. The constructor
 * looks up ten required children by id and assigns them to the target. It then attaches a
 * debouncing click listener on the whole user layout that calls nearUserClick. unbind nulls those
 * ten fields, detaches that listener and drops the target reference. A second unbind throws
 * IllegalStateException.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class NearPeopleDataView_ViewBinding<T extends NearPeopleDataView> implements Unbinder {
  protected T target;

  /**
   * The user layout has no field on the target, so this reference exists only to detach its
   * listener in unbind.
   */
  private View view2131232226;

  @UiThread
  public NearPeopleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the named class, and the
    // description string names the field in that message.
    target.nearByAvatar = Utils.findRequiredViewAsType(source, R.id.near_by_avatar, "field 'nearByAvatar'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nearByNameTv = Utils.findRequiredViewAsType(source, R.id.near_by_name_tv, "field 'nearByNameTv'", TextView.class);
    target.nearByDistanceTimeTv = Utils.findRequiredViewAsType(source, R.id.near_by_distance_time_tv, "field 'nearByDistanceTimeTv'", TextView.class);
    target.nearBySexImg = Utils.findRequiredViewAsType(source, R.id.near_by_sex_img, "field 'nearBySexImg'", ImageView.class);
    target.nearByYearTv = Utils.findRequiredViewAsType(source, R.id.near_by_year_tv, "field 'nearByYearTv'", TextView.class);
    target.nearBySignTv = Utils.findRequiredViewAsType(source, R.id.near_by_sign_tv, "field 'nearBySignTv'", TextView.class);
    target.nearBySexYearLayout = Utils.findRequiredViewAsType(source, R.id.near_by_sex_year_layout, "field 'nearBySexYearLayout'", LinearLayout.class);
    target.nearByLevel = Utils.findRequiredViewAsType(source, R.id.near_by_level, "field 'nearByLevel'", FrescoImageView.class);
    target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", FrescoImageView.class);
    // Looked up only for its click; the description mentions just the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.near_by_user_layout, "method 'nearUserClick'");
    view2131232226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is ignored because nearUserClick takes no argument.
        target.nearUserClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Makes a repeated unbind fail fast instead of dereferencing the cleared listener holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nearByAvatar = null;
    target.headTag = null;
    target.nearByNameTv = null;
    target.nearByDistanceTimeTv = null;
    target.nearBySexImg = null;
    target.nearByYearTv = null;
    target.nearBySignTv = null;
    target.nearBySexYearLayout = null;
    target.nearByLevel = null;
    target.medalV = null;

    // Detaching the listener stops the row layout from reaching target through the anonymous
    // listener after unbinding.
    view2131232226.setOnClickListener(null);
    view2131232226 = null;

    this.target = null;
  }
}
