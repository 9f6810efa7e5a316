/*
 * Holds a named product with its components and customisation entries.
 */
package com.zalletor.sga.simsParent.models

data class Product(
    val name: String,
    val components: List<Component>,
    val customisations: List<Customisation>
)
