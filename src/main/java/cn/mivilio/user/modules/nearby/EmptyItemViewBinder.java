/*
 * Shows an EmptyTipEntity as a placeholder row of fixed height. The row holds the entity's title
 * text with the entity's drawable resource drawn above it.
 */
package cn.mivilio.user.modules.nearby;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.mivilio.base.utils.UIUtil;
import cn.mivilio.user.R;

import com.mivilio.domain.home.EmptyTipEntity;

import me.drakeet.multitype.ItemViewBinder;

public class EmptyItemViewBinder extends ItemViewBinder<EmptyTipEntity,EmptyItemViewBinder.Holder> {

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.base_empty,parent,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull EmptyTipEntity emptyTipEntity) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The height is set to 400dp, converted to pixels, on every bind, whatever height the
        // inflated layout had. The cast relies on the row belonging to a RecyclerView.
        params.height = UIUtil.dp2px(400);
        holder.itemView.setLayoutParams(params);
        holder.tvTip.setText(emptyTipEntity.getTitle());
        // The arguments are left, top, right, bottom, so the resource id goes in the top slot and
        // 0 means no drawable.
        holder.tvTip.setCompoundDrawablesWithIntrinsicBounds(0,emptyTipEntity.getResId(),0,0);
    }


    static class Holder extends RecyclerView.ViewHolder{

        TextView tvTip;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvTip = itemView.findViewById(R.id.tv_tip);
        }
    }
}
