/*
 * Robolectric tests for the launch path and the category list: the splash hand-over, rows and
 * badges, search, opening a category, the start-up request and push set-up, the back dialog, and
 * the buttons and menu items that open outside pages. main() builds MainActivity and idles the
 * looper so that posted work has finished. A local HttpServer bound to server_link's host and port
 * records the start-up request, and Screens supplies the layout and intent helpers.
 */
package com.prisario.subject_wise_quran;

import static com.prisario.subject_wise_quran.Screens.assertViews;
import static com.prisario.subject_wise_quran.Screens.chosen;
import static com.prisario.subject_wise_quran.Screens.laidOut;
import static com.prisario.subject_wise_quran.Screens.onlyChoosersResolve;
import static com.prisario.subject_wise_quran.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.RateAppClickListener;
import app.listeners.StoreLinkClickListener;
import app.quran.list.CategoryAdapter;

import com.onesignal.OneSignal;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The https prefix used by the dialog buttons and the tafsir item; the rating and share
     * buttons use the http address in OWN_STORE_PAGE.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private static final String OWN_STORE_PAGE = "http://play.google.com/store/apps/details?id=com.prisario.subject_wise_quran";

    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards; it holds the
     * zip of assets here.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what was posted to the main thread during setup, so the list is ready to inspect.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void theSplashOpensMainAfterItsDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric's main looper runs posted tasks only when idled, so nothing has started
        // before the delay passes.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Advancing the clock by exactly DELAY_MILLIS runs the delayed hand-over.
        ShadowLooper.idleMainLooper(SplashActivity.DELAY_MILLIS, TimeUnit.MILLISECONDS);

        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself, so it is not left below the main screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theListShowsEachCategoryWithItsBadge() {
        MainActivity activity = main();

        ActionBar bar = activity.getSupportActionBar();
        assertEquals(" বিষয়ভিত্তিক কুরআনের আয়াত", bar.getTitle());
        // Masking with both flags checks that both are set and ignores any other display options.
        int logo = ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_USE_LOGO;
        assertEquals(logo, bar.getDisplayOptions() & logo);
        // A RecyclerView makes no children until it is measured and laid out.
        RecyclerView list = laidOut(activity.recyclerView);
        assertEquals(3, list.getChildCount());
        // Each of the first three rows has its own badge drawable, in this order.
        int[] badges = {R.drawable.round_green, R.drawable.round_with_stoke, R.drawable.round};
        for (int i = 0; i < 3; i++) {
            View number = list.getChildAt(i).findViewById(R.id.ListNumber);
            assertEquals(badges[i], shadowOf(number.getBackground()).getCreatedFromResId());
        }
        View second = list.getChildAt(1);
        assertEquals("2", text(second, R.id.ListNumber));
        assertEquals("রোজা (Sawm) সংক্রান্ত আয়াত", text(second, R.id.TitleId));
        // The total is the number of verses in that category, 2 for the second row.
        assertEquals("সর্বমোট আয়াত সংখ্যা 2 টি", text(second, R.id.TotalNumber));
    }

    /** A MainActivity that reads its assets from a package of the test's own. */
    public static class OtherAssetsMain extends MainActivity {
        /**
         * Static because Robolectric constructs the activity itself, so the test must set the
         * field before building it.
         */
        static AssetManager assets;

        @Override
        public AssetManager getAssets() {
            return assets;
        }
    }

    @Test
    public void aMalformedCategoryFileLeavesTheListEmpty() throws Exception {
        // A zip with an assets/ folder can be added as an asset path, so this file acts as a
        // package whose only asset is the category list.
        File apk = folder.newFile("assets.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/subject_name.json"));
            // The single entry carries only ListNumber, which the test treats as a malformed list.
            zip.write("{\"Category\": [{\"ListNumber\": \"1\"}]}".getBytes(StandardCharsets.UTF_8));
        }
        // The constructor and addAssetPath are hidden from apps, so reflection reaches them.
        AssetManager assets = AssetManager.class.getConstructor().newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getPath());
        OtherAssetsMain.assets = assets;

        // Only create runs, so the test sees the state right after onCreate.
        OtherAssetsMain activity = Robolectric.buildActivity(OtherAssetsMain.class).create().get();

        // The bad list leaves no adapter set, and the screen does not crash.
        assertNull(activity.recyclerView.getAdapter());
    }

    /**
     * Types the query into the menu's search view and checks that the visible rows show exactly
     * these titles, in order.
     */
    private static void search(MainActivity activity, String query, String... titles) {
        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.search).getActionView();
        // Robolectric's Filter runs both halves on this thread, so the rows are published when setQuery returns
        search.setQuery(query, false);
        RecyclerView list = laidOut(activity.recyclerView);
        assertEquals(titles.length, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i] + " সংক্রান্ত আয়াত", text(list.getChildAt(i), R.id.TitleId));
        }
    }

    @Test
    public void searchFiltersByTitleOrNumberAndATappedRowOpensItsCategory() throws Exception {
        MainActivity activity = main();

        // the worker thread's half leaves the bound rows alone; only publishResults, on the main thread, swaps them
        new CategoryAdapter.CategoryFilter(activity.categoryAdapter).performFiltering("SAWM");
        // Still three rows, so filtering on the worker side alone changed nothing.
        assertEquals(3, activity.categoryAdapter.getItemCount());
        search(activity, "SAWM", "রোজা (Sawm)");
        // A number matches the row number, so 3 finds the third category.
        search(activity, "3", "ধৈর্য (Sabr)");
        // An empty query brings back every category in its original order.
        search(activity, "", "নামাজ (Salat)", "রোজা (Sawm)", "ধৈর্য (Sabr)");
        // Matching ignores case: sabr finds Sabr just as SAWM found Sawm.
        search(activity, "sabr", "ধৈর্য (Sabr)");
        // After the filter, child 0 is the Sabr row, so the tap must open Sabr and not the first
        // category of the full list.
        activity.recyclerView.getChildAt(0).performClick();

        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("ধৈর্য (Sabr)", details.getStringExtra("Category"));
        assertEquals("sabr.json", details.getStringExtra("FileName"));
    }

    @Test
    public void startSendsOneRequestToServerLinkAndStartsPush() throws Exception {
        // get() without setup runs no onCreate, so no request goes out before the server is
        // listening.
        Uri link = Uri.parse(Robolectric.buildActivity(MainActivity.class).get().getApplicationContext()
                .getString(R.string.server_link));
        BlockingQueue<String> requests = new ArrayBlockingQueue<>(10);
        // A backlog of 0 lets the system choose its default queue length.
        HttpServer server = HttpServer.create(new InetSocketAddress(link.getHost(), link.getPort()), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // A length of -1 sends a 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            MainActivity activity = main();

            // Volley sends from its own thread, so the test waits up to ten seconds; the path must
            // match server_link exactly.
            assertEquals("GET " + link.getPath(), requests.poll(10, TimeUnit.SECONDS));
            // Push must be started with this activity as its context and with the configured app
            // id.
            assertSame(activity, OneSignal.context);
            assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    /**
     * Back on the main screen must show a dialog instead of closing the app.
     */
    private static AlertDialog backDialog(MainActivity activity) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idles so that work posted by the click, such as dismissing the dialog, completes.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void backAsksBeforeClosingTheApp() {
        MainActivity activity = main();

        AlertDialog dialog = backDialog(activity);
        // Back does not close this dialog; only its buttons do.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // Neutral opens this app's store page.
        click(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertViews(activity, STORE + "com.prisario.subject_wise_quran");

        dialog = backDialog(activity);
        // Negative only closes the dialog and keeps the app open.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Positive finishes the activity.
        click(backDialog(activity), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theMainButtonsOpenTheirPages() {
        MainActivity activity = main();

        activity.findViewById(R.id.share).performClick();
        Intent share = chosen(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the shared text is fixed: a newline followed by this app's store page.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + OWN_STORE_PAGE));
        activity.findViewById(R.id.rating).performClick();
        assertViews(activity, OWN_STORE_PAGE);
        activity.findViewById(R.id.more).performClick();
        assertViews(activity, "https://play.google.com/store/apps/developer?id=Example+Developer");
        activity.findViewById(R.id.about).performClick();
        assertEquals(AboutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.youtube).performClick();
        assertViews(activity, "https://www.youtube.com/c/ExampleChannel");
        activity.findViewById(R.id.facebook).performClick();
        assertViews(activity, "fb://page/100000000000000");

        // As in AboutActivityTest, with nothing to handle the fb: address, a second click must
        // fall back to the web page in a chooser.
        onlyChoosersResolve(activity);
        activity.findViewById(R.id.facebook).performClick();
        assertEquals("https://www.facebook.com/100000000000000", chosen(activity).getDataString());
    }

    @Test
    public void theTafsirItemOpensItsStorePage() {
        MainActivity activity = main();

        shadowOf(activity).clickMenuItem(R.id.tafsir);

        assertViews(activity, STORE + "com.example.ibnkathir");
    }

    @Test
    public void rateAppAlsoFinishesAndStoreLinkOpensTheGivenPackage() {
        MainActivity activity = main();
        // Builds a dialog of its own so the two listeners are tested apart from the back dialog,
        // with a different package for the store link.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setNeutralButton("store", new StoreLinkClickListener(activity, "com.example.other"))
                .setPositiveButton("rate", new RateAppClickListener(activity))
                .show();

        click(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertViews(activity, STORE + "com.example.other");
        // The store link leaves the activity running.
        assertFalse(activity.isFinishing());

        // Clicking the button dismissed the dialog, so it is shown again before the positive
        // click.
        dialog.show();
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertViews(activity, STORE + "com.prisario.subject_wise_quran");
        // Besides opening this app's page, the rate listener finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
