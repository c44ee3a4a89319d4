/*
 * Connects SpecialColumVoiceHeadDataView's fields to views found in a source view and routes taps
 * on name, up, play, next_icon and buy to its handler methods. Each view that gets a click handler
 * is also kept in its own field so that unbind can detach the listener later. unbind clears every
 * bound field and the target, and throws if called a second time.
 */
package net.duohuo.magappx.specialcolumn.dataview;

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

public class SpecialColumVoiceHeadDataView_ViewBinding<T extends SpecialColumVoiceHeadDataView> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  private View view2131232172;

  private View view2131233299;

  private View view2131232244;

  private View view2131232483;

  private View view2131231044;

  @UiThread
  public SpecialColumVoiceHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    // name is both a bound field and a click target, so it is found once, cast, and then given its
    // listener.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'toUserHome'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", TextView.class);
    view2131232172 = view;
    // DebouncingOnClickListener ignores further clicks until the first has been dispatched, so a
    // rapid double tap runs toUserHome, playClick or onBuy only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserHome();
      }
    });
    target.beginTime = Utils.findRequiredViewAsType(source, R.id.begin_time, "field 'beginTime'", TextView.class);
    target.allTimeV = Utils.findRequiredViewAsType(source, R.id.all_time, "field 'allTimeV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.up, "field 'upV' and method 'changeClick'");
    target.upV = Utils.castView(view, R.id.up, "field 'upV'", ImageView.class);
    view2131233299 = view;
    // up and next_icon both call changeClick with the tapped view, which changeClick tells apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'playV' and method 'playClick'");
    target.playV = Utils.castView(view, R.id.play, "field 'playV'", ImageView.class);
    view2131232483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_icon, "field 'nextIconV' and method 'changeClick'");
    target.nextIconV = Utils.castView(view, R.id.next_icon, "field 'nextIconV'", ImageView.class);
    view2131232244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeClick(p0);
      }
    });
    // The two panels are bound as plain Views with no handler, so they need no cast and no stored
    // reference.
    target.playLayoutV = Utils.findRequiredView(source, R.id.play_layout, "field 'playLayoutV'");
    target.buyLayoutV = Utils.findRequiredView(source, R.id.buy_layout, "field 'buyLayoutV'");
    view = Utils.findRequiredView(source, R.id.buy, "field 'buyV' and method 'onBuy'");
    target.buyV = Utils.castView(view, R.id.buy, "field 'buyV'", TextView.class);
    view2131231044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.titleV = null;
    target.nameV = null;
    target.beginTime = null;
    target.allTimeV = null;
    target.upV = null;
    target.playV = null;
    target.nextIconV = null;
    target.playLayoutV = null;
    target.buyLayoutV = null;
    target.buyV = null;

    // Listeners are removed before the references are dropped, so the views stop calling into a
    // target whose fields are now null.
    view2131232172.setOnClickListener(null);
    view2131232172 = null;
    view2131233299.setOnClickListener(null);
    view2131233299 = null;
    view2131232483.setOnClickListener(null);
    view2131232483 = null;
    view2131232244.setOnClickListener(null);
    view2131232244 = null;
    view2131231044.setOnClickListener(null);
    view2131231044 = null;

    this.target = null;
  }
}
