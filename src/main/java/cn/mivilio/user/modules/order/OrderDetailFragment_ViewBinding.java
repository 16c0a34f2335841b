/*
 * Binds the views of the order detail layout to the fields of an OrderDetailFragment with
 * ButterKnife, and later releases them. The constructor looks up each view by id under the given
 * root view and stores it in the matching fragment field. unbind drops the link to the fragment
 * and sets every one of those fields back to null. The constructor has to run before the fragment
 * touches any of these fields, and unbind may run only once, after which the fields are null.
 */
package cn.mivilio.user.modules.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One instance serves one bind and unbind cycle for one fragment; it keeps the fragment so that
 * unbind can reach the same fields the constructor filled.
 */
public class OrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; it becomes null once unbind has run, and that is how a
   * second unbind is detected.
   */
  private OrderDetailFragment target;

  /**
   * Must run on the main thread, as UiThread states, because it reads the view hierarchy under
   * source. Every lookup is required, so a layout that lacks one of these ids, or holds a view of
   * another class under one, makes construction throw an exception naming the field from its
   * description string instead of leaving that field null.
   */
  @UiThread
  public OrderDetailFragment_ViewBinding(OrderDetailFragment target, View source) {
    this.target = target;

    // The lookups run in this fixed order but none depends on another; if one fails, the fields
    // assigned before it stay set and the later ones are left untouched.
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mIbGoToShop = Utils.findRequiredViewAsType(source, R.id.ib_go_to_shop, "field 'mIbGoToShop'", ImageView.class);
    target.mTvOneMoreOrder = Utils.findRequiredViewAsType(source, R.id.tv_one_more_order, "field 'mTvOneMoreOrder'", TextView.class);
    // Bound as CircleImageView, so the view with id iv_shop_icon must be that class or a subclass
    // of it.
    target.mIvShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'mIvShopIcon'", CircleImageView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mLlGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'mLlGoods'", LinearLayout.class);
    target.mTvSpreadGoods = Utils.findRequiredViewAsType(source, R.id.tv_spread_goods, "field 'mTvSpreadGoods'", TextView.class);
    target.mTvPackageFee = Utils.findRequiredViewAsType(source, R.id.tv_package_fee, "field 'mTvPackageFee'", TextView.class);
    target.mTvShippingFee = Utils.findRequiredViewAsType(source, R.id.tv_shipping_fee, "field 'mTvShippingFee'", TextView.class);
    target.mTvFreeMeal = Utils.findRequiredViewAsType(source, R.id.tv_free_meal, "field 'mTvFreeMeal'", TextView.class);
    target.mLlFreeMeal = Utils.findRequiredViewAsType(source, R.id.ll_free_meal, "field 'mLlFreeMeal'", LinearLayout.class);
    // Uses the untyped lookup, so this field is held as a plain View with no cast and any view
    // class is accepted for this id.
    target.mVFreeMealLine = Utils.findRequiredView(source, R.id.v_free_meal_line, "field 'mVFreeMealLine'");
    target.mTvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'mTvTotalFee'", TextView.class);
    target.mTvShopTel = Utils.findRequiredViewAsType(source, R.id.tv_shop_tel, "field 'mTvShopTel'", TextView.class);
    target.mRlShopTel = Utils.findRequiredViewAsType(source, R.id.rl_shop_tel, "field 'mRlShopTel'", RelativeLayout.class);
    target.mTvWishTimeText = Utils.findRequiredViewAsType(source, R.id.tv_wish_time_text, "field 'mTvWishTimeText'", TextView.class);
    target.mTvWishTime = Utils.findRequiredViewAsType(source, R.id.tv_wish_time, "field 'mTvWishTime'", TextView.class);
    target.mTvLocationText = Utils.findRequiredViewAsType(source, R.id.tv_location_text, "field 'mTvLocationText'", TextView.class);
    target.mTvUserMessage = Utils.findRequiredViewAsType(source, R.id.tv_user_message, "field 'mTvUserMessage'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvShippingTimeText = Utils.findRequiredViewAsType(source, R.id.tv_shipping_time_text, "field 'mTvShippingTimeText'", TextView.class);
    target.mTvShippingTime = Utils.findRequiredViewAsType(source, R.id.tv_shipping_time, "field 'mTvShippingTime'", TextView.class);
    target.mRlShipping = Utils.findRequiredViewAsType(source, R.id.rl_shipping, "field 'mRlShipping'", RelativeLayout.class);
    target.mTvOrderNoText = Utils.findRequiredViewAsType(source, R.id.tv_order_no_text, "field 'mTvOrderNoText'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderTimeText = Utils.findRequiredViewAsType(source, R.id.tv_order_time_text, "field 'mTvOrderTimeText'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvPayTypeText = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_text, "field 'mTvPayTypeText'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvMarkText = Utils.findRequiredViewAsType(source, R.id.tv_mark_text, "field 'mTvMarkText'", TextView.class);
    target.mTvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'mTvMark'", TextView.class);
    target.mTvEvaluateDate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_date, "field 'mTvEvaluateDate'", TextView.class);
    target.mTvGradeText = Utils.findRequiredViewAsType(source, R.id.tv_grade_text, "field 'mTvGradeText'", TextView.class);
    // The three rating fields are bound as RatingBar, so rb_grade, rb_taste_grade and
    // rb_package_grade must each be a RatingBar or a subclass.
    target.mRbGrade = Utils.findRequiredViewAsType(source, R.id.rb_grade, "field 'mRbGrade'", RatingBar.class);
    target.mRlGrade = Utils.findRequiredViewAsType(source, R.id.rl_grade, "field 'mRlGrade'", RelativeLayout.class);
    target.mTvTasteText = Utils.findRequiredViewAsType(source, R.id.tv_taste_text, "field 'mTvTasteText'", TextView.class);
    target.mRbTasteGrade = Utils.findRequiredViewAsType(source, R.id.rb_taste_grade, "field 'mRbTasteGrade'", RatingBar.class);
    target.mRlTasteGrade = Utils.findRequiredViewAsType(source, R.id.rl_taste_grade, "field 'mRlTasteGrade'", RelativeLayout.class);
    target.mTvPackageText = Utils.findRequiredViewAsType(source, R.id.tv_package_text, "field 'mTvPackageText'", TextView.class);
    target.mRbPackageGrade = Utils.findRequiredViewAsType(source, R.id.rb_package_grade, "field 'mRbPackageGrade'", RatingBar.class);
    target.mRlPackageGrade = Utils.findRequiredViewAsType(source, R.id.rl_package_grade, "field 'mRlPackageGrade'", RelativeLayout.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    // This field is typed RecyclerView, so the view with id ll_comment_pictures must be a
    // RecyclerView or a subclass, whatever its prefix.
    target.mLlCommentPictures = Utils.findRequiredViewAsType(source, R.id.ll_comment_pictures, "field 'mLlCommentPictures'", RecyclerView.class);
    target.mTvReplayTime = Utils.findRequiredViewAsType(source, R.id.tv_replay_time, "field 'mTvReplayTime'", TextView.class);
    target.mTvReplay = Utils.findRequiredViewAsType(source, R.id.tv_replay, "field 'mTvReplay'", TextView.class);
    target.mRlReply = Utils.findRequiredViewAsType(source, R.id.rl_reply, "field 'mRlReply'", RelativeLayout.class);
    target.mLlEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'mLlEvaluate'", LinearLayout.class);
  }

  /**
   * Called once, when the fragment's views are going away. CallSuper means any subclass that
   * overrides this method must still call it, or the fields below would keep their views.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding no longer refers to the fragment; the
    // local copy is what the lines below use.
    this.target = null;

    // Every field assigned in the constructor is reset here, so the fragment keeps no reference
    // into the released view tree; any read of these fields after this point sees null.
    target.mTvOrderStatus = null;
    target.mIbGoToShop = null;
    target.mTvOneMoreOrder = null;
    target.mIvShopIcon = null;
    target.mTvShopName = null;
    target.mLlGoods = null;
    target.mTvSpreadGoods = null;
    target.mTvPackageFee = null;
    target.mTvShippingFee = null;
    target.mTvFreeMeal = null;
    target.mLlFreeMeal = null;
    target.mVFreeMealLine = null;
    target.mTvTotalFee = null;
    target.mTvShopTel = null;
    target.mRlShopTel = null;
    target.mTvWishTimeText = null;
    target.mTvWishTime = null;
    target.mTvLocationText = null;
    target.mTvUserMessage = null;
    target.mTvLocation = null;
    target.mTvShippingTimeText = null;
    target.mTvShippingTime = null;
    target.mRlShipping = null;
    target.mTvOrderNoText = null;
    target.mTvOrderNo = null;
    target.mTvOrderTimeText = null;
    target.mTvOrderTime = null;
    target.mTvPayTypeText = null;
    target.mTvPayType = null;
    target.mTvMarkText = null;
    target.mTvMark = null;
    target.mTvEvaluateDate = null;
    target.mTvGradeText = null;
    target.mRbGrade = null;
    target.mRlGrade = null;
    target.mTvTasteText = null;
    target.mRbTasteGrade = null;
    target.mRlTasteGrade = null;
    target.mTvPackageText = null;
    target.mRbPackageGrade = null;
    target.mRlPackageGrade = null;
    target.mTvComment = null;
    target.mLlCommentPictures = null;
    target.mTvReplayTime = null;
    target.mTvReplay = null;
    target.mRlReply = null;
    target.mLlEvaluate = null;
  }
}
