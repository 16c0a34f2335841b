/*
 * Lets a user write a review for either an order or a bought coupon. It gathers the text, star
 * grades, a like or dislike per item and uploaded pictures into one AddCommentBody, which the
 * add-comment presenter sends. A factory bundles the comment type with the order or coupon, and
 * processLogic reads them back to run either the order binding or the coupon binding; each fills
 * the shop header and puts ids into the body. Chosen pictures are uploaded one at a time by the
 * upload presenter, and each success adds the image to mImageList and to the photo layout
 * together. Tapping the title bar's right text checks the form and submits it.
 */
package cn.mivilio.user.modules.comment;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.base.view.BaseBindingFragment;
import cn.mivilio.base.widget.SortableNinePhotoLayout;
import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentAddCommentBinding;
import cn.mivilio.user.modules.image.PreviewImagesFragment;
import cn.mivilio.user.presenter.contract.AddCommentContract;
import cn.mivilio.user.presenter.contract.UploadImageContract;
import cn.mivilio.user.utils.PhotoUtils;
import cn.mivilio.user.widget.FaceRatingBar;

import com.mivilio.domain.comment.AddCommentBody;
import com.mivilio.domain.comment.CommentLevel;
import com.mivilio.domain.comment.CommentType;
import com.mivilio.domain.comment.GoodsEval;
import com.mivilio.domain.coupon.ExchangeCouponEntity;
import com.mivilio.domain.order.OrderEntity;
import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.store.StoreType;
import com.mivilio.domain.upload.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddCommentFragment extends BaseBindingFragment<FragmentAddCommentBinding>
        implements FaceRatingBar.OnClickRatingItemListener, AddCommentContract.View,
        UploadImageContract.View, SortableNinePhotoLayout.Delegate {


    /**
     * The kind of comment being written. It is null when the fragment was built from a coupon
     * whose card type is neither cash nor group, and then processLogic binds nothing.
     */
    private CommentType mCommentType;
    /**
     * Only one of the order and the coupon is set, depending on which factory built the fragment;
     * the other stays null.
     */
    private OrderEntity mOrderEntity;
    private ExchangeCouponEntity mExchangeCouponEntity;
    /**
     * Uploaded images, kept in the same order as the thumbnails in llGoodsPicture; deleting
     * removes the same index from both, so the two must stay aligned.
     */
    private ArrayList<Image> mImageList = new ArrayList<>();


    @Inject
    UploadImageContract.Presenter mUploadImagePresenter;
    @Inject
    AddCommentContract.Presenter mAddCommentPresenter;
    /**
     * Created in initView, filled by processLogic and the order binding, and completed by the
     * submit handler before it is sent.
     */
    private AddCommentBody mAddCommentBody;

    /**
     * Arguments are keyed by each class's simple name, and processLogic reads them back with the
     * same keys.
     */
    public static AddCommentFragment newInstance(CommentType type, OrderEntity orderEntity) {
        Bundle args = new Bundle();
        args.putSerializable(CommentType.class.getSimpleName(), type);
        args.putSerializable(OrderEntity.class.getSimpleName(), orderEntity);
        AddCommentFragment fragment = new AddCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps the card type to a comment type: CASH_COUPON gives CASH and GROUP_COUPON gives GROUP.
     * Any other type, or a null card type, leaves the comment type null, so processLogic stops
     * early. The coupon is stored either way.
     */
    public static AddCommentFragment newInstance(ExchangeCouponEntity exchangeCouponEntity) {
        Bundle args = new Bundle();
        CommentType commentType = null;
        if (exchangeCouponEntity.getCard().getCardType() != null) {
            switch (exchangeCouponEntity.getCard().getCardType()) {
                case CASH_COUPON:
                    commentType = CommentType.CASH;
                    break;
                case GROUP_COUPON:
                    commentType = CommentType.GROUP;
                    break;
            }
        }
        args.putSerializable(CommentType.class.getSimpleName(), commentType);
        args.putSerializable(ExchangeCouponEntity.class.getSimpleName(), exchangeCouponEntity);
        AddCommentFragment fragment = new AddCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstance) {

        setTitle("发表评论");
        mTitleBar.setRightText("发表");
        // Created here because processLogic and the submit handler both write into it, so this
        // step has to run before them.
        mAddCommentBody = new AddCommentBody();

        mAddCommentPresenter.takeView(this);
        mUploadImagePresenter.takeView(this);

        mBinding.llGoodsPicture.setDelegate(this);
        // mImageList is still empty here, so the layout starts with no thumbnails.
        mBinding.llGoodsPicture.setData(getImageUrlByImageList());
    }

    /**
     * Returns the URLs in mImageList order, matching the thumbnails; the list is empty when
     * nothing has been uploaded.
     */
    private ArrayList<String> getImageUrlByImageList() {
        ArrayList<String> imageUrlList = new ArrayList<>();
        if (!mImageList.isEmpty()) {
            for (Image image : mImageList) {
                imageUrlList.add(image.getImageUrl());
            }
        }
        return imageUrlList;
    }

    /**
     * The ids go into the comment body in the same order as the thumbnails.
     */
    public ArrayList<String> getImageIdByImageList() {
        ArrayList<String> imageIdList = new ArrayList<>();
        if (!mImageList.isEmpty()) {
            for (Image image : mImageList) {
                imageIdList.add(image.getImageId());
            }
        }
        return imageIdList;
    }

    @Override
    public void onClickRightCtv() {

        // The checks run in order and stop at the first failure with a toast: empty text, fewer
        // than five characters, no overall grade, then, for food orders only, a missing taste or
        // package grade. For example, a three-character review is rejected before any grade is
        // looked at.
        if (StringUtil.isEmpty(mBinding.tvContent.getText())) {
            ToastUtil.show("评论内容不能为空");
            return;
        }

        if (mBinding.tvContent.getText().length() < 5) {
            ToastUtil.show("评分内容至少五个字");
            return;
        }

        if (mBinding.tvTotalGrade.getProgress() == 0) {
            ToastUtil.show("请给商家评分");
            return;
        }

        if (isFoodGrade() && mBinding.tvTasteGrade.getProgress() == 0) {
            ToastUtil.show("请给商品打口味评分");
            return;
        }

        if (isFoodGrade() && mBinding.tvPackageGrade.getProgress() == 0) {
            ToastUtil.show("请给商品打包装评分");
            return;
        }

        // Grades are sent as strings of each bar's progress, so a progress of 4 becomes "4"; taste
        // and package grades are set only when isFoodGrade holds.
        mAddCommentBody.setContent(mBinding.tvContent.getText().toString());
        mAddCommentBody.setGrade(String.valueOf(mBinding.tvTotalGrade.getProgress()));

        if (isFoodGrade()) {
            mAddCommentBody.setGradeOfTaste(String.valueOf(mBinding.tvTasteGrade.getProgress()));
            mAddCommentBody.setGradeOfPackage(String.valueOf(mBinding.tvPackageGrade.getProgress()));
        }

        mAddCommentBody.setCommentPictureIdList(getImageIdByImageList());
        // A successful post comes back through addCommentSuccess.
        mAddCommentPresenter.addComment(mAddCommentBody);
    }

    @Override
    protected void setListener() {
        mBinding.tvTotalGrade.setOnClickRatingItemListener(this);
        mBinding.tvTasteGrade.setOnClickRatingItemListener(this);
        mBinding.tvPackageGrade.setOnClickRatingItemListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstance) {

        // Reads back what the factory stored; whichever of the order or coupon entries was not
        // supplied reads as null.
        if (getArguments() != null) {

            mCommentType = (CommentType) getArguments().getSerializable(CommentType.class.getSimpleName());

            mOrderEntity = (OrderEntity) getArguments().getSerializable(OrderEntity.class.getSimpleName());

            mExchangeCouponEntity = (ExchangeCouponEntity) getArguments().getSerializable(ExchangeCouponEntity.class.getSimpleName());

            // Without a comment type nothing is bound and the body gets no type.
            if (mCommentType == null) {
                return;
            }

            mAddCommentBody.setType(mCommentType.getVal());

            // ORDER uses mOrderEntity, while CASH and GROUP use mExchangeCouponEntity, matching
            // what each factory stores.
            switch (mCommentType) {
                case ORDER:
                    bindDateByOrder();
                    break;
                case CASH:
                case GROUP:
                    bindDateByCoupon();
                    break;
            }
        }
    }

    private void bindDateByOrder() {

        mAddCommentBody.setOrderId(mOrderEntity.getId());

        // Food shops get the extra taste and package rows; isFoodGrade repeats the same shop-type
        // check so that submit only asks for those grades when the rows are shown.
        if (mOrderEntity.getShop().getType().equals(StoreType.FOOD.getVal())) {
            mBinding.llTasteGrade.setVisibility(View.VISIBLE);
            mBinding.llPackageGrade.setVisibility(View.VISIBLE);
        } else {
            mBinding.llTasteGrade.setVisibility(View.GONE);
            mBinding.llPackageGrade.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().displayImage(getContext(), mOrderEntity.getShop().getLogoUrl(), mBinding.ivShopIcon);
        mBinding.tvShopName.setText(mOrderEntity.getShop().getName());
        mBinding.tvShopDescription.setText(mOrderEntity.getShop().getDescription());

        List<ProductEntity> goodsList = mOrderEntity.getGoodsList();

        if (goodsList != null && goodsList.size() > 0) {

            mBinding.llGoods.setVisibility(View.VISIBLE);

            // Evaluations go into the body's own list, so index i lines up with goodsList. Each
            // one starts with a null eval until one of its boxes is checked.
            List<GoodsEval> goodsEvalList = mAddCommentBody.getGoodsEvalList();

            for (int i = 0; i < goodsList.size(); i++) {

                goodsEvalList.add(new GoodsEval(goodsList.get(i).getId(), null));

                // With attachToRoot set to true, inflate returns the parent llGoods rather than
                // the new item, so the lookups below search every item added so far.
                LinearLayout commentItemLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_goods_evaluate_item, mBinding.llGoods, true);

                TextView tvGoodName = commentItemLayout.findViewById(R.id.tv_good_name);// 商品名称
                CheckBox cbLike = commentItemLayout.findViewById(R.id.cb_like);             // 好评
                CheckBox cbUnLike = commentItemLayout.findViewById(R.id.cb_unlike);         // 差评

                TextView tvOrderId = commentItemLayout.findViewById(R.id.tv_order_id);

                // Giving the found views fresh ids removes them from later lookups by the layout
                // ids. The next pass therefore finds the newly inflated item's views instead of
                // the first item's again.
                tvGoodName.setId(ViewCompat.generateViewId());
                cbLike.setId(ViewCompat.generateViewId());
                cbUnLike.setId(ViewCompat.generateViewId());
                tvOrderId.setId(ViewCompat.generateViewId());

                tvGoodName.setText(goodsList.get(i).getProduct().getName());
                tvOrderId.setText(String.format("%d", goodsList.get(i).getId()));

                // Each pair of listeners captures its own index, so it updates the matching
                // GoodsEval.
                int finalI = i;
                // Checking one box records GOOD or BAD and unchecks the other box. That uncheck
                // fires the other box's listener, which does nothing because its box is no longer
                // checked. Unchecking a box by hand leaves the stored eval unchanged.
                cbLike.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (cbLike.isChecked()) {
                        goodsEvalList.get(finalI).setGoodsEval("GOOD");
                        cbUnLike.setChecked(false);
                    }
                });
                cbUnLike.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (cbUnLike.isChecked()) {
                        goodsEvalList.get(finalI).setGoodsEval("BAD");
                        cbLike.setChecked(false);
                    }
                });
            }
            mAddCommentBody.setGoodsEvalList(goodsEvalList);
        } else {
            mBinding.llGoods.setVisibility(View.GONE);
        }

    }

    /**
     * True only for an ORDER comment whose shop type equals the FOOD value; coupon comments never
     * ask for taste or package grades.
     */
    private boolean isFoodGrade() {
        return mOrderEntity != null
                && mOrderEntity.getShop().getType().equals(StoreType.FOOD.getVal())
                && mCommentType == CommentType.ORDER;
    }

    /**
     * Coupons get only the overall grade and no goods list, and the body carries the coupon id as
     * its bought id instead of an order id.
     */
    private void bindDateByCoupon() {

        mBinding.llTasteGrade.setVisibility(View.GONE);
        mBinding.llPackageGrade.setVisibility(View.GONE);

        mAddCommentBody.setBoughtId(mExchangeCouponEntity.getId());

        ImageLoader.getInstance().displayImage(getContext(), mExchangeCouponEntity.getShop().getLogoUrl(), mBinding.ivShopIcon);
        mBinding.tvShopName.setText(StringUtil.getText(mExchangeCouponEntity.getShop().getName()));
        mBinding.tvShopDescription.setText(StringUtil.getText(mExchangeCouponEntity.getCardName()));

        mBinding.llGoods.setVisibility(View.GONE);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_add_comment;
    }

    @Override
    public void onClickRatingItem(View view, int rating) {
        // The tapped bar's id decides which label shows the level name for the rating.
        switch (view.getId()) {
            case R.id.tv_total_grade:
                mBinding.tvTotalLevel.setText(CommentLevel.getCommentLevel(rating).getZhName());
                break;
            case R.id.tv_taste_grade:
                mBinding.tvTasteLevel.setText(CommentLevel.getCommentLevel(rating).getZhName());
                break;
            case R.id.tv_package_grade:
                mBinding.tvPackageLevel.setText(CommentLevel.getCommentLevel(rating).getZhName());
                break;
        }
    }


    @Override
    public void addCommentSuccess() {
        // Leaves this screen once the post has succeeded.
        ToastUtil.show("发表评论成功");
        pop();
    }




    /*********************图片操作**********************/

    @Override
    public void postImageProgress(int progress, Image image) {

    }

    @Override
    public void postImageSuccess(Image image) {
        // The thumbnail and the image are kept together, and only while under the layout's max
        // count.
        if (mImageList.size() < mBinding.llGoodsPicture.getMaxItemCount()) {
            // Thumbnail and image are added together so that a later delete by position removes
            // the matching pair.
            mBinding.llGoodsPicture.addLastItem(image.getImageUrl());
            mImageList.add(image);
        }
    }

    @Override
    public void postImageFail(String msg, Image image) {
        ToastUtil.show(msg);
    }

    @Override
    public void onClickAddNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Asks for no more than the free slots: if the max were 9 and 3 thumbnails were shown, the
        // user could pick 6. Each picked file is uploaded separately, and its thumbnail appears
        // only when postImageSuccess runs for it.
        PhotoUtils.takeMultiPicture(getContext(), mBinding.llGoodsPicture.getMaxItemCount() - mBinding.llGoodsPicture.getData().size(), new RxBusResultDisposable<ImageMultipleResultEvent>() {
            @Override
            protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                for (int i = 0; i < imageMultipleResultEvent.getResult().size(); i++) {

                    Image image = new Image(Image.ImageType.COMMENT_PICTURE);

                    File imageFile = new File(imageMultipleResultEvent.getResult().get(i).getOriginalPath());

                    //图片文件可能已被删除
                    if (imageFile.exists()) {
                        image.setImagePath(imageFile.getAbsolutePath());
                        // The extra combines the image type's watermark type with the picture's
                        // index in this selection.
                        image.setExtra(image.getImageType().getWatermarkType() + i);
                        mUploadImagePresenter.postImage(image);
                    }
                }
            }
        });
    }

    @Override
    public void onClickDeleteNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the same index from the thumbnails and from mImageList, keeping the two in step.
        mBinding.llGoodsPicture.removeItem(position);
        mImageList.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The preview gets every thumbnail URL and opens at the tapped position.
        start(PreviewImagesFragment.newInstance(position, models));
    }
}
