package com.youth.banner.listener;

/**
 * Replacement of Banner's click listener (Banner is served by no registry).
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
