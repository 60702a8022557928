// Stand-in for the image cropper's view; only its result type is used.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {
    public static class CropResult {
        public Uri mUri;
        public Exception mError;
    }
}
