/*
 * Public integer item type codes, numbered consecutively from 11 through 14.
 */
package app.types.item

/**
 * 标题
 */
const val ITEM_TYPE_TITLE = 11

/**
 * 普通内容
 */
const val ITEM_TYPE_CONTENT = 12

const val ITEM_TYPE_CONTENT_MATCH = 13

/**
 * 普通内容2
 */
const val ITEM_TYPE_CONTENT_2 = 14
