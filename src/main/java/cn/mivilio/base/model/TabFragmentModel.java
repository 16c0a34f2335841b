/*
 * Holds one tab's title, page fragment and optional drawable icon, all set through the
 * constructors.
 */
package cn.mivilio.base.model;

import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;

/**
 * 一个标签页：标题、页面和图标
 */
public class TabFragmentModel {
    private String name;
    private Fragment fragment;
    /**
     * Stays 0 when the two-argument constructor is used, meaning no icon resource.
     */
    private int icon;
    // 是否显示角标
    private boolean badge;

    public TabFragmentModel(String name, Fragment fragment) {
        this.name = name;
        this.fragment = fragment;
    }

    public TabFragmentModel(String name, Fragment fragment, @DrawableRes int icon) {
        this(name, fragment);
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isBadge() {
        return badge;
    }
}
