package uy.com.seldatia.mobile.authentication;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import uy.com.seldatia.mobile.activities.cuenta.AuthenticatorActivity;
import uy.com.seldatia.mobile.broker.communication.dto.AuthTokenDTO;
import uy.com.seldatia.mobile.broker.communication.dto.cuenta.SignInDTO;
import uy.com.seldatia.mobile.environment.SeldaTiaConfig;
import uy.com.seldatia.mobile.services.MobileBrokerServices;

/**
 * Account-manager authenticator for this app. Tokens come from signing in again with the password
 * stored in the account.
 */
class SeldaTiaAuthenticator extends AbstractAccountAuthenticator {
    
    private final Context context;
    
    public SeldaTiaAuthenticator(Context context) {
        super(context);
        this.context = context;
    }
    
    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
            String[] requiredFeatures, Bundle options) {
        
        // No account is created here. The returned intent makes the account manager open the login
        // screen, and the response travels with it so that screen can report back.
        final Intent intent = new Intent(context, AuthenticatorActivity.class);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        final Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }
    
    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }
    
    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
            Bundle options) throws NetworkErrorException {
        
        // If the caller requested an authToken type we don't support, then
        // return an error
        if (!authTokenType.equals(SeldaTiaConfig.getInstance().getAppPackage())) {
            // Any other token type gets an error bundle rather than an intent, so no login screen
            // is shown for it.
            final Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ERROR_MESSAGE, "invalid authTokenType");
            return result;
        }
        
        // Extract the password from the Account Manager, and ask
        // the server for an appropriate AuthToken.
        final AccountManager am = AccountManager.get(context);
        final String password = am.getPassword(account);
        // Without a stored password, sign-in is skipped and the login prompt below is returned.
        if (password != null) {
            final SignInDTO dto = new SignInDTO();
            dto.setPassword(password);
            dto.setUsuario(account.name);
            try {
                // A sign-in that returns an empty or null token falls through to the prompt below;
                // a NetworkErrorException is passed on to the caller.
                final AuthTokenDTO authTokenDTO = MobileBrokerServices.signIn(dto);
                String token = authTokenDTO.getToken();
                if (!TextUtils.isEmpty(token)) {
                    final Bundle result = new Bundle();
                    result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
                    // The account type comes from getPackageName, while the token type above is
                    // checked against getAppPackage.
                    result.putString(AccountManager.KEY_ACCOUNT_TYPE, SeldaTiaConfig.getInstance().getPackageName());
                    result.putString(AccountManager.KEY_AUTHTOKEN, token);
                    return result;
                }
            } catch (NetworkErrorException e) {
                throw e;
            }
        }
        
        // If we get here, there is no stored password or the sign-in did not
        // return a token - so we need to re-prompt the user for their
        // credentials by creating an intent to display our
        // AuthenticatorActivity panel.
        final Intent intent = new Intent(context, AuthenticatorActivity.class);
        // The prompt receives the account name and the requested token type along with the
        // response.
        intent.putExtra("username", account.name);
        intent.putExtra("authtokenType", authTokenType);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        final Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }
    
    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }
    
    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        final Bundle result = new Bundle();
        // Always answers false, whatever features are asked for.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }
    
    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
            Bundle options) {
        return null;
    }
    
}
