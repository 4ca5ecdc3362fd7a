package app.quran.list;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class CopyClickListener implements View.OnClickListener {
    public final AyahAdapter adapter;
    public final String text;

    public CopyClickListener(AyahAdapter adapter) {
        this.adapter = adapter;
        // Made at the end of a bind, so the text is that row's. Same concatenation and order as
        // the share text. Any section that is switched off stays empty and adds nothing.
        this.text = adapter.arabicText + adapter.pronunciationText + adapter.muhiuddinText + adapter.taisirulText +
                adapter.sahihText + adapter.surahHeader + adapter.appLink;
    }

    @Override
    public final void onClick(View v) {
        AyahAdapter adapter = this.adapter;
        // Show the interstitial ad first, if one has been loaded.
        InterstitialAd ad = adapter.interstitialAd;
        if (ad != null) {
            // Requires the adapter's context to be an Activity, or this cast throws.
            ad.show((Activity) adapter.context);
        }
        ClipboardManager clipboard =
                (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Ayah", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(adapter.context, "আয়াতটি ক্লিপবোর্ডে কপি করা হয়েছে।", Toast.LENGTH_SHORT).show();
    }
}
