/*
 * Shows a two-column grid of licence images passed in through the fragment arguments, and opens an
 * image preview when one is tapped. newInstance stores the URL list and the title in the Bundle.
 * initView builds the RecyclerView and adapter first; processLogic then reads the arguments back,
 * sets the title and hands the list to the adapter. A tap maps the tapped item back to its index
 * in the stored list and starts PreviewImagesFragment with that index and an array copy of every
 * URL.
 */
package cn.mivilio.user.modules.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.base.adapter.OnRVItemClickListener;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.image.PreviewImagesFragment;
import cn.mivilio.user.modules.store.adapter.LicensePicAdapter;

import java.util.ArrayList;

public class LicenceFragment extends BaseFragment implements OnRVItemClickListener {

    public static LicenceFragment newInstance(ArrayList<String> licensePicUrls, String title) {

        Bundle args = new Bundle();
        // The list goes in with putSerializable, so processLogic must read it with getSerializable
        // and cast it back to ArrayList<String>.
        args.putSerializable("licensePicUrls", licensePicUrls);
        args.putString("title", title);
        LicenceFragment fragment = new LicenceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private RecyclerView rvLicenses;
    private LicensePicAdapter adapter;
    private ArrayList<String> licensePicUrls;
    private String title;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_licence;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        rvLicenses = findViewById(R.id.rv_licenses);
        adapter = new LicensePicAdapter(rvLicenses);
        rvLicenses.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvLicenses.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setOnRVItemClickListener(this);
    }

    @Override
    protected void processLogic(@Nullable Bundle savedInstanceState) {
        // Without arguments the title is not set, the adapter gets no data, and licensePicUrls
        // stays null.
        if (getArguments() == null){
            return;
        }
        licensePicUrls = (ArrayList<String>) getArguments().getSerializable("licensePicUrls");
        title = getArguments().getString("title");
        setTitle(title);
        adapter.setData(licensePicUrls);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View view, int position) {
        // The preview receives its own String array copy of the whole list, not just the tapped
        // URL.
        String[] list = new String[licensePicUrls.size()];
        licensePicUrls.toArray(list);
        // The index is found by value, so duplicate URLs resolve to the first match: for [a, b,
        // a], tapping position 2 opens the preview at index 0.
        int postion = licensePicUrls.indexOf(adapter.getItem(position));
        // Only the enter and pop-exit slots get the shadow animations; the two zeros leave the
        // other two slots without animation.
        extraTransaction()
                .setCustomAnimations(
                        R.anim.v_shadow_fragment_enter,
                        0,
                        0,
                        R.anim.v_shadow_fragment_exit)
                .start(PreviewImagesFragment.newInstance(postion, list));
    }
}
