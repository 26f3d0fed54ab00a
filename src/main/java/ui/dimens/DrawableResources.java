/*
 * Re-exports drawable resource IDs from the onboarding module's R class as static int fields.
 * Because the fields are not final, callers read them at run time instead of having them inlined
 * as constants, and any code could reassign them.
 */
package ui.dimens;

public final class DrawableResources {
  public static int jet_logo_welcome_es =
      com.renvalio.onboarding.R.drawable.jet_logo_welcome_es;

  public static int jet_logo_welcome_it =
      com.renvalio.onboarding.R.drawable.jet_logo_welcome_it;

  public static int jet_logo_welcome_lieferando =
      com.renvalio.onboarding.R.drawable.jet_logo_welcome_lieferando;

  public static int jet_logo_welcome_menulog =
      com.renvalio.onboarding.R.drawable.jet_logo_welcome_menulog;

  public static int jet_logo_welcome_uk =
      com.renvalio.onboarding.R.drawable.jet_logo_welcome_uk;

  public static int onboarding_drawable_welcome_compact =
      com.renvalio.onboarding.R.drawable.onboarding_drawable_welcome_compact;

  public static int onboarding_drawable_welcome_wide =
      com.renvalio.onboarding.R.drawable.onboarding_drawable_welcome_wide;

  public static int onboarding_brirenix_graphic =
      com.renvalio.onboarding.R.drawable.onboarding_brirenix_graphic;
}
