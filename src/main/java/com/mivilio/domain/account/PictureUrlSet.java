/*
 * Groups a shop's image URLs: one string each for the face and two licences, plus lists for
 * further licences and for photos. With no setters and no constructor arguments, the fields stay
 * null unless they are filled reflectively.
 */
package com.mivilio.domain.account;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺的门头、证照和环境图片
 */
public class PictureUrlSet implements Serializable {
    private String face;
    private String businessLicence;
    private String foodLicence;
    private List<String> licenceList;
    private List<String> photosList;

    public String getFace() {
        return face;
    }

    public String getBusinessLicence() {
        return businessLicence;
    }

    public String getFoodLicence() {
        return foodLicence;
    }

    public List<String> getLicenceList() {
        return licenceList;
    }

    public List<String> getPhotosList() {
        return photosList;
    }
}
