/*
 * Keeps one city list in memory, backed by Hawk, so the injected singleton starts with whatever
 * was last saved.
 */
package cn.mivilio.user.utils;

import com.mivilio.domain.city.CityGroupEntity;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 城市列表，保存在 Hawk 中，下次打开城市选择时不必等待请求
 */
@Singleton
public class CityGroupHolder {

    private static final String KEY_CITY_GROUP = "cityGroup";

    private CityGroupEntity mCityGroupEntity;

    @Inject
    public CityGroupHolder() {
        // Null when nothing has been saved under this key yet.
        mCityGroupEntity = Hawk.get(KEY_CITY_GROUP);
    }

    public CityGroupEntity getCityGroupEntity() {
        return mCityGroupEntity;
    }

    public void saveCictyGroup(CityGroupEntity cityGroupEntity) {
        // Updates memory and storage together, so later reads and the next app start see the same
        // list.
        mCityGroupEntity = cityGroupEntity;
        Hawk.put(KEY_CITY_GROUP, cityGroupEntity);
    }
}
