/*
 * One identity's school, role flags, photo, products, children and features; routing reads its
 * schoolGuid and first child.
 */
package com.zalletor.sga.simsParent.models

data class Identity(
    val schoolGuid: String,
    val externalId: String,
    val isParent: Boolean,
    val isStudent: Boolean,
    val isTeacher: Boolean,
    val photoId: String?,
    val products: List<Product>,
    val children: List<Child>,
    val simsVersions: Any?,
    val features: List<Feature>,
)
