/*
 * Holds a room's id and name, each tagged with a b_2 key string.
 */
package com.zalletor.sga.simsParent.timetable

import o5.b_2

data class Room(
    @field:b_2("RoomId") val roomId: String,
    @field:b_2("RoomName") val roomName: String
)
