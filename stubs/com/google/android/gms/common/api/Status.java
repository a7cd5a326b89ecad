/* Stand-in for Play services' status of a call. */
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import connection.ConnectionError;

public final class Status {
    public final int code;
    public final String message;
    public final PendingIntent resolution;
    public final ConnectionError error;

    public Status(int code, String message, PendingIntent resolution, ConnectionError error) {
        this.code = code;
        this.message = message;
        this.resolution = resolution;
        this.error = error;
    }
}
