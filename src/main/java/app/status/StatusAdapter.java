/*
 * Shows an add-more tile at position 0 followed by Dashboard.imageFiles, so each image sits one
 * position after its list index. The tile launches another app by package name if the package
 * manager knows that package, and otherwise shows a toast. Image tiles load through Glide, open
 * the image viewer on tap and then call the RetryListener, and toggle a "0"/"1" flag in
 * Dashboard.statusFiles on long press. getItemViewType, onCreateViewHolder and onBindViewHolder
 * agree on type 0 for the tile and 1 for images, and getItemCount adds one for the tile.
 */
package app.status;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import io.brivelix.whatsappwebtogokey.Dashboard;
import io.brivelix.whatsappwebtogokey.R;
import io.brivelix.whatsappwebtogokey.StatusSaver.Adapter.ImageViewActivity;

import java.io.File;

import app.listener.RetryListener;
import app.statuses.StatusFolderHolder;

public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private boolean addMoreBound;
    StatusFolderHolder fragment;
    RetryListener callback;

    public StatusAdapter(StatusFolderHolder fragment, RetryListener callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        ImageView playIcon;
        ImageView checkIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            playIcon = itemView.findViewById(R.id.iv_play);
            checkIcon = itemView.findViewById(R.id.iv_checker);
            // Each new item holder sets the adapter-wide context that the image tap handler uses;
            // the add-more holder does not set it.
            StatusAdapter.this.context = playIcon.getContext();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the add-more tile and 1 is an image. No other types are produced, so
        // onCreateViewHolder() never reaches its null return.
        return position == 0 ? 0 : 1;
    }

    private static class AddMoreViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        CircleImageView addMoreButton;
        public AddMoreViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.add_image);
            addMoreButton = itemView.findViewById(R.id.add_more);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Inflated against the parent without attaching, so the RecyclerView does the
            // attaching and the root's layout params apply.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_more, parent, false);
            return new AddMoreViewHolder(view);
        }
        return null;
    }

    Context context;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Binding is chosen by holder class, and the class follows from the view type of the
        // position.
        if (viewHolder instanceof AddMoreViewHolder) {
            addMoreBound = true;
            AddMoreViewHolder addMoreViewHolder = (AddMoreViewHolder) viewHolder;
            addMoreViewHolder.addMoreButton.setCircleBackgroundColor(ContextCompat.getColor(addMoreViewHolder.addMoreButton.getContext(), R.color.colorPrimary));
            addMoreViewHolder.addMoreButton.setBorderColor(ContextCompat.getColor(addMoreViewHolder.addMoreButton.getContext(), R.color.white));
            addMoreViewHolder.addMoreButton.setImageResource(R.drawable.add_btn);
            addMoreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The launch intent is requested only after the package is found;
                    // getLaunchIntentForPackage returns null when no launchable activity exists.
                    if (isAppInstalled("com.whatsapp")) {
                        Intent intent = fragment.requireContext().getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                        fragment.requireContext().startActivity(intent);
                    } else {
                        // requireContext throws if the fragment is not attached, so the toast
                        // needs an attached fragment.
                        Toast.makeText(fragment.requireContext(), "Whatsapp is not installed on your device", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if(viewHolder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) viewHolder;
            // From Android 10 the entry goes to Glide as a string. Below that it is wrapped in a File.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                itemHolder.playIcon.setVisibility(View.GONE);
                // position - 1 skips the tile: position 1 reads index 0, and the last position,
                // equal to the list size, reads index size - 1.
                Glide.with(itemHolder.thumbnail.getContext()).load(Dashboard.imageFiles.get(position - 1)).into(itemHolder.thumbnail);
            } else {
                //File path
                itemHolder.playIcon.setVisibility(View.GONE);

                Glide.with(itemHolder.thumbnail.getContext()).load(new File(Dashboard.imageFiles.get(position - 1))).into(itemHolder.thumbnail);

            }

            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ImageViewActivity.class);
                    // Reads the holder's adapter position at tap time, minus one for the tile.
                    intent.putExtra("image", Dashboard.imageFiles.get(itemHolder.getAdapterPosition() - 1));
                    intent.putExtra("type", Dashboard.imageFiles.get(itemHolder.getAdapterPosition() - 1));
                    intent.putExtra("aType", "1");
                    context.startActivity(intent);
                    callback.onRetry();
                }
            });
            // A long press marks the tile for the save button, as the video tiles do.
            itemHolder.itemView.setOnLongClickListener(view -> {
                // statusFiles is indexed like imageFiles, so it needs at least as many entries;
                // "0" flips to "1" and shows the check, and any other value flips to "0" and hides
                // it.
                boolean marked = Dashboard.statusFiles.get(position - 1).equals("0");
                Dashboard.statusFiles.set(position - 1, marked ? "1" : "0");
                itemHolder.checkIcon.setVisibility(marked ? View.VISIBLE : View.GONE);
                return true;
            });
        }
    }

    private boolean isAppInstalled(String packageName) {
        PackageManager pm = fragment.requireContext().getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }

    @Override
    public int getItemCount() {
        // One more than imageFiles to make room for the tile, so an empty list still shows the
        // tile alone.
        return Dashboard.imageFiles.size()+1;
    }
}
