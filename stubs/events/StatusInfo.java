/* Stand-in for the measurement library's user attribute; its SafeParcel fields are passed over unread. */
package events;

import android.os.Parcel;
import android.os.Parcelable;

import reader.ParcelReader;

public final class StatusInfo {
    public static final Parcelable.Creator<StatusInfo> CREATOR = new Parcelable.Creator<StatusInfo>() {
        @Override
        public StatusInfo createFromParcel(Parcel source) {
            source.setDataPosition(ParcelReader.readObjectHeader(source));
            return new StatusInfo();
        }

        @Override
        public StatusInfo[] newArray(int size) {
            return new StatusInfo[size];
        }
    };
}
