// Stands in for the feedback SDK's form client (com.lorrovia.sdk.ixrarex, not served by any registry),
// the type its form-load callback hands back under this renamed name. Nothing calls into it.
package es0

class a_2
