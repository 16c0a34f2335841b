/*
 * Lets PuzzleImageLoader hand loaded images to the game and names the actions that change level
 * and grid size.
 */
package cn.mivilio.user.modules.puzzle;

import android.graphics.Bitmap;

import java.util.List;

public interface PuzzleGameListener {
    void onLoadImageSuccess(List<Bitmap> bitmaps);
    void next();
    void addLevel();
    void reduceLevel();
}
