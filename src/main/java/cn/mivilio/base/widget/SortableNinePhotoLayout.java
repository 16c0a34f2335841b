/*
 * Shows up to nine image paths in a four-column grid, with an add cell after the photos while
 * fewer than nine are held. The list in mData is shared: setData keeps the caller's list itself,
 * getData returns it, and addLastItem and removeItem change it and then redraw the whole grid.
 * PhotoAdapter reads mData on every bind. Every tap goes to the Delegate together with the
 * position and that same list, so a delegate reacts by calling addLastItem or removeItem.
 */
package cn.mivilio.base.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import cn.mivilio.base.R;
import cn.mivilio.base.utils.image.ImageLoader;

/**
 * 九宫格选图：每张图右上角可删除，未满 9 张时最后一格为添加按钮。点击图片、添加和删除都交给 Delegate 处理
 */
public class SortableNinePhotoLayout extends RecyclerView {
    /**
     * Upper bound on shown photos; the add cell disappears once mData reaches it.
     */
    private static final int MAX_ITEM_COUNT = 9;
    private static final int SPAN_COUNT = 4;
    private ArrayList<String> mData = new ArrayList<>();
    private Delegate mDelegate;

    public SortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public SortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        // Nested scrolling is off so the grid moves with its scrolling parent instead of scrolling
        // on its own.
        setNestedScrollingEnabled(false);
        setAdapter(new PhotoAdapter());
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setData(ArrayList<String> data) {
        // A null list becomes a new empty one, so mData is never null.
        mData = data != null ? data : new ArrayList<>();
        getAdapter().notifyDataSetChanged();
    }

    public ArrayList<String> getData() {
        return mData;
    }

    public void addLastItem(String model) {
        mData.add(model);
        getAdapter().notifyDataSetChanged();
    }

    public void removeItem(int position) {
        mData.remove(position);
        getAdapter().notifyDataSetChanged();
    }

    public int getMaxItemCount() {
        return MAX_ITEM_COUNT;
    }

    private class PhotoAdapter extends Adapter<ViewHolder> {

        @Override
        public int getItemCount() {
            // One extra cell holds the add button until the limit. Example: 3 photos give 4 cells
            // and 8 give 9, while 9 or more give exactly 9, which also leaves out any paths past
            // the ninth.
            return mData.size() < MAX_ITEM_COUNT ? mData.size() + 1 : MAX_ITEM_COUNT;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_base_nine_photo, parent, false);
            return new ViewHolder(itemView) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ImageView photo = holder.itemView.findViewById(R.id.iv_nine_photo);
            View delete = holder.itemView.findViewById(R.id.iv_nine_photo_delete);
            // The cell right after the last photo is the add button; getItemCount only makes room
            // for it while the count is below nine.
            if (position == mData.size()) {
                photo.setImageResource(R.mipmap.ic_base_photo_add);
                delete.setVisibility(GONE);
                // Listeners and delete visibility are set on every bind, since a recycled holder
                // may have shown the add cell or another photo before.
                photo.setOnClickListener(v -> {
                    if (mDelegate != null) mDelegate.onClickAddNinePhotoItem(SortableNinePhotoLayout.this, v, position, mData);
                });
                // Returning here keeps the add cell from reading mData at an index past its end.
                return;
            }
            String model = mData.get(position);
            // The path string is handed to ImageLoader, which draws it into this cell's image
            // view.
            ImageLoader.getInstance().displayImage(getContext(), model, photo);
            delete.setVisibility(VISIBLE);
            photo.setOnClickListener(v -> {
                if (mDelegate != null) mDelegate.onClickNinePhotoItem(SortableNinePhotoLayout.this, v, position, model, mData);
            });
            delete.setOnClickListener(v -> {
                if (mDelegate != null) mDelegate.onClickDeleteNinePhotoItem(SortableNinePhotoLayout.this, v, position, model, mData);
            });
        }
    }

    /**
     * Receives every tap; each method gets this layout, the tapped view, the cell position and
     * mData itself, the same list the layout keeps showing.
     */
    public interface Delegate {
        void onClickAddNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);
    }
}
