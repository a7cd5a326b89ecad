/* Stand-in for Play services' record of one client call. */
package client;

import android.os.Parcelable;

import app.parcel.creators.ParcelableCreators;

public final class AuthRecord {
    public static final Parcelable.Creator<AuthRecord> CREATOR = new ParcelableCreators(15);

    public final int code, status, flags, kind, limit;
    public final long startTime, endTime;
    public final String name, detail;

    public AuthRecord(int code, int status, int flags, long startTime, long endTime, String name, String detail, int kind, int limit) {
        this.code = code;
        this.status = status;
        this.flags = flags;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.detail = detail;
        this.kind = kind;
        this.limit = limit;
    }
}
