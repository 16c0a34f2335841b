package cn.mivilio.base.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 用数据绑定填充布局的页面，mBinding 为 getRootLayoutResID 布局的绑定
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends BaseFragment {
    protected B mBinding;

    @Override
    View createContentView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, getRootLayoutResID(), container, false);
        return mBinding.getRoot();
    }
}
