/* Stand-in for Play services' OAuth scope, written in the SafeParcel format that ParcelableCreators(12) reads. */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creators.ParcelableCreators;
import writer.ParcelWriter;

/**
 * Scopes here compare by identity, while Play services' Scope compares them by URI.
 */
public final class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new ParcelableCreators(12);

    public final String uri;
    public final int version;

    public Scope(String uri, int version) {
        this.uri = uri;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(version);
        ParcelWriter.writeString(dest, 2, uri);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
