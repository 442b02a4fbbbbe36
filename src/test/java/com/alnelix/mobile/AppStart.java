/*
 * Startup goes through AppHost, so this run uses the same server and launch path as the suite's
 * tests. The home screen counts as ready once the list with id listOfItems2 holds at least one
 * item, and only then are its texts printed and its pixels drawn.
 */
package com.alnelix.mobile;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (README): the stand-in server, then the manifest's launcher activity under
 * Robolectric until the home screen shows the server's data; prints the screen's texts and saves
 * target/start/home.png. Not a test of the suite: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        RecyclerView forYou = activity.findViewById(R.id.listOfItems2);
        AppHost.waitFor(() -> forYou.getAdapter() != null && forYou.getAdapter().getItemCount() > 0);

        View screen = activity.getWindow().getDecorView();
        print(screen);
        // The bitmap takes the decor view's laid-out size, which the @Config qualifiers set to 400
        // by 800 dp. NATIVE graphics mode is what makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start/home.png");
        // mkdirs creates target/start when it is missing and does nothing when it already exists.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void print(View view) {
        // A view that is not shown is skipped with its whole subtree, so only what is on screen
        // gets printed; empty TextViews are skipped too.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
