/*
 * Lets the user write a review of one order and submit it. newInstance stores the order in the
 * arguments, and processLogic reads it back to build the request body, show the shop, and add one
 * like/unlike row per item. Photos are picked, uploaded one by one through the upload presenter,
 * and added to the grid only when an upload succeeds. The title bar's right action collects the
 * text, photo ids and ratings into the body and passes it to the evaluate presenter. Both
 * presenters are attached in initView and detached in onDestroy.
 */
package cn.mivilio.user.modules.order.evaluate;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.widget.SortableNinePhotoLayout;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.image.PreviewImagesFragment;
import cn.mivilio.user.presenter.contract.EvaluateContract;
import cn.mivilio.user.presenter.contract.UploadImageContract;
import cn.mivilio.user.utils.PhotoUtils;

import com.mivilio.domain.order.EvalOrderBody;
import com.mivilio.domain.order.OrderEntity;
import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.store.StoreType;
import com.mivilio.domain.upload.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 评论
 */
public class EvaluateFragment extends BaseFragment implements EvaluateContract.View, UploadImageContract.View, SortableNinePhotoLayout.Delegate {

    @BindView(R.id.iv_shop_icon)
    ImageView mIvShopIcon;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_shop_description)
    TextView mTvShopDescription;
    @BindView(R.id.et_comment)
    AppCompatEditText mEtComment;
    @BindView(R.id.tv_input_limit_hint)
    TextView mTvInputLimitHint;
    @BindView(R.id.cb_anonymity)
    CheckBox mCbAnonymity;
    @BindView(R.id.ll_goods_picture)
    SortableNinePhotoLayout mLlGoodsPicture;
    @BindView(R.id.tv_try_this)
    TextView mTvTryThis;
    @BindView(R.id.rl_try_this)
    RelativeLayout mRlTryThis;
    @BindView(R.id.iv_evaluate)
    ImageView mIvEvaluate;
    @BindView(R.id.tv_taste_text)
    TextView mTvTasteText;
    @BindView(R.id.rb_taste_grade)
    RatingBar mRbTasteGrade;
    @BindView(R.id.rl_taste)
    RelativeLayout mRlTaste;
    @BindView(R.id.tv_package_text)
    TextView mTvPackageText;
    @BindView(R.id.rb_package_grade)
    RatingBar mRbPackageGrade;
    @BindView(R.id.rl_package)
    RelativeLayout mRlPackage;
    @BindView(R.id.ll_grade)
    LinearLayout mLlGrade;
    @BindView(R.id.ll_goods)
    LinearLayout mLlGoods;

    private OrderEntity mOrderEntity;
    /**
     * Holds the uploaded images in the same order as the grid's items. The delete handler depends
     * on the two staying aligned by index.
     */
    private ArrayList<Image> mImageList = new ArrayList<>();

    @Inject
    EvaluateContract.Presenter mEvaluatePresenter;
    @Inject
    UploadImageContract.Presenter mUploadImagePresenter;

    /**
     * Request body built in processLogic. The per-item buttons fill it in as they are checked, and
     * onClickRightCtv completes it when the review is submitted.
     */
    EvalOrderBody mEvalOrderBody;

    public static EvaluateFragment newInstance(OrderEntity orderEntity) {
        EvaluateFragment evaluateFragment = new EvaluateFragment();
        Bundle bundle = new Bundle();
        // The key is the class's simple name, and processLogic must read the order back with
        // exactly this key.
        bundle.putSerializable(OrderEntity.class.getSimpleName(), orderEntity);
        evaluateFragment.setArguments(bundle);
        return evaluateFragment;
    }

    @Override
    protected void initInjectView() {
        ButterKnife.bind(this, mContentView);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenters are attached here and report back through this view's callbacks until
        // onDestroy drops them.
        mEvaluatePresenter.takeView(this);
        mUploadImagePresenter.takeView(this);
        mLlGoodsPicture.setDelegate(this);

        setTitle(getString(R.string.publish_comments));
        mTitleBar.setRightText(getString(R.string.publish));

        // On a new fragment mImageList is still empty, so the grid starts with no photos.
        mLlGoodsPicture.setData(getImageUrlByImageList());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mEvaluatePresenter.dropView();
        mUploadImagePresenter.dropView();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mOrderEntity = (OrderEntity) getArguments().getSerializable(OrderEntity.class.getSimpleName());
            mEvalOrderBody = new EvalOrderBody();
            mEvalOrderBody.setOrderId(mOrderEntity.getId());
            // 显示评分，若果此订单是餐饮类商家的订单
            if (mOrderEntity.getShop().getType().equals(StoreType.FOOD.getVal())) {
                mLlGrade.setVisibility(View.VISIBLE);
            } else {
                mLlGrade.setVisibility(View.GONE);
            }


            ImageLoader.getInstance().displayImage(getContext(), mOrderEntity.getShop().getLogoUrl(), mIvShopIcon);

            mTvShopName.setText(mOrderEntity.getShop().getName());
            mTvShopDescription.setText(mOrderEntity.getShop().getDescription());

            mEtComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Keeps a "count/100" counter under the comment. The length filter below stops
                    // typing at 100, so the count cannot go past 100.
                    mTvInputLimitHint.setText(String.format("%d/100", s.length()));
                }
            });
            mEtComment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

            List<ProductEntity> goodsList = mOrderEntity.getGoodsList();
            if (goodsList != null && goodsList.size() > 0) {
                // One GoodsEval per item is added in item order with no value yet. The checkbox
                // listeners later write into these by index.
                List<EvalOrderBody.GoodsEval> goodsEvals = mEvalOrderBody.getGoodsEvalList();
                for (int i = 0; i < goodsList.size(); i++) {
                    goodsEvals.add(new EvalOrderBody.GoodsEval(goodsList.get(i).getId(), null));

                    // Because attachToRoot is true, inflate returns mLlGoods itself rather than
                    // the new row. The findViewById calls below therefore search the whole
                    // container and return the first match in it.
                    LinearLayout ll = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_goods_evaluate_item, mLlGoods, true);
                    TextView goodName = ll.findViewById(R.id.tv_good_name);
                    CheckBox goodLike = ll.findViewById(R.id.cb_like);
                    CheckBox goodUnlike = ll.findViewById(R.id.cb_unlike);
                    TextView orderId = ll.findViewById(R.id.tv_order_id);

                    // The row's views get fresh ids so that, on the next pass, findViewById skips
                    // this row and finds the views of the newly inflated one. Without this, every
                    // pass would rebind the first row.
                    goodName.setId(ViewCompat.generateViewId());
                    goodLike.setId(ViewCompat.generateViewId());
                    goodUnlike.setId(ViewCompat.generateViewId());
                    orderId.setId(ViewCompat.generateViewId());

                    goodName.setText(goodsList.get(i).getProduct().getName());
                    orderId.setText(String.format("%d", goodsList.get(i).getId()));

                    // The lambdas capture this copy of the loop index, which points at this item's
                    // GoodsEval.
                    final int finalI = i;
                    goodLike.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        // Checking like records "GOOD" and unchecks unlike. That fires unlike's
                        // listener with an unchecked state, which does nothing. Unchecking a box
                        // leaves the last recorded value as it was.
                        if (goodLike.isChecked()) {
                            goodsEvals.get(finalI).setGoodsEval("GOOD");
                            goodUnlike.setChecked(false);
                        }
                    });
                    goodUnlike.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (goodUnlike.isChecked()) {
                            goodsEvals.get(finalI).setGoodsEval("BAD");
                            goodLike.setChecked(false);
                        }
                    });
                }
                mEvalOrderBody.setGoodsEvalList(goodsEvals);
            }
        }
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_evaluate;
    }

    @Override
    public void evaluateSuccess() {
        ToastUtil.show("评分成功");
        pop();
    }

    @Override
    public void onClickAddNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {
        // Limits the picker to the free slots. For example, a maximum of 9 with 3 photos shown
        // lets the user pick up to 6.
        PhotoUtils.takeMultiPicture(getContext(), mLlGoodsPicture.getMaxItemCount() - mLlGoodsPicture.getData().size(),
                new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        for (int i = 0; i < imageMultipleResultEvent.getResult().size(); i++) {
                            Image image = new Image(Image.ImageType.COMMENT_PICTURE);
                            File file = new File(imageMultipleResultEvent.getResult().get(i).getOriginalPath());
                            // Picked files that no longer exist are skipped. Each remaining file
                            // starts its own upload, and the grid changes only in
                            // postImageSuccess.
                            if (file.exists()) {
                                image.setImagePath(file.getAbsolutePath());
                                // Tags each upload by combining the image type's watermark type
                                // with its index i in this batch.
                                image.setExtra(image.getImageType().getWatermarkType() + i);
                                mUploadImagePresenter.postImage(image);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClickDeleteNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // Removes the same index from the grid and from mImageList, which keeps them aligned.
        mLlGoodsPicture.removeItem(i);
        mImageList.remove(i);
    }

    @Override
    public void onClickNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        start(PreviewImagesFragment.newInstance(i, arrayList));
    }

    @Override
    public void postImageProgress(int i, Image image) {

    }

    @Override
    public void postImageFail(String s, Image image) {
        ToastUtil.show(s);
    }

    @Override
    public void postImageSuccess(Image image) {
        // The grid and mImageList grow together, and only up to the layout's maximum.
        if (mImageList.size() < mLlGoodsPicture.getMaxItemCount()) {
            mLlGoodsPicture.addLastItem(image.getImageUrl());
            mImageList.add(image);
        }
    }

    public ArrayList<String> getImageUrlByImageList() {
        ArrayList<String> mStringArrayList = new ArrayList<>();
        if (!mImageList.isEmpty()) {
            for (Image image : mImageList) {
                mStringArrayList.add(image.getImageUrl());
            }
        }
        return mStringArrayList;
    }

    /**
     * Returns the server ids of the uploaded images in grid order. These are what the review body
     * sends, not the URLs.
     */
    public ArrayList<String> getImageIdByImageList() {
        ArrayList<String> mStringArrayList = new ArrayList<>();
        if (!mImageList.isEmpty()) {
            for (Image image : mImageList) {
                mStringArrayList.add(image.getImageId());
            }
        }
        return mStringArrayList;
    }

    @Override
    public void onClickRightCtv() {
        // An empty comment stops submission with a toast, and nothing is written into the body.
        if (StringUtil.isEmpty(mEtComment)) {
            ToastUtil.show("请输入评论内容");
            return;
        }
        mEvalOrderBody.getCommentEval().setCommentContent(StringUtil.getText(mEtComment));
        mEvalOrderBody.getCommentEval().setCommentPictureIdList(getImageIdByImageList());

        // Sends each RatingBar's integer progress value. On non-food shops the bars are hidden but
        // their values are still sent.
        mEvalOrderBody.getOrderEval().setGradeOfPackage(mRbPackageGrade.getProgress());
        mEvalOrderBody.getOrderEval().setGradeOfTaste(mRbTasteGrade.getProgress());

        mEvaluatePresenter.evaluate(mEvalOrderBody);
    }
}
