// Stand-in for the ad-consent service's status; this stand-in stores no consent, so UNKNOWN is all it has.
package com.google.ads.consent

enum class ConsentStatus { UNKNOWN }
