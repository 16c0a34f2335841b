/*
 * Loads the image paths from MediaStore once, in onCreate, and builds the whole layout in code.
 * Each tap on the grid goes to pick, which in radio mode delivers the tapped image at once. In
 * multiple mode, pick toggles the image in or out of mSelected, up to mMaxSize, then refreshes the
 * 确定 count and the grid's check marks. deliver dismisses the dialog and then emits the single
 * event to the subscriber through a raw cast, so the subscriber's event type has to match the
 * mode.
 */
package cn.finalteam.rxgalleryfinal.ui;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.BaseResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import io.reactivex.Observable;

/**
 * Replacement of RxGalleryFinal's picker screen (RxGalleryFinal is served by no registry), as a
 * full-screen dialog: a grid of the pictures in MediaStore, newest first. In radio mode a tap picks
 * one; otherwise taps mark up to maxSize and 确定 hands them over. Leaving it picks nothing.
 */
public class MediaPickerDialog extends Dialog {
    private static final int COLUMNS = 3;

    private final boolean mRadio;
    private final int mMaxSize;
    private final RxBusResultDisposable<? extends BaseResultEvent> mDisposable;
    private final List<MediaBean> mImages = new ArrayList<>();
    private final List<MediaBean> mSelected = new ArrayList<>();
    private TextView mConfirm;
    private BaseAdapter mAdapter;

    public MediaPickerDialog(Context context, boolean radio, int maxSize,
                             RxBusResultDisposable<? extends BaseResultEvent> disposable) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        mRadio = radio;
        mMaxSize = maxSize;
        mDisposable = disposable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadImages();
        int padding = dp(12);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(getContext());
        bar.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(getContext());
        title.setText("图片");
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mConfirm = new TextView(getContext());
        mConfirm.setVisibility(mRadio ? View.GONE : View.VISIBLE);
        mConfirm.setOnClickListener(v -> {
            if (!mSelected.isEmpty()) {
                deliver(new ImageMultipleResultEvent(new ArrayList<>(mSelected)));
            }
        });
        bar.addView(mConfirm);
        root.addView(bar);
        GridView grid = new GridView(getContext());
        grid.setNumColumns(COLUMNS);
        mAdapter = new ImageAdapter();
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> pick(mImages.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();
    }

    private void loadImages() {
        try (Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                mImages.add(new MediaBean(cursor.getString(0)));
            }
        }
    }

    private void pick(MediaBean image) {
        if (mRadio) {
            deliver(new ImageRadioResultEvent(image));
            return;
        }
        if (mSelected.contains(image)) {
            mSelected.remove(image);
        } else if (mSelected.size() < mMaxSize) {
            mSelected.add(image);
        } else {
            Toast.makeText(getContext(), "你最多只能选择" + mMaxSize + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        showCount();
        mAdapter.notifyDataSetChanged();
    }

    private void showCount() {
        mConfirm.setText(String.format("确定(%d/%d)", mSelected.size(), mMaxSize));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(BaseResultEvent event) {
        dismiss();
        Observable.just(event).subscribe((RxBusResultDisposable) mDisposable);
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public MediaBean getItem(int position) {
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(getContext());
                int size = parent.getWidth() / COLUMNS;
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : dp(120)));
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView check = new TextView(getContext());
                check.setText("✓");
                check.setTextColor(Color.WHITE);
                check.setBackgroundColor(0xFF4CAF50);
                check.setPadding(dp(6), 0, dp(6), 0);
                cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
            }
            MediaBean image = mImages.get(position);
            Glide.with(getContext()).load(new File(image.getOriginalPath())).centerCrop().into((ImageView) cell.getChildAt(0));
            cell.getChildAt(1).setVisibility(mSelected.contains(image) ? View.VISIBLE : View.GONE);
            return cell;
        }
    }
}
