/*
 * Wires ShowTopicVoteDataView's layout to its view fields and click handlers. The constructor
 * finds each clickable view, keeps it in a private field and gives it a debounced listener that
 * calls the matching target method; it then fills the target's two-element view arrays. unbind
 * clears the arrays and listeners, and it may run only once per binding.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowTopicVoteDataView_ViewBinding<T extends ShowTopicVoteDataView> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  protected T target;

  /**
   * The private view fields let unbind remove each listener without looking the view up again.
   */
  private View viewBox1;

  private View help_box1;

  private View viewBox2;

  private View help_box2;

  private View user_box1;

  private View name1;

  private View user_box2;

  private View name2;

  /**
   * source must contain every id used here, or the lookup throws.
   */
  @UiThread
  public ShowTopicVoteDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // When the id is missing, findRequiredView fails with an error that names the description
    // string.
    view = Utils.findRequiredView(source, R.id.view_box1, "method 'viewBox1Click'");
    viewBox1 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so a quick double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewBox1Click();
      }
    });
    // The help box repeats the column handler, so both views of column one reach viewBox1Click.
    view = Utils.findRequiredView(source, R.id.help_box1, "method 'viewBox1Click'");
    help_box1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewBox1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_box2, "method 'viewBox2Click'");
    viewBox2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewBox2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.help_box2, "method 'viewBox2Click'");
    help_box2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewBox2Click();
      }
    });
    // The user box and the name both lead to the user home handler; name1 is also bound below as
    // part of nameV.
    view = Utils.findRequiredView(source, R.id.user_box1, "method 'userBox1Click'");
    user_box1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userBox1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.name1, "method 'userBox1Click'");
    name1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userBox1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_box2, "method 'userBox2Click'");
    user_box2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userBox2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.name2, "method 'userBox2Click'");
    name2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userBox2Click();
      }
    });

    // Arrays keep the order given, so index 0 is always the view whose id ends in 1 and index 1
    // the one ending in 2. findRequiredViewAsType also checks each view's class.
    target.viewBoxV = Utils.arrayOf((ViewGroup)Utils.findRequiredViewAsType(source, R.id.view_box1, "field 'viewBoxV'", ViewGroup.class), (ViewGroup)Utils.findRequiredViewAsType(source, R.id.view_box2, "field 'viewBoxV'", ViewGroup.class));
    target.piclayoutV = Utils.arrayOf((ViewGroup)Utils.findRequiredViewAsType(source, R.id.piclayout1, "field 'piclayoutV'", ViewGroup.class), (ViewGroup)Utils.findRequiredViewAsType(source, R.id.piclayout2, "field 'piclayoutV'", ViewGroup.class));
    target.picV = Utils.arrayOf((FrescoImageView)Utils.findRequiredViewAsType(source, R.id.pic1, "field 'picV'", FrescoImageView.class), (FrescoImageView)Utils.findRequiredViewAsType(source, R.id.pic2, "field 'picV'", FrescoImageView.class));
    target.iconPlayV = Utils.arrayOf((ImageView)Utils.findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlayV'", ImageView.class), (ImageView)Utils.findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlayV'", ImageView.class));
    target.numV = Utils.arrayOf((TextView)Utils.findRequiredViewAsType(source, R.id.num1, "field 'numV'", TextView.class), (TextView)Utils.findRequiredViewAsType(source, R.id.num2, "field 'numV'", TextView.class));
    target.headV = Utils.arrayOf((FrescoImageView)Utils.findRequiredViewAsType(source, R.id.head1, "field 'headV'", FrescoImageView.class), (FrescoImageView)Utils.findRequiredViewAsType(source, R.id.head2, "field 'headV'", FrescoImageView.class));
    target.headTagV = Utils.arrayOf((FrescoImageView)Utils.findRequiredViewAsType(source, R.id.head_tag1, "field 'headTagV'", FrescoImageView.class), (FrescoImageView)Utils.findRequiredViewAsType(source, R.id.head_tag2, "field 'headTagV'", FrescoImageView.class));
    target.nameV = Utils.arrayOf((TextView)Utils.findRequiredViewAsType(source, R.id.name1, "field 'nameV'", TextView.class), (TextView)Utils.findRequiredViewAsType(source, R.id.name2, "field 'nameV'", TextView.class));
    target.hotTextV = Utils.arrayOf((TextView)Utils.findRequiredViewAsType(source, R.id.hot_text1, "field 'hotTextV'", TextView.class), (TextView)Utils.findRequiredViewAsType(source, R.id.hot_text2, "field 'hotTextV'", TextView.class));
    // The help boxes are used only as plain views, so they get no type check.
    target.helpBoxV = Utils.arrayOf(Utils.findRequiredView(source, R.id.help_box1, "field 'helpBoxV'"), Utils.findRequiredView(source, R.id.help_box2, "field 'helpBoxV'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBoxV = null;
    target.piclayoutV = null;
    target.picV = null;
    target.iconPlayV = null;
    target.numV = null;
    target.headV = null;
    target.headTagV = null;
    target.nameV = null;
    target.hotTextV = null;
    target.helpBoxV = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the target.
    viewBox1.setOnClickListener(null);
    viewBox1 = null;
    help_box1.setOnClickListener(null);
    help_box1 = null;
    viewBox2.setOnClickListener(null);
    viewBox2 = null;
    help_box2.setOnClickListener(null);
    help_box2 = null;
    user_box1.setOnClickListener(null);
    user_box1 = null;
    name1.setOnClickListener(null);
    name1 = null;
    user_box2.setOnClickListener(null);
    user_box2 = null;
    name2.setOnClickListener(null);
    name2 = null;

    // A null target is what the check at the top of unbind looks for.
    this.target = null;
  }
}
