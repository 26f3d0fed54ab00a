package ui;

/**
 * The output size a camera session is asked about; DEFAULT is the camera's own default size.
 */
public enum ButtonSize {
    DEFAULT
}
