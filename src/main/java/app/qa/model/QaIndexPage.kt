/*
 * Same shape as AnswerPage, holding QaItem questions instead of answers.
 */
package app.qa.model

import app.common.data.qa.model.entity.QaItem

/** One page of the questions. */
class QaIndexPage {
    var data: List<QaItem> = emptyList()
    var pageNumber: String? = null
    var pageSize: String? = null
    var totalNum: String? = null
    var totalPage: String? = null
}
