/*
 * Launches SplashActivity against a ShopServer from TestSupport, drains the main looper, and walks
 * the decor view tree to print the visible texts. It then draws the window into a bitmap and
 * writes it as a PNG. The finally block stops the server even when launching, drawing or writing
 * throws, which frees the port for the next run.
 */
package ir.braderix.robinfood;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import standin.server.ShopServer;

/**
 * The README's start command (not part of the test run): starts the server stand-in, launches the
 * launcher activity, prints the visible texts and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ShopServer server = TestSupport.startServer();
        try {
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Drains the tasks posted during setup, so the printed texts and the picture show the
            // settled first screen.
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            print(root);
            // The decor view is laid out by setup, so its size gives the bitmap's size; NATIVE
            // graphics mode is what makes draw produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and FileOutputStream does not create
            // a missing target folder.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen saved: target/screen.png");
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // Returning here skips the whole subtree, which matches isShown, since it is false for
        // every descendant of a hidden view.
        if (!view.isShown()) return;
        // Subclasses such as Button and EditText match too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
