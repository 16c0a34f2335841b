/*
 * Attaches a MineWalletFragment to its inflated layout. The constructor puts the balance TextView
 * into the fragment's mTvBalance field and gives each of three rows (account list, take money, top
 * up) a debounced click listener that forwards to target.onViewClicked. It keeps the row views so
 * that unbind can detach those listeners later. unbind may run only once: it clears target first,
 * so a second call throws.
 */
package cn.mivilio.user.modules.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

public class MineWalletFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MineWalletFragment target;

  private View itemViewAccountList;

  private View itemViewTakeMoney;

  private View itemViewTopUp;

  @UiThread
  public MineWalletFragment_ViewBinding(final MineWalletFragment target, View source) {
    this.target = target;

    // Throws if R.id.tv_balance is missing from source or is not a TextView, so a layout change
    // fails at bind time instead of on first use.
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.item_view_accoutn_list, "method 'onViewClicked'");
    itemViewAccountList = view;
    // All three rows share one handler, so onViewClicked must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_view_take_money, "method 'onViewClicked'");
    itemViewTakeMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_view_top_up, "method 'onViewClicked'");
    itemViewTopUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineWalletFragment target = this.target;
    // A second call to unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBalance = null;

    // Removing the listeners releases the anonymous classes that keep a reference to target.
    itemViewAccountList.setOnClickListener(null);
    itemViewAccountList = null;
    itemViewTakeMoney.setOnClickListener(null);
    itemViewTakeMoney = null;
    itemViewTopUp.setOnClickListener(null);
    itemViewTopUp = null;
  }
}
