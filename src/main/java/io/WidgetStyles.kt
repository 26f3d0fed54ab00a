/*
 * Gives the Widget_Jet_JetEditText_OutlinedBox_Medium value from CreateAppSectionUseCase a shorter
 * name.
 */
package io

import jettheme.CreateAppSectionUseCase

val outlinedBoxStyle: Int = CreateAppSectionUseCase.Widget_Jet_JetEditText_OutlinedBox_Medium
