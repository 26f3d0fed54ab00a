/*
 * Placeholder header row drawn with aa_header_skeleton and bound with no data.
 */
package com.telvinor.android.additivesallergens

internal class AdditivesAllergensHeaderSkeleton : AdditivesAllergensRow
