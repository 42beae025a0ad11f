// Stand-in for ZBar's Java binding (net.sourceforge.zbar, native library not served): a greyscale ("Y800") frame and the part of it to scan.
package net.sourceforge.zbar;

public class Image {
    final int width;
    final int height;
    byte[] data;
    int cropX;
    int cropY;
    int cropWidth;
    int cropHeight;

    public Image(int width, int height, String format) {
        this.width = width;
        this.height = height;
        setCrop(0, 0, width, height);
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * As in ZBar, a crop reaching past the frame is cut at its edges.
     */
    public void setCrop(int x, int y, int w, int h) {
        cropX = Math.max(0, Math.min(x, width));
        cropY = Math.max(0, Math.min(y, height));
        cropWidth = Math.min(w, width - cropX);
        cropHeight = Math.min(h, height - cropY);
    }
}
