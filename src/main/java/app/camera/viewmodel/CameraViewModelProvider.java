/*
 * Looks up device quirks in one static Quirks set, built once when the class loads. getViewModel
 * returns the entry of the requested class from that set.
 */
package app.camera.viewmodel;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

public class CameraViewModelProvider {
    private static final Quirks viewModelProvider = new Quirks(DefaultCameraViewModels.createCameraImpls());

    public static <T extends Quirk> T getViewModel(Class<T> clazz) {
        return viewModelProvider.get(clazz);
    }
}
