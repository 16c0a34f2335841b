/*
 * Bundles a list of hot cities with a CityGroup and flattens the group into one list. getAllCities
 * walks the lists A to Z in order, skipping null ones, and each getter call along the way retags
 * the cities' pinyin with their letter. The hot list is stored and returned as given, untouched by
 * that retagging.
 */
package com.mivilio.domain.city;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityGroupEntity implements Serializable {

    private List<City> hotList;
    private CityGroup cityGroup;

    public List<City> getHotList() {
        return hotList;
    }

    /**
     * Returns null when no CityGroup is set. Otherwise it returns a new list, possibly empty,
     * holding the same City objects in A-to-Z order, with the cities of each letter in their list
     * order. With A = [x, y], C = [z] and every other list null, the result is [x, y, z].
     */
    public List<City> getAllCities(){
        if (cityGroup != null){
            List<City> citys = new ArrayList<>();
            // Each getter runs twice, once for the null check and once for addAll; both calls
            // write the same letter, so the second retag changes nothing.
            if (cityGroup.getA() != null){
                citys.addAll(cityGroup.getA());
            }

            if (cityGroup.getB() != null){
                citys.addAll(cityGroup.getB());
            }

            if (cityGroup.getC() != null){
                citys.addAll(cityGroup.getC());
            }

            if (cityGroup.getD() != null){
                citys.addAll(cityGroup.getD());
            }

            if (cityGroup.getE() != null){
                citys.addAll(cityGroup.getE());
            }

            if (cityGroup.getF() != null){
                citys.addAll(cityGroup.getF());
            }

            if (cityGroup.getG() != null){
                citys.addAll(cityGroup.getG());
            }

            if (cityGroup.getH() != null){
                citys.addAll(cityGroup.getH());
            }

            if (cityGroup.getI() != null){
                citys.addAll(cityGroup.getI());
            }

            if (cityGroup.getJ() != null){
                citys.addAll(cityGroup.getJ());
            }

            if (cityGroup.getK() != null){
                citys.addAll(cityGroup.getK());
            }

            if (cityGroup.getL() != null){
                citys.addAll(cityGroup.getL());
            }

            if (cityGroup.getM() != null){
                citys.addAll(cityGroup.getM());
            }

            if (cityGroup.getN() != null){
                citys.addAll(cityGroup.getN());
            }

            if (cityGroup.getO() != null){
                citys.addAll(cityGroup.getO());
            }

            if (cityGroup.getP() != null){
                citys.addAll(cityGroup.getP());
            }

            if (cityGroup.getQ() != null){
                citys.addAll(cityGroup.getQ());
            }

            if (cityGroup.getR() != null){
                citys.addAll(cityGroup.getR());
            }

            if (cityGroup.getS() != null){
                citys.addAll(cityGroup.getS());
            }

            if (cityGroup.getT() != null){
                citys.addAll(cityGroup.getT());
            }

            if (cityGroup.getU() != null){
                citys.addAll(cityGroup.getU());
            }

            if (cityGroup.getV() != null){
                citys.addAll(cityGroup.getV());
            }

            if (cityGroup.getW() != null){
                citys.addAll(cityGroup.getW());
            }

            if (cityGroup.getX() != null){
                citys.addAll(cityGroup.getX());
            }

            if (cityGroup.getY() != null){
                citys.addAll(cityGroup.getY());
            }

            if (cityGroup.getZ() != null){
                citys.addAll(cityGroup.getZ());
            }

            // The list is built fresh on each call, so adding to or removing from it leaves the
            // group's own lists unchanged.
            return citys;
        }
        return null;
    }

    public void setHotList(List<City> hotList) {
        this.hotList = hotList;
    }

    public CityGroup getCityGroup() {
        return cityGroup;
    }

    /**
     * Stores the reference; later changes to that group show up in getAllCities.
     */
    public void setCityGroup(CityGroup cityGroup) {
        this.cityGroup = cityGroup;
    }
}
