/*
 * Loads the city group list from the server, caches it in CityGroupHolder, and builds the list of
 * districts under a chosen city for the view. getCityGroup stores every city in mAllCities.
 * takeView also refills mAllCities from the holder, so a cached list carries over to a new
 * presenter. getDistrictCities needs mAllCities filled first; it fills mDistrictCities and
 * mUpperLevelCity once and returns the same lists on later calls.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadViewSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.presenter.contract.CityGroupContract;
import cn.mivilio.user.utils.CityGroupHolder;

import com.mivilio.domain.city.City;
import com.mivilio.domain.city.CityGroupEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CityGroupPresenter implements CityGroupContract.Presenter {

    private CityGroupContract.View mView;
    private List<City> mAllCities;
    /**
     * Cached district list. Once it is non-empty it is never rebuilt, even when getDistrictCities
     * is called with a different city.
     */
    private List<City> mDistrictCities;
    private City mUpperLevelCity;
    @Inject
    CityGroupHolder mCityGroupHolder;

    @Inject
    public CityGroupPresenter() {
    }

    @Override
    public void getCityGroup() {
        if (mView == null) return;
        ApiClient.getApi()
                .getCityGroupList()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new LoadViewSubscriber<CityGroupEntity>(mView) {
                    @Override
                    public void onNext(CityGroupEntity response) {
                        // Saving to the holder lets a later takeView on another instance restore
                        // the cities without a new request.
                        mCityGroupHolder.saveCictyGroup(response);
                        mAllCities = response.getAllCities();
                        mView.getCityGroupSuccess(response);
                    }
                });
    }

    @Override
    public void getDistrictCities(City city) {
        if (mView == null || mAllCities == null || mAllCities.isEmpty()) return;
        // The district list is built once and reused afterwards
        if ((mDistrictCities == null || mDistrictCities.isEmpty())) {
            mDistrictCities = new ArrayList<>();
            for (City curCity : mAllCities) {
                // The first pass swaps the argument for the full entry with the same adcode and
                // remembers that entry as the upper-level city. If nothing matches,
                // mUpperLevelCity keeps its earlier value and may be null.
                if (curCity.getAdcode().equals(city.getAdcode())) {
                    mUpperLevelCity = curCity;
                    city = curCity;
                    break;
                }
            }
            for (City curCity : mAllCities) {
                // The second pass climbs to the entry whose id equals the city's cityId. For
                // example, a district with cityId 5 becomes city 5, and the entry found heads the
                // list.
                if (curCity.getId().equals(city.getCityId())) {
                    city = curCity;
                    break;
                }
            }
            mDistrictCities.add(city);
            for (City curCity : mAllCities) {
                // Children of a province match on provinceId; children of anything else match on
                // cityId.
                if (city.getLevel().equals("PROVINCE")) {
                    if (curCity.getProvinceId().equals(city.getId())) {
                        mDistrictCities.add(curCity);
                    }
                } else {
                    if (curCity.getCityId().equals(city.getId())) {
                        mDistrictCities.add(curCity);
                    }
                }
            }
        }
        mView.getDistrictCityListSuccess(mUpperLevelCity, mDistrictCities);
    }

    @Override
    public void takeView(CityGroupContract.View view) {
        mView = view;
        if (mCityGroupHolder.getCityGroupEntity() != null) {
            mAllCities = mCityGroupHolder.getCityGroupEntity().getAllCities();
        }
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
