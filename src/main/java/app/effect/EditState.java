package app.effect;

/**
 * Static fields, so one edit state is shared process-wide until reassigned.
 */
public class EditState {
    public static int shapeType = -1;
    public static int frameIndex = 0;
    public static int colorIndex = 0;

    public static int borderWidth = 0;
    public static int cornerRadius = 0;
    public static String pendingPath = null;
    // The display size in pixels, set by MainActivity.onCreate; the canvas box is derived from it.
    public static int screenWidth, screenHeight;
}
