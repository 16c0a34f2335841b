/*
 * Connects the five views of a group-product row to GroupProductItemViewBinder.Holder by id,
 * casting each to its declared class, and clears them again in unbind(). Construction throws if
 * the layout lacks any of them.
 */
package cn.mivilio.user.modules.store.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

public class GroupProductItemViewBinder$Holder_ViewBinding implements Unbinder {
  private GroupProductItemViewBinder.Holder target;

  @UiThread
  public GroupProductItemViewBinder$Holder_ViewBinding(GroupProductItemViewBinder.Holder target,
      View source) {
    this.target = target;

    // source is the row's root view, passed to ButterKnife.bind in the holder constructor.
    target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'ivProductPic'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvBookCount = Utils.findRequiredViewAsType(source, R.id.tv_book_count, "field 'tvBookCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupProductItemViewBinder.Holder target = this.target;
    // unbind() works only once: it nulls target first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields releases the views it held.
    target.ivProductPic = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.tvBookCount = null;
  }
}
