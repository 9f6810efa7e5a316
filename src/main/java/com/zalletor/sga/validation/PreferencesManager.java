/*
 * Stores and reads sign-in tokens and the user type in the shared preferences file "app_prefs". A
 * BearerToken is split into four keys: access, refresh and id tokens plus expiry. clearToken
 * removes those four keys together. The string getters return the default when a key is absent,
 * and getExpiry returns 0. The user type is stored as its int value and rebuilt through
 * UserType.Companion.fromInt. Token and user-type storage are cleared separately.
 */
package com.zalletor.sga.validation;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalletor.sga.UserType;
import com.zalletor.sga.simsParent.models.BearerToken;

import g6.j;

public final class PreferencesManager {

    public static final int $stable = 8;

    private final Context context;

    private final SharedPreferences sharedPreferences;

    public PreferencesManager(Context context) {
        j.f("context", context);
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone.
        SharedPreferences sharedPreferences = context.getSharedPreferences("app_prefs", 0);
        this.sharedPreferences = sharedPreferences;
    }

    public final void saveBearerToken(BearerToken token) {
        j.f("token", token);
        // One editor is reused for all four puts, with apply() after each one.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("bearer_token", token.getAccessToken()).apply();
        editor.putString("refresh_token", token.getRefreshToken()).apply();
        editor.putLong("expiry", token.getExpiry().getTime()).apply();
        editor.putString("id_token", token.getIdToken()).apply();
    }

    public final String getAccessToken() {
        String string = sharedPreferences.getString("bearer_token", "");
        // The null check guarantees a non-null result even though getString is typed to allow
        // null.
        return string == null ? "" : string;
    }

    public final long getExpiry() {
        // Returns 0 when nothing was saved or after clearToken.
        return sharedPreferences.getLong("expiry", 0L);
    }

    public final String getIdToken() {
        String string = sharedPreferences.getString("id_token", "");
        return string == null ? "" : string;
    }

    public final String getRefreshToken() {
        String string = sharedPreferences.getString("refresh_token", "");
        return string == null ? "" : string;
    }

    public final UserType getUserType() {
        // A missing userType key reads as 0 before it is passed to fromInt.
        return UserType.Companion.fromInt(sharedPreferences.getInt("userType", 0));
    }

    public final void clearToken() {
        // Each key is removed through its own editor and apply(). The user type stays untouched so
        // that it survives a token clear.
        sharedPreferences.edit().remove("bearer_token").apply();
        sharedPreferences.edit().remove("refresh_token").apply();
        sharedPreferences.edit().remove("expiry").apply();
        sharedPreferences.edit().remove("id_token").apply();
    }

    public final void clearUserType() {
        sharedPreferences.edit().remove("userType").apply();
    }

    public final void saveUserType(UserType userType) {
        j.f("userType", userType);
        sharedPreferences.edit().putInt("userType", userType.getValue()).apply();
    }
}
