/*
 * Binds a list of Ayah records into rows that show Arabic text, pronunciation and up to three
 * translations, with fonts, sizes and visibility set by flags fixed at construction. Each bind
 * writes the row's shown text into shared string fields, then builds copy and share listeners that
 * concatenate those fields at creation. The constructor also starts loading an interstitial ad.
 * The nested load callback stores that ad in interstitialAd, and the copy listener reads it on
 * click.
 */
package app.quran.list;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.data.Ayah;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.prisario.subject_wise_quran.R;

import java.util.List;

/**
 * Each row binds these text fields after its views are filled, and the copy and share listeners
 * made in that bind keep the row's text from them.
 */
public class AyahAdapter extends RecyclerView.Adapter {
    /**
     * Backing list read by position in onBindViewHolder; its size is the item count.
     */
    public final List<Ayah> ayahs;
    public final Context context;
    /**
     * All flags are final, so a section that is off stays off for every row of this adapter.
     */
    public final boolean showArabic;
    public final boolean showPronunciation;
    public final boolean showTranslation;
    public final boolean showMuhiuddin;
    public final boolean showTaisirul;
    public final boolean showSahih;
    /**
     * Passed to TextView.setTextSize(float), which reads the value as scaled pixels.
     */
    public final int arabicTextSize;
    public final int translationTextSize;
    public final int englishTextSize;
    /**
     * Null until a load succeeds, and set back to null when a load fails. The copy listener reads
     * it on each click.
     */
    public InterstitialAd interstitialAd;
    /**
     * Because the flags are final, a field whose section is off is never written and keeps this
     * empty value, so it adds nothing to the copied or shared text.
     */
    public String arabicText = "";
    public String pronunciationText = "";
    public String muhiuddinText = "";
    public String taisirulText = "";
    public String sahihText = "";
    /**
     * Null until the first bind, since it is written there and not here.
     */
    public String surahHeader;
    public String appLink;

    /**
     * The context must be an Activity, because the copy listener casts it to one when it shows an
     * ad. Building the adapter starts an ad request right away.
     */
    public AyahAdapter(Context context,
                       List<Ayah> ayahList,
                       int arabicTextSize,
                       int translationTextSize,
                       int englishTextSize,
                       boolean showArabic,
                       boolean showPronunciation,
                       boolean showTranslation,
                       boolean showMuhiuddin,
                       boolean showTaisirul,
                       boolean showSahih) {
        this.context = context;
        this.ayahs = ayahList;
        this.arabicTextSize = arabicTextSize;
        this.translationTextSize = translationTextSize;
        this.englishTextSize = englishTextSize;
        this.showArabic = showArabic;
        this.showPronunciation = showPronunciation;
        this.showTranslation = showTranslation;
        this.showMuhiuddin = showMuhiuddin;
        this.showTaisirul = showTaisirul;
        this.showSahih = showSahih;
        loadInterstitialAd();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AyahViewHolder holder = (AyahViewHolder) viewHolder;
        // Fonts and the animation are loaded again on every bind, not once per holder.
        Typeface arabicFont = ResourcesCompat.getFont(this.context, R.font.arabic_font);
        holder.arabicView.setTypeface(arabicFont);

        Typeface englishFont = ResourcesCompat.getFont(this.context, R.font.english_font);
        holder.sahihView.setTypeface(englishFont);

        Typeface translationFont = ResourcesCompat.getFont(this.context, R.font.translation_font);
        holder.translationOneView.setTypeface(translationFont);
        holder.translationTwoView.setTypeface(translationFont);
        holder.translationThreeView.setTypeface(translationFont);

        Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.fade_scale_animation);
        holder.animationArea.setAnimation(animation);
        holder.sourceView.setText(this.ayahs.get(position).source);

        // A hidden section is not given text, so the getText read further down only runs when the
        // same flag is on.
        if (showArabic) {
            holder.arabicView.setText(this.ayahs.get(position).arabic);
            holder.arabicView.setTextSize(arabicTextSize);
        } else {
            holder.arabicView.setVisibility(View.GONE);
        }

        if (showPronunciation) {
            holder.pronunciationView.setText(this.ayahs.get(position).pronunciation);
        } else {
            holder.pronunciationView.setVisibility(View.GONE);
        }

        // A translation needs both the shared translation flag and its own flag. For example,
        // showTranslation true and showMuhiuddin false hides the whole Muhiuddin area.
        if (showTranslation && showMuhiuddin) {
            holder.muhiuddinView.setText(this.ayahs.get(position).muhiuddin);
            holder.muhiuddinView.setTextSize(translationTextSize);
        } else {
            holder.muhiuddinArea.setVisibility(View.GONE);
        }

        if (showTranslation && showTaisirul) {
            holder.taisirulView.setText(this.ayahs.get(position).taisirul);
            holder.taisirulView.setTextSize(translationTextSize);
        } else {
            holder.taisirulArea.setVisibility(View.GONE);
        }

        if (showTranslation && showSahih) {
            holder.sahihView.setText(this.ayahs.get(position).sahih);
            // The Sahih text uses the English size, unlike the other two translations, which share
            // translationTextSize.
            holder.sahihView.setTextSize(englishTextSize);
        } else {
            holder.sahihArea.setVisibility(View.GONE);
        }

        // The text is read back from the views that were just filled, so the copied and shared
        // text matches what the row shows.
        if (showArabic) {
            this.arabicText = holder.arabicView.getText().toString() + "\n\n";
        }

        if (showPronunciation) {
            this.pronunciationText = "উচ্চারনঃ " + holder.pronunciationView.getText().toString() + "\n\n";
        }

        if (showTranslation && showMuhiuddin) {
            this.muhiuddinText = "মুহিউদ্দিন খানঃ " + holder.muhiuddinView.getText().toString() + "\n\n";
        }

        if (showTranslation && showTaisirul) {
            this.taisirulText = "তাইসিরুল কুরআনঃ " + holder.taisirulView.getText().toString() + "\n\n";
        }

        if (showTranslation && showSahih) {
            this.sahihText = "সহিহ ইন্টারন্যাশনালঃ " + holder.sahihView.getText().toString() + "\n\n";
        }

        // Built on every bind from the source text set at the top of this method.
        this.surahHeader = "-- সূরাঃ " + holder.sourceView.getText().toString() + "\n\n";
        // The link ends with the package name from the context, so it follows the installed
        // application id.
        this.appLink = "এই বিষয়ে আরো আয়াত পেতে প্লে-স্টোর থেকে এখনি অ্যাপসটি ইনস্টল করুনঃ http://play.google.com/store/apps/details?id=" + this.context.getPackageName();

        // Bengali numerals for item positions 1 to 200
        String[] numbers = {
                "১", "২", "৩", "৪", "৫", "৬", "৭", "৮", "৯", "১০",
                "১১", "১২", "১৩", "১৪", "১৫", "১৬", "১৭", "১৮", "১৯", "২০",
                "২১", "২২", "২৩", "২৪", "২৫", "২৬", "২৭", "২৮", "২৯", "৩০",
                "৩১", "৩২", "৩৩", "৩৪", "৩৫", "৩৬", "৩৭", "৩৮", "৩৯", "৪০",
                "৪১", "৪২", "৪৩", "৪৪", "৪৫", "৪৬", "৪৭", "৪৮", "৪৯", "৫০",
                "৫১", "৫২", "৫৩", "৫৪", "৫৫", "৫৬", "৫৭", "৫৮", "৫৯", "৬০",
                "৬১", "৬২", "৬৩", "৬৪", "৬৫", "৬৬", "৬৭", "৬৮", "৬৯", "৭০",
                "৭১", "৭২", "৭৩", "৭৪", "৭৫", "৭৬", "৭৭", "৭৮", "৭৯", "৮০",
                "৮১", "৮২", "৮৩", "৮৪", "৮৫", "৮৬", "৮৭", "৮৮", "৮৯", "৯০",
                "৯১", "৯২", "৯৩", "৯৪", "৯৫", "৯৬", "৯৭", "৯৮", "৯৯", "১০০",
                "১০১", "১০২", "১০৩", "১০৪", "১০৫", "১০৬", "১০৭", "১০৮", "১০৯", "১১০",
                "১১১", "১১২", "১১৩", "১১৪", "১১৫", "১১৬", "১১৭", "১১৮", "১১৯", "১২০",
                "১২১", "১২২", "১২৩", "১২৪", "১২৫", "১২৬", "১২৭", "১২৮", "১২৯", "১৩০",
                "১৩১", "১৩২", "১৩৩", "১৩৪", "১৩৫", "১৩৬", "১৩৭", "১৩৮", "১৩৯", "১৪০",
                "১৪১", "১৪২", "১৪৩", "১৪৪", "১৪৫", "১৪৬", "১৪৭", "১৪৮", "১৪৯", "১৫০",
                "১৫১", "১৫২", "১৫৩", "১৫৪", "১৫৫", "১৫৬", "১৫৭", "১৫৮", "১৫৯", "১৬০",
                "১৬১", "১৬২", "১৬৩", "১৬৪", "১৬৫", "১৬৬", "১৬৭", "১৬৮", "১৬৯", "১৭০",
                "১৭১", "১৭২", "১৭৩", "১৭৪", "১৭৫", "১৭৬", "১৭৭", "১৭৮", "১৭৯", "১৮০",
                "১৮১", "১৮২", "১৮৩", "১৮৪", "১৮৫", "১৮৬", "১৮৭", "১৮৮", "১৮৯", "১৯০",
                "১৯১", "১৯২", "১৯৩", "১৯৪", "১৯৫", "১৯৬", "১৯৭", "১৯৮", "১৯৯", "২০০"
        };

        // The array has 200 entries, so this lookup needs position 0 to 199. For example, position
        // 0 shows the first numeral, and position 200 would throw ArrayIndexOutOfBoundsException.
        holder.numberView.setText(numbers[position]);

        // New listeners are attached on each bind. Both listeners hold the adapter and take this
        // row's text from its shared fields.
        holder.copyButton.setOnClickListener(new CopyClickListener(this));
        // Both listeners must be made after every shared field above has been written. If they
        // were made earlier, they would snapshot the previous row's text.
        holder.shareButton.setOnClickListener(new ShareClickListener(this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching, since RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.ayah_design, parent, false);
        return new AyahViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.ayahs.size();
    }

    /**
     * Initializes the ads SDK with a callback that ignores its status, then requests an
     * interstitial whose unit id comes from a string resource. The result arrives later through
     * InterstitialLoadCallback, so interstitialAd stays null until then.
     */
    public final void loadInterstitialAd() {
        MobileAds.initialize(this.context, EmptyListener.instance);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                this.context, this.context.getString(R.string.adMobInterstitial), adRequest,
                new InterstitialLoadCallback());
    }

    // Keeps the loaded interstitial ad, or clears it when loading fails.
    class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Clearing the field makes the copy listener skip showing an ad and copy straight
            // away.
            AyahAdapter.this.interstitialAd = null;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            // The stored value is what CopyClickListener checks before copying.
            AyahAdapter.this.interstitialAd = ad;
            // The callback is given this load callback as its only state.
            ad.setFullScreenContentCallback(new InterstitialCallback(this));
        }
    }

    /**
     * Looks up every child view once when the row is inflated, so binds only set values on stored
     * references.
     */
    public static class AyahViewHolder extends RecyclerView.ViewHolder {
        public TextView numberView;
        public TextView sourceView;
        public TextView arabicView;
        public TextView pronunciationView;
        public TextView muhiuddinView;
        public TextView taisirulView;
        public TextView sahihView;

        public LinearLayout animationArea;
        public LinearLayout muhiuddinArea;
        public LinearLayout taisirulArea;
        public LinearLayout sahihArea;
        public ImageView shareButton;
        public ImageView copyButton;
        /**
         * These three views get the translation font during a bind. The shown bind sets no text on
         * them.
         */
        public TextView translationOneView, translationTwoView, translationThreeView;

        public AyahViewHolder(View view) {
            super(view);
            this.translationOneView = view.findViewById(R.id.translationOne);
            this.translationTwoView = view.findViewById(R.id.translationTwo);
            this.translationThreeView = view.findViewById(R.id.translationThree);
            this.numberView = view.findViewById(R.id.Number);
            this.sourceView = view.findViewById(R.id.Source);
            this.arabicView = view.findViewById(R.id.Arabic);
            this.pronunciationView = view.findViewById(R.id.Pronounces);
            this.muhiuddinView = view.findViewById(R.id.Muhiuddin_Khan);
            this.taisirulView = view.findViewById(R.id.Taisirul_Quran);
            this.sahihView = view.findViewById(R.id.Sahih_International);
            this.animationArea = view.findViewById(R.id.AnimationArea);
            this.muhiuddinArea = view.findViewById(R.id.Muhiuddin_Khan_Area);
            this.taisirulArea = view.findViewById(R.id.Taisirul_Quran_Area);
            this.sahihArea = view.findViewById(R.id.Sahih_International_Area);
            this.shareButton = view.findViewById(R.id.Share);
            this.copyButton = view.findViewById(R.id.Copy);
        }
    }
}
