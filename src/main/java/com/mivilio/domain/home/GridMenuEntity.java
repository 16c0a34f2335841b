/*
 * Implements PageGridView.ItemModel: getItemName returns the stored name, and setIcon puts the
 * stored drawable resource onto the given ImageView.
 */
package com.mivilio.domain.home;

import android.widget.ImageView;

import com.wihaohao.PageGridView;

import java.io.Serializable;

/**
 * 首页宫格菜单项，以图标资源ID区分
 */
public class GridMenuEntity implements Serializable, PageGridView.ItemModel {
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

    @Override
    public String getItemName() {
        return name;
    }

    @Override
    public void setIcon(ImageView imageView) {
        // resId must name a drawable resource for the icon to show.
        imageView.setImageResource(resId);
    }
}
