/*
 * Holds one cut tile of an image together with its slot in the original row-major grid.
 */
package cn.mivilio.user.modules.puzzle;

import android.graphics.Bitmap;

/**
 * 切分后的一块图片，index 为它在原图中的位置（按行从左到右）
 */
public class ImagePiece {
    /**
     * Row-major slot in the source grid; for example, row 1, column 2 of a 3x3 split is 5.
     */
    private int index;
    private Bitmap bitmap;

    public ImagePiece(int index, Bitmap bitmap) {
        this.index = index;
        this.bitmap = bitmap;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
