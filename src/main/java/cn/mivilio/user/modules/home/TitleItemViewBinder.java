/*
 * Binds plain String items to a title row in a MultiType RecyclerView list. onCreateViewHolder
 * inflates item_home_title, and the Holder caches its tv_title TextView once per row.
 * onBindViewHolder then writes each string into that cached view.
 */
package cn.mivilio.user.modules.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.user.R;

import me.drakeet.multitype.ItemViewBinder;

public class TitleItemViewBinder extends ItemViewBinder<String, TitleItemViewBinder.Holder> {

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Passing false for attach leaves it to the RecyclerView to add the row, while the parent
        // still supplies the layout params.
        return new Holder(layoutInflater.inflate(R.layout.item_home_title, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull String title) {
        holder.tvTitle.setText(StringUtil.getText(title));
    }

    public static class Holder extends RecyclerView.ViewHolder {

        private TextView tvTitle;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvTitle =  itemView.findViewById(R.id.tv_title);
        }
    }
}
