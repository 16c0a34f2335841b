/*
 * Shows a String item as a section header row. The holder finds the TextView once, and each bind
 * sets the title after passing it through StringUtil.getText.
 */
package cn.mivilio.user.modules.nearby;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.user.R;

import me.drakeet.multitype.ItemViewBinder;

public class TitleNearbyItemViewBinder extends ItemViewBinder<String, TitleNearbyItemViewBinder.Holder> {


    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_nearby_title,parent,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull String title) {
        holder.tvTitle.setText(StringUtil.getText(title));
    }

    public static class Holder extends RecyclerView.ViewHolder{
        private TextView tvTitle;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // The view is looked up once per holder and reused on every bind, so binding does no
            // view search.
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
