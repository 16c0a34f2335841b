/*
 * Shows a store's free-meal event: an advert banner spanning the full width, then products laid
 * out in two columns. initView reads the StoreInfoEntity from the arguments, attaches this view to
 * the injected presenter and sets up the grid and adapter. processLogic asks the presenter for
 * details by store type and id, and getFreeMealDetailsSuccess fills the list and marks the
 * products as ended when the event has finished. The presenter must be injected before initView
 * runs, and the view is detached in onDestroy. Advert taps open the first room with space, and
 * product taps open a detail screen over this one through the parent ShopFragment.
 */
package cn.mivilio.user.modules.store;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.base.widget.LoadingAndRetryManager;
import cn.mivilio.base.widget.OnLoadingAndRetryListener;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.freemeal.FreeMealRoomActivity;
import cn.mivilio.user.modules.freemeal.FreeProductDetailFragment;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.modules.store.binder.FreeMealsAdvertItemViewBinder;
import cn.mivilio.user.modules.store.binder.LeftFreeMealsProductItemViewBinder;
import cn.mivilio.user.modules.store.binder.RightFreeMealsProductItemViewBinder;
import cn.mivilio.user.presenter.contract.FreeMealDetailsContract;
import cn.mivilio.user.utils.LoginInfoHolder;

import com.mivilio.domain.freemeal.FreeMealEntity;
import com.mivilio.domain.freemeal.FreeMealsStatus;
import com.mivilio.domain.home.AdvertEntity;
import com.mivilio.domain.home.AdvertGroup;
import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.store.StoreType;

import javax.inject.Inject;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class FreeMealsFragment extends BaseFragment implements FreeMealDetailsContract.View, FreeMealsAdvertItemViewBinder.OnAdvertItemClickListener,
        LeftFreeMealsProductItemViewBinder.OnItemClickListener, RightFreeMealsProductItemViewBinder.OnItemClickListener {
    private RecyclerView mRecyclerView;
    private MultiTypeAdapter mTypeAdapter;
    private Items items;
    /**
     * Set by the members injector before initView uses it.
     */
    @Inject
    FreeMealDetailsContract.Presenter mFreeMealDetailsPresenter;

    private FreeMealsAdvertItemViewBinder mFreeMealsAdvertItemViewBinder;
    private LeftFreeMealsProductItemViewBinder mLeftFreeMealsProductItemViewBinder;
    private RightFreeMealsProductItemViewBinder mRightFreeMealsProductItemViewBinder;

    private StoreInfoEntity mStoreInfoEntity;

    /**
     * Uses the same key that initView reads the entity back with.
     */
    public static FreeMealsFragment newInstance(StoreInfoEntity mStoreInfoEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(StoreInfoEntity.class.getSimpleName(), mStoreInfoEntity);
        FreeMealsFragment freeMealsFragment = new FreeMealsFragment();
        freeMealsFragment.setArguments(bundle);
        return freeMealsFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        if (this.getArguments() != null) {
            mStoreInfoEntity = (StoreInfoEntity) this.getArguments().getSerializable(StoreInfoEntity.class.getSimpleName());
        }

        setSwipeBackEnable(false);

        // Attaches this view so the presenter can deliver getFreeMealDetailsSuccess; onDestroy
        // detaches it again.
        mFreeMealDetailsPresenter.takeView(this);

        mRecyclerView = findViewById(R.id.recycler_view);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Position 0 is the advert banner, which getFreeMealDetailsSuccess adds first, and it
        // takes both columns; every later product takes one column, so products pair up two per
        // row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 2;
                }
                return 1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);

        mTypeAdapter = new MultiTypeAdapter();

        items = new Items();

        mFreeMealsAdvertItemViewBinder = new FreeMealsAdvertItemViewBinder();
        mLeftFreeMealsProductItemViewBinder = new LeftFreeMealsProductItemViewBinder();
        mRightFreeMealsProductItemViewBinder = new RightFreeMealsProductItemViewBinder();

        mTypeAdapter.register(AdvertGroup.class, mFreeMealsAdvertItemViewBinder);
        // The binder is chosen by adapter position: products start at position 1 after the banner,
        // so odd positions (first in each row) use the left binder and even positions the right.
        // For example, positions 1 and 2 give left, then right.
        mTypeAdapter.register(ProductEntity.class).to(mLeftFreeMealsProductItemViewBinder, mRightFreeMealsProductItemViewBinder).withClassLinker(new ClassLinker<ProductEntity>() {
            @NonNull
            @Override
            public Class<? extends ItemViewBinder<ProductEntity, ?>> index(int position, @NonNull ProductEntity productEntity) {
                if (position % 2 == 0) {
                    return RightFreeMealsProductItemViewBinder.class;
                }
                return LeftFreeMealsProductItemViewBinder.class;
            }
        });
        mRecyclerView.setAdapter(mTypeAdapter);
        mTypeAdapter.setItems(items);
        mTypeAdapter.notifyDataSetChanged();
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void setListener() {
        mFreeMealsAdvertItemViewBinder.setOnAdvertItemClickListener(this);
        mLeftFreeMealsProductItemViewBinder.setOnItemClickListener(this);
        mRightFreeMealsProductItemViewBinder.setOnItemClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The store's raw type is converted to a StoreType for the request, and the reply arrives
        // in getFreeMealDetailsSuccess.
        mFreeMealDetailsPresenter.getFreeMealDetails(StoreType.getStoreType(mStoreInfoEntity.getType()),mStoreInfoEntity.getId());
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    protected void setLoadingAndRetryManager(Object injectObject) {
        // Supplies the free-meal empty and loading layouts to the loading manager; a tap on the
        // retry view goes to onRetryEvent.
        this.mLoadingManager = LoadingAndRetryManager.generate(injectObject, new OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {
                FreeMealsFragment.this.onRetryEvent(retryView);
            }

            @Override
            public int generateEmptyLayoutId() {
                return R.layout.layout_not_date_free_meals;
            }

            @Override
            public int generateLoadingLayoutId() {
                return R.layout.layout_free_meal_loading;
            }
        });
    }

    @Override
    public boolean isShowLoading() {
        return true;
    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        return true;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_free_meals;
    }

    /***************************
     * FreeMealDetailsContract *
     ***************************/
    private FreeMealEntity mFreeMealEntity;


    @Override
    public void getFreeMealDetailsSuccess(FreeMealEntity freeMealEntity) {
        mFreeMealEntity = freeMealEntity;
        // The event counts as ended when its status equals the END key, and both binders get the
        // same flag so that the two columns render alike.
        boolean flag = FreeMealsStatus.END.getKey().equals(mFreeMealEntity.getStatus()) ? true : false;
        mLeftFreeMealsProductItemViewBinder.setEnd(flag);
        mRightFreeMealsProductItemViewBinder.setEnd(flag);
        mFreeMealEntity = freeMealEntity;
        // Appends rather than replaces, so the banner lands at position 0 only if the list was
        // empty beforehand; both the span lookup and the class linker depend on that position.
        items.add(freeMealEntity.getAdvertGroup());
        items.addAll(freeMealEntity.getProductList());
        mTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFreeMealDetailsPresenter.dropView();
    }

    @Override
    public void onAdvertItemClick(AdvertEntity advertEntity) {

        // An expired login sends the user to the login screen through the parent ShopFragment and
        // returns in every case, so no room is opened.
        if (LoginInfoHolder.newInstance().isExpired()) {
            if (getParentFragment() instanceof ShopFragment) {
                ((ShopFragment) getParentFragment()).start(new LoginFragment());
            }
            return;
        }

        // Tries rooms 1, 2 and 3 in order and opens the first one with a nonzero id and fewer than
        // 99 people; if none qualifies, a toast message is shown instead. For example, room 1 at
        // 99 and room 2 at 40 opens room 2.
        if (mFreeMealEntity.getRoom1Id() != 0 && mFreeMealEntity.getNumberOfRoom1() < 99) {
            startActivity(FreeMealRoomActivity.newIntent(getContext(), mFreeMealEntity.getRoom1Id(), mStoreInfoEntity));
        } else if (mFreeMealEntity.getRoom2Id() != 0 && mFreeMealEntity.getNumberOfRoom2() < 99) {
            startActivity(FreeMealRoomActivity.newIntent(getContext(), mFreeMealEntity.getRoom2Id(), mStoreInfoEntity));
        } else if (mFreeMealEntity.getRoom3Id() != 0 && mFreeMealEntity.getNumberOfRoom3() < 99) {
            startActivity(FreeMealRoomActivity.newIntent(getContext(), mFreeMealEntity.getRoom3Id(), mStoreInfoEntity));
        } else {
            ToastUtil.show("免费餐大厅人数已满");
        }
    }

    @Override
    public void onItemClick(ProductEntity productInfoEntity) {
        // Opens the product detail with custom animations and without hiding this fragment,
        // passing the store, the product and the loaded free-meal entity.
        if (getParentFragment() instanceof ShopFragment) {
            ((ShopFragment) getParentFragment()).extraTransaction().setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                    .startDontHideSelf(FreeProductDetailFragment.newInstance(mStoreInfoEntity, productInfoEntity, mFreeMealEntity));
        }
    }
}
