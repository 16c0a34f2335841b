/*
 * Cuts a bitmap into a square grid of equal tiles and returns them as ImagePiece objects in
 * row-major order.
 */
package cn.mivilio.user.modules.puzzle;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * 把图片切成 columns * columns 块
 */
public class ImageSplitter {

    /**
     * 按行从左到右切分，第 i 块的 index 为 i
     */
    public static List<ImagePiece> split(Bitmap bitmap, int columns) {
        List<ImagePiece> pieces = new ArrayList<>(columns * columns);
        // This is integer division. With a 100px-wide bitmap and 3 columns each tile is 33px wide,
        // so the rightmost 1px is left out of every tile.
        int pieceWidth = bitmap.getWidth() / columns;
        int pieceHeight = bitmap.getHeight() / columns;
        for (int row = 0; row < columns; row++) {
            for (int column = 0; column < columns; column++) {
                Bitmap piece = Bitmap.createBitmap(bitmap, column * pieceWidth, row * pieceHeight, pieceWidth, pieceHeight);
                pieces.add(new ImagePiece(row * columns + column, piece));
            }
        }
        return pieces;
    }
}
