/*
 * Holds one document's metadata: id, external uid, title, creation time, category, content type,
 * read flag and file name. Each field carries a b_2 annotation with a capitalised key string; only
 * the id is read-only.
 */
package com.zalletor.sga.simsParent.report

import o5.b_2

data class Report(
    @field:b_2("DocumentId")
    val documentId: String,
    @field:b_2("ExternalUid")
    var externalUid: String,
    @field:b_2("Title")
    var title: String,
    @field:b_2("CreatedAt")
    var createdAt: String,
    @field:b_2("Category")
    var category: String,
    @field:b_2("ContentType")
    var contentType: String,
    @field:b_2("Read")
    var read:Boolean,
    @field:b_2("FileName")
    var fileName: String,
    )
