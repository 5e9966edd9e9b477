// Stand-in for the ad-consent service. e() tells whether consent must be asked, from the country of
// the device's configured locale; with no server to ask, an update answers UNKNOWN at once.
package com.google.ads.consent

import android.content.Context

class ConsentInformation private constructor(private val context: Context) {

    fun requestConsentInfoUpdate(publisherIds: Array<String>, listener: ConsentInfoUpdateListener) {
        listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN)
    }

    fun e(): Boolean = context.resources.configuration.locales[0].country in EEA_COUNTRIES

    companion object {
        // The EU's 27, Iceland, Liechtenstein and Norway.
        private val EEA_COUNTRIES = setOf(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT",
            "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO")

        @JvmStatic
        fun getInstance(context: Context) = ConsentInformation(context)
    }
}
