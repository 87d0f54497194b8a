/*
 * Implements both a Facebook Graph JSON callback and a Play Billing SKU-details listener in one
 * class, so one object can carry two captured values into a static handler. The kind chosen at
 * construction decides which handler runs, and first and second are cast to the types that handler
 * expects; a kind with no case in a callback falls through to that callback's default handler.
 */
package app.dispatch;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.hello.callerid.ui.accountExistsSocial.AccountExistsSocialActivity;
import com.hello.callerid.ui.home.fragments.premium.PremiumFragment;
import com.hello.callerid.ui.offer.OfferActivity;
import com.hello.callerid.ui.premium.PremiumActivity;
import com.hello.callerid.ui.socialLogin.SocialLoginActivity;

import java.util.List;

import org.json.JSONObject;

// Shared callback implementation; kind selects which target method each callback forwards to.
public final class MultiCallbackDispatcher implements GraphRequest.GraphJSONObjectCallback,
        SkuDetailsResponseListener {
    public final int kind;
    /**
     * Untyped capture: an AccessToken for graph callbacks and a String for SKU callbacks, while
     * second is the owning screen; a mismatch with kind throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public MultiCallbackDispatcher(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onCompleted(final JSONObject jsonObject, final GraphResponse graphResponse) {
        // Only 11 has its own case here; 12, 13 or any other kind reach SocialLoginActivity.
        switch (kind) {
            case 11:
                AccountExistsSocialActivity.onGraphResponse((AccessToken)first, (AccountExistsSocialActivity)second, jsonObject, graphResponse);
                return;
            default:
                SocialLoginActivity.onGraphResponse((AccessToken)first, (SocialLoginActivity)second, jsonObject, graphResponse);
                return;
        }
    }

    @Override
    public final void onSkuDetailsResponse(final BillingResult billingResult, final List list) {
        final int kind = this.kind;
        final Object second = this.second;
        final Object first = this.first;
        // 12 goes to PremiumFragment, 13 to OfferActivity, and every other kind, 11 included, to
        // PremiumActivity.
        switch (kind) {
            case 12:
                PremiumFragment.onSkuDetailsLoaded((String)first, (PremiumFragment)second, billingResult, list);
                return;
            case 13:
                OfferActivity.onSkuDetailsLoaded((String)first, (OfferActivity)second, billingResult, list);
                return;
            default:
                PremiumActivity.onSkuDetailsLoaded((String)first, (PremiumActivity)second, billingResult, list);
                return;
        }
    }
}
