/*
 * Shows a list of gallery items in a RecyclerView as image tiles, video tiles or document rows,
 * lets the user mark items with a checkbox, and opens a file in another app through a content URI.
 * One view mode, given at construction, fixes the row type for the whole list: onCreateViewHolder
 * inflates the matching layout and onBindViewHolder fills it. The items list is shared with the
 * caller, so selection flags are written straight onto its GalleryItem objects, and the whole list
 * is handed to SelectionListener after each change.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.brivelix.whatsappwebtogokey.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.model.GalleryItem;

import app.listener.RetryListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    private Context context;
    /**
     * Shared with the caller and not copied. Binding reads from it and selection taps write each
     * item's selected flag into it, so changes made elsewhere need a notify call on this adapter
     * before rows show them.
     */
    private ArrayList<GalleryItem> items;
    /**
     * Called on every tap of an image tile, before the selection toggles; video and document rows
     * never call it.
     */
    RetryListener retryListener;

    /**
     * May be null; every call site checks it before notifying.
     */
    private SelectionListener listener;

    /**
     * Picks the row type for every position; the constructor always overwrites this default.
     */
    private int viewMode = 1;
    /**
     * Row type codes that viewMode is compared against. onCreateViewHolder maps 2 to the video
     * layout, 3, 4 and 6 to the document layout, and anything else to the image layout.
     */
    private final int typeImage = 1, typeVideo = 2, typeAudio = 3,  typeDocument = 4 , typeArchive = 6;

    public FileAdapter(int viewMode, Context context, ArrayList<GalleryItem> items, SelectionListener listener, RetryListener retryListener) {
        this.viewMode = viewMode;
        this.context = context;
        this.items = items;
        this.listener = listener;

        this.retryListener = retryListener;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so every row gets the same type. For example, viewMode 4
        // returns 4 for all rows and they all use DocumentViewHolder, while an unknown mode such
        // as 5 falls back to typeImage.
        switch (viewMode) {
            case typeImage:
                return typeImage;
            case typeVideo:
                return typeVideo;
            case typeAudio:
                return typeAudio;
            case typeDocument:
                return typeDocument;
            case typeArchive:
                return typeArchive;
            default:
                return typeImage;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The holder cast in each branch holds because onCreateViewHolder built the holder from
        // the same type code returned here.
        switch (getItemViewType(position)){
            case typeImage:
                final ImageViewHolder imageHolder = (ImageViewHolder) holder;
                final GalleryItem item = items.get(position);
                // Glide shows the bundled img drawable as a thumbnail while the item's path loads,
                // then cross-fades to the real image.
                Glide.with(context).load(item.getPath()).transition(DrawableTransitionOptions.withCrossFade()).thumbnail(
                        Glide.with(context).load(R.drawable.img)
                ).into(imageHolder.image);
                imageHolder.image.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        File file = new File(String.valueOf(Uri.parse(item.getPath())));

                        // FileProvider turns the file into a content URI under this authority so
                        // the receiving app can read it. getUriForFile throws if the authority or
                        // the file's directory is not configured for a provider, and that call
                        // sits outside the try below.
                        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName()+ ".my.package.name.provider",file);
                        Intent myIntent = new Intent(Intent.ACTION_VIEW);
                        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        String type = mime.hasExtension(extension) ? mime.getMimeTypeFromExtension(extension) : "*/*";
                        try {
                            Log.e("Mime",type);
                            myIntent.setDataAndType(uri, type);
                            // Without this flag the viewer app could not read the content URI.
                            myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            context.startActivity(myIntent);
                        } catch (android.content.ActivityNotFoundException ex) {
                            // Only a missing handler app is caught here; the user sees a short
                            // toast instead of a crash.
                            Toast.makeText(context, "Couldn't find app that open this file ", Toast.LENGTH_SHORT).show();
                        }

                        // Returning true consumes the long press, so the click listener below does
                        // not also fire.
                        return true;
                    }
                });

                imageHolder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        retryListener.onRetry();

                        // Toggling the checkbox fires its change listener below, which already
                        // stores the flag and notifies. This handler then stores it again and
                        // notifies a second time, so each tap reaches the selection listener
                        // twice.
                        if (imageHolder.checkbox.isChecked()) {
                            imageHolder.checkbox.setChecked(false);
                        } else {
                            imageHolder.checkbox.setChecked(true);
                        }
                        // The position is read at tap time rather than taken from the bound
                        // position, so the right item is updated even after rows have shifted.
                        items.get(imageHolder.getAdapterPosition()).setSelected(imageHolder.checkbox.isChecked());
                        if (listener != null) {
                            // The whole list goes to the listener, each item carrying its selected
                            // flag, not just the selected items.
                            listener.onSelectionChanged(view, items);
                        }
                    }
                });
                // This listener is attached before the stored state is restored below. Restoring a
                // recycled checkbox whose state differs therefore fires it during binding, which
                // writes the same flag back and notifies the selection listener.
                imageHolder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
                        items.get(imageHolder.getAdapterPosition()).setSelected(isChecked);
                        if (listener != null) {
                            listener.onSelectionChanged(checkBox, items);
                        }
                    }
                });
                // A recycled holder keeps the previous item's checkbox state, so the state is set
                // from the item on every bind.
                if (item.isSelected()) {
                    imageHolder.checkbox.setChecked(true);
                } else {
                    imageHolder.checkbox.setChecked(false);
                }
                break;
            case typeVideo:
                final VideoViewHolder videoHolder = (VideoViewHolder) holder;
                final GalleryItem videoItem = items.get(position);
                // The play badge takes its fill colour, border colour and icon from the item's
                // resource ids. These must be valid colour and drawable resources, or
                // ContextCompat.getColor and setImageResource fail.
                videoHolder.playIcon.setCircleBackgroundColor(ContextCompat.getColor(videoHolder.playIcon.getContext(), videoItem.getColorRes()));
                videoHolder.playIcon.setBorderColor(ContextCompat.getColor(videoHolder.playIcon.getContext(), videoItem.getColorRes()));
                videoHolder.playIcon.setImageResource(videoItem.getIconRes());
                // This is the same load as for image tiles but with the video drawable as
                // placeholder; Glide draws a frame of the video file into the tile.
                Glide.with(context).load(videoItem.getPath()).transition(DrawableTransitionOptions.withCrossFade()).thumbnail(
                        Glide.with(context).load(R.drawable.video)
                ).into(videoHolder.image);
                // A long press opens the video the same way image tiles open images, with the same
                // authority and MIME fallback.
                videoHolder.image.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        File file = new File(String.valueOf(Uri.parse(videoItem.getPath())));

                        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName()+ ".my.package.name.provider",file);
                        Intent myIntent = new Intent(Intent.ACTION_VIEW);
                        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        String type = mime.hasExtension(extension) ? mime.getMimeTypeFromExtension(extension) : "*/*";
                        try {
                            Log.e("Mime",type);
                            myIntent.setDataAndType(uri, type);
                            myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            context.startActivity(myIntent);
                        } catch (android.content.ActivityNotFoundException ex) {
                            Toast.makeText(context, "Couldn't find app that open this file ", Toast.LENGTH_SHORT).show();
                        }

                        return true;
                    }
                });

                // Unlike image tiles, a tap here does not call the retry listener. Otherwise it
                // toggles selection the same way, including the second notification.
                videoHolder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (videoHolder.checkbox.isChecked()) {
                            videoHolder.checkbox.setChecked(false);
                        } else {
                            videoHolder.checkbox.setChecked(true);
                        }
                        items.get(videoHolder.getAdapterPosition()).setSelected(videoHolder.checkbox.isChecked());
                        if (listener != null) {
                            listener.onSelectionChanged(view, items);
                        }
                    }
                });
                videoHolder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
                        items.get(videoHolder.getAdapterPosition()).setSelected(isChecked);
                        if (listener != null) {
                            listener.onSelectionChanged(checkBox, items);
                        }
                    }
                });
                // This restores the recycled checkbox from the item, with the same listener firing
                // as for image tiles.
                if (videoItem.isSelected()) {
                    videoHolder.checkbox.setChecked(true);
                } else {
                    videoHolder.checkbox.setChecked(false);
                }
                break;
            case typeAudio:
            case typeArchive:
            case typeDocument:
                final DocumentViewHolder documentHolder = (DocumentViewHolder) holder;
                final GalleryItem documentItem = items.get(position);
                documentHolder.title.setText(documentItem.getTitle());
                // The size is shown as the raw number from getSize, with no unit or formatting.
                documentHolder.size.setText(String.valueOf(documentItem.getSize()));
                documentHolder.extension.setText(documentItem.getExtension());
                // The icon is coloured and drawn from the item's resource ids, as the video badge
                // is.
                documentHolder.icon.setCircleBackgroundColor(ContextCompat.getColor(documentHolder.icon.getContext(), documentItem.getColorRes()));
                documentHolder.icon.setBorderColor(ContextCompat.getColor(documentHolder.icon.getContext(), documentItem.getColorRes()));
                documentHolder.icon.setImageResource(documentItem.getIconRes());
                // Document rows have no tap-to-select; only the checkbox itself changes the flag.
                documentHolder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
                        items.get(documentHolder.getAdapterPosition()).setSelected(isChecked);
                        if (listener != null) {
                            listener.onSelectionChanged(checkBox, items);
                        }
                    }
                });
                if (documentItem.isSelected()) {
                    documentHolder.checkbox.setChecked(true);
                } else {
                    documentHolder.checkbox.setChecked(false);
                }
                // A tap on the card opens the file at once, whereas image and video tiles need a
                // long press.
                documentHolder.card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        File file = new File(String.valueOf(Uri.parse(documentItem.getPath())));

                        // This uses the .fileprovider authority, not the one used by image and
                        // video tiles, so both authorities must be declared for all three row
                        // kinds to open files.
                        Uri uri = FileProvider.getUriForFile(context,  context.getApplicationContext().getPackageName() + ".fileprovider",file);
                        Intent myIntent = new Intent(Intent.ACTION_VIEW);
                        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        String type = mime.hasExtension(extension) ? mime.getMimeTypeFromExtension(extension) : "*/*";
                        try {
                            Log.e("Mime",type);
                            myIntent.setDataAndType(uri, type);
                            myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            context.startActivity(myIntent);
                        } catch (android.content.ActivityNotFoundException ex) {
                            Toast.makeText(context, "Couldn't find app that open this file ", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All three document-type codes share doc_content and DocumentViewHolder. Only typeVideo
        // gets its own layout, and any other code, including typeImage, gets image_content.
        if (viewType == typeVideo) {
            View v = LayoutInflater.from(context).inflate(R.layout.videos_content, parent, false);
            return new VideoViewHolder(v);
        } else if (viewType == typeAudio) {
            View v = LayoutInflater.from(context).inflate(R.layout.doc_content, parent, false);
            return new DocumentViewHolder(v);
        } else if (viewType == typeArchive) {
            View v = LayoutInflater.from(context).inflate(R.layout.doc_content, parent, false);
            return new DocumentViewHolder(v);
        } else if (viewType == typeDocument) {
            View v = LayoutInflater.from(context).inflate(R.layout.doc_content, parent, false);
            return new DocumentViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.image_content, parent, false);
            return new ImageViewHolder(v);
        }
    }

    /**
     * Views are looked up once per holder and reused across binds; card is looked up here but this
     * adapter never uses it for image tiles.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        CardView card;
        CheckBox checkbox;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            card = itemView.findViewById(R.id.recycler_view);
            checkbox = itemView.findViewById(R.id.checkbox);
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        CardView card;
        CheckBox checkbox;
        CircleImageView playIcon;

        public VideoViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            card = itemView.findViewById(R.id.recycler_view);
            checkbox = itemView.findViewById(R.id.checkbox);
            playIcon = itemView.findViewById(R.id.play);
        }
    }

    /**
     * size comes from the data view and icon from the image view, so in doc_content the image view
     * must be a CircleImageView for this assignment to work.
     */
    public class DocumentViewHolder extends RecyclerView.ViewHolder {
        TextView title,size;
        TextView extension;
        CircleImageView icon;
        CardView card;
        CheckBox checkbox;

        public DocumentViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            size = itemView.findViewById(R.id.data);
            card = itemView.findViewById(R.id.recycler_view);
            checkbox = itemView.findViewById(R.id.checkbox);
            icon =  itemView.findViewById(R.id.image);
            extension =  itemView.findViewById(R.id.extension);
        }
    }

    /**
     * Called after any selection change with the source view and the full item list, from which
     * callers read each item's selected flag.
     */
    public interface SelectionListener {
        void onSelectionChanged(View view, List<GalleryItem> selectedPaths);
    }
}
