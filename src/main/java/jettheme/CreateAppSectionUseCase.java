package jettheme;

import at.lieferservice.android.R;

/**
 * Holds the id of the outlined edit text box style (res/values/s4widgets.xml), as the app's R gives it.
 */
public final class CreateAppSectionUseCase {
    public static int Widget_Jet_JetEditText_OutlinedBox_Medium = R.style.Widget_Jet_JetEditText_OutlinedBox_Medium;
}
