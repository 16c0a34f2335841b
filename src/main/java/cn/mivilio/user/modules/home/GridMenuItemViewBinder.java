/*
 * Shows a HomeGridMenuEntity as a paged grid of menu entries and passes the tapped GridMenuEntity
 * to a listener. onBindViewHolder hands the entity's menu list to the PageGridView that the holder
 * found, and it replaces that view's click listener on each bind.
 */
package cn.mivilio.user.modules.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.user.R;

import com.mivilio.domain.home.GridMenuEntity;
import com.mivilio.domain.home.HomeGridMenuEntity;
import com.wihaohao.PageGridView;

import me.drakeet.multitype.ItemViewBinder;

public class GridMenuItemViewBinder extends ItemViewBinder<HomeGridMenuEntity, GridMenuItemViewBinder.Holder> {

    private OnItemMenuListener mOnItemMenuListener;

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_grid_menu, parent, false);
        return new Holder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final Holder holder, @NonNull HomeGridMenuEntity item) {
        holder.mPageGridView.setData(item.getHomeGridMenuList());
        holder.mPageGridView.setOnItemClickListener(new PageGridView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mOnItemMenuListener != null) {
                    // The entry is read back from the grid view itself by position, so it matches
                    // whatever list that view holds when it is tapped.
                    mOnItemMenuListener.onItemMenu(holder.mPageGridView.getItem(position));
                }
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {

        PageGridView<GridMenuEntity> mPageGridView;

        Holder(@NonNull View itemView) {
            super(itemView);

            // The cast is unchecked, so the layout's page_grid_view must be a PageGridView that
            // holds GridMenuEntity items.
            mPageGridView = (PageGridView<GridMenuEntity>) itemView.findViewById(R.id.page_grid_view);
        }
    }

    public interface OnItemMenuListener {
        void onItemMenu(GridMenuEntity gridMenuEntity);
    }

    public void setOnItemMenuListener(OnItemMenuListener listener) {
        this.mOnItemMenuListener = listener;
    }
}
