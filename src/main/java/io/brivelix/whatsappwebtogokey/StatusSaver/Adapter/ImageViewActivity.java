package io.brivelix.whatsappwebtogokey.StatusSaver.Adapter;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import io.brivelix.whatsappwebtogokey.R;

/**
 * Shows the image named by the "image" extra, a content Uri string or a file path, full screen.
 */
public class ImageViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        ImageView image = findViewById(R.id.image);
        // Glide loads off the main thread and ties the request to this activity's lifecycle.
        Glide.with(this).load(getIntent().getStringExtra("image")).into(image);
    }
}
