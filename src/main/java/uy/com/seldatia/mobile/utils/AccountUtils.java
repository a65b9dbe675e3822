/*
 * Stores and reads login state on the Android account of a given type, always working on the last
 * account that AccountManager returns for that type. A login timestamp is kept as account user
 * data under the key "fecha_logueo", written and read with the same "yyyy-MM-dd HH:mm:ss" pattern.
 * Auth tokens are written, read and invalidated with the account type string also used as the
 * token type. The readers return null instead of throwing when no account exists or a call fails.
 */
package uy.com.seldatia.mobile.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AccountUtils {

    /**
     * Reads "fecha_logueo" from the last account of the type and parses it with the pattern that
     * setLoginDate writes. If the value was never set or was cleared, parse receives null and
     * throws, so the catch returns null, as it does for any other failure.
     */
    public static Date getLoginDate(AccountManager accountManager, String uriForTokenType, Activity activity) {
        try {
            Account[] accountsByType = accountManager.getAccountsByType(uriForTokenType);
            if (accountsByType.length==0) {
                return null;
            }
            String userData = accountManager.getUserData(accountManager.getAccountsByType(uriForTokenType)
                    [accountsByType.length-1], "fecha_logueo");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sdf.parse(userData);

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Removal is asynchronous: no callback or handler is given, so this returns before the account
     * is gone.
     */
    public static void removeLastAccount(AccountManager accountManager, String uriForTokenType) {
        Account[] accountsByType = accountManager.getAccountsByType(uriForTokenType);
        if (accountsByType.length>0) {
            accountManager.removeAccount(accountsByType[accountsByType.length-1], null, null);
        }
    }

    public static void invalidateAuthToken(AccountManager accountManager, String uriForTokenType, String token) {
        accountManager.invalidateAuthToken(uriForTokenType, token);
    }

    public static void addAccount(AccountManager accountManager, String uriForTokenType,
                                  String token, Activity activity) {

        // The token argument goes into addAccount's auth-token-type position. The callback is
        // empty, so the outcome of the add flow is not reported back.
        accountManager.addAccount(uriForTokenType, token, null, null, activity,
                new AccountManagerCallback<Bundle>() {
                    @Override
                    public void run(AccountManagerFuture<Bundle> future) {
                    }

                }, null
        );

    }

    /**
     * Writes the date in the same pattern getLoginDate parses, so the two must change together.
     */
    public static void setLoginDate(AccountManager accountManager, String uriForTokenType, Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Account lastAccount = getLastAccount(accountManager, uriForTokenType);
        accountManager.setUserData(lastAccount, "fecha_logueo", sdf.format(date));

    }

    /**
     * Returns the last element of the array, or null when there is no account of this type.
     */
    public static Account getLastAccount(AccountManager accountManager, String uriForTokenType) {
        Account[] accountsByType = accountManager.getAccountsByType(uriForTokenType);
        if (accountsByType.length==0) {
            return null;
        }
        return accountsByType[accountsByType.length-1];
    }

    /**
     * getResult blocks until the authenticator answers. Any failure, such as a cancelled request,
     * an IO error or a missing KEY_AUTHTOKEN entry, ends in the catch and gives null.
     */
    public static String getAuthToken(AccountManager accountManager, String uriForTokenType, Activity activity) {
        try {
            Account[] accountsByType = accountManager.getAccountsByType(uriForTokenType);
            if (accountsByType.length==0) {
                return null;
            }
            accountManager=AccountManager.get(activity);
            Account[] accountsByType1 = accountManager.getAccountsByType(uriForTokenType);
            return accountManager.getAuthToken(accountsByType1[accountsByType.length-1],
                    uriForTokenType, null,activity,null,null).getResult()
                    .getString(AccountManager.KEY_AUTHTOKEN).toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static void setAuthToken(AccountManager accountManager, String uriForTokenType, String token) {
        Account lastAccount = getLastAccount(accountManager, uriForTokenType);
        accountManager.setAuthToken(lastAccount, uriForTokenType, token);
    }

    /**
     * Setting the user data to null removes the stored value, so a later getLoginDate returns
     * null.
     */
    public static void clearLoginDate(AccountManager accountManager, String uriForTokenType) {
        Account lastAccount = getLastAccount(accountManager, uriForTokenType);
        String date = null;
        accountManager.setUserData(lastAccount, "fecha_logueo", date);

    }
}
