// Stand-in for com.garsatia.core.model.GarsatiaError of the Garsatia device-fingerprint SDK (not served by the
// registry): what a failed call reports.
package com.garsatia.core.model

class GarsatiaError(val message: String)
