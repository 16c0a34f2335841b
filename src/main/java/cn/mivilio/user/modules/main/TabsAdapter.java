/*
 * Adapts a list of tab models to ViewPager pages: each position's page is the model's fragment,
 * and its title is the model's name, which TabLayout shows as the tab text.
 */
package cn.mivilio.user.modules.main;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import cn.mivilio.base.adapter.AppFragmentPagerAdapter;
import cn.mivilio.base.model.TabFragmentModel;

import java.util.List;

public class TabsAdapter extends AppFragmentPagerAdapter<TabFragmentModel> {

    public TabsAdapter(FragmentManager fm, List<TabFragmentModel> data) {
        super(fm, data);
    }

    @Override
    public Fragment createItem(int position) {
        return data.get(position).getFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position).getName();
    }
}
