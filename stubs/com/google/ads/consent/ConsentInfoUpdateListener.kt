// Stand-in for the ad-consent service's callback.
package com.google.ads.consent

interface ConsentInfoUpdateListener {
    fun onConsentInfoUpdated(consentStatus: ConsentStatus)

    fun onConsentInfoFailed(errorDescription: String)
}
