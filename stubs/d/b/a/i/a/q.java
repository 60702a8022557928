// Stand-in for libGDX's AndroidWallpaperListener (offsetChange, previewStateChange).
package d.b.a.i.a;

public interface q {
    void a(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset);

    void b(boolean isPreview);
}
