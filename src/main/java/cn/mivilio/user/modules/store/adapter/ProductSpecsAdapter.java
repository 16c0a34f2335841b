/*
 * Shows a product's specs as rows, each with its name and a tag flow of labels backed by its own
 * ProductLabelAdapter. Each bind stores that row's label adapter by position in
 * selectedProductLabelAdapter. getSelectedSpecVEntityList turns the stored adapters into
 * single-label specs. A listener hears the label index of each tap and gets a completion call
 * whenever the last row binds.
 */
package cn.mivilio.user.modules.store.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.user.R;

import com.mivilio.domain.product.SpecVEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductSpecsAdapter extends BaseRecyclerViewAdapter<SpecVEntity> {

    private OnProductLabelListener mOnSelectedProductLabelListener;

    /**
     * One entry is kept per bound position, in position order. getSelectedSpecVEntityList returns
     * one spec per bound entry.
     */
    private List<ProductLabelAdapter> selectedProductLabelAdapter = new ArrayList<>();

    public ProductSpecsAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, SpecVEntity itemModel) {
        helper.setText(R.id.tv_spec_name, itemModel.getName());
        TagFlowLayout tagFlowLayout = (TagFlowLayout) helper.getView(R.id.tag_layout);
        // A fresh label adapter per bind means a rebound row shows its first label checked again,
        // and it replaces the adapter stored earlier for this position.
        ProductLabelAdapter productLabelAdapter = new ProductLabelAdapter(mContext, itemModel);
        tagFlowLayout.setAdapter(productLabelAdapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout parent) {
                // The checked label updates first; the listener then gets the tapped index within
                // this row's labels, not the row position.
                productLabelAdapter.setCheckPosition(i);
                if (mOnSelectedProductLabelListener != null) {
                    mOnSelectedProductLabelListener.onSelectedProductLabel(i);
                }
                return false;
            }
        });
        // Trimming to mData.size() drops adapters left over from a longer earlier data set, and
        // padding with null lets positions bind in any order. Example: with 3 specs, binding
        // position 2 first gives [null, null, a2], then position 0 gives [a0, null, a2].
        while (selectedProductLabelAdapter.size() > mData.size()) {
            selectedProductLabelAdapter.remove(selectedProductLabelAdapter.size() - 1);
        }
        while (selectedProductLabelAdapter.size() <= position) {
            selectedProductLabelAdapter.add(null);
        }
        selectedProductLabelAdapter.set(position, productLabelAdapter);
        // 初始化数据完成
        if (position == mData.size() - 1 && mOnSelectedProductLabelListener != null) {
            // Runs every time the last position binds, rebinds included.
            mOnSelectedProductLabelListener.fillDataComplete();
        }
    }

    public void setOnProductLabelListener(OnProductLabelListener listener) {
        mOnSelectedProductLabelListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_product_specs;
    }

    /**
     * One single-label spec per collected adapter, in position order.
     */
    public List<SpecVEntity> getSelectedSpecVEntityList() {
        List<SpecVEntity> list = new ArrayList<>();
        for (ProductLabelAdapter adapter : selectedProductLabelAdapter) {
            if (adapter == null) {
                continue;
            }
            list.add(adapter.getCheckSpecVEntity());
        }
        return list;
    }

    public interface OnProductLabelListener {
        void onSelectedProductLabel(int positon);
        void fillDataComplete();
    }
}
