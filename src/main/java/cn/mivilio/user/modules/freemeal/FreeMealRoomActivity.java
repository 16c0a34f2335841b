/*
 * Full-screen host for one free-meal room. newIntent packs a room id and a serialized
 * StoreInfoEntity into the intent. initView reads both back and loads FreeMealRoomFragment into
 * fl_container with the same two values. No top bar is drawn, and the screen stays on while this
 * window is shown.
 */
package cn.mivilio.user.modules.freemeal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import cn.mivilio.base.utils.StatusBarUtil;
import cn.mivilio.base.view.BaseActivity;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;

import com.mivilio.domain.store.StoreInfoEntity;

public class FreeMealRoomActivity extends BaseActivity {

    private int roomId;
    private StoreInfoEntity mStoreInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the screen on lets the room stay visible without the display timing out.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static Intent newIntent(Context context,int roomId,StoreInfoEntity storeInfoEntity){
        Intent intent = new Intent(context, FreeMealRoomActivity.class);
        // These extra keys must match the ones read in initView; an absent roomId reads back there
        // as 0.
        intent.putExtra("roomId",roomId);
        intent.putExtra(StoreInfoEntity.class.getSimpleName(),storeInfoEntity);
        return intent;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageView(this,0,null);
        roomId = getIntent().getIntExtra("roomId",0);
        mStoreInfoEntity = (StoreInfoEntity) getIntent().getSerializableExtra(StoreInfoEntity.class.getSimpleName());
        // The fragment gets its own copy of both values as arguments, so it does not read this
        // activity's fields.
        loadRootFragment(R.id.fl_container, FreeMealRoomFragment.newInstance(roomId,mStoreInfoEntity));
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_free_meal;
    }
}
