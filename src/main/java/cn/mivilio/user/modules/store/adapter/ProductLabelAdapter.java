/*
 * Feeds one spec's labels to a flow layout as tags, with a single checked index. The index starts
 * at 0 and changes through setCheckPosition, and getView styles that tag as selected and the rest
 * as normal. getCheckSpecVEntity reports the choice as a cloned spec holding only the checked
 * label.
 */
package cn.mivilio.user.modules.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.mivilio.user.R;

import com.mivilio.domain.product.ProductLabelEntity;
import com.mivilio.domain.product.SpecVEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductLabelAdapter extends TagAdapter<ProductLabelEntity> {

    private Context mContext;

    private SpecVEntity mSpecVEntity;

    /**
     * Starts at 0, so the first label shows as checked before any tap.
     */
    private int mCheckPosition = 0;

    public ProductLabelAdapter(Context context, SpecVEntity specVEntity) {
        super(specVEntity.getItemList());
        mSpecVEntity = specVEntity;
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, ProductLabelEntity itemBean) {
        TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_product_label, parent, false);
        textView.setText(itemBean.getLabel());
        if (mCheckPosition == position) {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_product_label_selected));
            textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_product_label_normal));
            textView.setTextColor(mContext.getResources().getColor(R.color.textPrimary));
        }
        return textView;
    }

    public void setCheckPosition(int checkPosition) {
        // Repeated taps on the already checked tag return here, so only a real change triggers
        // notifyDataChanged.
        if (checkPosition == mCheckPosition) {
            return;
        }
        this.mCheckPosition = checkPosition;
        notifyDataChanged();
    }

    public SpecVEntity getCheckSpecVEntity() {
        List<ProductLabelEntity> selectListItem = new ArrayList<>();
        // Needs a non-empty label list with mCheckPosition inside it; the result is a clone of the
        // spec whose item list holds only a clone of the checked label.
        selectListItem.add((ProductLabelEntity) getItem(mCheckPosition).clone());
        SpecVEntity specVEntity = (SpecVEntity) mSpecVEntity.clone();
        specVEntity.setItemList(selectListItem);
        return specVEntity;
    }
}
