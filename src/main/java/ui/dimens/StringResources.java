/*
 * Re-exports string resource IDs from the onboarding module's R class as static int fields, so
 * other code can reach them through this class. The fields are not final, so they are set when
 * this class initializes and read at run time rather than inlined into callers, and any code could
 * reassign them.
 */
package ui.dimens;

public final class StringResources {
  /**
   * Each field holds the matching R.string ID, an int handle that is resolved to text through
   * Resources; it is not the text itself.
   */
  public static int onboarding_consent_accept_all =
      com.renvalio.onboarding.R.string.onboarding_consent_accept_all;

  public static int onboarding_consent_accept_required =
      com.renvalio.onboarding.R.string.onboarding_consent_accept_required;

  /**
   * The four numbered consent descriptions are separate IDs, and nothing here ties them into a
   * sequence, so showing them in order is up to the caller.
   */
  public static int onboarding_consent_desc_1 =
      com.renvalio.onboarding.R.string.onboarding_consent_desc_1;

  public static int onboarding_consent_desc_2 =
      com.renvalio.onboarding.R.string.onboarding_consent_desc_2;

  public static int onboarding_consent_desc_3 =
      com.renvalio.onboarding.R.string.onboarding_consent_desc_3;

  public static int onboarding_consent_desc_4 =
      com.renvalio.onboarding.R.string.onboarding_consent_desc_4;

  public static int onboarding_consent_privacy_desc =
      com.renvalio.onboarding.R.string.onboarding_consent_privacy_desc;

  public static int onboarding_consent_subtitle =
      com.renvalio.onboarding.R.string.onboarding_consent_subtitle;

  public static int onboarding_consent_title =
      com.renvalio.onboarding.R.string.onboarding_consent_title;

  public static int onboarding_cookie_statement =
      com.renvalio.onboarding.R.string.onboarding_cookie_statement;

  public static int onboarding_migration_acknowledge =
      com.renvalio.onboarding.R.string.onboarding_migration_acknowledge;

  public static int onboarding_migration_description =
      com.renvalio.onboarding.R.string.onboarding_migration_description;

  public static int onboarding_migration_title =
      com.renvalio.onboarding.R.string.onboarding_migration_title;

  public static int onboarding_privacy_statement =
      com.renvalio.onboarding.R.string.onboarding_privacy_statement;

  /**
   * The numbered welcome descriptions are likewise independent IDs with no ordering enforced here.
   */
  public static int onboarding_welcome_desc_1 =
      com.renvalio.onboarding.R.string.onboarding_welcome_desc_1;

  public static int onboarding_welcome_desc_2 =
      com.renvalio.onboarding.R.string.onboarding_welcome_desc_2;

  public static int onboarding_welcome_get_started =
      com.renvalio.onboarding.R.string.onboarding_welcome_get_started;

  public static int onboarding_welcome_indicator_description =
      com.renvalio.onboarding.R.string.onboarding_welcome_indicator_description;

  public static int onboarding_welcome_read_more =
      com.renvalio.onboarding.R.string.onboarding_welcome_read_more;

  public static int onboarding_welcome_subtitle =
      com.renvalio.onboarding.R.string.onboarding_welcome_subtitle;

  public static int onboarding_welcome_terms_desc =
      com.renvalio.onboarding.R.string.onboarding_welcome_terms_desc;

  public static int onboarding_welcome_title =
      com.renvalio.onboarding.R.string.onboarding_welcome_title;
}
