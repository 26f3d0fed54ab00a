/*
 * Builds the list of quirks for the current device. Each of the two quirk types is added only when
 * its static appliesToDevice() check passes, so the list can be empty.
 */
package app.camera.viewmodel;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

public class DefaultCameraViewModels {
    static List<Quirk> createCameraImpls() {
        List<Quirk> list = new ArrayList<>();
        if (DeviceSpecificQuirk.appliesToDevice()) {
            list.add(new DeviceSpecificQuirk());
        }
        if (DeviceCompatQuirk.appliesToDevice()) {
            list.add(new DeviceCompatQuirk());
        }
        return list;
    }
}
