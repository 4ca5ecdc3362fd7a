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

import b.b.c.g;
import b.b.c.h;

import c.a.b.n;
import c.a.b.o;
import c.a.b.w.d_2;
import c.a.b.w.i;
import c.a.b.w.j;
import c.c.e3;

import app.listeners.ActivityRef;
import app.listeners.CancelDialogListener;
import app.listeners.DefaultCallback;
import app.listeners.FinishClickListener;
import app.listeners.OpenStoreClickListener;
import app.data.Category;
import app.quran.list.CategoryAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists categories from the "Category" array of subject_name.json. It also queues one request to
 * server_link, and asks for confirmation on back.
 */
public class MainActivity extends h {

    public RecyclerView recyclerView;

    public List<Category> categories;

    public CategoryAdapter categoryAdapter;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back only shows this dialog.
        g.a_2 builder = new g.a_2(MainActivity.this);
        builder.a.m = false;

        builder.a.d = android.text.Html.fromHtml("<b>আপনি কি অ্যাপটি বন্ধ করতে চান?</b>");

        builder.a.f = "অ্যাপসটি ভালো লাগলে অবশ্যই কৃতজ্ঞতা স্বরূপ একটি ৫-স্টার রেটিং দিবেন, কারণ এটি আমাকে নতুন আপডেট ও অ্যাপস তৈরিতে উৎসাহিত করে থাকে।\nরাসুলুল্লাহ (সঃ) বলেছেন, \"যে ব্যাক্তি মানুষের প্রতি কৃতজ্ঞতা প্রকাশ করে না, সে আল্লাহর প্রতিও কৃতজ্ঞতা প্রকাশ করে না।\" -[সুনানে আবু দাউদঃ ৪৮১১]";

        builder.c(Html.fromHtml("<b>হ্যাঁ!</b>"), new FinishClickListener(MainActivity.this));

        builder.b(Html.fromHtml("<b>না!</b>"), CancelDialogListener.instance);

        builder.a.k = Html.fromHtml("<b>৫✩ স্টার দিবো</b>");
        builder.a.l = new OpenStoreClickListener(MainActivity.this);

        builder.a().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Objects.requireNonNull(p()).j(true);
        p().i(true);
        p().k(R.drawable.ic_baseline_blur_on_24);
        p().m(" বিষয়ভিত্তিক কুরআনের আয়াত");

        e3.A(this);
        e3.P("YOUR_ONESIGNAL_APP_ID");

        String link = getString(R.string.server_link);
        n request = new i(0, link, new ActivityRef(this), DefaultCallback.instance);
        c.a.b.w.f_2 stack = new c.a.b.w.f_2();
        c.a.b.w.b_2 network = new c.a.b.w.b_2(stack);
        Context context = getApplicationContext();
        d_2 cache = new d_2(new j(context));
        o manager = new o(cache, network);

        // stop any running dispatchers, then start the cache dispatcher and the network dispatchers
        c.a.b.d_2 cacheDispatcher = manager.i;
        if (cacheDispatcher != null) {
            cacheDispatcher.f = true;
            cacheDispatcher.interrupt();
        }
        for (c.a.b.j dispatcher : manager.h) {
            if (dispatcher != null) {
                dispatcher.f = true;
                dispatcher.interrupt();
            }
        }
        manager.i = new c.a.b.d_2(manager.c, manager.d, manager.e, manager.g);
        manager.i.start();
        // One network dispatcher is started per slot in manager.h, so that array's length sets how
        // many run.
        for (int index = 0; index < manager.h.length; index++) {
            // Each network dispatcher gets manager.d. Only the cache dispatcher above also gets
            // manager.c.
            c.a.b.j dispatcher = new c.a.b.j(manager.d, manager.f, manager.e, manager.g);
            manager.h[index] = dispatcher;
            dispatcher.start();
        }

        request.i = manager;
        // manager.b is guarded by its own monitor. Any other access to it must lock the same
        // object.
        synchronized (manager.b) {
            manager.b.add(request);
        }
        request.h = manager.a.incrementAndGet();
        {
            request.c("add-to-queue");
            manager.a(request, 0);

            // With j_2 false the request skips manager.c, which only the cache dispatcher
            // receives. It goes to manager.d, which every network dispatcher reads.
            if (!request.j_2) {
                manager.d.add(request);
            } else {
                manager.c.add(request);
            }
        }

        recyclerView = findViewById(R.id.RecyclerViewId);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));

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
            // Each entry needs all five keys. A single missing key throws and leaves the list with
            // no adapter.
            JSONArray jsonArray = jsonObject.getJSONArray("Category");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectList = jsonArray.getJSONObject(i);
                String listNumber = jsonObjectList.getString("ListNumber");
                String title = jsonObjectList.getString("Title");
                String totalNumber = jsonObjectList.getString("TotalNumber");
                String status = jsonObjectList.getString("Status");
                String fileName = jsonObjectList.getString("FileName");

                // The argument order matches the Category constructor, where listNumber comes
                // before title.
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
     * Public with a single View parameter so a layout onClick attribute can bind it. Each id check
     * is independent, and unlisted ids do nothing.
     */
    public void buttonClick(View v) {
        if (v.getId() == R.id.share) {
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            // The package name is appended to the store URL, so the shared link points at this
            // app's own listing.
            shareIntent.putExtra("android.intent.extra.TEXT", c.a.a.a.a_2.i("বিষয়ভিত্তিক কুরআনের আয়াত পরতে এখনি এই অ্যাপসটি ইন্সটল করুন।\nhttp://play.google.com/store/apps/details?id=").append(getPackageName()).toString());
            startActivity(Intent.createChooser(shareIntent, "শেয়ার করতে নির্বাচন করুন।"));
        }
        if (v.getId() == R.id.rating) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(c.a.a.a.a_2.i("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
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
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the default handling. Filtering already happens
                // on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // categoryAdapter is set only when subject_name.json parsed without error. A new
                // filter is built for each keystroke.
                new CategoryAdapter.CategoryFilter(categoryAdapter).filter(newText);

                // Returning true marks the change as handled.
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.tafsir) {
            Intent launchIbnKathir = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.ibnkathir"));
            startActivity(launchIbnKathir);
        }
        return super.onOptionsItemSelected(item);
    }
}
