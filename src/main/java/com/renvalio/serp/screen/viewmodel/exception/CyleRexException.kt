/*
 * Unchecked exception whose fixed message says dish search needs an earlier query.
 */
package com.renvalio.serp.screen.viewmodel.exception

class CyleRexException :
    RuntimeException("No search query available. Dish search can be performed only after initial search call")
