package app.annotation

/** Marks a parameter; it carries nothing. */
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class Marker
