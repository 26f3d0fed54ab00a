package language.ui;

import app.viewmodel.ViewModelFactory;
import com.renvalio.language.ui.LanguageActivity;

/** Field injection of LanguageActivity, in the style of Dagger's members injectors. */
public final class LanguageActivity_MembersInjector {
  public static void injectViewModelFactory(LanguageActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
