package com.zalletor.sga.simsParent.models

/** The school details that SOSClient.getSchoolDetails returns. */
typealias SchoolInformation = com.zalletor.sga.login.SchoolInformation
