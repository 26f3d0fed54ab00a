/*
 * Lists image origins, each paired with a lowercase string value.
 */
package imagesource

internal enum class ImageSource2(val value: String) {
    CAMERA("camera"),
    GALLERY("gallery"),
    SCREENSHOT("screenshot"),
    DEFAULT("default")
}
