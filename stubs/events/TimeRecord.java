/* Stand-in for the measurement library's event; its SafeParcel fields are passed over unread. */
package events;

import android.os.Parcel;
import android.os.Parcelable;

import reader.ParcelReader;

public final class TimeRecord {
    public static final Parcelable.Creator<TimeRecord> CREATOR = new Parcelable.Creator<TimeRecord>() {
        @Override
        public TimeRecord createFromParcel(Parcel source) {
            source.setDataPosition(ParcelReader.readObjectHeader(source));
            return new TimeRecord();
        }

        @Override
        public TimeRecord[] newArray(int size) {
            return new TimeRecord[size];
        }
    };
}
