/*
 * Binds PoiItem search results to rows of item_poi, showing each place's title, snippet and a
 * distance formatted for display.
 */
package cn.mivilio.user.modules.map;

import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.user.R;

import com.amap.api.services.core.PoiItem;

public class PoiAdapter extends BaseRecyclerViewAdapter<PoiItem> {

    public PoiAdapter(RecyclerView view) {
        super(view, R.layout.item_poi);
    }

    /**
     * Fills one row from item. Only the distance needs any logic; title and snippet are copied as
     * they are.
     */
    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, PoiItem item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_location, item.getSnippet());

        // A negative distance shows the unknown-distance string. Below 1000 it shows whole metres,
        // e.g. 850 gives "850m". Otherwise it divides as a float and keeps two decimals, e.g. 1234
        // gives "1.23km".
        int distance = item.getDistance();
        if (distance >= 0) {
            if (distance < 1000) {
                helper.setText(R.id.tv_distance, String.format("%dm", distance));
            } else {
                helper.setText(R.id.tv_distance, String.format("%.2f", ((float) distance) / 1000) + "km");
            }
        } else {
            helper.setText(R.id.tv_distance, R.string.unknown_distance);
        }
    }
}
