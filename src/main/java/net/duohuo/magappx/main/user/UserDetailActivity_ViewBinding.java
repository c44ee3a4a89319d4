/*
 * Binds UserDetailActivity to its layout. The constructor looks up each view by id, stores it in
 * the matching activity field, attaches click listeners that forward to the activity's handler
 * methods, and reads one color and two strings from resources. unbind reverses this by nulling the
 * activity's view fields and detaching the listeners. It must be called at most once, because a
 * second call finds target null and throws.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserDetailActivity_ViewBinding<T extends UserDetailActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Private copies of the clickable views let unbind detach their listeners even after the
   * activity's fields have been nulled.
   */
  private View sexLineV;

  private View avatarLayoutV;

  private View signatureLayoutV;

  private View labelLayoutV;

  private View authenticationLayoutV;

  private View birthLayoutV;

  @UiThread
  public UserDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing from the layout or
    // has the wrong type. The description string names the field or method in that error.
    target.navigatorBar = Utils.findRequiredViewAsType(source, R.id.navigator_bar, "field 'navigatorBar'", LinearLayout.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.birthDateV = Utils.findRequiredViewAsType(source, R.id.birth_date, "field 'birthDateV'", TextView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.signatureV = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signatureV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sex_line, "field 'sexLineV' and method 'sexLineClick'");
    target.sexLineV = view;
    sexLineV = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not open two
    // sheets or two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sexLineClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayoutV' and method 'avatarLayoutClick'");
    target.avatarLayoutV = view;
    avatarLayoutV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signature_layout, "field 'signatureLayoutV' and method 'signatureLayoutClick'");
    target.signatureLayoutV = view;
    signatureLayoutV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signatureLayoutClick(p0);
      }
    });
    target.labelV = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelV'", TextView.class);
    target.otherInfoV = Utils.findRequiredViewAsType(source, R.id.other_info, "field 'otherInfoV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.label_layout, "field 'labelLayoutV' and method 'labelLayoutClick'");
    target.labelLayoutV = view;
    labelLayoutV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.labelLayoutClick();
      }
    });
    target.paddingV = Utils.findRequiredView(source, R.id.padding, "field 'paddingV'");
    view = Utils.findRequiredView(source, R.id.authentication_layout, "field 'authenticationLayoutV' and method 'authenticationLayoutClick'");
    target.authenticationLayoutV = view;
    authenticationLayoutV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authenticationLayoutClick();
      }
    });
    target.paddingViewV = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingViewV'");
    // birth_layout is bound only for its click handler and has no activity field, so unbind
    // detaches its listener but sets no target field for it.
    view = Utils.findRequiredView(source, R.id.birth_layout, "method 'birthDateClick'");
    birthLayoutV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthDateClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Resource values are read once, here, using the context's theme, so later theme or locale
    // changes do not update these fields.
    target.white = Utils.getColor(res, theme, R.color.white);
    target.boy = res.getString(R.string.user_sex_boy);
    target.girl = res.getString(R.string.user_sex_girl);
}

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against double unbinding. After the first call, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigatorBar = null;
    target.headV = null;
    target.birthDateV = null;
    target.nameV = null;
    target.signatureV = null;
    target.sexV = null;
    target.sexLineV = null;
    target.avatarLayoutV = null;
    target.signatureLayoutV = null;
    target.labelV = null;
    target.otherInfoV = null;
    target.labelLayoutV = null;
    target.paddingV = null;
    target.authenticationLayoutV = null;
    target.paddingViewV = null;

    // Listeners are detached from the private copies, because the target fields pointing at the
    // same views were already cleared above.
    sexLineV.setOnClickListener(null);
    sexLineV = null;
    avatarLayoutV.setOnClickListener(null);
    avatarLayoutV = null;
    signatureLayoutV.setOnClickListener(null);
    signatureLayoutV = null;
    labelLayoutV.setOnClickListener(null);
    labelLayoutV = null;
    authenticationLayoutV.setOnClickListener(null);
    authenticationLayoutV = null;
    birthLayoutV.setOnClickListener(null);
    birthLayoutV = null;

    this.target = null;
  }
}
