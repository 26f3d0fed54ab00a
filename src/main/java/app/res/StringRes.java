package app.res;

/** String Resources */
public final class StringRes {

  /** app:string/age_verification_ID_title */
  public static int age_verification_ID_title = 2132017398;

  /** app:string/age_verification_camera_permission_title */
  public static int age_verification_camera_permission_title = 2132017405;

  /** app:string/age_verification_cancel_dialog_cancel_button */
  public static int age_verification_cancel_dialog_cancel_button = 2132017406;

  /** app:string/age_verification_cancel_dialog_confirm_button */
  public static int age_verification_cancel_dialog_confirm_button = 2132017407;

  /** app:string/age_verification_cancel_dialog_content */
  public static int age_verification_cancel_dialog_content = 2132017408;

  /** app:string/age_verification_cancel_dialog_title */
  public static int age_verification_cancel_dialog_title = 2132017409;

  /** app:string/age_verification_capturing_id_title */
  public static int age_verification_capturing_id_title = 2132017410;

  /** app:string/age_verification_have_id_ready_title */
  public static int age_verification_have_id_ready_title = 2132017416;

  /** app:string/age_verification_id_uploaded_subtitle */
  public static int age_verification_id_uploaded_subtitle = 2132017418;

  /** app:string/age_verification_id_uploaded_title */
  public static int age_verification_id_uploaded_title = 2132017419;

  /** app:string/age_verification_in_progress_title */
  public static int age_verification_in_progress_title = 2132017420;

  /** app:string/age_verification_last_step */
  public static int age_verification_last_step = 2132017425;

  /** app:string/age_verification_next_button */
  public static int age_verification_next_button = 2132017428;

  /** app:string/age_verification_progress */
  public static int age_verification_progress = 2132017429;

  /** app:string/age_verification_retake_button */
  public static int age_verification_retake_button = 2132017430;

  /** app:string/age_verification_step */
  public static int age_verification_step = 2132017431;

  /** app:string/age_verification_upload_id_button */
  public static int age_verification_upload_id_button = 2132017434;

  /** app:string/age_verification_upload_id_title */
  public static int age_verification_upload_id_title = 2132017435;

  /** app:string/age_verification_verify_your_age_consent_button */
  public static int age_verification_verify_your_age_consent_button = 2132017436;

  /** app:string/age_verification_verify_your_age_content */
  public static int age_verification_verify_your_age_content = 2132017437;

  /** app:string/age_verification_verify_your_age_privacy_statement_url */
  public static int age_verification_verify_your_age_privacy_statement_url = 2132017438;

  /** app:string/age_verification_verify_your_age_toolbar_title */
  public static int age_verification_verify_your_age_toolbar_title = 2132017439;
}
