/*
 * Holds the int identifiers for one screen's enter and exit animations.
 */
package app.resources7;

public final class AnimationResources {
	public static int map_validation_screen_enter_animation = 0x7f010034;

	public static int map_validation_screen_exit_animation = 0x7f010035;

}
