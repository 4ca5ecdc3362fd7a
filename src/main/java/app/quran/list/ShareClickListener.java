package app.quran.list;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class ShareClickListener implements View.OnClickListener {
    public final AyahAdapter adapter;
    public final String text;

    public ShareClickListener(AyahAdapter adapter) {
        this.adapter = adapter;
        // Made at the end of a bind, so the text is that row's. Sections a row has switched off
        // stay empty strings, so they drop out of the shared text. The order is Arabic,
        // pronunciation, translations, surah, app link.
        this.text = adapter.arabicText + adapter.pronunciationText + adapter.muhiuddinText + adapter.taisirulText +
                adapter.sahihText + adapter.surahHeader + adapter.appLink;
    }

    @Override
    public final void onClick(View v) {
        AyahAdapter adapter = this.adapter;
        Objects.requireNonNull(adapter);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);
        adapter.context.startActivity(Intent.createChooser(share, "শেয়ার করতে নির্বাচন করুন"));
    }
}
