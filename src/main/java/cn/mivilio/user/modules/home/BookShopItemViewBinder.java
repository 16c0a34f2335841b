/*
 * Shows a BookShopModel as a horizontally scrolling strip of shop cards inside the home list and
 * reports the tapped shop to a listener. Every bind installs a new horizontal LinearLayoutManager
 * and a new BookShopAdapter on the holder's inner RecyclerView and loads the model's store list,
 * so nothing from a previous bind is reused. The listener is read when a tap happens, so it may be
 * registered before or after rows are bound.
 */
package cn.mivilio.user.modules.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.base.adapter.OnRVItemClickListener;
import cn.mivilio.user.R;

import com.mivilio.domain.home.BookShopModel;
import com.mivilio.domain.store.StoreInfoEntity;

import me.drakeet.multitype.ItemViewBinder;

public class BookShopItemViewBinder extends ItemViewBinder<BookShopModel, BookShopItemViewBinder.Holder> {

    /**
     * Stays null until it is set; taps are ignored while it is null.
     */
    private OnItemBookShopListener mOnItemBookShopListener;

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_book_shop_layout, parent, false);
        return new Holder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final Holder holder, @NonNull BookShopModel item) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.mRecyclerView.getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        holder.mRecyclerView.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, drags in the strip are not passed to a nested-scrolling
        // parent.
        holder.mRecyclerView.setNestedScrollingEnabled(false);

        final BookShopAdapter bookShopAdapter = new BookShopAdapter(holder.mRecyclerView);
        holder.mRecyclerView.setAdapter(bookShopAdapter);
        bookShopAdapter.setData(item.getStoreInfoEntityList());

        bookShopAdapter.setOnRVItemClickListener(new OnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (mOnItemBookShopListener != null) {
                    // position indexes the inner adapter, so the StoreInfoEntity passed on is the
                    // one bound to the tapped card.
                    mOnItemBookShopListener.onItemBookShop(bookShopAdapter.getItem(position));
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

    public void setOnItemBookShopListener(OnItemBookShopListener listener) {
        this.mOnItemBookShopListener = listener;
    }

    public interface OnItemBookShopListener {
        void onItemBookShop(StoreInfoEntity storeInfoEntity);
    }
}
