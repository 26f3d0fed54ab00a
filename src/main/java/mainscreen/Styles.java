package mainscreen;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class Styles {
    public static int ValreNiaDialogWindowAnimations = R.style.ValreNiaDialogWindowAnimations;
}
