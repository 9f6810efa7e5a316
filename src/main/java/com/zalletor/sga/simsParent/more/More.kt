/*
 * Mutable pair holding a caption and the URL it labels.
 */
package com.zalletor.sga.simsParent.more

data class More(
        var caption: String,
        var url: String )
