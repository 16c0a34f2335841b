/*
 * Connects PuzzleGameAwardFragment's annotated fields to views found by id under the given root.
 * Clicks on the cancel and confirm images go to onViewClicked through debouncing listeners. The
 * two clickable views are also kept in fields, so unbind can detach their listeners after it has
 * nulled every bound field on the fragment. unbind may run only once per binding.
 */
package cn.mivilio.user.modules.puzzle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

public class PuzzleGameAwardFragment_ViewBinding implements Unbinder {
  private PuzzleGameAwardFragment target;

  private View view2131296623;

  private View view2131296664;

  @UiThread
  public PuzzleGameAwardFragment_ViewBinding(final PuzzleGameAwardFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup fail at bind time, with the quoted
    // field description in the error.
    target.tvPuzzleInfo = Utils.findRequiredViewAsType(source, R.id.tv_puzzle_info, "field 'tvPuzzleInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    // Keeps the cancel view so unbind can remove its listener after the fragment's own field has
    // been cleared.
    view2131296623 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sure, "field 'ivSure' and method 'onViewClicked'");
    target.ivSure = Utils.castView(view, R.id.iv_sure, "field 'ivSure'", ImageView.class);
    // Keeps the confirm view for the same listener cleanup in unbind.
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_puzzle, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PuzzleGameAwardFragment target = this.target;
    // Clearing target on the first call makes any second unbind throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPuzzleInfo = null;
    target.ivCancel = null;
    target.ivSure = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // listener classes.
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
  }
}
