// The client settings value that app.metrics.AutoValueBuilder.buildClientSettings builds: the
// account, the scopes, the real client's package and class names and the sign-in options, kept as
// given. Only the constructor is called.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import androidx.collection.ArraySet;

import signin.SignInConfig;

/**
 * Every field is public and final and set only in the constructor, so a built value cannot change
 * afterwards.
 */
public final class ClientSettings {
    public final Account account;
    public final ArraySet scopes;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final SignInConfig signInOptions;

    /**
     * Stores each argument as is, with no checks, so nulls are kept, and later changes to the
     * caller's scopes set show through here.
     */
    public ClientSettings(Account account, ArraySet scopes, String realClientPackageName, String realClientClassName, SignInConfig signInOptions) {
        this.account = account;
        this.scopes = scopes;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions;
    }
}
