/*
 * Displays a web page under a title. newInstance stores the URL and title in the fragment
 * arguments, and initView reads them back to set the title bar and load the page. Because both
 * values live in the arguments, they are still there when the system recreates the fragment.
 */
package cn.mivilio.user.modules.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;

/**
 * 网页：标题栏下显示 url 的页面（协议、说明、广告）
 */
public class WebFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and initView.
     */
    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";

    public static WebFragment newInstance(String url, String title) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putString(KEY_TITLE, title);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getArguments().getString(KEY_TITLE));
        WebView webView = findViewById(R.id.web_view);
        // JavaScript is enabled for pages that rely on it.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getArguments().getString(KEY_URL));
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }
}
