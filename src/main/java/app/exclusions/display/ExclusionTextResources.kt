/*
 * Wraps the exclusions string resources in TextResource values for item titles and subtitles.
 */
package app.exclusions.display

import app.exclusions2.ExclusionsStrings
import com.renvalio.utilities.text.FormatArgs
import com.renvalio.utilities.text.TextResource

internal object ExclusionTextResources {

  fun notExcludedTitle(): TextResource =
    TextResource.formatted(ExclusionsStrings.exclusions_item_title_not_excluded)

  fun notExcludedSubtitle(): TextResource =
    TextResource.formatted(ExclusionsStrings.exclusions_item_title_not_excluded_subtitile)

  fun temporarilyExcludedTitle(): TextResource =
    TextResource.formatted(ExclusionsStrings.exclusions_item_title_temporary_excluded)

  /**
   * This is the only entry that takes a format argument. The caller's already formatted end time
   * is passed as a string argument rather than being formatted here.
   */
  fun temporarilyExcludedSubtitle(formattedTime: String): TextResource =
    TextResource.formatted(
      ExclusionsStrings.exclusions_item_title_temporary_excluded_subtitle,
      FormatArgs.StringArg(formattedTime)
    )

  fun permanentlyExcludedTitle(): TextResource =
    TextResource.formatted(ExclusionsStrings.exclusions_item_title_permanently_excluded)
}
