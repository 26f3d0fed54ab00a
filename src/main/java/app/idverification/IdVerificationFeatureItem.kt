/*
 * Declares the navigation destination created with the route id-verification.
 */
package app.idverification

import navigation.NavigationDestination

class IdVerificationFeatureItem : NavigationDestination("id-verification")
