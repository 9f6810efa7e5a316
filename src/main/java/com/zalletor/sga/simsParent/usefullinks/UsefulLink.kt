/*
 * Holds one useful link as a mutable caption and URL pair.
 */
package com.zalletor.sga.simsParent.usefullinks

data class UsefulLink(
    var caption: String ,var url:String
)
