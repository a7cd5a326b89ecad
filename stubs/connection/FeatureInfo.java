/* Stand-in for Play services' feature of a service, written in the SafeParcel format that ParcelableCreators(23) reads. */
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creators.ParcelableCreators;
import writer.ParcelWriter;

public final class FeatureInfo implements Parcelable {
    public static final Parcelable.Creator<FeatureInfo> CREATOR = new ParcelableCreators(23);

    public final int version;
    public final long longVersion;
    public final String name;

    public FeatureInfo(int version, long longVersion, String name) {
        this.version = version;
        this.longVersion = longVersion;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, name);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(version);
        ParcelWriter.writeHeader(dest, 3, 8);
        // A -1 stays; Play services' Feature writes version instead.
        dest.writeLong(longVersion);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
