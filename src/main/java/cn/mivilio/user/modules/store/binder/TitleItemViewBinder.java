/*
 * Shows a plain String as a section title row. Each row is inflated from item_store_title, and the
 * string goes through StringUtil.getText before it is set on tv_title.
 */
package cn.mivilio.user.modules.store.binder;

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
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return new Holder(inflater.inflate(R.layout.item_store_title, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull String s) {
        holder.tvTitle.setText(StringUtil.getText(s));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // The TextView is found once per holder, so each bind only sets text and does not
            // search the view tree again.
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
