/* Stand-in for Play services' request for a service; ParcelableCreators.writeSettings writes it. */
package client;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import connection.FeatureInfo;

public final class ClientSettings {
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final FeatureInfo[] DEFAULT_FEATURES = new FeatureInfo[0];

    public final int versionCode, targetVersion, flags, sessionFlags;
    public final String name, packageName;
    public final IBinder token;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final FeatureInfo[] features, extraFeatures;
    public final boolean enabled, consent;

    public ClientSettings(int versionCode, int targetVersion, int flags, String name, IBinder token, Scope[] scopes, Bundle extras, Account account,
            FeatureInfo[] features, FeatureInfo[] extraFeatures, boolean enabled, int sessionFlags, boolean consent, String packageName) {
        this.versionCode = versionCode;
        this.targetVersion = targetVersion;
        this.flags = flags;
        this.name = name;
        this.token = token;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.features = features;
        this.extraFeatures = extraFeatures;
        this.enabled = enabled;
        this.sessionFlags = sessionFlags;
        this.consent = consent;
        this.packageName = packageName;
    }
}
