/*
 * Serializable wrapper for the list of grid menu items handed to its constructor.
 */
package com.mivilio.domain.home;

import java.io.Serializable;
import java.util.List;

public class HomeGridMenuEntity implements Serializable {
    private List<GridMenuEntity> homeGridMenuList;

    /**
     * Stores the given list by reference; null is not rejected.
     */
    public HomeGridMenuEntity(List<GridMenuEntity> homeGridMenuList) {
        this.homeGridMenuList = homeGridMenuList;
    }

    public List<GridMenuEntity> getHomeGridMenuList() {
        return homeGridMenuList;
    }

    public void setHomeGridMenuList(List<GridMenuEntity> homeGridMenuList) {
        this.homeGridMenuList = homeGridMenuList;
    }
}
