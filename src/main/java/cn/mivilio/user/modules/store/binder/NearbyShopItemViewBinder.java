/*
 * Renders one NearbyShopModel as a card that holds an inner two-column grid of its stores. Each
 * bind gives the holder's inner RecyclerView a fresh GridLayoutManager and NearbyShopAdapter and
 * fills it with the model's store list. A tap on a grid cell sends that cell's StoreInfoEntity to
 * the listener set through setOnAdvertShopItemListener. The listener field is read at click time,
 * so it can be set or replaced after items are bound.
 */
package cn.mivilio.user.modules.store.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.base.adapter.OnRVItemClickListener;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.store.adapter.NearbyShopAdapter;

import com.mivilio.domain.store.NearbyShopModel;
import com.mivilio.domain.store.StoreInfoEntity;

import me.drakeet.multitype.ItemViewBinder;

public class NearbyShopItemViewBinder extends ItemViewBinder<NearbyShopModel, NearbyShopItemViewBinder.Holder> {

    /**
     * Optional; while it is null, taps on inner cells do nothing.
     */
    private OnAdvertShopItemListener mOnAdvertShopItemListener;

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return new Holder(inflater.inflate(R.layout.item_advert_shop, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull NearbyShopModel content) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.mRecyclerView.getContext(),2);
        holder.mRecyclerView.setLayoutManager(gridLayoutManager);
        // Nested scrolling is turned off so the inner grid does not take scroll gestures meant for
        // the outer list.
        holder.mRecyclerView.setNestedScrollingEnabled(false);
        // A new adapter is built on every bind, so a recycled holder never shows the stores of the
        // model it displayed before.
        NearbyShopAdapter advertShopAdapter = new NearbyShopAdapter(holder.mRecyclerView);
        holder.mRecyclerView.setAdapter(advertShopAdapter);
        advertShopAdapter.setData(content.mStoreInfoEntityList);
        advertShopAdapter.setOnRVItemClickListener(new OnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View view, int position) {
                if (mOnAdvertShopItemListener != null) {
                    // position is an index into this inner adapter's data, not into the outer
                    // list.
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

    public void setOnAdvertShopItemListener(OnAdvertShopItemListener onAdvertShopItemListener) {
        mOnAdvertShopItemListener = onAdvertShopItemListener;
    }

    public interface OnAdvertShopItemListener {
        void onAdvertShopItem(StoreInfoEntity storeInfoEntity);
    }
}
