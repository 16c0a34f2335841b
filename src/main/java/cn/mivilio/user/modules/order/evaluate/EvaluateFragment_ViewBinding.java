/*
 * Connects EvaluateFragment's view fields to the views of its inflated layout and clears them
 * again. The constructor looks up each view by its resource id in the source view, checks its
 * type, and assigns it to the matching field. unbind sets all those fields to null and drops the
 * target. One binding instance can therefore be unbound only once, and the fragment must not use
 * these views after that.
 */
package cn.mivilio.user.modules.order.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mivilio.base.widget.SortableNinePhotoLayout;
import cn.mivilio.user.R;

public class EvaluateFragment_ViewBinding implements Unbinder {
  private EvaluateFragment target;

  /**
   * Must run on the UI thread, and only after the layout is inflated, because every id listed
   * below has to exist in source.
   */
  @UiThread
  public EvaluateFragment_ViewBinding(EvaluateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field in the quoted text if the id
    // is missing or the view has a different type. A layout change that drops or retypes a view
    // therefore breaks here, when the views are bound.
    target.mIvShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'mIvShopIcon'", ImageView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvShopDescription = Utils.findRequiredViewAsType(source, R.id.tv_shop_description, "field 'mTvShopDescription'", TextView.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", AppCompatEditText.class);
    target.mTvInputLimitHint = Utils.findRequiredViewAsType(source, R.id.tv_input_limit_hint, "field 'mTvInputLimitHint'", TextView.class);
    target.mCbAnonymity = Utils.findRequiredViewAsType(source, R.id.cb_anonymity, "field 'mCbAnonymity'", CheckBox.class);
    target.mLlGoodsPicture = Utils.findRequiredViewAsType(source, R.id.ll_goods_picture, "field 'mLlGoodsPicture'", SortableNinePhotoLayout.class);
    target.mTvTryThis = Utils.findRequiredViewAsType(source, R.id.tv_try_this, "field 'mTvTryThis'", TextView.class);
    target.mRlTryThis = Utils.findRequiredViewAsType(source, R.id.rl_try_this, "field 'mRlTryThis'", RelativeLayout.class);
    target.mIvEvaluate = Utils.findRequiredViewAsType(source, R.id.iv_evaluate, "field 'mIvEvaluate'", ImageView.class);
    target.mTvTasteText = Utils.findRequiredViewAsType(source, R.id.tv_taste_text, "field 'mTvTasteText'", TextView.class);
    target.mRbTasteGrade = Utils.findRequiredViewAsType(source, R.id.rb_taste_grade, "field 'mRbTasteGrade'", RatingBar.class);
    target.mRlTaste = Utils.findRequiredViewAsType(source, R.id.rl_taste, "field 'mRlTaste'", RelativeLayout.class);
    target.mTvPackageText = Utils.findRequiredViewAsType(source, R.id.tv_package_text, "field 'mTvPackageText'", TextView.class);
    target.mRbPackageGrade = Utils.findRequiredViewAsType(source, R.id.rb_package_grade, "field 'mRbPackageGrade'", RatingBar.class);
    target.mRlPackage = Utils.findRequiredViewAsType(source, R.id.rl_package, "field 'mRlPackage'", RelativeLayout.class);
    target.mLlGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'mLlGrade'", LinearLayout.class);
    target.mLlGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'mLlGoods'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it, otherwise these fields stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    EvaluateFragment target = this.target;
    // A second call finds the target already cleared and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer refers to the fragment
    // even while the fields below are being reset.
    this.target = null;

    target.mIvShopIcon = null;
    target.mTvShopName = null;
    target.mTvShopDescription = null;
    target.mEtComment = null;
    target.mTvInputLimitHint = null;
    target.mCbAnonymity = null;
    target.mLlGoodsPicture = null;
    target.mTvTryThis = null;
    target.mRlTryThis = null;
    target.mIvEvaluate = null;
    target.mTvTasteText = null;
    target.mRbTasteGrade = null;
    target.mRlTaste = null;
    target.mTvPackageText = null;
    target.mRbPackageGrade = null;
    target.mRlPackage = null;
    target.mLlGrade = null;
    target.mLlGoods = null;
  }
}
