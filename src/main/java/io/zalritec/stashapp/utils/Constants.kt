package io.zalritec.stashapp.utils

object Constants {
    /**
     * Steam sign-in goes through Steam's OpenID login, which returns to the redirect address the
     * app listens for.
     */
    enum class Urls(val url: String) {
        Auth(steamLogin("https://signin.example/steam_auth_redirect")),
        Terms("https://app.example/terms-mobile"),
        Policy("https://app.example/privacy-mobile"),
        SubscriptionTerms("https://app.example/subs-terms-android");

        /** Connects a Steam account to the signed-in one. */
        object Connect {
            @JvmField
            val URL = steamLogin("https://vault.example/steam_connect_redirect")
        }
    }

    private fun steamLogin(returnTo: String) = "https://steamcommunity.com/openid/login" +
        "?openid.ns=http://specs.openid.net/auth/2.0" +
        "&openid.mode=checkid_setup" +
        "&openid.return_to=$returnTo" +
        "&openid.realm=$returnTo" +
        "&openid.identity=http://specs.openid.net/auth/2.0/identifier_select" +
        "&openid.claimed_id=http://specs.openid.net/auth/2.0/identifier_select"
}
