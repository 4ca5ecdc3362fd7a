/*
 * Runs the home screen. onCreate reads the category list from the subject_name.json asset into
 * Category objects and hands them to a CategoryAdapter; it also sends one GET request to the
 * server_link resource through Volley. The search field in the options menu filters that adapter
 * on every text change, and buttonClick maps clicks on the share, rating, more, about, Facebook
 * and YouTube views to intents. Back does not finish directly but opens a confirmation dialog that
 * cannot be cancelled.
 */
package com.prisario.subject_wise_quran;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.onesignal.OneSignal;

import app.listeners.ActivityRef;
import app.listeners.CancelDialogListener;
import app.listeners.DefaultCallback;
import app.listeners.FinishClickListener;
import app.listeners.OpenStoreClickListener;
import app.data.Category;
import app.quran.list.CategoryAdapter;
import app.support.text.builder.TextBuilders;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    /**
     * Filled in onCreate in the asset's array order and handed to the adapter.
     */
    public List<Category> categories;

    public CategoryAdapter categoryAdapter;

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        // Not cancelable, so touching outside or pressing back does not dismiss it; it closes only
        // through its buttons, whose actions sit in the three listeners below.
        builder.setCancelable(false);

        builder.setTitle(android.text.Html.fromHtml("<b>আপনি কি অ্যাপটি বন্ধ করতে চান?</b>"));

        builder.setMessage("অ্যাপসটি ভালো লাগলে অবশ্যই কৃতজ্ঞতা স্বরূপ একটি ৫-স্টার রেটিং দিবেন, কারণ এটি আমাকে নতুন আপডেট ও অ্যাপস তৈরিতে উৎসাহিত করে থাকে।\nরাসুলুল্লাহ (সঃ) বলেছেন, \"যে ব্যাক্তি মানুষের প্রতি কৃতজ্ঞতা প্রকাশ করে না, সে আল্লাহর প্রতিও কৃতজ্ঞতা প্রকাশ করে না।\" -[সুনানে আবু দাউদঃ ৪৮১১]");

        builder.setPositiveButton(Html.fromHtml("<b>হ্যাঁ!</b>"), new FinishClickListener(MainActivity.this));

        builder.setNegativeButton(Html.fromHtml("<b>না!</b>"), CancelDialogListener.instance);

        builder.setNeutralButton(Html.fromHtml("<b>৫✩ স্টার দিবো</b>"),
                new OpenStoreClickListener(MainActivity.this));

        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar().setLogo(R.drawable.ic_baseline_blur_on_24);
        getSupportActionBar().setTitle(" বিষয়ভিত্তিক কুরআনের আয়াত");

        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        String link = getString(R.string.server_link);
        // Volley passes the response string to ActivityRef and any error to
        // DefaultCallback.instance; the request runs asynchronously, so onCreate goes on without
        // waiting for it.
        Request<String> request = new StringRequest(Request.Method.GET, link, new ActivityRef(this), DefaultCallback.instance);
        Context context = getApplicationContext();
        // Volley.newRequestQueue builds and starts a new queue; passing the application context
        // keeps the queue from referencing the activity itself.
        RequestQueue manager = Volley.newRequestQueue(context);
        manager.add(request);

        recyclerView = findViewById(R.id.RecyclerViewId);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        categories = new ArrayList<>();

        String jsonFileString = null;
        try {
            InputStream inputStream = getAssets().open("subject_name.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            jsonFileString = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonFileString);
            // The asset must be an object whose Category array holds objects with ListNumber,
            // Title, TotalNumber, Status and FileName strings; one missing key throws
            // JSONException before the adapter is set.
            JSONArray jsonArray = jsonObject.getJSONArray("Category");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectList = jsonArray.getJSONObject(i);
                String listNumber = jsonObjectList.getString("ListNumber");
                String title = jsonObjectList.getString("Title");
                String totalNumber = jsonObjectList.getString("TotalNumber");
                String status = jsonObjectList.getString("Status");
                String fileName = jsonObjectList.getString("FileName");

                // Arguments follow the constructor's order, listNumber first, not the field order
                // of Category.
                Category category = new Category(listNumber,
                        title,
                        totalNumber,
                        status,
                        fileName);
                categories.add(category);
            }

            categoryAdapter = new CategoryAdapter(this, categories);
            recyclerView.setAdapter(categoryAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each id is tested by its own if, so a view triggers only the branch for its id, and an id
     * not listed does nothing.
     */
    public void buttonClick(View v) {
        if (v.getId() == R.id.share) {
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            // The shared text ends with a store URL with the package name appended, so it always
            // points at this app's own listing.
            shareIntent.putExtra("android.intent.extra.TEXT", TextBuilders.newBuilder("বিষয়ভিত্তিক কুরআনের আয়াত পরতে এখনি এই অ্যাপসটি ইন্সটল করুন।\nhttp://play.google.com/store/apps/details?id=").append(getPackageName()).toString());
            startActivity(Intent.createChooser(shareIntent, "শেয়ার করতে নির্বাচন করুন।"));
        }
        if (v.getId() == R.id.rating) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(TextBuilders.newBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
        }
        if (v.getId() == R.id.more) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
        }
        if (v.getId() == R.id.about) {
            Intent intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        }
        if (v.getId() == R.id.facebook) {
            if (v.getId() == R.id.facebook) {
                try {
                    Intent facebookIntent = new Intent("android.intent.action.VIEW", Uri.parse("fb://page/100000000000000"));
                    this.startActivity(facebookIntent);
                } catch (ActivityNotFoundException e) {
                    this.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/100000000000000")), "Open Facebook to like"));
                }
            }
        }
        if (v.getId() == R.id.youtube) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/c/ExampleChannel")));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);

        MenuItem searchItem = menu.findItem(R.id.search);
        // The search item's action view must be the platform SearchView imported from
        // android.widget, or this cast throws ClassCastException.
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A new CategoryFilter wraps the current adapter on every keystroke, so clearing
                // the text runs the filter with an empty string.
                new CategoryAdapter.CategoryFilter(categoryAdapter).filter(newText);

                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.tafsir) {
            // Opens the store listing of a separate tafsir app; the call still falls through to
            // the superclass.
            Intent launchIbnKathir = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.ibnkathir"));
            startActivity(launchIbnKathir);
        }
        return super.onOptionsItemSelected(item);
    }
}
