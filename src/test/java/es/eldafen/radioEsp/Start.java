/*
 * Launches the app as a launcher would, under Robolectric against the stub server. It resolves the
 * manifest's launcher activity for the package, then builds and sets it up. It waits until the
 * radio list has rows, prints every visible non-empty text on the screen and tries to save a PNG
 * of it. Failure of the picture step is caught and only printed, since drawing needs native
 * graphics.
 */
package es.eldafen.radioEsp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here, not a test of it: the stub radio server on 127.0.0.1, then App and the
 * manifest's launcher activity under Robolectric; prints the visible texts of the main screen
 * once the radio list shows, and writes target/main-screen.png where native graphics can draw.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("Radio server at " + server.getBaseUrl());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The activity class comes from the package manager's resolution of the launcher intent,
        // so a change of launcher in the manifest changes what starts here.
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        Class<? extends Activity> activityClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();

        View screen = activity.getWindow().getDecorView();
        // The list fills from the server through background work, so the looper runs until at
        // least one row exists.
        idleUntil(() -> screen.findViewById(R.id.recyclerRadios) != null
                && ((RecyclerView) screen.findViewById(R.id.recyclerRadios)).getChildCount() > 0);

        System.out.println("---- " + activity.getTitle() + " ----");
        printTexts(screen);
        try {
            // The bitmap takes the decor view's laid-out size; for PNG the quality value 100 is
            // ignored, since PNG is lossless.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/main-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen picture: " + png.getAbsolutePath());
        } catch (Throwable noNativeGraphics) {
            System.out.println("No screen picture here: " + noNativeGraphics);
        }
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden branches are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
