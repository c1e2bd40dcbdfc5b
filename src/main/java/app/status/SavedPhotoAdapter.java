/*
 * Shows the entries of the shared Dashboard.documentFiles list as a grid of thumbnails. Each
 * holder loads its thumbnail with Glide and shows a play icon for entries whose text contains
 * .mp4. A tap opens a video or image viewer with the entry as extras and then calls the
 * RetryListener. The adapter's context comes from the most recently created holder, and the click
 * handlers use it to start activities.
 */
package app.status;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.brivelix.whatsappwebtogokey.Dashboard;
import io.brivelix.whatsappwebtogokey.R;
import io.brivelix.whatsappwebtogokey.StatusSaver.Adapter.ImageViewActivity;
import io.brivelix.whatsappwebtogokey.StatusSaver.Adapter.VideoViewActivity;

import java.io.File;

import app.listener.RetryListener;
import app.statuses.SavedFilesFragment;

public class SavedPhotoAdapter extends RecyclerView.Adapter<SavedPhotoAdapter.VideoViewHolder> {

    private final int typeVideo = 1;
    private final int typeImage = 2;
    SavedFilesFragment fragment;
    RetryListener callback;

    public SavedPhotoAdapter(SavedFilesFragment fragment, RetryListener callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        ImageView playIcon;
        ImageView checkIcon;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            playIcon = itemView.findViewById(R.id.iv_play);
            checkIcon = itemView.findViewById(R.id.iv_checker);
            // Each new holder overwrites the adapter-wide context with its own view's context; the
            // click handlers below read that field.
            SavedPhotoAdapter.this.context = playIcon.getContext();
        }
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the item's root view gets no layout params from the RecyclerView at
        // inflate time.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item, null);
        return new VideoViewHolder(view);
    }

    Context context;
    String videoSuffix = "/mp4";
    Boolean enabled = true;

    @Override
    public void onBindViewHolder(final VideoViewHolder holder, final int position) {
        // From Android 10 the entry goes to Glide as a string. Below that it is wrapped in a File.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // This is a substring test, so entries such as a/b.mp4 and x.mp4.jpg both get the play
            // icon.
            if (Dashboard.documentFiles.get(position).contains(".mp4")) {
                holder.playIcon.setVisibility(View.VISIBLE);
            } else {
                holder.playIcon.setVisibility(View.GONE);
            }
            Glide.with(holder.thumbnail.getContext()).load(Dashboard.documentFiles.get(position)).into(holder.thumbnail);
        } else {
            //File path
            if (Dashboard.documentFiles.get(position).contains(".mp4")) {
                holder.playIcon.setVisibility(View.VISIBLE);
            } else {
                holder.playIcon.setVisibility(View.GONE);
            }

            Glide.with(holder.thumbnail.getContext()).load(new File(Dashboard.documentFiles.get(position))).into(holder.thumbnail);
        }

        // The viewer is chosen at bind time. The extras are read again at click time, from the
        // index getAdapterPosition() gives then.
        if (Dashboard.documentFiles.get(position).contains(".mp4")) {
            // The two branches differ only in the target activity.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VideoViewActivity.class);
                    // Both extras carry the same entry string, under the keys image and type, and
                    // aType is always "1".
                    intent.putExtra("image", Dashboard.documentFiles.get(holder.getAdapterPosition()));
                    intent.putExtra("type", Dashboard.documentFiles.get(holder.getAdapterPosition()));
                    intent.putExtra("aType", "1");
                    context.startActivity(intent);
                    // The listener runs after the viewer activity has been started, on every tap.
                    callback.onRetry();
                }
            });
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ImageViewActivity.class);
                    intent.putExtra("image", Dashboard.documentFiles.get(holder.getAdapterPosition()));
                    intent.putExtra("type", Dashboard.documentFiles.get(holder.getAdapterPosition()));
                    intent.putExtra("aType", "1");
                    context.startActivity(intent);
                    callback.onRetry();
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // The count follows the shared list at call time, so changes to that list need a notify
        // call before the grid matches them.
        return Dashboard.documentFiles.size();
    }
}
