/*
 * Walks the app's start-up chain under Robolectric. It builds the activity named by the launch
 * intent and idles the main looper one second at a time, for up to thirty seconds, until that
 * activity starts another. It then draws the decor view to a numbered PNG and repeats with the
 * started intent. The walk stops when nothing is started, when the started intent has no explicit
 * component, or after MAX_SCREENS screens.
 */
package com.ixronia.qrcode.scanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program the way Android does, under Robolectric: the launcher activity from the
 * manifest with its launch intent, then each activity it starts, running the main looper, and
 * saves a picture of every screen reached under target/screens/. It asserts nothing and is not
 * part of the test run (README: Start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram {
    /**
     * Upper bound on screens walked, so a chain of activities that keeps starting new ones still
     * ends.
     */
    private static final int MAX_SCREENS = 10;

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File folder = new File("target/screens");
        folder.mkdirs();
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            Intent next = null;
            // Each pass moves the looper clock on by one second, so delayed posts such as a splash
            // timer get to run; thirty passes allow up to thirty simulated seconds before the
            // screen is saved anyway.
            for (int second = 0; second < 30 && next == null; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next = shadowOf(activity).getNextStartedActivity();
            }
            save(activity, new File(folder, String.format("%02d-%s.png", screen, type.getSimpleName())));
            System.out.println("screen " + screen + ": " + type.getName());
            // An intent without a component, such as an implicit one, names no class to build, so
            // the walk ends there.
            intent = next != null && next.getComponent() != null ? next : null;
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Before layout the decor view can have zero size; 1080 by 1920 is used then, because
        // createBitmap rejects a zero width or height.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
