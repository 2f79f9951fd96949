/*
 * Shows an animated image for about two seconds, then opens CommonWebViewActivity with values
 * forwarded from its own intent and finishes itself. The delay runs on a separate thread that
 * sleeps and then starts the next screen.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import dfcy.com.creditcard.R;

public class JumpingActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jumping);
        ImageView ivGif = (ImageView) findViewById(R.id.ivGif);
        // Glide loads the drawable into the ImageView and caches it on disk with strategy ALL.
        Glide.with(this)
                .load(R.drawable.gif)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivGif);
        Thread  thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the sleep is interrupted, the stack trace is printed and the switch
                    // happens at once.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Intent i = new Intent(JumpingActivity.this, CommonWebViewActivity.class);
                i.putExtra("url", getIntent().getStringExtra("url"));
                // The title-bar flag is fixed at false; the other values come from the incoming
                // intent, with isFristReg defaulting to false.
                i.putExtra("ShowTitle", false);
                i.putExtra("title", getIntent().getStringExtra("title"));
                i.putExtra("isFristReg", getIntent().getBooleanExtra("isFristReg",false));
                // "type" is read through the extras Bundle rather than getStringExtra.
                i.putExtra("type", getIntent().getExtras().getString("type"));
                startActivity(i);
                finish();
            }
        });
        thread.start();

    }
}
