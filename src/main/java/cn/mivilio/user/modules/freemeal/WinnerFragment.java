/*
 * Overlay that shows the winner list of a free-meal room over a dialog-coloured background.
 * newInstance stores the room entity as a serializable argument keyed by its class's simple name.
 * initView reads it back with the same key and passes its winner list to a WinnerAdapter. Tapping
 * the outside view pops the fragment.
 */
package cn.mivilio.user.modules.freemeal;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;

import com.mivilio.domain.freemeal.FreeMealRoomEntity;

public class WinnerFragment extends BaseFragment implements View.OnClickListener {

    private RecyclerView mRecyclerView;

    private WinnerAdapter mWinnerAdapter;

    private FreeMealRoomEntity mFreeMealRoomEntity;

    public static WinnerFragment newInstance(FreeMealRoomEntity entity) {
        Bundle args = new Bundle();
        // The key is the simple class name, and initView must read the argument with exactly this
        // key.
        args.putSerializable(FreeMealRoomEntity.class.getSimpleName(), entity);
        WinnerFragment fragment = new WinnerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_winner;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Gives the root view the dialog background colour, so the screen reads as an overlay.
        // Swipe-back is turned off, and the outside tap is the way out.
        mContentView.setBackgroundColor(getResources().getColor(R.color.color_dialog_bg));
        setSwipeBackEnable(false);
        mRecyclerView = findViewById(R.id.recycler_view);
        mWinnerAdapter = new WinnerAdapter(mRecyclerView);

        // The adapter is attached only when arguments exist. A WinnerFragment built without
        // newInstance shows a RecyclerView with no adapter.
        if (getArguments() != null) {
            mFreeMealRoomEntity = (FreeMealRoomEntity) getArguments().getSerializable(FreeMealRoomEntity.class.getSimpleName());
            mRecyclerView.setAdapter(mWinnerAdapter);
            // The room's winner list is handed to the adapter as returned by the entity.
            mWinnerAdapter.setData(mFreeMealRoomEntity.getWinnerList());
        }

    }

    @Override
    protected void setListener() {
        findViewById(R.id.v_main_out_side).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the outside area is handled. Any other id that reaches this listener does nothing.
        switch (v.getId()) {
            case R.id.v_main_out_side:
                pop();
                break;
        }
    }
}
