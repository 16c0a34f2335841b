/*
 * Shows the details of one order. A caller builds the fragment with newInstance, which stores the
 * order id in its arguments; initView registers the fragment with the injected presenter and reads
 * that id back, and processLogic asks the presenter to load the order. The presenter answers
 * through getOrderDetailSuccess, which keeps the shop phone and the goods list, then hands the
 * order to initData to fill the shop, fee, payment, address, goods and review views. Only the
 * first goods row is built when the order loads; clicks then expand or collapse the other rows,
 * open the dialer for the shop, or open the shop page.
 */
package cn.mivilio.user.modules.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.image.PreviewImagesFragment;
import cn.mivilio.user.modules.store.ShopFragment;
import cn.mivilio.user.modules.store.adapter.CommentPicAdapter;
import cn.mivilio.user.presenter.contract.GetOrderDetailContract;

import com.mivilio.domain.order.OrderEntity;
import com.mivilio.domain.order.OrderStatus;
import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.product.ProductLabelEntity;
import com.mivilio.domain.product.SpecVEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves both as the presenter's view callback and as the single click listener for all the
 * tappable controls, with onClick choosing the action by view id.
 */
public class OrderDetailFragment extends BaseFragment implements GetOrderDetailContract.View, View.OnClickListener {


    /**
     * Assigned by OrderDetailFragment_MembersInjector; initView passes this fragment to it with
     * takeView so that results come back to getOrderDetailSuccess.
     */
    @Inject
    GetOrderDetailContract.Presenter mGetOrderDetailPresenter;

    @BindView(R.id.iv_shop_icon)
    CircleImageView mIvShopIcon;
    @BindView(R.id.ib_go_to_shop)
    ImageView mIbGoToShop;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_shop_tel)
    TextView mTvShopTel;
    @BindView(R.id.ll_free_meal)
    LinearLayout mLlFreeMeal;
    @BindView(R.id.tv_total_fee)
    TextView mTvTotalFee;
    @BindView(R.id.tv_shipping_fee)
    TextView mTvShippingFee;
    @BindView(R.id.tv_free_meal)
    TextView mTvFreeMeal;
    @BindView(R.id.tv_package_fee)
    TextView mTvPackageFee;
    @BindView(R.id.tv_pay_type_text)
    TextView mTvPayTypeText;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_user_message)
    TextView mTvUserMessage;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.ll_goods)
    LinearLayout mLlGoods;
    @BindView(R.id.tv_spread_goods)
    TextView mTvSpreadGoods;
    @BindView(R.id.tv_mark)
    TextView mTvMark;
    @BindView(R.id.tv_one_more_order)
    TextView mTvOneMoreOrder;
    @BindView(R.id.v_free_meal_line)
    View mVFreeMealLine;
    @BindView(R.id.tv_grade_text)
    TextView mTvGradeText;
    @BindView(R.id.rb_grade)
    RatingBar mRbGrade;
    @BindView(R.id.rl_grade)
    RelativeLayout mRlGrade;
    @BindView(R.id.rb_taste_grade)
    RatingBar mRbTasteGrade;
    @BindView(R.id.rl_taste_grade)
    RelativeLayout mRlTasteGrade;
    @BindView(R.id.rb_package_grade)
    RatingBar mRbPackageGrade;
    @BindView(R.id.rl_package_grade)
    RelativeLayout mRlPackageGrade;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    /**
     * Horizontal strip of review pictures, set up in initData only when the review has pictures.
     */
    @BindView(R.id.ll_comment_pictures)
    RecyclerView mLlCommentPictures;
    @BindView(R.id.tv_evaluate_date)
    TextView mTvEvaluateDate;
    @BindView(R.id.ll_evaluate)
    LinearLayout mLlEvaluate;
    @BindView(R.id.tv_replay_time)
    TextView mTvReplayTime;
    @BindView(R.id.tv_replay)
    TextView mTvReplay;
    @BindView(R.id.rl_reply)
    RelativeLayout mRlReply;
    @BindView(R.id.rl_shipping)
    RelativeLayout mRlShipping;
    @BindView(R.id.tv_shipping_time_text)
    TextView mTvShippingTimeText;
    @BindView(R.id.tv_shipping_time)
    TextView mTvShippingTime;
    @BindView(R.id.tv_wish_time_text)
    TextView mTvWishTimeText;
    @BindView(R.id.tv_wish_time)
    TextView mTvWishTime;
    @BindView(R.id.tv_order_time_text)
    TextView mTvOrderTimeText;
    @BindView(R.id.tv_location_text)
    TextView mTvLocationText;
    @BindView(R.id.tv_order_no_text)
    TextView mTvOrderNoText;
    @BindView(R.id.tv_mark_text)
    TextView mTvMarkText;
    @BindView(R.id.rl_shop_tel)
    RelativeLayout mRlShopTel;
    @BindView(R.id.tv_taste_text)
    TextView mTvTasteText;
    @BindView(R.id.tv_package_text)
    TextView mTvPackageText;


    /**
     * True while rows for the goods after the first are attached to mLlGoods; onClick uses it to
     * choose between spreadGoodsItems and retractGoodsItems.
     */
    private boolean isSpread = false;
    /**
     * Replaced by the order's goods on load; row 0 comes from initData and rows 1 onward from
     * spreadGoodsItems. It starts as an empty list, so onClick's size check does nothing before
     * the order loads.
     */
    private List<ProductEntity> goodList = new ArrayList<>();
    /**
     * Set in initData; the shop-navigation clicks read the shop id from it.
     */
    private OrderEntity mOrderEntity;
    /**
     * Shop phone number; when it is null or empty, tapping the phone shows a toast instead of
     * opening the dialer.
     */
    private String shopMobile;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int orderId;

    public static OrderDetailFragment newInstance(int orderId) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle bundle = new Bundle();
        // Stored under the key "orderId", the same key initView reads back.
        bundle.putInt("orderId", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registering the view lets the presenter deliver the order detail to this fragment.
        mGetOrderDetailPresenter.takeView(this);
        setTitle("订单详情");

        // Without arguments, orderId keeps its default of 0, and processLogic requests that value.
        if (getArguments() != null) {
            orderId = getArguments().getInt("orderId");
        }
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_order_detail;
    }

    @Override
    protected void initInjectView() {
        // mContentView comes from BaseFragment; the bound fields, and the clicks wired in
        // setListener, depend on this binding.
        ButterKnife.bind(this, mContentView);
    }

    @Override
    protected void setListener() {
        mTvSpreadGoods.setOnClickListener(this);
        mTvOneMoreOrder.setOnClickListener(this);
        mTvShopTel.setOnClickListener(this);
        mIbGoToShop.setOnClickListener(this);
        // ll_goto_shop has no bound field, so it is looked up directly; it takes the same
        // shop-navigation branch in onClick.
        findViewById(R.id.ll_goto_shop).setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Requests whatever orderId holds at this point; the result comes back through
        // getOrderDetailSuccess.
        mGetOrderDetailPresenter.getOrderDetail(orderId);
    }

    @Override
    public void getOrderDetailSuccess(OrderEntity orderEntity) {
        // The shop phone and goods list are cached here because onClick reads them long after this
        // callback returns.
        shopMobile = orderEntity.getShop().getTel();
        goodList = orderEntity.getGoodsList();


        initData(orderEntity);
    }

    @SuppressLint("SetTextI18n")
    private void initData(OrderEntity orderEntity) {
        mOrderEntity = orderEntity;

        mTvOrderStatus.setText(OrderStatus.getOrderStatus(orderEntity.getOrderStatus()).getVal());

        ImageLoader.getInstance().displayImage(getContext(), orderEntity.getShop().getLogoUrl(), mIvShopIcon);

        mTvShopName.setText(orderEntity.getShop().getName());
        // Each fee is passed through %s after a ￥ sign, so a value of 25.5 shows as "￥25.5".
        mTvTotalFee.setText(String.format("￥%s", orderEntity.getFee()));
        mTvShippingFee.setText(String.format("￥%s", orderEntity.getShippingFee()));
        mTvPackageFee.setText(String.format("￥%s", orderEntity.getTotalPackageFee()));

        String sexS;
        // Any gender value other than "MALE" gets the 女士 form; the result reads name(先生) followed
        // by the phone, with no separator.
        if (orderEntity.getGender().equals("MALE")) {
            sexS = "先生";
        } else {
            sexS = "女士";
        }
        mTvUserMessage.setText(orderEntity.getName() + "(" + sexS + ")" + orderEntity.getTel());
        // The two address parts are joined with no separator.
        mTvLocation.setText(orderEntity.getAddress().concat(orderEntity.getAddress2()));
        mTvOrderNo.setText(orderEntity.getNumber());
        mTvOrderTime.setText(orderEntity.getOrderTime());


        // A null pay type, or one that matches none of the four PayType values, leaves
        // mTvPayType's current text unchanged.
        if (orderEntity.getPayType() != null) {
            if (orderEntity.getPayType().equals(PayType.Cash.getVal())) {
                mTvPayType.setText(getString(R.string.cash_pay));
            } else if (orderEntity.getPayType().equals(PayType.WeChat.getVal())) {
                mTvPayType.setText(getString(R.string.wx_pay));
            } else if (orderEntity.getPayType().equals(PayType.AliPay.getVal())) {
                mTvPayType.setText(getString(R.string.alipy_pay));
            } else if (orderEntity.getPayType().equals(PayType.Balance.getVal())) {
                mTvPayType.setText(getString(R.string.balance_pay));
            }
        }

        // A null or empty remark shows the nothing string.
        if (orderEntity.getRemark() == null || !(orderEntity.getRemark().length() > 0)) {
            mTvMark.setText(getString(R.string.nothing));
        } else {
            mTvMark.setText(orderEntity.getRemark());
        }


        // The coupon row and its divider appear only when coupon info exists, the order id is
        // non-zero and the coupon has a name; the price shows as a deduction, for example "-￥5".
        if (orderEntity.getCouponInfo() != null && orderEntity.getId() != 0 && orderEntity.getCouponInfo().getName() != null) {
            mLlFreeMeal.setVisibility(View.VISIBLE);
            mVFreeMealLine.setVisibility(View.VISIBLE);
            mTvFreeMeal.setText(String.format("-￥%s", StringUtil.getText(orderEntity.getCouponInfo().getPrice())));
        } else {
            mLlFreeMeal.setVisibility(View.GONE);
            mVFreeMealLine.setVisibility(View.GONE);
        }

        //商品信息
        if (goodList != null && goodList.size() > 0) {
            // With only one item there is nothing to expand, so the toggle is hidden.
            if (goodList.size() <= 1) {
                mTvSpreadGoods.setVisibility(View.GONE);
            }
            // The i < 1 bound builds only row 0 here; spreadGoodsItems adds the rest starting at
            // index 1.
            for (int i = 0; i < goodList.size() && i < 1; i++) {
                View goodView = LayoutInflater.from(getContext()).inflate(R.layout.layout_goods_detail_item, null);
                ((TextView) goodView.findViewById(R.id.tv_good_num)).setText("x" + goodList.get(i).getNumber());
                ImageLoader.getInstance().displayImage(getContext(), goodList.get(i).getProduct().getPictureUrl(), (ImageView) goodView.findViewById(R.id.iv_good_icon));
                // Labels from every spec item are joined as "（a、b、", and empty labels are skipped.
                String speclString = "";
                if (goodList.get(i).getSpecV1List() != null && goodList.get(i).getSpecV1List().size() > 0) {
                    for (SpecVEntity specVEntity : goodList.get(i).getSpecV1List()) {
                        for (ProductLabelEntity productLabelEntity : specVEntity.getItemList()) {
                            if (!TextUtils.isEmpty(productLabelEntity.getLabel())) {
                                if (TextUtils.isEmpty(speclString)) {
                                    speclString += "（" + productLabelEntity.getLabel() + "、";
                                    // The spec fee is added once, at the first non-empty label,
                                    // and written back into the list's entity, so row 0's
                                    // displayed price includes it; for example, price 12 with spec
                                    // fee 3 shows ￥15.
                                    double specPrice = goodList.get(i).getPrice() + goodList.get(i).getSpecFee();
                                    goodList.get(i).setPrice(specPrice);
                                } else {
                                    speclString += productLabelEntity.getLabel() + "、";
                                }
                            }
                        }
                    }
                }
                ((TextView) goodView.findViewById(R.id.tv_good_value)).setText(String.format("￥%s", StringUtil.getText(goodList.get(i).getPrice())));
                // When labels exist, the trailing 、 is cut off and a closing bracket added, so a
                // name 面 with labels 大 and 辣 becomes 面（大、辣）.
                if (TextUtils.isEmpty(speclString) || (!(speclString.length() >= 2))) {
                    ((TextView) goodView.findViewById(R.id.tv_good_name)).setText(goodList.get(i).getProduct().getName());
                } else {
                    ((TextView) goodView.findViewById(R.id.tv_good_name)).setText(goodList.get(i).getProduct().getName() + speclString.substring(0, speclString.length() - 1) + "）");
                }
                // Row 0 sits at child index 0, which retractGoodsItems always keeps.
                mLlGoods.addView(goodView, i);
            }
        } else {
            mTvSpreadGoods.setVisibility(View.GONE);
        }
        //评价信息
        if (orderEntity.getCommentInfo() != null && !StringUtil.isEmpty(orderEntity.getCommentInfo().getContent())) {
            mLlEvaluate.setVisibility(View.VISIBLE);
            mTvEvaluateDate.setText(StringUtil.getText(orderEntity.getCommentInfo().getCommentTime()));

            // Grades are scaled by 10 into a 0–50 progress range, so grade 4.5 gives progress 45;
            // the int cast drops further decimals, so 4.57 also gives 45. The bars are disabled,
            // so they only display the grade.
            mRbGrade.setMax(50);
            mRbGrade.setEnabled(false);
            mRbGrade.setProgress((int) (orderEntity.getCommentInfo().getGrade() * 10));
            mRbTasteGrade.setMax(50);
            mRbTasteGrade.setEnabled(false);
            mRbTasteGrade.setProgress((int) ((orderEntity.getCommentInfo().getGradeOfTaste() * 10)));
            mRbPackageGrade.setMax(50);
            mRbPackageGrade.setEnabled(false);
            mRbPackageGrade.setProgress((int) (orderEntity.getCommentInfo().getGradeOfPackage() * 10));

            if (!StringUtil.isEmpty(orderEntity.getCommentInfo().getContent())) {
                mTvComment.setVisibility(View.VISIBLE);
                mTvComment.setText(StringUtil.getText(orderEntity.getCommentInfo().getContent()));
            } else {
                mTvComment.setVisibility(View.GONE);
            }
            if (orderEntity.getCommentInfo().getPictureUrlList() != null &&
                    (!orderEntity.getCommentInfo().getPictureUrlList().isEmpty())) {
                // Tapping a picture opens PreviewImagesFragment at that position, with the full
                // picture list.
                mLlCommentPictures.setVisibility(View.VISIBLE);
                CommentPicAdapter commentPicAdapter = new CommentPicAdapter(mLlCommentPictures);
                LinearLayoutManager managerimg = new LinearLayoutManager(getContext());
                managerimg.setOrientation(LinearLayoutManager.HORIZONTAL);
                mLlCommentPictures.setLayoutManager(managerimg);
                mLlCommentPictures.setAdapter(commentPicAdapter);
                commentPicAdapter.setData(orderEntity.getCommentInfo().getPictureUrlList());
                commentPicAdapter.setOnRVItemClickListener((parent, view, position) ->
                        extraTransaction().setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_fragment_exit)
                                .start(PreviewImagesFragment.newInstance(position, (ArrayList<String>) orderEntity.getCommentInfo().getPictureUrlList())));
            } else {
                mLlCommentPictures.setVisibility(View.GONE);
            }
            // The shop's reply and its time are shown only when the reply text is non-empty.
            if (!StringUtil.isEmpty(orderEntity.getCommentInfo().getReply())) {
                mRlReply.setVisibility(View.VISIBLE);
                mTvReplayTime.setText(orderEntity.getCommentInfo().getReplyTime());
                mTvReplay.setText(orderEntity.getCommentInfo().getReply());
            } else {
                mRlReply.setVisibility(View.GONE);
            }

        } else {
            mLlEvaluate.setVisibility(View.GONE);
        }
    }

    /**
     * Builds rows for items 1 through size−1 at matching child indices, using the same label and
     * name formatting as row 0. Unlike initData, it works out the spec-inclusive price in a local
     * variable and leaves the entity's price unchanged.
     */
    private void spreadGoodsItems() {
        isSpread = true;
        for (int i = 1; i < goodList.size(); i++) {
            View goodView = LayoutInflater.from(getContext()).inflate(R.layout.layout_goods_detail_item, null);
            ((TextView) goodView.findViewById(R.id.tv_good_num)).setText(String.format("x%d", goodList.get(i).getNumber()));
            ImageLoader.getInstance().displayImage(getContext(), goodList.get(i).getProduct().getPictureUrl(), (ImageView) goodView.findViewById(R.id.iv_good_icon));
            String speclString = "";
            if (goodList.get(i).getSpecV1List() != null && goodList.get(i).getSpecV1List().size() > 0) {
                for (SpecVEntity specVEntity : goodList.get(i).getSpecV1List()) {
                    for (ProductLabelEntity productLabelEntity : specVEntity.getItemList()) {
                        if (!TextUtils.isEmpty(productLabelEntity.getLabel())) {
                            if (TextUtils.isEmpty(speclString)) {
                                speclString += "（" + productLabelEntity.getLabel() + "、";
                            } else {
                                speclString += productLabelEntity.getLabel() + "、";
                            }
                        }
                    }
                }
            }
            // The spec fee is added only when at least one non-empty label was found: with price
            // 12 and spec fee 3, an item with labels shows ￥15 and one without shows ￥12.
            double itemPrice = TextUtils.isEmpty(speclString) ? goodList.get(i).getPrice() : goodList.get(i).getPrice() + goodList.get(i).getSpecFee();
            ((TextView) goodView.findViewById(R.id.tv_good_value)).setText(String.format("￥%s", StringUtil.getText(itemPrice)));
            if (TextUtils.isEmpty(speclString) || (!(speclString.length() >= 2))) {
                ((TextView) goodView.findViewById(R.id.tv_good_name)).setText(goodList.get(i).getProduct().getName());
            } else {
                ((TextView) goodView.findViewById(R.id.tv_good_name)).setText(goodList.get(i).getProduct().getName() + speclString.substring(0, speclString.length() - 1) + "）");
            }
            // Inserting at index i keeps the rows in list order after row 0.
            mLlGoods.addView(goodView, i);
        }
    }

    private void retractGoodsItems() {
        isSpread = false;
        // Removes every child after index 0, which is size−1 rows; with 4 goods, 3 rows are
        // removed starting at index 1. The count is right only while mLlGoods holds row 0 plus the
        // rows spreadGoodsItems added.
        mLlGoods.removeViews(1, goodList.size() - 1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_spread_goods: {
                // With zero or one item there is nothing to toggle; otherwise isSpread chooses
                // collapse or expand, and the label switches to the opposite action.
                if (goodList == null || goodList.size() <= 1) {
                    break;
                } else if (isSpread) {
                    retractGoodsItems();
                    mTvSpreadGoods.setText(getString(R.string.expand_more));
                } else {
                    spreadGoodsItems();
                    mTvSpreadGoods.setText(getString(R.string.click_retract));
                }
                break;
            }
            case R.id.tv_shop_tel: {
                if (!TextUtils.isEmpty(shopMobile)) {
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + shopMobile);
                    intent.setData(data);
                    startActivity(intent);
                } else {
                    ToastUtil.show(getString(R.string.merchant_no_mobile));
                }
                break;
            }

            case R.id.tv_one_more_order:
            case R.id.ib_go_to_shop:
            case R.id.ll_goto_shop:
                // mOrderEntity is set only by initData, so taps before the detail has loaded are
                // ignored.
                if (mOrderEntity != null) {
                    start(ShopFragment.newInstance(mOrderEntity.getShop().getId()));
                }
                break;
        }
    }
}
