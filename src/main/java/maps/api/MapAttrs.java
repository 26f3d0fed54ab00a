/*
 * Pairs an array of 26 attribute values with 26 index constants, 0 through 25, each naming one
 * position in that array.
 */
package maps.api;

/**
 * Custom styleable attribute keys.
 */
public final class MapAttrs {
  /**
   * Each constant equals its entry's position in MapAttrs, so MapAttrs[MapAttrs_cameraZoom] reads
   * index 8, the ninth value; inserting or reordering array entries means renumbering every
   * constant after the change.
   */
  public static int MapAttrs_ambientEnabled = 0;
  public static int MapAttrs_backgroundColor = 1;
  public static int MapAttrs_cameraBearing = 2;
  public static int MapAttrs_cameraMaxZoomPreference = 3;
  public static int MapAttrs_cameraMinZoomPreference = 4;
  public static int MapAttrs_cameraTargetLat = 5;
  public static int MapAttrs_cameraTargetLng = 6;
  public static int MapAttrs_cameraTilt = 7;
  public static int MapAttrs_cameraZoom = 8;
  public static int MapAttrs_latLngBoundsNorthEastLatitude = 9;
  public static int MapAttrs_latLngBoundsNorthEastLongitude = 10;
  public static int MapAttrs_latLngBoundsSouthWestLatitude = 11;
  public static int MapAttrs_latLngBoundsSouthWestLongitude = 12;
  public static int MapAttrs_liteMode = 13;
  public static int MapAttrs_mapId = 14;
  public static int MapAttrs_mapType = 15;
  public static int MapAttrs_uiCompass = 16;
  public static int MapAttrs_uiMapToolbar = 17;
  public static int MapAttrs_uiRotateGestures = 18;
  public static int MapAttrs_uiScrollGestures = 19;
  public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
  public static int MapAttrs_uiTiltGestures = 21;
  public static int MapAttrs_uiZoomControls = 22;
  public static int MapAttrs_uiZoomGestures = 23;
  public static int MapAttrs_useViewLifecycle = 24;
  public static int MapAttrs_zOrderOnTop = 25;
  /**
   * Entries follow the same order as the index constants above, with exactly one value per
   * constant.
   */
  public static int[] MapAttrs = {
    2130968637,
    2130968669,
    2130968762,
    2130968763,
    2130968764,
    2130968765,
    2130968766,
    2130968767,
    2130968768,
    2130969521,
    2130969522,
    2130969523,
    2130969524,
    2130969631,
    2130969659,
    2130969660,
    2130970265,
    2130970266,
    2130970267,
    2130970268,
    2130970269,
    2130970270,
    2130970271,
    2130970272,
    2130970280,
    2130970314
};
}
