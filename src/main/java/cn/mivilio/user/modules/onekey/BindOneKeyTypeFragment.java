/*
 * Shows an overlay offering water or gas for one-key binding, with a button only for each kind
 * that has no default product yet. newInstance puts the OneKeyInfoEntity into the arguments under
 * its class simple name, and initView reads it back under the same key to decide which buttons
 * appear. Tapping a shown kind replaces this overlay with a keyword search for that store type at
 * the position from the injected LocationHolder. Tapping the outer area or cancel closes it.
 */
package cn.mivilio.user.modules.onekey;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.store.InputSearchKeywordFragment;
import cn.mivilio.user.utils.LocationHolder;

import com.mivilio.domain.order.OneKeyInfoEntity;
import com.mivilio.domain.store.StoreType;

import javax.inject.Inject;

public class BindOneKeyTypeFragment extends BaseFragment implements View.OnClickListener {


    private TextView btnWater;
    private TextView btnGas;
    private OneKeyInfoEntity oneKeyInfoEntity;
    private View vLine;


    /**
     * The argument key must match the one initView reads, the simple name of OneKeyInfoEntity, and
     * the entity is stored as a Serializable.
     */
    public static BindOneKeyTypeFragment newInstance(OneKeyInfoEntity oneKeyInfoEntity) {
        BindOneKeyTypeFragment fragment = new BindOneKeyTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(OneKeyInfoEntity.class.getSimpleName(), oneKeyInfoEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        mContentView.setBackgroundColor(getResources().getColor(R.color.color_dialog_bg));
        btnWater = findViewById(R.id.btn_water);
        btnGas = findViewById(R.id.btn_gas);
        vLine = findViewById(R.id.v_line);
        if (getArguments() != null) {
            oneKeyInfoEntity = (OneKeyInfoEntity) getArguments().getSerializable(OneKeyInfoEntity.class.getSimpleName());
        }
        // A kind counts as unbound when its default product is null or has an empty name, and only
        // then is its button made visible; this code never hides a button.
        if (oneKeyInfoEntity.getDefaultCoalgasProduct() == null || TextUtils.isEmpty(oneKeyInfoEntity.getDefaultCoalgasProduct().getName())) {
            btnGas.setVisibility(View.VISIBLE);
        }
        if (oneKeyInfoEntity.getDefaultWaterProduct() == null || TextUtils.isEmpty(oneKeyInfoEntity.getDefaultWaterProduct().getName())) {
            btnWater.setVisibility(View.VISIBLE);
        }
        // When both kinds are offered, the divider appears and each button gets its own background
        // drawable; with only one kind, the backgrounds are left unchanged.
        if (btnWater.getVisibility() == View.VISIBLE && btnGas.getVisibility() == View.VISIBLE) {
            vLine.setVisibility(View.VISIBLE);
            btnWater.setBackgroundResource(R.drawable.shape_camera);
            btnGas.setBackgroundResource(R.drawable.shape_gallery);
        }
    }


    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void setListener() {
        findViewById(R.id.v_take_pic_type_form_outside).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        btnWater.setOnClickListener(this);
        btnGas.setOnClickListener(this);
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping outside and cancel behave the same; pop only runs when there is a previous
            // fragment to return to.
            case R.id.v_take_pic_type_form_outside:
                if (getPreFragment() != null) {
                    pop();
                }
                break;
            case R.id.btn_cancel:
                if (getPreFragment() != null) {
                    pop();
                }
                break;
            case R.id.btn_water:
                // startWithPop opens the search for this store type and removes this overlay, so
                // the search does not sit on top of it.
                startWithPop(InputSearchKeywordFragment.newInstance(StoreType.WATER, mLocationHolder.getLatlng()));
                break;
            case R.id.btn_gas:
                startWithPop(InputSearchKeywordFragment.newInstance(StoreType.COALGAS, mLocationHolder.getLatlng()));
                break;
        }
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_bind_one_key_type;
    }

    /**
     * Filled by the members injector in this package, so the field is package-visible rather than
     * private; the water and gas handlers read it.
     */
    @Inject
    LocationHolder mLocationHolder;
}
