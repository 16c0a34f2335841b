/*
 * Shows a letter-indexed, searchable city list with a located-city row and a hot-city row, and
 * hands the chosen city to RxBus subscribers before popping itself. initView attaches the fragment
 * to both presenters and resolves the current and located city. processLogic then either reuses
 * the cached CityGroupEntity or asks the presenter for it. getCityGroupSuccess prepends three
 * header rows and requests district cities, and only getDistrictCityListSuccess creates the
 * adapter, so search, index taps and location updates check for a null adapter until then.
 * setIndex, onLocationSuccess and afterTextChanged all rely on the header rows sitting at
 * positions 0, 1 and 2.
 */
package cn.mivilio.user.modules.citypicker;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.StatusBarUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.base.widget.SearchEditTextView;
import cn.mivilio.base.widget.SideIndexBar;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.AMapLocationContract;
import cn.mivilio.user.presenter.contract.CityGroupContract;
import cn.mivilio.user.utils.CityGroupHolder;
import cn.mivilio.user.utils.LocationHolder;

import com.amap.api.location.AMapLocation;
import com.mivilio.domain.city.City;
import com.mivilio.domain.city.CityEvent;
import com.mivilio.domain.city.CityGroup;
import com.mivilio.domain.city.CityGroupEntity;
import com.mivilio.domain.city.DistrictCity;
import com.mivilio.domain.city.HotCity;
import com.mivilio.domain.city.LocatedCity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view for both presenters, receives row clicks and re-locate requests from the
 * adapter through InnerListener, and reacts to side-bar touches and search text.
 */
public class CityPickerFragment extends BaseFragment implements
        CityGroupContract.View,
        InnerListener,
        AMapLocationContract.View,
        SideIndexBar.OnIndexTouchedChangedListener,
        SearchEditTextView.OnTextChangedListener {

    @BindView(R.id.et_search)
    SearchEditTextView etSearch;
    @BindView(R.id.cp_search_view)
    LinearLayout cpSearchView;
    @BindView(R.id.cp_city_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.cp_overlay)
    TextView cpOverlay;
    @BindView(R.id.cp_side_index_bar)
    SideIndexBar cpSideIndexBar;
    @BindView(R.id.rl_root_city)
    RelativeLayout rlRootCity;
    @Inject
    CityGroupHolder mCityGroupHolder;
    @Inject
    CityGroupContract.Presenter mCityGroupPresenter;
    @Inject
    LocationHolder mLocationHolder;
    @Inject
    AMapLocationContract.Presenter mLocatioinPresenter;
    /**
     * Either read from CityGroupHolder in processLogic or set by getCityGroupSuccess; it supplies
     * the hot list when the adapter is built.
     */
    CityGroupEntity mCityGroupEntity;
    /**
     * Comes from the "currentCity" argument, otherwise from LocationHolder's located city; it can
     * still be null when neither exists, and it is what getDistrictCities is asked about.
     */
    City currentCity;
    private LinearLayoutManager mLayoutManager;
    /**
     * Always occupies row 1 of mAllCities; until a location succeeds it is a placeholder
     * LocatedCity.
     */
    private City mLocatedCity;
    private CityListAdapter mAdapter;

    /**
     * Gets three header rows inserted at its front in getCityGroupSuccess, so lettered cities
     * start at index 3.
     */
    private List<City> mAllCities; // 所有城市集合
    /**
     * Is the very same list as mAllCities when the keyword is empty; otherwise it is a new
     * filtered list headed by one DistrictCity row.
     */
    private List<City> mSearchCityResults; // 搜索城市结果集合

    /**
     * The city is stored as a Serializable under "currentCity", which initView reads back; passing
     * null leaves currentCity to fall back to the located city.
     */
    public static CityPickerFragment newInstance(City city) {
        CityPickerFragment fragment = new CityPickerFragment();
        Bundle args = new Bundle();
        args.putSerializable("currentCity", city);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_city_picker;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both presenters must have their view before initLocatedCity, which may call location().
        mCityGroupPresenter.takeView(this);
        mLocatioinPresenter.takeView(this);

        // The overlay TextView is handed to the index bar, and touches come back through
        // onIndexChanged.
        cpSideIndexBar.setOverlayTextView(cpOverlay).setOnIndexChangedListener(this);
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, cpSearchView);

        // Without arguments currentCity stays null here and initLocatedCity fills it from
        // LocationHolder.
        if (getArguments() != null)
            currentCity = (City) getArguments().getSerializable("currentCity");
        // mLocatedCity must be set before getCityGroupSuccess inserts it at row 1, otherwise that
        // row would be null.
        initLocatedCity();

        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);


    }

    @Override
    protected void initInjectView() {
        ButterKnife.bind(this, mContentView);
    }

    @Override
    protected void setListener() {
        etSearch.setOnTextChangedListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A cached entity skips the presenter request and goes straight down the success path.
        mCityGroupEntity = mCityGroupHolder.getCityGroupEntity();
        if (null == mCityGroupEntity) {
            mCityGroupPresenter.getCityGroup();
        } else {
            getCityGroupSuccess(mCityGroupEntity);
        }
    }

    /**
     * When LocationHolder has no city yet, a placeholder row marked as locating is used and a
     * location request starts; onLocationSuccess later swaps the real city into row 1.
     */
    private void initLocatedCity() {
        mLocatedCity = mLocationHolder.getLocatedCity();
        if (currentCity == null) {
            currentCity = mLocationHolder.getLocatedCity();
        }
        if (mLocatedCity == null) {
            mLocatedCity = new LocatedCity("正在定位...", "未知", "0");
            mLocatedCity.setLocateState(123); // 定位中
            mLocatioinPresenter.location();
        }
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        pop();
    }

    @Override
    public void getCityGroupSuccess(CityGroupEntity cityGroupEntity) {
        mCityGroupEntity = cityGroupEntity;
        mAllCities = cityGroupEntity.getAllCities();

        // Example: getAllCities returns [A1, A2, B1]; after these inserts the list is [district,
        // located, hot, A1, A2, B1], so A starts at 3 and B at 5.
        mAllCities.add(0, new DistrictCity("区县", "未知", "0"));
        mAllCities.add(1, mLocatedCity);
        mAllCities.add(2, new HotCity("热门城市", "未知", "0"));
        // Sharing the object lets an empty keyword restore the full list without copying.
        mSearchCityResults = mAllCities;

        // The adapter is built only when district cities arrive in getDistrictCityListSuccess.
        mCityGroupPresenter.getDistrictCities(currentCity);

        setIndex(mCityGroupEntity);

        // Decorations go in at fixed indices 0 and 1; afterTextChanged casts
        // getItemDecorationAt(0) to SectionItemDecoration, so this order must be kept.
        mRecyclerView.addItemDecoration(new SectionItemDecoration(getContext(), mAllCities), 0);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()), 1);

    }

    @Override
    public void getDistrictCityListSuccess(City currentCity, List<City> districtCities) {
        mAdapter = new CityListAdapter(getActivity(), mAllCities, mCityGroupEntity.getHotList(), 0, districtCities, null == currentCity ? this.currentCity : currentCity);
        mAdapter.setInnerListener(this);
        mAdapter.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动停止之后刷新定位item
                    mAdapter.refreshLocationItem();
                }
            }
        });
    }


    /**
     * Computes the adapter position where each letter's group starts, for the side index bar. The
     * three header rows get indices 0, 1, 2 and result starts at 3. A letter with a null or empty
     * list gets -1 and adds nothing. Example: A has 2 cities, B none, C has 4: A = 3, result = 5,
     * B = -1, C = 5, result = 9. Z's size is never added because no letter follows it, and a
     * trailing -1 is passed after Z.
     */
    private void setIndex(CityGroupEntity mCityGroupEntity) {
        int result = 3;//设置前3个
        CityGroup cityGroup = mCityGroupEntity.getCityGroup();
        int A = ((cityGroup.getA() != null && cityGroup.getA().size() > 0) ? result : -1);
        result += (null != cityGroup.getA() ? cityGroup.getA().size() : 0);
        int B = ((cityGroup.getB() != null && cityGroup.getB().size() > 0) ? result : -1);
        result += (null != cityGroup.getB() ? cityGroup.getB().size() : 0);
        int C = ((cityGroup.getC() != null && cityGroup.getC().size() > 0) ? result : -1);
        result += (null != cityGroup.getC() ? cityGroup.getC().size() : 0);
        int D = ((cityGroup.getD() != null && cityGroup.getD().size() > 0) ? result : -1);
        result += (null != cityGroup.getD() ? cityGroup.getD().size() : 0);
        int E = ((cityGroup.getE() != null && cityGroup.getE().size() > 0) ? result : -1);
        result += (null != cityGroup.getE() ? cityGroup.getE().size() : 0);
        int F = ((cityGroup.getF() != null && cityGroup.getF().size() > 0) ? result : -1);
        result += (null != cityGroup.getF() ? cityGroup.getF().size() : 0);
        int G = ((cityGroup.getG() != null && cityGroup.getG().size() > 0) ? result : -1);
        result += (null != cityGroup.getG() ? cityGroup.getG().size() : 0);
        int H = ((cityGroup.getH() != null && cityGroup.getH().size() > 0) ? result : -1);
        result += (null != cityGroup.getH() ? cityGroup.getH().size() : 0);
        int I = ((cityGroup.getI() != null && cityGroup.getI().size() > 0) ? result : -1);
        result += (null != cityGroup.getI() ? cityGroup.getI().size() : 0);
        int J = ((cityGroup.getJ() != null && cityGroup.getJ().size() > 0) ? result : -1);
        result += (null != cityGroup.getJ() ? cityGroup.getJ().size() : 0);
        int K = ((cityGroup.getK() != null && cityGroup.getK().size() > 0) ? result : -1);
        result += (null != cityGroup.getK() ? cityGroup.getK().size() : 0);
        int L = ((cityGroup.getL() != null && cityGroup.getL().size() > 0) ? result : -1);
        result += (null != cityGroup.getL() ? cityGroup.getL().size() : 0);
        int M = ((cityGroup.getM() != null && cityGroup.getM().size() > 0) ? result : -1);
        result += (null != cityGroup.getM() ? cityGroup.getM().size() : 0);
        int N = ((cityGroup.getN() != null && cityGroup.getN().size() > 0) ? result : -1);
        result += (null != cityGroup.getN() ? cityGroup.getN().size() : 0);
        int O = ((cityGroup.getO() != null && cityGroup.getO().size() > 0) ? result : -1);
        result += (null != cityGroup.getO() ? cityGroup.getO().size() : 0);
        int P = ((cityGroup.getP() != null && cityGroup.getP().size() > 0) ? result : -1);
        result += (null != cityGroup.getP() ? cityGroup.getP().size() : 0);
        int Q = ((cityGroup.getQ() != null && cityGroup.getQ().size() > 0) ? result : -1);
        result += (null != cityGroup.getQ() ? cityGroup.getQ().size() : 0);
        int R = ((cityGroup.getR() != null && cityGroup.getR().size() > 0) ? result : -1);
        result += (null != cityGroup.getR() ? cityGroup.getR().size() : 0);
        int S = ((cityGroup.getS() != null && cityGroup.getS().size() > 0) ? result : -1);
        result += (null != cityGroup.getS() ? cityGroup.getS().size() : 0);
        int T = ((cityGroup.getT() != null && cityGroup.getT().size() > 0) ? result : -1);
        result += (null != cityGroup.getT() ? cityGroup.getT().size() : 0);
        int U = ((cityGroup.getU() != null && cityGroup.getU().size() > 0) ? result : -1);
        result += (null != cityGroup.getU() ? cityGroup.getU().size() : 0);
        int V = ((cityGroup.getV() != null && cityGroup.getV().size() > 0) ? result : -1);
        result += (null != cityGroup.getV() ? cityGroup.getV().size() : 0);
        int W = ((cityGroup.getW() != null && cityGroup.getW().size() > 0) ? result : -1);
        result += (null != cityGroup.getW() ? cityGroup.getW().size() : 0);
        int X = ((cityGroup.getX() != null && cityGroup.getX().size() > 0) ? result : -1);
        result += (null != cityGroup.getX() ? cityGroup.getX().size() : 0);
        int Y = ((cityGroup.getY() != null && cityGroup.getY().size() > 0) ? result : -1);
        result += (null != cityGroup.getY() ? cityGroup.getY().size() : 0);
        int Z = ((cityGroup.getZ() != null && cityGroup.getZ().size() > 0) ? result : -1);
        cpSideIndexBar.setItemIndex(0, 1, 2, A, B, C, D, E, F, G
                , H, I, J, K, L, M, N, O, P, Q
                , R, S, T, U, V, W, X, Y, Z, -1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCityGroupPresenter.dropView();
        mLocatioinPresenter.dropView();
    }

    /** 关闭城市选择页面 */
    @Override
    public void dismiss(int position, City data) {
        // The chosen city is posted as a CityEvent before the fragment pops, so subscribers
        // receive it; position is not used.
        RxBus.send(new CityEvent(data));
        pop();
    }

    /**
     * Reached through InnerListener when the adapter asks to locate again.
     */
    @Override
    public void locate() {
        mLocatioinPresenter.location();
    }

    /**
     * 是否获取一次就停止定位
     */
    @Override
    public boolean isOnceLocation() {
        return true;
    }

    @Override
    public void onStartLocation() {
    }

    /**
     * The location argument is not read; the city comes from LocationHolder. Row 1 is replaced
     * only once mAllCities exists; before that, getCityGroupSuccess will insert the updated
     * mLocatedCity itself.
     */
    @Override
    public void onLocationSuccess(AMapLocation location) {
        mLocatedCity = mLocationHolder.getLocatedCity();
        if (mAllCities != null) {
            mAllCities.set(1, mLocatedCity);
            if (mAdapter != null) mAdapter.notifyItemChanged(1);
        }
    }

    /**
     * Marks the current located-city object as failed and starts another request at once, so each
     * failure triggers a new attempt.
     */
    @Override
    public void onLocationFail(AMapLocation location) {
        mLocatedCity.setLocateState(321); // 定位失败
        mLocatioinPresenter.location();
    }

    /**
     * The touched letter's section is forwarded to the adapter; touches before the adapter exists
     * are ignored.
     */
    @Override
    public void onIndexChanged(String s, int position, int section) {
        if (mAdapter != null) mAdapter.scrollToSection(section);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * An empty keyword restores the full list with its headers. Otherwise it keeps cities whose
     * name contains the keyword, drops the hot row, the located row and the district row (matched
     * by identity with row 0), and puts one fresh DistrictCity row at the front.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (mAdapter == null) return;
        String keyword = s.toString();
        if (TextUtils.isEmpty(keyword)) {
            rlRootCity.setVisibility(View.VISIBLE);
            mSearchCityResults = mAllCities;
            ((SectionItemDecoration) mRecyclerView.getItemDecorationAt(0)).setData(mSearchCityResults);
            mAdapter.updateData(mSearchCityResults);
        } else {
            mSearchCityResults = new ArrayList<>();
            for (City city : mAllCities) {
                if (city.getName().contains(keyword) && !(city instanceof HotCity) && !(city instanceof LocatedCity) && city != mAllCities.get(0))
                    mSearchCityResults.add(city);
            }
            ((SectionItemDecoration) mRecyclerView.getItemDecorationAt(0)).setData(mSearchCityResults);

            // With no matches the city area is hidden and the adapter keeps showing its previous
            // data.
            if (mSearchCityResults != null && !mSearchCityResults.isEmpty()) {
                rlRootCity.setVisibility(View.VISIBLE);
                // The decoration already holds this same list object, so it also sees the header
                // row added here.
                mSearchCityResults.add(0, new DistrictCity("区县", "未知", "0"));
                mAdapter.updateData(mSearchCityResults);
            } else {
                rlRootCity.setVisibility(View.GONE);
            }
        }
        // Every text change returns the list to the top.
        mRecyclerView.scrollToPosition(0);
    }


}
