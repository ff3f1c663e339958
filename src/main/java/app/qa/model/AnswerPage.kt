/*
 * Paging counts stay as text and start null; data starts empty.
 */
package app.qa.model

import app.common.data.qa.model.entity.QaReply

/** One page of the answers to a question. */
class AnswerPage {
    var data: List<QaReply> = emptyList()
    var pageNumber: String? = null
    var pageSize: String? = null
    var totalNum: String? = null
    var totalPage: String? = null
}
