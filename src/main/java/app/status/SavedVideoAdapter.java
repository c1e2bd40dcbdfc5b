/*
 * Lists Dashboard.videoFiles as thumbnails that always show a play icon. Thumbnails load through
 * Glide: from Android 10 as the string entry, below it as a decoded bitmap. A tap opens the video
 * viewer and then calls the RetryListener. A long press flips a "0"/"1" flag in
 * Dashboard.savedFiles at the same index, shows or hides the check icon, and then calls the
 * fragment's updateFabVisibility.
 */
package app.status;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.brivelix.whatsappwebtogokey.Dashboard;
import io.brivelix.whatsappwebtogokey.R;
import io.brivelix.whatsappwebtogokey.StatusSaver.Adapter.VideoViewActivity;

import java.io.File;

import app.listener.RetryListener;
import app.statuses.SavedVideosFragment;

public class SavedVideoAdapter extends RecyclerView.Adapter<SavedVideoAdapter.ThumbnailViewHolder> {

    SavedVideosFragment fragment;
    RetryListener callback;

    public SavedVideoAdapter(SavedVideosFragment fragment, RetryListener callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        ImageView playIcon;
        ImageView checkIcon;

        public ThumbnailViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            playIcon = itemView.findViewById(R.id.iv_play);
            checkIcon = itemView.findViewById(R.id.iv_checker);
            // The click handler starts activities from this adapter-wide context, which the most
            // recently created holder sets.
            SavedVideoAdapter.this.context = playIcon.getContext();
        }
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item, null);
        return new ThumbnailViewHolder(view);
    }

    Context context;

    @Override
    public void onBindViewHolder(final ThumbnailViewHolder holder, final int position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            holder.playIcon.setVisibility(View.VISIBLE);
            Glide.with(holder.thumbnail.getContext()).load(Dashboard.videoFiles.get(position)).into(holder.thumbnail);
        } else {
            //File path
            holder.playIcon.setVisibility(View.VISIBLE);

            // Below Android 10 the thumbnail is a bitmap that ThumbnailUtils decodes on the binding
            // thread at MINI_KIND size. It can be null when the file cannot be decoded.
            Glide.with(holder.thumbnail.getContext()).load(createThumbnail(new File(Dashboard.videoFiles.get(position)))).into(holder.thumbnail);
        }

        // The long press uses the position given at bind time.
        holder.itemView.setOnLongClickListener(view -> {
            toggleSelection(position, holder, view);
            // Returning true consumes the long press, so the click listener does not also fire for
            // it.
            return true;
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoViewActivity.class);
                intent.putExtra("image", Dashboard.videoFiles.get(holder.getAdapterPosition()));
                intent.putExtra("type", Dashboard.videoFiles.get(holder.getAdapterPosition()));
                intent.putExtra("aType", "1");
                context.startActivity(intent);
                callback.onRetry();
            }
        });
    }

    private void toggleSelection(int position, ThumbnailViewHolder holder, View view) {
        // savedFiles must have an entry at this index; "0" becomes "1" with the check shown, and
        // any other value becomes "0" with the check hidden.
        if (Dashboard.savedFiles.get(position).equals("0")) {
            holder.checkIcon.setVisibility(View.VISIBLE);
            Dashboard.savedFiles.set(position, "1");
        } else {
            holder.checkIcon.setVisibility(View.GONE);
            Dashboard.savedFiles.set(position, "0");
        }
        // Runs after every toggle, whichever way the flag went.
        fragment.updateFabVisibility();
    }

    private Bitmap createThumbnail(File file) {
        // ThumbnailUtils takes a path string, and String.valueOf(file) yields the File's path.
        return ThumbnailUtils.createVideoThumbnail(String.valueOf(file), MediaStore.Images.Thumbnails.MINI_KIND);
    }

    @Override
    public int getItemCount() {
        // The count follows videoFiles only, while savedFiles is indexed by the same positions.
        return Dashboard.videoFiles.size();
    }
}
