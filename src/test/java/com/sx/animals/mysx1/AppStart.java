package com.sx.animals.mysx1;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start: runs the API stand-in, launches MainActivity, prints the texts on screen and saves
 * a screenshot to target/start.png. Run with `mvn test -Dtest=AppStart`; `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Harness.startApi();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Harness.await(() -> false);
        View root = activity.getWindow().getDecorView();
        for (String text : Harness.texts(root)) {
            System.out.println(text);
        }
        // The size is the decor view's laid-out size. The qualifiers above fix it at 360x640 dp,
        // which is 720x1280 px at xhdpi.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory. Each run overwrites the file.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }
}
