/*
 * Wraps the CountItemEntity list, null until set.
 */
package base.energy.app.ui.match.entity

import app.core.common.data.match.bean.CountItemEntity

/** The statistics of a match. */
class CountEntity {
    var list: List<CountItemEntity>? = null
}
