// Stand-in for TakePhoto's TImage (the library can't be had here): only what this app calls.
package org.devio.takephoto.model;

public class TImage {

    private final String originalPath;
    private String compressPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    /** The picked image, copied into the app's cache dir. */
    public String getOriginalPath() {
        return originalPath;
    }

    /** The processed image; the original's path when there was nothing to do. */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    @Override
    public String toString() {
        return "TImage{originalPath=" + originalPath + ", compressPath=" + compressPath + "}";
    }
}
