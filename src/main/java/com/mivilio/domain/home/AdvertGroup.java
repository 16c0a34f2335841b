/*
 * Serializable holder for advert lists grouped by scope, using only plain getters and setters.
 */
package com.mivilio.domain.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdvertGroup implements Serializable {
    /**
     * Unlike the other five lists it has no initial value, so getFreeMealAds returns null until
     * setFreeMealAds is called.
     */
    private List<AdvertEntity> freeMealAds;
    /**
     * These five lists start empty, but their setters accept any list, including null, and store
     * it by reference with no copy.
     */
    private List<AdvertEntity> SYSTEM = new ArrayList();
    private List<AdvertEntity> PROVINCE = new ArrayList();
    private List<AdvertEntity> CITY = new ArrayList();
    private List<AdvertEntity> DISTRICT = new ArrayList();
    private List<AdvertEntity> COUNTRY = new ArrayList();

    public List<AdvertEntity> getFreeMealAds() {
        return this.freeMealAds;
    }

    public List<AdvertEntity> getSYSTEM() {
        return this.SYSTEM;
    }

    public void setSYSTEM(List<AdvertEntity> SYSTEM) {
        this.SYSTEM = SYSTEM;
    }

    public void setFreeMealAds(List<AdvertEntity> freeMealAds) {
        this.freeMealAds = freeMealAds;
    }

    public void setDISTRICT(List<AdvertEntity> DISTRICT) {
        this.DISTRICT = DISTRICT;
    }

    public List<AdvertEntity> getDISTRICT() {
        return this.DISTRICT;
    }

    public void setCITY(List<AdvertEntity> CITY) {
        this.CITY = CITY;
    }

    public List<AdvertEntity> getCITY() {
        return this.CITY;
    }

    public List<AdvertEntity> getCOUNTRY() {
        return this.COUNTRY;
    }

    public void setCOUNTRY(List<AdvertEntity> COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    public List<AdvertEntity> getPROVINCE() {
        return this.PROVINCE;
    }

    public void setPROVINCE(List<AdvertEntity> PROVINCE) {
        this.PROVINCE = PROVINCE;
    }
}
