/* Stand-in for Play services' signed-in account; sign-in itself is not rebuilt here. */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcelable;

import java.util.List;

import app.parcel.creators.ParcelableCreators;

/**
 * Unlike Play services' GoogleSignInAccount, which is Parcelable, this stub carries a CREATOR but
 * does not implement Parcelable.
 */
public final class GoogleSignInAccount {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new ParcelableCreators(11);

    public final int version;
    public final String id, idToken, email, displayName, serverAuthCode, obfuscatedId, givenName, familyName;
    public final Uri photoUrl;
    public final long expirationTime;
    public final List grantedScopes;

    public GoogleSignInAccount(int version, String id, String idToken, String email, String displayName, Uri photoUrl, String serverAuthCode,
            long expirationTime, String obfuscatedId, List grantedScopes, String givenName, String familyName) {
        this.version = version;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTime = expirationTime;
        this.obfuscatedId = obfuscatedId;
        this.grantedScopes = grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }
}
