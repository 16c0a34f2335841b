/*
 * Shows an AdvertShopModel as a two-column grid of shops nested inside the home list and reports
 * the tapped cell's AdvertShopEntity to a listener. Each bind builds a new GridLayoutManager and a
 * new AdvertShopAdapter for the holder's inner RecyclerView and loads the model's shop list into
 * it. A recycled row therefore shows only the newest model's data. The outer listener is looked up
 * at tap time, so it can be set at any point.
 */
package cn.mivilio.user.modules.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.base.adapter.OnRVItemClickListener;
import cn.mivilio.user.R;

import com.mivilio.domain.home.AdvertShopEntity;
import com.mivilio.domain.home.AdvertShopModel;

import me.drakeet.multitype.ItemViewBinder;

public class AdvertShopItemViewBinder extends ItemViewBinder<AdvertShopModel, AdvertShopItemViewBinder.Holder> {

    /**
     * Null until setOnAdvertShopItemListener is called; taps are dropped while it is null.
     */
    private OnAdvertShopItemListener mOnAdvertShopItemListener;

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_advert_shop, parent, false);
        return new Holder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final Holder holder, @NonNull AdvertShopModel item) {
        // Span count 2: with five shops the grid has three rows, and the last row holds one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.mRecyclerView.getContext(), 2);
        holder.mRecyclerView.setLayoutManager(gridLayoutManager);
        holder.mRecyclerView.setNestedScrollingEnabled(true);

        final AdvertShopAdapter advertShopAdapter = new AdvertShopAdapter(holder.mRecyclerView);
        holder.mRecyclerView.setAdapter(advertShopAdapter);
        advertShopAdapter.setData(item.getAdvertShopList());

        advertShopAdapter.setOnRVItemClickListener(new OnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // position comes from the inner adapter, so getItem returns the entity from the
                // list passed to setData for this bind.
                if (mOnAdvertShopItemListener != null) {
                    mOnAdvertShopItemListener.onAdvertShopItem(advertShopAdapter.getItem(position));
                }
            }
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {

        private RecyclerView mRecyclerView;

        public Holder(@NonNull View itemView) {
            super(itemView);

            mRecyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }

    public interface OnAdvertShopItemListener {
        void onAdvertShopItem(AdvertShopEntity advertShopEntity);
    }

    public void setOnAdvertShopItemListener(OnAdvertShopItemListener listener) {
        this.mOnAdvertShopItemListener = listener;
    }
}
