/*
 * Plain data holder carrying only a component's name string.
 */
package com.zalletor.sga.simsParent.models

data class Component(
    val name: String
)
