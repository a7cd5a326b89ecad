/* Stand-in for Play services' request to resolve a signed-in account. */
package client;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInResult {
    public final int version, mode;
    public final Account account;
    public final GoogleSignInAccount signInAccount;

    public SignInResult(int version, Account account, int mode, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.mode = mode;
        this.signInAccount = signInAccount;
    }
}
