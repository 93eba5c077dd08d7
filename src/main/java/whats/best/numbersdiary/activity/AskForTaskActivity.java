/*
 * Shows the chosen entry's picture and a prompt, then forwards that same entry to QuizActivity
 * when the start button is pressed. The entry arrives as the serializable "info" extra and is
 * passed on under the same key, so the sending and receiving screens must agree on it. Ad loading
 * and click counting run before any of the views are filled.
 */
package whats.best.numbersdiary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import whats.best.numbersdiary.R;
import whats.best.numbersdiary.advertisement.BannerInterstitialAd;
import whats.best.numbersdiary.models.data;

public class AskForTaskActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_askfortask_activity);
        init();
    }

    public void init() {
        BannerInterstitialAd.loadBannerAd(findViewById(android.R.id.content));
        BannerInterstitialAd.increaseClickCounterForAd(this);
        BannerInterstitialAd.displayInterstitialAd();

        // Expects the "info" extra that DashboardActivity puts on its intent. item is final so the
        // click listener below can capture it and pass it on.
        final data item = (data) getIntent().getSerializableExtra("info");
        TextView textView = findViewById(R.id.tv_detail);
        textView.setText("To Get the " + item.getName() + "'s number complete below quiz");
        ImageView imageView = findViewById(R.id.iv_item_pic);
        imageView.setImageResource(item.getImg_id());
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerInterstitialAd.increaseClickCounterForAd(AskForTaskActivity.this);
                Intent i = new Intent(AskForTaskActivity.this, QuizActivity.class);
                i.putExtra("info", item);
                startActivity(i);
            }
        });
    }

}
