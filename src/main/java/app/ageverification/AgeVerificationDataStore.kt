package app.ageverification

/** Where checkout keeps the customer's age verification between orders. */
interface AgeVerificationDataStore
