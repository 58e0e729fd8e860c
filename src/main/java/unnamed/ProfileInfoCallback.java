/*
 * Receives the result of a profile Graph request and reports any request error to the waiting
 * callback. Otherwise it stores the JSON body in ProfileInformationCache under cacheKey and then
 * passes it to the callback.
 */
package unnamed;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.ProfileInformationCache;
import com.facebook.internal.Utility;

import org.json.JSONObject;

public final class ProfileInfoCallback implements GraphRequest.Callback {
    public final String cacheKey;
    public final Utility.GraphMeRequestWithCacheCallback callback;
    public ProfileInfoCallback(Utility.GraphMeRequestWithCacheCallback graphMeRequestWithCacheCallback, String str) {
        this.callback = graphMeRequestWithCacheCallback;
        this.cacheKey = str;
    }
    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        JSONObject jSONObject = graphResponse.d;
        FacebookRequestError facebookRequestError = graphResponse.c;
        Utility.GraphMeRequestWithCacheCallback graphMeRequestWithCacheCallback = this.callback;
        // An error takes priority: its i field goes to callback.b, and the body, if any, is
        // neither cached nor delivered.
        if (facebookRequestError != null) {
            graphMeRequestWithCacheCallback.b(facebookRequestError.i);
            return;
        }
        // A response with neither error nor body reaches
        // MultiFunctionAdapter.throwIllegalStateMessage and returns without caching or calling the
        // callback.
        if (jSONObject == null) {
            MultiFunctionAdapter.throwIllegalStateMessage("Required value was null.");
            return;
        }
        // Caching comes before delivery, so code run from callback.a can already find the entry
        // under cacheKey.
        ProfileInformationCache.a.put(this.cacheKey, jSONObject);
        graphMeRequestWithCacheCallback.a(jSONObject);
    }
}
