/*
 * Two public integer type codes, 1 and 2, with distinct values.
 */
package app.types.news

const val FAST_NEWS_TYPE_TIME = 1

const val FAST_NEWS_TYPE_CONTENT = 2
