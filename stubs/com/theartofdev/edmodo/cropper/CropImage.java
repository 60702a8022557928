// Stand-in for the image cropper's CropImage; only its ActivityResult, the crop result as a Parcelable, is used.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class CropImage {
    public static class ActivityResult extends CropImageView.CropResult implements Parcelable {
        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                ActivityResult result = new ActivityResult();
                result.mUri = in.readParcelable(Uri.class.getClassLoader());
                result.mError = (Exception) in.readSerializable();
                return result;
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };

        /**
         * Parcels only the URI and error; the library's result writes more fields, such as crop
         * points and rotation.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mUri, flags);
            dest.writeSerializable(mError);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
