package app.rendering2;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class AvatarDimens {
    public static int zuia_avatar_image_size = R.dimen.zuia_avatar_image_size;
}
