/*
 * Plain data for one child: id, name and photo id.
 */
package com.zalletor.sga.simsParent.models

data class Child(
    val id: String,
    val name: String,
    val photoId: String,
)
