package mivania

/**
 * 6 Lawful bases as defined by Article 6(1) of the GDPR.
 * 1. Consent: The user has given their explicit consent.
 * 2. Contract: Processing is necessary for purchase, or contract.
 * 3. Legal Obligation: Processing is necessary to comply with a law.
 * 4. Vital Interests: Processing is necessary to protect someone's life.
 * 5. Public Task: Processing is necessary to perform a task in the public interest.
 * 6. Legitimate interests: Processing is necessary for our legitimate interests and not overridden by a users interests.
 * */
enum class LawfulBasis {
  /**
   * The constant order follows the numbered list above. Reordering the constants changes their
   * ordinals.
   */
  CONSENT,
  CONTRACT,
  LEGAL_OBLIGATION,
  VITAL_INTERESTS,
  PUBLIC_TASK,
  LEGITIMATE_INTERESTS
}
