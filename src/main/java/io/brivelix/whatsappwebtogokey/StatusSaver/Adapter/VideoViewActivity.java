package io.brivelix.whatsappwebtogokey.StatusSaver.Adapter;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import io.brivelix.whatsappwebtogokey.R;

/**
 * Plays the video named by the "image" extra, a content Uri string or a file path, full screen.
 */
public class VideoViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        VideoView video = findViewById(R.id.video);
        // A path parses to a Uri without a scheme, which the player opens as a file.
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("image")));
        // Calling start() before the video is prepared is fine: VideoView begins playback once
        // preparation completes.
        video.start();
    }
}
