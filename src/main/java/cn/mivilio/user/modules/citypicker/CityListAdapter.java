/*
 * Feeds a RecyclerView whose list mixes header rows and plain city rows, choosing each row's
 * layout from the runtime class of its City entry. District and hot rows each host a nested
 * three-column grid, filled from the separate district and hot lists. The location row and
 * ordinary rows show one name. Picking a city in a grid or in the outer list goes to
 * InnerListener.dismiss, while clicking a failed location row switches it to locating and calls
 * InnerListener.locate instead. The listener and layout manager come from setters after
 * construction, and the listener must be set before any row is clicked.
 */
package cn.mivilio.user.modules.citypicker;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.UIUtil;
import cn.mivilio.user.R;

import com.mivilio.domain.city.City;
import com.mivilio.domain.city.DistrictCity;
import com.mivilio.domain.city.HotCity;
import com.mivilio.domain.city.LocateState;
import com.mivilio.domain.city.LocatedCity;

import java.util.List;

/**
 * 城市列表：区县、定位城市、热门城市三行在前（按条目的类型区分），其后是按字母分组的城市。
 * 区县和热门城市以网格显示，点击任一城市交给 InnerListener.dismiss
 */
public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The codes only need to differ from each other; district and hot share the grid holder,
     * location and plain rows share the default holder.
     */
    private static final int VIEW_TYPE_DISTRICT = 10;
    private static final int VIEW_TYPE_LOCATION = 11;
    private static final int VIEW_TYPE_HOT = 12;
    private static final int VIEW_TYPE_CITY = 13;
    private static final int GRID_SPAN_COUNT = 3;
    /**
     * refreshLocationItem looks only at this index of mData.
     */
    private static final int LOCATION_POSITION = 1;

    private Context mContext;
    private List<City> mData;
    private List<City> mHotData;
    private List<City> mDistrictData;
    private City mCurrentCity;
    private InnerListener mInnerListener;
    /**
     * Until setLayoutManager is called, scrollToSection does nothing.
     */
    private LinearLayoutManager mLayoutManager;

    /**
     * 定位行的状态取自该行 City 的 locateState，locateState 参数不再使用
     */
    public CityListAdapter(Context context, List<City> data, List<City> hotData, int locateState, List<City> districtData, City currentCity) {
        mContext = context;
        mData = data;
        mHotData = hotData;
        mDistrictData = districtData;
        mCurrentCity = currentCity;
    }

    public void setInnerListener(InnerListener listener) {
        mInnerListener = listener;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    public void updateData(List<City> data) {
        // Only the outer list is replaced; the district and hot grids keep the lists given to the
        // constructor, and every row is redrawn.
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * 滚动到 section 所在的位置（索引条给出的即列表位置）
     */
    public void scrollToSection(int section) {
        // Example: with 40 entries, section 5 puts entry 5 at the top edge (offset 0), while
        // section 40 or -1 is ignored.
        if (mLayoutManager != null && section >= 0 && section < mData.size()) {
            mLayoutManager.scrollToPositionWithOffset(section, 0);
        }
    }

    public void refreshLocationItem() {
        // Refreshes only when index 1 exists and holds a LocatedCity; a shorter list or another
        // type there is left alone.
        if (mData.size() > LOCATION_POSITION && mData.get(LOCATION_POSITION) instanceof LocatedCity) {
            notifyItemChanged(LOCATION_POSITION);
        }
    }

    @Override
    public int getItemViewType(int position) {
        City city = mData.get(position);
        // Checks run in this order, so an entry matching more than one of these classes takes the
        // first; anything else is a plain city row.
        if (city instanceof DistrictCity) return VIEW_TYPE_DISTRICT;
        if (city instanceof LocatedCity) return VIEW_TYPE_LOCATION;
        if (city instanceof HotCity) return VIEW_TYPE_HOT;
        return VIEW_TYPE_CITY;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // District and hot rows share one grid layout; which list they show is decided at bind
        // time.
        if (viewType == VIEW_TYPE_DISTRICT || viewType == VIEW_TYPE_HOT) {
            return new GridViewHolder(inflater.inflate(R.layout.cp_list_item_grid_layout, parent, false));
        }
        return new DefaultViewHolder(inflater.inflate(R.layout.cp_list_item_default_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        City city = mData.get(position);
        switch (getItemViewType(position)) {
            // The header reads the current city's name after a prefix, and is hidden when no
            // current city was given.
            case VIEW_TYPE_DISTRICT:
                ((GridViewHolder) holder).bind(mCurrentCity == null ? null : "当前：" + mCurrentCity.getName(), mDistrictData);
                break;
            // Passing null as the header text hides it for the hot row.
            case VIEW_TYPE_HOT:
                ((GridViewHolder) holder).bind(null, mHotData);
                break;
            // The text follows the entry's own locate state: on FAILURE a retry prompt replaces
            // the name.
            case VIEW_TYPE_LOCATION:
                ((DefaultViewHolder) holder).name.setText(city.getLocateState() == LocateState.FAILURE ? "定位失败，点击重试" : city.getName());
                // The lambda reads the state and getAdapterPosition at click time, so it sees
                // changes made since the row was bound.
                holder.itemView.setOnClickListener(v -> {
                    // A click while LOCATING does nothing; any other state picks the city like a
                    // plain row.
                    if (city.getLocateState() == LocateState.FAILURE) {
                        // Setting LOCATING first redraws the row with the name and makes repeated
                        // clicks ignored until the state changes again.
                        city.setLocateState(LocateState.LOCATING);
                        notifyItemChanged(holder.getAdapterPosition());
                        mInnerListener.locate();
                    } else if (city.getLocateState() != LocateState.LOCATING) {
                        mInnerListener.dismiss(holder.getAdapterPosition(), city);
                    }
                });
                break;
            default:
                ((DefaultViewHolder) holder).name.setText(city.getName());
                // Plain rows pass their position in the outer list to dismiss.
                holder.itemView.setOnClickListener(v -> mInnerListener.dismiss(holder.getAdapterPosition(), city));
                break;
        }
    }

    static class DefaultViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        DefaultViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cp_list_item_name);
        }
    }

    /**
     * Not static because it reads mContext and mInnerListener from the adapter.
     */
    class GridViewHolder extends RecyclerView.ViewHolder {
        TextView current;
        BaseRecyclerViewAdapter<City> gridAdapter;

        /**
         * The layout manager, spacing and adapter are built once per holder; bind only swaps the
         * data, so a recycled holder keeps them.
         */
        GridViewHolder(View itemView) {
            super(itemView);
            current = itemView.findViewById(R.id.cp_tv_current);
            RecyclerView grid = itemView.findViewById(R.id.cp_grid_recyclerview);
            grid.setLayoutManager(new GridLayoutManager(mContext, GRID_SPAN_COUNT));
            // Three columns, with the spacing given as 10 dp converted to pixels.
            grid.addItemDecoration(new GridItemDecoration(GRID_SPAN_COUNT, UIUtil.dp2px(10)));
            gridAdapter = new BaseRecyclerViewAdapter<City>(grid, R.layout.cp_grid_item_layout) {
                @Override
                protected void fillData(BaseViewHolderHelper helper, int position, City model) {
                    helper.setText(R.id.cp_grid_item_name, model.getName());
                }
            };
            // The position here is the index within the grid's own list, not within the outer
            // list.
            gridAdapter.setOnRVItemClickListener((parent, view, position) -> mInnerListener.dismiss(position, gridAdapter.getItem(position)));
            grid.setAdapter(gridAdapter);
        }

        void bind(String currentText, List<City> cities) {
            // A null text hides the header, and setText(null) leaves it empty.
            current.setVisibility(currentText == null ? View.GONE : View.VISIBLE);
            current.setText(currentText);
            gridAdapter.setData(cities);
        }
    }
}
