/*
 * Binds each StoreInfoEntity to a shop card in a horizontal list. It sizes the card to about half
 * the screen, then sets the name, logo, a rating bar and a distance label.
 */
package cn.mivilio.user.modules.home;

import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.UIUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.user.R;

import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.upload.ImageStyle;

public class BookShopAdapter extends BaseRecyclerViewAdapter<StoreInfoEntity> {

    public BookShopAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_book_shop);
    }

    @Override
    protected void fillData(BaseViewHolderHelper viewHolderHelper, int position, StoreInfoEntity model) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolderHelper.getConvertView().getLayoutParams();
        // The width is half the screen minus 10dp. On a 1080-pixel screen where 10dp is 30 pixels,
        // each card is 510 pixels wide, so roughly two cards show at once.
        params.width = UIUtil.getScreenWidth() / 2 - UIUtil.dp2px(10.0F);
        viewHolderHelper.getConvertView().setLayoutParams(params);

        viewHolderHelper.setText(R.id.tv_shop_name, StringUtil.getText(model.getName()));
        ImageLoader.getInstance().displayImage(mContext, model.getLogoUrl() + "@" + ImageStyle.scale200,
                viewHolderHelper.getImageView(R.id.iv_shop_pic));

        RatingBar ratingBar = (RatingBar) viewHolderHelper.getView(R.id.rating_bar);
        // The seven-day average is scaled by 10 against a max of 50, so an average of 4.37 becomes
        // progress 43. The cast truncates rather than rounds.
        int progress = (int) (model.getLast7DaysAvg() * 10);
        ratingBar.setMax(50);
        ratingBar.setProgress(progress);
        viewHolderHelper.setText(R.id.tv_grade_text, String.valueOf(model.getLast7DaysAvg()));
        viewHolderHelper.setText(R.id.btn_distance, String.format("距您%s", StringUtil.getDistanceText(model.getDistince())));
    }
}
