/*
 * Connects a ShareToChatPopWindow to its content view with ButterKnife. Thirteen typed view fields
 * are filled, and the des view becomes both the desV EditText and a click source for onClick.
 * cancel and confirm are routed to cancleClick and sendClick along with the tapped view. unbind
 * nulls all fourteen fields, detaches the three listeners and throws if called twice.
 */
package net.duohuo.magappx.common.comp.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShareToChatPopWindow_ViewBinding<T extends ShareToChatPopWindow> implements Unbinder {
  protected T target;

  private View view2131755284;

  private View view2131755282;

  private View view2131755280;

  @UiThread
  public ShareToChatPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", LinearLayout.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", SimpleDraweeView.class);
    // The title and icon ids come from the core module's R, not the app's.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", LinearLayout.class);
    target.des2v = Utils.findRequiredViewAsType(source, R.id.des2, "field 'des2v'", TextView.class);
    target.title1V = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1V'", TextView.class);
    target.iconV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", LinearLayout.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.title2V = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2V'", TextView.class);
    View view;
    // One lookup serves both roles: castView checks that the found view is an EditText before
    // storing it as desV, while the untyped view keeps the click listener.
    view = Utils.findRequiredView(source, R.id.des, "field 'desV' and method 'onClick'");
    target.desV = Utils.castView(view, R.id.des, "field 'desV'", EditText.class);
    view2131755284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancleClick'");
    view2131755282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike onClick, these handlers take the tapped view, so p0 is passed through.
        target.cancleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'sendClick'");
    view2131755280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these lets the popup drop its references to the content views after unbind.
    target.view1 = null;
    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.sexV = null;
    target.titleV = null;
    target.view2 = null;
    target.des2v = null;
    target.title1V = null;
    target.iconV = null;
    target.view3 = null;
    target.picV = null;
    target.title2V = null;
    target.desV = null;

    // Removing the listeners stops further taps from reaching the released target.
    view2131755284.setOnClickListener(null);
    view2131755284 = null;
    view2131755282.setOnClickListener(null);
    view2131755282 = null;
    view2131755280.setOnClickListener(null);
    view2131755280 = null;

    this.target = null;
  }
}
