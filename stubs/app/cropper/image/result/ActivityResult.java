// Stand-in for the image cropper's CropImage.ActivityResult: the crop result as a Parcelable.
package app.cropper.image.result;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.theartofdev.edmodo.cropper.CropImageView;

public class ActivityResult extends CropImageView.CropResult implements Parcelable {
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
