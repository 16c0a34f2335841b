package com.mivilio.domain.home;

import java.io.Serializable;

/**
 * 首页宫格菜单项，以图标资源ID区分
 */
public class GridMenuEntity implements Serializable {
    private String name;
    private int resId;

    public GridMenuEntity(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
