/*
 * Pairs a loading View with a Presenter for city data: getCityGroup yields a CityGroupEntity, and
 * getDistrictCities takes a City whose success callback passes that City back with its district
 * list, so the View can match the list to its parent.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadView;

import com.mivilio.domain.city.City;
import com.mivilio.domain.city.CityGroupEntity;

import java.util.List;

public interface CityGroupContract {

    interface View extends ILoadView {

        void getCityGroupSuccess(CityGroupEntity cityGroup);

        void getDistrictCityListSuccess(City city, List<City> district);
    }

    interface Presenter extends BasePresenter<View> {

        void getCityGroup();

        void getDistrictCities(City city);
    }

}
