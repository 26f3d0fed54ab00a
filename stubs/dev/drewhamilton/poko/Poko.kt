// Stand-in for dev.drewhamilton.poko:poko-annotations (not served): the marker annotation only.
// Without the Poko compiler plugin the annotated class keeps the default equals/hashCode/toString.
package dev.drewhamilton.poko

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class Poko
