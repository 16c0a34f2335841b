/*
 * Shows a store's detail page from a `StoreInfoEntity` passed in the arguments, and forwards taps
 * to screens opened through the enclosing `ShopFragment`. The detail page covers hours, floor
 * space, address, a horizontal photo strip, license and video entries, and a score entry.
 * `initView` creates the photo adapter that `setListener` then registers, so it must run first.
 * `processLogic` unpacks the entity, and `fitView` fills the views and builds the photo and
 * license URL lists that the click handlers read. Taps open nothing unless the parent fragment is
 * a `ShopFragment`.
 */
package cn.mivilio.user.modules.store;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.base.adapter.OnRVItemClickListener;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.view.BaseBindingFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentShopInfoBinding;
import cn.mivilio.user.modules.image.PreviewImagesFragment;
import cn.mivilio.user.modules.store.adapter.ShopInfoPicAdapter;
import cn.mivilio.user.modules.video.ShopVideoListFragment;

import com.mivilio.domain.account.PictureUrlSet;
import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.store.StoreType;

import java.util.ArrayList;

public class ShopInfoFragment extends BaseBindingFragment<FragmentShopInfoBinding> implements OnRVItemClickListener, View.OnClickListener {
    /**
     * Created in `initView`. It is used by `setListener`, `fitView` and the item click handler.
     */
    private ShopInfoPicAdapter mShopInfoPicAdapter;
    private StoreInfoEntity mStoreInfoEntity;
    /**
     * Set only when the store type is non-empty. Otherwise it stays null and is passed as-is to
     * the license screen.
     */
    private String title;
    /**
     * Built in `fitView`. Both URL lists stay null until `processLogic` has run with arguments.
     */
    private ArrayList<String> licenseUrls;
    private ArrayList<String> shopPhotoUrls;

    /**
     * The entity is stored under its class simple name, which is the same key `processLogic` reads
     * back. It must be serializable to go into the `Bundle`.
     */
    public static ShopInfoFragment newInstance(StoreInfoEntity storeInfoEntity) {
        Bundle args = new Bundle();
        args.putSerializable(StoreInfoEntity.class.getSimpleName(), storeInfoEntity);
        ShopInfoFragment fragment = new ShopInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Turns off the base fragment's swipe-back gesture for this page.
        setSwipeBackEnable(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The photo list scrolls sideways as a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvShopPics.setLayoutManager(linearLayoutManager);
        mShopInfoPicAdapter = new ShopInfoPicAdapter(mBinding.rvShopPics);
        mBinding.rvShopPics.setAdapter(mShopInfoPicAdapter);
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }


    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_shop_info;
    }

    @Override
    protected void setListener() {
        // Depends on the adapter created in `initView`, which must already have run.
        mShopInfoPicAdapter.setOnRVItemClickListener(this);
        mBinding.btnLicense.setOnClickListener(this);
        mBinding.btnScore.setOnClickListener(this);
        mBinding.tvLocation.setOnClickListener(this);
        mBinding.btnVideo.setOnClickListener(this);
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Without arguments, the views keep their layout defaults and neither URL list is built.
        if (getArguments() != null) {
            mStoreInfoEntity = (StoreInfoEntity) getArguments().getSerializable(StoreInfoEntity.class.getSimpleName());
            fitView(mStoreInfoEntity);
        }
    }

    /**
     * `pictureUrlSet` is read without a null check, so the entity must carry one.
     */
    private void fitView(StoreInfoEntity storeInfoEntity) {
        // A food-type store gets the food-safety label. Any other non-empty type gets the general
        // safety label, and the same text is kept in `title` for the license screen.
        if (storeInfoEntity.getType() != null && !TextUtils.isEmpty(storeInfoEntity.getType())) {
            if (storeInfoEntity.getType().equals(StoreType.FOOD.getVal())) {
                mBinding.tvLicenceLabel.setText("食品安全档案");
                title="食品安全档案";
            } else {
                mBinding.tvLicenceLabel.setText("安全档案");
                title="安全档案";
            }
        }
        // `getIsVideo` is a boxed value, so null is treated the same as false and hides both video
        // views.
        if (storeInfoEntity.getIsVideo() != null && storeInfoEntity.getIsVideo()) {
            mBinding.btnVideo.setVisibility(View.VISIBLE);
            mBinding.tvVideoLabel.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnVideo.setVisibility(View.GONE);
            mBinding.tvVideoLabel.setVisibility(View.GONE);
        }
        // Open and close times are joined with a hyphen, for example "09:00" and "21:00" give
        // "09:00-21:00".
        mBinding.tvBusinessTime.setText(String.format("%s-%s", storeInfoEntity.getOpenTime(), storeInfoEntity.getCloseTime()));
        // The floor-space value is followed by the square-metre unit with no space.
        mBinding.tvFloorSpace.setText(String.format("%s平方米", StringUtil.getText(storeInfoEntity.getFloorSpace())));
        // The two address parts are concatenated with no separator between them.
        mBinding.tvLocation.setText(String.format("%s%s", storeInfoEntity.getAddress(), StringUtil.getText(storeInfoEntity.getAddress2())));
        // The face photo comes first when it is non-empty, then the rest of the photos. For
        // example, a face plus two photos gives three URLs with the face at index 0.
        shopPhotoUrls = new ArrayList<>();
        final PictureUrlSet pictureUrlSet = storeInfoEntity.getPictureUrlSet();
        if (!TextUtils.isEmpty(pictureUrlSet.getFace())) {
            shopPhotoUrls.add(pictureUrlSet.getFace());
        }
        if (pictureUrlSet.getPhotosList() != null && pictureUrlSet.getPhotosList().size() > 0) {
            shopPhotoUrls.addAll(pictureUrlSet.getPhotosList());
        }
        // The adapter shows exactly this list, and the preview screen later receives the same list
        // as an array.
        mShopInfoPicAdapter.setData(shopPhotoUrls);
        // License order is the food licence, then the business licence, then any further licences.
        // Empty single URLs are skipped.
        licenseUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(pictureUrlSet.getFoodLicence())) {
            licenseUrls.add(pictureUrlSet.getFoodLicence());
        }
        if (!TextUtils.isEmpty(pictureUrlSet.getBusinessLicence())) {
            licenseUrls.add(pictureUrlSet.getBusinessLicence());
        }
        if (pictureUrlSet.getLicenceList() != null && pictureUrlSet.getLicenceList().size() > 0) {
            licenseUrls.addAll(pictureUrlSet.getLicenceList());
        }
        // Entertainment stores hide the score row. For other types the visibility is left as the
        // layout sets it.
        if(StoreType.getStoreType(storeInfoEntity.getType())==StoreType.ENTERTAINMENT){
            mBinding.tvScore.setVisibility(View.GONE);
            mBinding.btnScore.setVisibility(View.GONE);
        }
    }


    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // A preview opens only when this page sits inside a `ShopFragment`.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ShopFragment) {
            String[] picUrls = new String[shopPhotoUrls.size()];
            shopPhotoUrls.toArray(picUrls);
            // Maps the tapped adapter item back to its index in the photo list. `indexOf` returns
            // the first match, so duplicate URLs open at their earliest position.
            int realPosition = shopPhotoUrls.indexOf(mShopInfoPicAdapter.getItem(position));
            ((ShopFragment) parentFragment).extraTransaction().setCustomAnimations(
                    R.anim.v_shadow_fragment_enter,
                    0, 0,
                    R.anim.v_shadow_fragment_exit
            ).start(PreviewImagesFragment.newInstance(realPosition, picUrls));
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch below acts only when the parent is a `ShopFragment`, and new screens are
        // started on that parent.
        Fragment parentFragment = getParentFragment();
        switch (v.getId()) {
            case R.id.tv_location:
                if (parentFragment instanceof ShopFragment) {
                    ((ShopFragment) parentFragment).start(StoreAddressMapFragment.newInstance(mStoreInfoEntity));
                }
                break;
            case R.id.btn_license:
                if (parentFragment instanceof ShopFragment) {
                    // With no license images, the tap does nothing rather than opening an empty
                    // license screen.
                    if (licenseUrls == null || licenseUrls.size() <= 0) {
                        return;
                    }
                    ((ShopFragment) parentFragment).start(LicenceFragment.newInstance(licenseUrls, title));
                }
                break;
            case R.id.btn_score:
                if (parentFragment instanceof ShopFragment) {
                    ((ShopFragment) parentFragment).start(ShopScoreFragment.newInstance(mStoreInfoEntity));
                }
                break;
            case R.id.btn_video:
                if (parentFragment instanceof ShopFragment) {
                    ((ShopFragment) parentFragment).start(ShopVideoListFragment.newInstance(mStoreInfoEntity));
                }
                break;
            default:
                break;
        }
    }
}
