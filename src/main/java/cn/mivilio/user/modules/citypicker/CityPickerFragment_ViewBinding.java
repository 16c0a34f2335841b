/*
 * Connects CityPickerFragment's view fields and back button to views in the inflated layout, and
 * undoes that in unbind. The constructor looks up each id with findRequiredViewAsType, which
 * throws if a view is absent or of the wrong type, and wires ib_back to onViewClicked through a
 * debouncing click listener. unbind clears every field and the listener, and it can run only once.
 */
package cn.mivilio.user.modules.citypicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mivilio.base.widget.SearchEditTextView;
import cn.mivilio.base.widget.SideIndexBar;
import cn.mivilio.user.R;

public class CityPickerFragment_ViewBinding implements Unbinder {
  private CityPickerFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View ibBackView;

  @UiThread
  public CityPickerFragment_ViewBinding(final CityPickerFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", SearchEditTextView.class);
    target.cpSearchView = Utils.findRequiredViewAsType(source, R.id.cp_search_view, "field 'cpSearchView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cp_city_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.cpOverlay = Utils.findRequiredViewAsType(source, R.id.cp_overlay, "field 'cpOverlay'", TextView.class);
    target.cpSideIndexBar = Utils.findRequiredViewAsType(source, R.id.cp_side_index_bar, "field 'cpSideIndexBar'", SideIndexBar.class);
    target.rlRootCity = Utils.findRequiredViewAsType(source, R.id.rl_root_city, "field 'rlRootCity'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
    // The debouncing listener guards against repeated clicks, so one tap pops the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPickerFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.cpSearchView = null;
    target.mRecyclerView = null;
    target.cpOverlay = null;
    target.cpSideIndexBar = null;
    target.rlRootCity = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
