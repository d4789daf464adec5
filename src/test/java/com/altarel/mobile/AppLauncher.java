/*
 * Drives the real app from the launcher to the landing screen under Robolectric and dumps the
 * result, as a text listing on standard output and a PNG of the window. Control runs through the
 * one test method, which hands the laid-out view tree to printTexts.
 */
package com.altarel.mobile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.android.activity.LandActivity;
import com.altarel.mobile.android.activity.LaunchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, run as `mvn test -Dtest=AppLauncher` (its name matches none of surefire's default
 * includes, so `mvn test` leaves it out): the stub back end on this machine, then AhrApplication and the
 * launcher activity, followed to the landing screen once it lists the back end's shows. Prints what the
 * landing screen shows and writes target/screenshots/land.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @BeforeClass
    public static void startBackend() {
        // Starting the back end before the app is created sets backend.url in time for the app's
        // clients.
        System.out.println("Stub back end at " + TestSupport.backend().baseUrl());
    }

    @Test
    public void start() throws Exception {
        ManifestProviders.installAll();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The launcher starts the next screen asynchronously, so the main looper is run until an
        // intent is queued; peek leaves that intent in place for the line below.
        TestSupport.idleUntil(() -> shadowOf(launch).peekNextStartedActivity() != null);
        Intent next = shadowOf(launch).getNextStartedActivity();
        System.out.println("Started " + next.getComponent().getShortClassName());

        // Building the landing screen from that very intent hands it whatever extras the launcher
        // set.
        LandActivity land = Robolectric.buildActivity(LandActivity.class, next).setup().get();
        RecyclerView list = land.findViewById(R.id.activity_land_list);
        // Waits for more than eight rows, so the dump and the picture show a filled list.
        TestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 8);

        View root = land.getWindow().getDecorView();
        int w = root.getWidth();
        int h = root.getHeight();
        // Measures and lays out the decor again at its current size with EXACTLY specs, so every
        // view has final bounds before its texts are read and it is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        System.out.println("Landing screen shows:");
        printTexts(root, "  ");

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/land.png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Wrote " + out.getAbsolutePath());
    }

    /**
     * Depth first in child order, with a fixed indent, so the output is a flat list; an invisible
     * view is skipped together with all its children, and any TextView subclass, such as a Button,
     * prints its text when that text is not empty.
     */
    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
