package com.zalletor.sga.simsParent.conduct

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills each property from the JSON key in its SerializedName, so properties can be renamed
 * freely but the key strings must match the server's field names exactly.
 */
data class StudentConductItems(
    @SerializedName("Id")
    val id : String,

    @SerializedName( "SchoolGuid")
    val schoolGuid : String,

    @SerializedName( "StudentId")
    val studentId : String?,

    @SerializedName( "ConductId")
    val conductId : String,

    @SerializedName( "ConductType")
    val conductType : Int,

    @SerializedName( "Type")
    val type : String,

    @SerializedName( "By")
    val by :String,

    @SerializedName( "RoleType")
    val roleType : String,

    @SerializedName( "LessonInformation")
    val lessonInformation : String?,

    @SerializedName( "RecordedBy")
    val recordedBy :String,

    @SerializedName( "EventDate")
    val eventDate : Date,

    @SerializedName( "Comments")
    val comments : String,

    @SerializedName( "ActivityType")
    val activityType :String,

    @SerializedName( "Points") val points : Int
)
