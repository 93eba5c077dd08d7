/*
 * Shows the name, number and picture of the entry passed as the "info" extra, after ad loading and
 * click counting. When the extra is absent, item is null, and fixed placeholder text and a default
 * picture are shown instead, so the screen still renders.
 */
package whats.best.numbersdiary.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import whats.best.numbersdiary.R;
import whats.best.numbersdiary.advertisement.BannerInterstitialAd;
import whats.best.numbersdiary.models.data;

public class DetailActivity extends AppCompatActivity {
    private data item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        init();
    }

    public void init() {
        BannerInterstitialAd.loadBannerAd(findViewById(android.R.id.content));
        BannerInterstitialAd.increaseClickCounterForAd(this);
        BannerInterstitialAd.displayInterstitialAd();

        item = (data) getIntent().getSerializableExtra("info");

        TextView tvDetail = findViewById(R.id.tv_detail);
        TextView tvMobile = findViewById(R.id.tv_mobile);
        ImageView imageView = findViewById(R.id.iv_item_pic);
        // getSerializableExtra returns null when no "info" extra was set, which selects the
        // fallback branch.
        if (item != null) {
            tvDetail.setText("Here is " + item.getName() + "'s Whatsapp number");
            tvMobile.setText(item.getNumber());
            imageView.setImageResource(item.getImg_id());
        } else {
            tvDetail.setText("Here is Nisha's Whatsapp number");
            tvMobile.setText("Please Complete The Quiz.");
            imageView.setImageResource(R.drawable.pic_2);
        }
    }
}
