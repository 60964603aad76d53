package app.buttons.ui;

/**
 * Attributes the picker galleries read from the theme: index 0 is the gallery item background.
 */
public class GalleryStyleable {
    /**
     * Array position sets the TypedArray index; appending keeps index 0 valid.
     */
    public static final int[] attrs = new int[]{android.R.attr.galleryItemBackground};
}
