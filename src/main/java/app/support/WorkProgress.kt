/*
 * Immutable pair of a work spec id and its progress data.
 */
package app.support

import androidx.work.Data

class WorkProgress (
    @JvmField val workSpecId: String,

    @JvmField val progress: Data)
