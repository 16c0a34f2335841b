/*
 * Drives dragging in the puzzle grid without moving list items while the finger moves. onMove only
 * records the last position the drag passed over. On release, clearView swaps the bitmap and index
 * of the dragged piece with that target, refreshes the adapter and tells the listener.
 * onSelectedChanged and clearView also grow the dragged piece and tint it, then undo both.
 */
package cn.mivilio.user.modules.puzzle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import cn.mivilio.base.adapter.BaseRecyclerViewAdapter;
import cn.mivilio.base.adapter.BaseRecyclerViewHolder;
import cn.mivilio.base.utils.AppManager;
import cn.mivilio.user.R;

import com.orhanobut.logger.Logger;

import java.util.List;

public class PuzzleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private BaseRecyclerViewAdapter mAdapter;
    /**
     * Read in clearView from the released holder's adapter position.
     */
    private int currentPos;
    /**
     * Set to the dragged piece's own position when the drag starts, then overwritten by each
     * onMove. A drag released without any move leaves it equal to currentPos, so no swap happens.
     */
    private int targetPos;
    private OnMoveChangedListener mOnMoveChangedListener;
    /**
     * Off by default, so nothing can be dragged until setExchange(true).
     */
    boolean isExchange = false;

    /**
     * Leaves the listener null; setOnMoveChangedListener can supply it later.
     */
    public PuzzleItemTouchHelperCallback(BaseRecyclerViewAdapter adapter) {
        this.mAdapter = adapter;
    }

    public PuzzleItemTouchHelperCallback(BaseRecyclerViewAdapter adapter,OnMoveChangedListener onMoveChangedListener ) {
        this.mAdapter = adapter;
        this.mOnMoveChangedListener = onMoveChangedListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Zero flags tell ItemTouchHelper the holder cannot move, so drags are refused while
        // editing is off.
        if( !isExchange ) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Pieces of another view type are never chosen as a target.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // Returns true without notifying the adapter, so the grid order stays fixed during the
        // drag and only the target is remembered.
        targetPos = target.getAdapterPosition();
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        Logger.i("actionState:"+actionState);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Starting point for targetPos, as described on the field.
            targetPos = viewHolder.getAdapterPosition();
            //选中Item的时候开始调用，放大并加上选中遮罩
            ViewCompat.setScaleX(viewHolder.itemView, 1.10f);
            ViewCompat.setScaleY(viewHolder.itemView, 1.10f);
            if( viewHolder instanceof  BaseRecyclerViewHolder) {
                ((BaseRecyclerViewHolder) viewHolder).getViewHolderHelper().getConvertView().setBackgroundColor(AppManager.getApp().getResources().getColor(R.color.pp_photo_selected_mask));
            }
        }
        // The superclass is called after the highlight is applied, for every action state.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //结束的松手的时候调用
        ViewCompat.setScaleX(viewHolder.itemView, 1.0f);
        ViewCompat.setScaleY(viewHolder.itemView, 1.0f);
        if( viewHolder instanceof  BaseRecyclerViewHolder) {
            ((BaseRecyclerViewHolder) viewHolder).getViewHolderHelper().getConvertView().setBackgroundColor(0);
        }
        super.clearView(recyclerView, viewHolder);
        // Reads the list from the RecyclerView's adapter rather than mAdapter, so it swaps
        // whichever list is attached.
        BaseRecyclerViewAdapter adapter = (BaseRecyclerViewAdapter) recyclerView.getAdapter();
        List data = adapter.getData();
        currentPos = viewHolder.getAdapterPosition();
        // Skips the swap when the drag ended where it began, or when either position is negative,
        // as a holder's position can be after removal.
        if (currentPos == targetPos || currentPos > data.size()|| currentPos < 0 || targetPos > data.size()|| targetPos < 0) {
            return;
        }
        ImagePiece currentImageItem = (ImagePiece) data.get(currentPos);
        ImagePiece targetImageItem = (ImagePiece) data.get(targetPos);
        //交换图片的img和index
        Bitmap currentImg = currentImageItem.getBitmap();
        Bitmap tagetImg = targetImageItem.getBitmap();
        int currentIndex = currentImageItem.getIndex();
        int targetIndex = targetImageItem.getIndex();

        // Contents are swapped, not list slots. For example, if position 2 holds index 5 and
        // position 7 holds index 2, afterwards position 2 holds index 2 and position 7 holds index
        // 5. This is what checkSuccess later compares.
        currentImageItem.setBitmap(tagetImg);
        currentImageItem.setIndex(targetIndex);
        targetImageItem.setBitmap(currentImg);
        targetImageItem.setIndex(currentIndex);
        adapter.notifyDataSetChangedWrapper();
       // Called after every completed swap, so the layout can test for a solved board.
       if(this.mOnMoveChangedListener != null) {
           this.mOnMoveChangedListener.onMoveChange();
       }

    }

    public void setOnMoveChangedListener(OnMoveChangedListener onMoveChangedListener) {
        this.mOnMoveChangedListener = onMoveChangedListener;
    }

    public void setExchange(boolean exchange) {
        isExchange = exchange;
    }

    public interface OnMoveChangedListener {
        void onMoveChange();
    }
}
