package com.prisario.subject_wise_quran;

import static com.prisario.subject_wise_quran.Screens.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command, not a test (surefire leaves it out unless -Dtest=StartApp): starts
 * the manifest's launcher activity in Robolectric, lets the splash hand over, prints what the main
 * screen shows and saves it as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher comes from the manifest rather than a named class, so this follows
        // whichever activity is declared as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        // asSubclass throws ClassCastException if the launcher is not an Activity.
        Activity splash = Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
        // Runs the delayed hand-over; without it, next would be null and the following line would
        // throw.
        ShadowLooper.idleMainLooper(SplashActivity.DELAY_MILLIS, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash finished: " + splash.isFinishing() + ", opened " + next.getComponent().getClassName());

        // Robolectric only records the started intent, so the main screen is built from it here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View decor = main.getWindow().getDecorView();
        // Laying out the whole window at 480 by 800 gives the list its rows and sets the area that
        // is drawn.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        System.out.println("title: " + main.getSupportActionBar().getTitle());
        RecyclerView list = main.recyclerView;
        // Only rows that fit in the 800 pixel window exist as children, so a long list prints only
        // in part.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("row: " + text(row, R.id.ListNumber) + " | " + text(row, R.id.TitleId)
                    + " | " + text(row, R.id.TotalNumber));
        }
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode lets draw fill the bitmap with real pixels.
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if target is missing, FileOutputStream
        // throws FileNotFoundException.
        File png = new File("target/main-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
