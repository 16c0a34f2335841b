/*
 * Connects the fields of a `StoreItemViewBinder.StoreHolder` to the views in one inflated store
 * row and later disconnects them. The constructor looks up each view by resource id inside
 * `source` and casts it to the field's type. `unbind` is the matching teardown: it may run once
 * per binding, after which the holder holds no view references.
 */
package cn.mivilio.user.modules.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

public class StoreItemViewBinder$StoreHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound; it is nulled in `unbind`, which is also how a second `unbind` is
   * detected.
   */
  private StoreItemViewBinder.StoreHolder target;

  /**
   * Each lookup searches `source` for the id and casts the result; ButterKnife's `Utils` throws
   * when a required view is missing or has another type, and the quoted field name appears in that
   * error. So the row layout must contain all 22 ids with matching widget types.
   */
  @UiThread
  public StoreItemViewBinder$StoreHolder_ViewBinding(StoreItemViewBinder.StoreHolder target,
      View source) {
    this.target = target;

    target.ivShopPic = Utils.findRequiredViewAsType(source, R.id.iv_shop_pic, "field 'ivShopPic'", ImageView.class);
    target.tvShopStatus = Utils.findRequiredViewAsType(source, R.id.tv_shop_status, "field 'tvShopStatus'", TextView.class);
    target.ivFreeLabel = Utils.findRequiredViewAsType(source, R.id.iv_free_label, "field 'ivFreeLabel'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.rbGrade = Utils.findRequiredViewAsType(source, R.id.rb_grade, "field 'rbGrade'", RatingBar.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.tvVideoShopName = Utils.findRequiredViewAsType(source, R.id.tv_video_shop_name, "field 'tvVideoShopName'", TextView.class);
    target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
    target.llVideoList = Utils.findRequiredViewAsType(source, R.id.ll_video_list, "field 'llVideoList'", LinearLayout.class);
    target.imVideoImg = Utils.findRequiredViewAsType(source, R.id.im_video_img, "field 'imVideoImg'", ImageView.class);
    target.tvVideoInfoShopName = Utils.findRequiredViewAsType(source, R.id.tv_video_info_shop_name, "field 'tvVideoInfoShopName'", TextView.class);
    target.tvVideoLove = Utils.findRequiredViewAsType(source, R.id.tv_video_love, "field 'tvVideoLove'", TextView.class);
    target.tvVideoShare = Utils.findRequiredViewAsType(source, R.id.tv_video_share, "field 'tvVideoShare'", TextView.class);
    target.tvVideoPlay = Utils.findRequiredViewAsType(source, R.id.tv_video_play, "field 'tvVideoPlay'", TextView.class);
    target.llVideoInfo = Utils.findRequiredViewAsType(source, R.id.ll_video_info, "field 'llVideoInfo'", LinearLayout.class);
    target.flVideoInfo = Utils.findRequiredViewAsType(source, R.id.fl_video_info, "field 'flVideoInfo'", FrameLayout.class);
    // `StoreHolder` declares its own `itemView` field that hides
    // `RecyclerView.ViewHolder.itemView`, so this fills the holder's LinearLayout field with the
    // view whose id is `item_view`, not the base field.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
  }

  /**
   * Clears the stored target first, then nulls every view field on the holder, so the holder keeps
   * no references to the views afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreItemViewBinder.StoreHolder target = this.target;
    // A second call finds the target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopPic = null;
    target.tvShopStatus = null;
    target.ivFreeLabel = null;
    target.tvShopName = null;
    target.tvDistance = null;
    target.rbGrade = null;
    target.tvGrade = null;
    target.tvOrderCount = null;
    target.tvServicePrice = null;
    target.tvTag = null;
    target.rvVideo = null;
    target.tvVideoShopName = null;
    target.tvSeeMore = null;
    target.llVideoList = null;
    target.imVideoImg = null;
    target.tvVideoInfoShopName = null;
    target.tvVideoLove = null;
    target.tvVideoShare = null;
    target.tvVideoPlay = null;
    target.llVideoInfo = null;
    target.flVideoInfo = null;
    target.itemView = null;
  }
}
