/* Stand-in for Play services' information about a connection. */
package client;

import android.os.Bundle;

import connection.FeatureInfo;

public final class BundleHolder {
    public Bundle bundle;
    public FeatureInfo[] features;
    public int code;
    public ValidationRequest request;
}
