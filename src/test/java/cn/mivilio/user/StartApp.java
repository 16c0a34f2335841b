package cn.mivilio.user;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.mivilio.user.modules.main.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Starts the app under Robolectric, its host here (README: mvn -B test -Dtest=StartApp): the
 * backend stand-in, SplashActivity, then MainActivity on a 1080x1920 phone screen; prints the texts
 * on screen and writes a picture of it to target/start-screen.png.
 */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws IOException {
        MainActivity activity = AppDriver.start();
        View screen = activity.getWindow().getDecorView();
        RecyclerView home = screen.findViewById(R.id.recycler_view);
        AppDriver.waitFor("the home screen's feed", () -> home.getChildCount() > 0);
        long pictures = System.currentTimeMillis() + 2000;
        AppDriver.waitFor("the pictures", () -> System.currentTimeMillis() > pictures);

        for (TextView view : AppDriver.textViews(screen)) {
            if (view.getGlobalVisibleRect(new Rect())) System.out.println(view.getText());
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/start-screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
