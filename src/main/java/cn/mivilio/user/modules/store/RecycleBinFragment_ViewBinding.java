/*
 * ButterKnife binding for RecycleBinFragment. The constructor looks up the fragment's seven
 * @BindView views in the given root view and assigns them; unbind sets them all back to null.
 * findRequiredViewAsType fails if an id is missing or its view has the wrong type.
 */
package cn.mivilio.user.modules.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mivilio.user.R;

import com.amap.api.maps.TextureMapView;

public class RecycleBinFragment_ViewBinding implements Unbinder {
  private RecycleBinFragment target;

  /**
   * Created by the ButterKnife.bind(this, mContentView) call in the fragment's initInjectView.
   */
  @UiThread
  public RecycleBinFragment_ViewBinding(RecycleBinFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    target.ivStoreImg = Utils.findRequiredViewAsType(source, R.id.iv_store_img, "field 'ivStoreImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlStoreInfo = Utils.findRequiredViewAsType(source, R.id.rl_store_info, "field 'rlStoreInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleBinFragment target = this.target;
    // unbind can succeed only once: it nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.ivStoreImg = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvPhoneNumber = null;
    target.ivClose = null;
    target.rlStoreInfo = null;
  }
}
