/*
 * A grid view for a sliding-free swap puzzle that cuts each level's bitmap into pieces and shows
 * them in a RecyclerView grid. Dragging one piece onto another swaps their contents through
 * PuzzleItemTouchHelperCallback. That callback reports back through onMoveChange, which checks
 * whether every piece sits at its own index. Images arrive through onLoadImageSuccess, and level,
 * mColumn and mBitmap hold the current round. next, addLevel and reduceLevel re-cut the current
 * bitmap, shuffle it and notify the GameChangeListener.
 */
package cn.mivilio.user.modules.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseViewHolderHelper;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.user.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PuzzleGameLayout extends FrameLayout implements PuzzleGameListener, PuzzleItemTouchHelperCallback.OnMoveChangedListener {

    /**
     * Kept from the constructor, because init builds the RecyclerView and its layout manager with
     * this context.
     */
    private Context mContext;
    /**
     * 列数
     */
    private int mColumn = 3;
    /**
     * 存储切分后图片块的集合
     */
    private List<ImagePiece> mItemBitmaps = new ArrayList<>();
    /**
     * Created on the constructing thread; onMoveChange uses it to delay the move to the next
     * level.
     */
    private Handler mHandler;
    private RecyclerView mRecyclerView;
    private ItemBitmapAdapter mAdapter;
    private PuzzleItemTouchHelperCallback mPuzzleItemTouchHelperCallback;
    private SuccessListener mSuccessListener;
    private GameChangeListener mGameChangeListener;
    private Bitmap mBitmap;
    /**
     * Zero-based position in bitmapList of the image being played; onLoadImageSuccess resets it to
     * 0 and next advances it.
     */
    private int level = 0;
    private int totalLevel;
    List<Bitmap> bitmapList;
    /**
     * Held as a field so the adapter's touch listener can start drags by hand, since long-press
     * dragging is turned off in the callback.
     */
    ItemTouchHelper itemTouchHelper;

    public interface SuccessListener {
        void success();
    }

    public interface GameChangeListener {
        void onGameLoading();

        void onGameChange();
    }

    public PuzzleGameLayout(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public PuzzleGameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    public PuzzleGameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }




    /**
     * Order matters here: the callback needs the adapter, and the touch helper needs the callback.
     * The adapter starts with the empty piece list until an image is cut.
     */
    private void init() {
        mHandler = new Handler();
        mRecyclerView = new RecyclerView(mContext);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, mColumn);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new ItemBitmapAdapter(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setData(mItemBitmaps);
        mPuzzleItemTouchHelperCallback = new PuzzleItemTouchHelperCallback(mAdapter,this);
        itemTouchHelper = new ItemTouchHelper(mPuzzleItemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        addView(mRecyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 开始游戏 打乱图片
     */
    public void startGame() {
        // Shuffles the adapter's own list in place. Each piece keeps its index, so the board is
        // solved again only when every index matches its position.
        Collections.shuffle(mAdapter.getData());
        mAdapter.notifyDataSetChangedWrapper();
    }


    /**
     * 初始化切图
     */
    private void initBitmap() {
        // Returns without a change before any image has loaded, leaving the grid as it was.
        if (mBitmap == null) {
            return;
        }
        // Replaces the piece list and resets the span count, so the grid's column count follows
        // mColumn after addLevel or reduceLevel.
        mItemBitmaps = ImageSplitter.split(mBitmap, mColumn);
        ((GridLayoutManager) mRecyclerView.getLayoutManager()).setSpanCount(mColumn);
        mAdapter.setData(mItemBitmaps);
    }


    /**
     * 返回最小值
     */
    private int min(int... params) {
        int min = params[0];
        for (int param : params) {
            if (min > param) {
                min = param;
            }
        }
        return min;
    }


    @Override
    public void onMoveChange() {
        // The toast shows on every solve. On the last level, success is reported only when a
        // listener is set. Otherwise the next level starts after one second, so the solved picture
        // stays visible briefly.
        if (checkSuccess()) {
            ToastUtil.show("完成,开始下一关");
            if(level == bitmapList.size() -1) {
                if (mSuccessListener != null) {
                    ToastUtil.show("恭喜通关");
                    mSuccessListener.success();
                }
            } else {
                mHandler.postDelayed(this::next,1000);
            }
        }
    }

    @Override
    public void onLoadImageSuccess(List<Bitmap> bitmaps) {
        Logger.i("加载成功");
        // Needs at least one bitmap, since the first one is read at once. The pieces are cut here
        // but not shuffled, so the board shows solved until startGame is called.
        level = 0;

        bitmapList = bitmaps;
        mBitmap = bitmapList.get(level);
        totalLevel = bitmapList.size();
        initBitmap();
        if (mGameChangeListener != null) {
            mGameChangeListener.onGameLoading();
        }
    }

    @Override
    public void next() {
        // Stops at the last level, so a late delayed call cannot go past the end of bitmapList.
        if (level >= bitmapList.size() - 1) {
            return;
        }
        level++;
        mBitmap = bitmapList.get(level);
        initBitmap();
        startGame();
        if (mGameChangeListener != null) {
            mGameChangeListener.onGameChange();
        }
    }

    @Override
    public void addLevel() {
        // The check runs before the increment, so 7 columns can still become 8, but 8 stays 8.
        if( mColumn > 7){
            return;
        }
        mColumn++;
        mBitmap = bitmapList.get(level);
        initBitmap();
        startGame();
        if (mGameChangeListener != null) {
            mGameChangeListener.onGameChange();
        }
    }

    @Override
    public void reduceLevel() {
        // The check runs before the decrement, so 3 columns become 2, and 2 stays 2.
        if( mColumn < 3){
            return;
        }
        mColumn--;
        mBitmap = bitmapList.get(level);
        initBitmap();
        startGame();
        if (mGameChangeListener != null) {
            mGameChangeListener.onGameChange();
        }
    }


    /**
     * Compares each position with the index its piece holds and stops at the first mismatch. With
     * an empty list the loop never runs and the result is true.
     */
    private boolean checkSuccess() {
        boolean success = true;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (i != mAdapter.getData().get(i).getIndex()) {
                success = false;
                break;
            }
        }
        return success;
    }


    public void addSuccessListener(SuccessListener successListener) {
        this.mSuccessListener = successListener;
    }

    public void setGameChangeListener(GameChangeListener gameChangeListener) {
        this.mGameChangeListener = gameChangeListener;
    }

    /**
     * Turns dragging on or off; when off, the callback returns no movement flags.
     */
    public void setEdit(boolean isEdit) {
        mPuzzleItemTouchHelperCallback.setExchange(isEdit);
    }

    public int getLevel() {
        return level;
    }

    public int getTotalLevel() {
        return totalLevel;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * Binds each piece's bitmap to an image view and starts a drag as soon as the image is
     * touched.
     */
    class ItemBitmapAdapter extends BaseRecyclerViewAdapter<ImagePiece> {

        public ItemBitmapAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_puzzle);
        }

        @Override
        protected void fillData(BaseViewHolderHelper helper, int position, ImagePiece item) {
            helper.setImageBitmap(R.id.iv_img, item.getBitmap());
            helper.getView(R.id.iv_img).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // This is the only way a drag begins, because isLongPressDragEnabled
                        // returns false. Returning false leaves the touch event unconsumed.
                        itemTouchHelper.startDrag(helper.getRecyclerViewHolder());
                    }
                    return false;
                }
            });

        }
    }

}
