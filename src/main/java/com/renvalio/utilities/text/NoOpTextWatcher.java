package com.renvalio.utilities.text;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * {@link TextWatcher} with empty before/after callbacks; subclasses supply onTextChanged.
 */
public abstract class NoOpTextWatcher implements TextWatcher {

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // NO OP
  }

  @Override
  public void afterTextChanged(Editable s) {
      // NO OP
  }
}
