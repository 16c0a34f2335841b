/*
 * Shows a full-screen, swipeable gallery of image URLs with a "current/total" counter. Callers
 * create it through one of the two newInstance factories, which store a start index and the URLs
 * in the arguments. processLogic turns either form into the imgUrls array, fills a ViewPager with
 * an ImagePreviewAdapter and keeps tv_index in step with the selected page. initView makes the
 * title bar translucent over the images, and setListener makes this fragment its delegate.
 */
package cn.mivilio.user.modules.image;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import cn.mivilio.base.utils.StatusBarUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.base.widget.TitleBar;
import cn.mivilio.user.R;

import java.util.ArrayList;
import java.util.Arrays;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 图片预览
 */
public class PreviewImagesFragment extends BaseFragment {


    /**
     * These are the argument keys shared by both factories and processLogic. The image key holds
     * either a String array or a serialized ArrayList, depending on which factory was used.
     */
    private static final String PARAMS_INDEX = "params_index";
    private static final String PARAMS_IMAGES = "params_images";

    private String[] imgUrls;
    private int index;
    private TextView tv_index;

    public static PreviewImagesFragment newInstance(int index, String... imgUrls) {
        PreviewImagesFragment fragment = new PreviewImagesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAMS_INDEX, index);
        bundle.putStringArray(PARAMS_IMAGES,imgUrls);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PreviewImagesFragment newInstance(int index, ArrayList<String> images) {
        PreviewImagesFragment fragment = new PreviewImagesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAMS_INDEX, index);
        bundle.putSerializable(PARAMS_IMAGES,images);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_pre_view_images;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleBar = findViewById(R.id.titleBar);
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, mTitleBar);
    }


    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void setListener() {
        mTitleBar.setDelegate(PreviewImagesFragment.this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A list stored by the ArrayList factory is copied into the array. Otherwise the value
            // is read as a String array, which is null when the key is absent or holds another
            // type.
            if (getArguments().getSerializable(PARAMS_IMAGES) != null&&getArguments().getSerializable(PARAMS_IMAGES) instanceof ArrayList ) {
                ArrayList<String> images = (ArrayList<String>) getArguments().getSerializable(PARAMS_IMAGES);
                imgUrls = new String[images.size()];
                for (int i = 0; i < images.size(); i++) {
                    imgUrls[i] = images.get(i);
                }
            }else {
                imgUrls = getArguments().getStringArray(PARAMS_IMAGES);
            }

            index = getArguments().getInt(PARAMS_INDEX);

            tv_index = findViewById(R.id.tv_index);
            ViewPager vpMain = findViewById(R.id.vp_main);

            // With no URLs, the pager gets no adapter and the counter keeps its layout text.
            if (null == imgUrls || imgUrls.length == 0) {
                return;
            }

            if (imgUrls.length == 1) {
                tv_index.setVisibility(View.GONE);
            }
            // Keeps up to four pages on each side of the current one, so nearby images are not
            // reloaded while swiping.
            vpMain.setOffscreenPageLimit(4);
            ImagePreviewAdapter previewAdapter = new ImagePreviewAdapter(getContext(), Arrays.asList(imgUrls));
            vpMain.setAdapter(previewAdapter);
            vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    int size = imgUrls.length;
                    // Page positions start at 0, so the third of five pages shows "3/5".
                    tv_index.setText((i + 1) + "/" + size);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // The text is also set here because setCurrentItem(0) on a fresh pager is not a page
            // change and fires no onPageSelected; for example, index 0 of 3 shows "1/3". An index
            // of 3 or more with three URLs skips both lines and leaves the pager on page 0.
            if (index < imgUrls.length) {
                vpMain.setCurrentItem(index);
                tv_index.setText(index + 1 + "/" + imgUrls.length);
            }
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
