/*
 * Holds one file's path, name, byte size and extension with the colour and icon resource ids its
 * row uses. Every value is fixed at construction except the selection flag, which the cleaner
 * reads back to count and delete the selected files.
 */
package app.model;

/**
 * One file of the cleaner's lists, with the colour and icon its row shows and whether it is
 * selected for deletion.
 */
public class GalleryItem {
    private final String path;
    private final String title;
    private final long size;
    private final String extension;
    private final int colorRes;
    private final int iconRes;
    /**
     * The only mutable field; it is false until setSelected is called.
     */
    private boolean selected;

    public GalleryItem(String path, String title, long size, String extension, int colorRes, int iconRes) {
        this.path = path;
        this.title = title;
        this.size = size;
        this.extension = extension;
        this.colorRes = colorRes;
        this.iconRes = iconRes;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public long getSize() {
        return size;
    }

    public String getExtension() {
        return extension;
    }

    public int getColorRes() {
        return colorRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
