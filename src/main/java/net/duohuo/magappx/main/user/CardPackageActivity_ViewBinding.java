/*
 * Connects the card wallet screen's three clickable entries to the activity's handler methods.
 * Only the shop-coupon entry is also stored in a field, which the activity uses to toggle its
 * visibility. The constructor must run before the activity touches that field. unbind clears the
 * field and the listeners and can succeed only once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CardPackageActivity_ViewBinding<T extends CardPackageActivity> implements Unbinder {
  protected T target;

  private View shoppingMallTicketClickView;

  private View toCardListClickView;

  private View toTicketClickView;

  @UiThread
  public CardPackageActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // One lookup fills the field and gets the click handler, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.shopping_mall_ticket, "field 'shoppingMallTicketV' and method 'shoppingMallTicketClick'");
    target.shoppingMallTicketV = view;
    shoppingMallTicketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shoppingMallTicketClick();
      }
    });
    // The card and ticket entries get handlers only and no fields. The saved references here are
    // the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.card, "method 'toCardList'");
    toCardListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toCardList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket, "method 'toTicket'");
    toTicketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toTicket();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is nulled as the final step of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shoppingMallTicketV = null;

    // Each listener is removed and its reference dropped, so this binding no longer holds the
    // views.
    shoppingMallTicketClickView.setOnClickListener(null);
    shoppingMallTicketClickView = null;

    toCardListClickView.setOnClickListener(null);
    toCardListClickView = null;

    toTicketClickView.setOnClickListener(null);
    toTicketClickView = null;

    this.target = null;
  }
}
