/*
 * Keeps an encrypted SQLCipher store for one account: account details, an auth token, the last
 * header batch id, conversation parties and their messages. initInstance loads the native
 * libraries, sets the migration hook and builds the single instance; the constructor then opens
 * the writable database, so that order is required, and getInstance returns it afterwards. Server
 * JSON enters through saveParties, saveHeaders and processNewMessages, which look up party rows by
 * the withId plus partyType pair and add messages by server messageId when that id is not yet
 * stored. Read methods return lists or objects, and several writers also copy values into the
 * SGACommon application object.
 */
package com.zalletor.sga

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import java.text.ParseException
import androidx.fragment.app.z0_2
import com.zalletor.sga.messages.MessageSummary
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteOpenHelper
import org.json.JSONObject

/**
 * One SQLiteOpenHelper whose super call reads the companion's hook when the object is built, so
 * initInstance assigns hook before calling the private constructor.
 */
@SuppressLint("SimpleDateFormat", "DefaultLocale")
class SGADatabase private constructor(
    private val mainContext: Context
) : SQLiteOpenHelper(
    mainContext, DATABASE_NAME, null, DATABASE_VERSION, hook
) {

    /**
     * Opened with the companion password when the object is built; opening can run onCreate or
     * onUpgrade, which work on the db argument they receive rather than on this field.
     */
    private val sgaDB: SQLiteDatabase = this.getWritableDatabase(PWD)

    /**
     * Finds a stored message by server messageId, returning the first matching row or null;
     * processNewMessages and saveHeaders use the null result to treat a message as not yet stored.
     * Indexes 0 to 6 below follow the projection order.
     */
    private fun getMessageForId(msgId: Int): SGAConversationMessage? {
        var message: SGAConversationMessage? = null

        val cursor = sgaDB.query(
            CONVERSATION_MESSAGE,
            arrayOf(
                DIRECTION,
                FAILED_ID,
                SENT_AT,
                PARTY_TYPE,
                MESSAGE_TEXT,
                WITH_ID,
                MESSAGE_ID
            ),
            "$MESSAGE_ID = ?",
            arrayOf(msgId.toString() + ""),
            null,
            null,
            null
        )


        if (cursor != null) {
            cursor.moveToFirst()

            // moveToFirst runs before the count check; with zero rows nothing is read and message
            // stays null.
            if (cursor.count > 0) {

                message = SGAConversationMessage()
                message.direction = cursor.getInt(0)
                message.failedId = cursor.getString(1)
                message.sentAt = cursor.getLong(2)
                message.partyType = cursor.getInt(3)
                message.messageText = cursor.getString(4)
                message.withId = cursor.getInt(5)
                message.messageId = cursor.getInt(6)
            }

            cursor.close()
        }

        return message
    }

    /**
     * Turns each row of a party cursor into a MessageSummary, reading columns by name so the
     * projections of getParties and partiesByName both work. The loop ends when cnt reaches count
     * or moveToNext fails: 3 rows are read at positions 0, 1 and 2, then moveToNext returns false.
     * The cursor is left open for the caller to close.
     */
    private fun getMessageSummaries(cursor: Cursor): ArrayList<MessageSummary> {
        val summaries = ArrayList<MessageSummary>()

        if (cursor.moveToFirst()) {
            var cnt = 0

            while (cnt < cursor.count) {
                val introTxt = cursor.getString(cursor.getColumnIndexOrThrow(INTRODUCTORY_TEXT))
                val withName = cursor.getString(cursor.getColumnIndexOrThrow(WITH_NAME))
                val sent = cursor.getLong(cursor.getColumnIndexOrThrow(MESSAGE_SENT))
                // unreadMessages is an integer column; only the value 1 maps to true, and 0 or any
                // other number maps to false.
                val unread = (cursor.getInt(cursor.getColumnIndexOrThrow(UNREAD_MESSAGES)) == 1)
                val withID = cursor.getLong(cursor.getColumnIndexOrThrow(WITH_ID))
                val partyType = cursor.getInt(cursor.getColumnIndexOrThrow(PARTY_TYPE))

                val summary = MessageSummary(introTxt, withName, sent, unread, withID, partyType)
                summaries.add(summary)

                if (!cursor.moveToNext())
                    break
                cnt += 1
            }
        }

        return summaries
    }

    /**
     * Returns the party row for the withId and partyType pair, the key every party lookup, update
     * and delete in this class uses, or null when no row matches; callers treat null as a party to
     * insert.
     */
    private fun getPartyForId(
        withId: Long,
        partyType: Int,
        db: SQLiteDatabase
    ): SGAConversationParty? {
        val cursor = db.query(
            CONVERSATION_PARTY,
            arrayOf(
                INTRODUCTORY_TEXT,
                LAST_DIRECTION,
                LAST_BATCH_ID,
                MESSAGE_SENT,
                PARTY_TYPE,
                UNREAD_MESSAGES,
                WITH_ID,
                WITH_NAME,
                MESSAGE_ID,
                CHECKED_TIMESTAMP
            ),
            "$WITH_ID = ?  AND $PARTY_TYPE = ?",
            arrayOf(withId.toString() + "", partyType.toString() + ""),
            null,
            null,
            null
        )

        cursor.moveToFirst()

        val party: SGAConversationParty?
        if (cursor.count > 0) {
            party = SGAConversationParty()
            party.introductoryText = cursor.getString(0)
            party.lastDirection = cursor.getInt(1)
            party.latestBatchId = cursor.getInt(2)
            party.messageSent = cursor.getLong(3)
            party.partyType = cursor.getInt(4)
            party.unreadMessages = cursor.getInt(5)
            party.withId = cursor.getInt(6)
            party.withName = cursor.getString(7)
            party.messageId = cursor.getInt(8)
            party.checkedTimestamp = cursor.getLong(9)
        } else
            party = null

        cursor.close()
        return party
    }

    /**
     * Deletes each party whose checkedTimestamp differs from ts, together with its messages.
     * saveParties stamps every party it receives with the same ts, so a party missing from that
     * response keeps an older stamp and is removed here: a party stamped 1000 by an earlier sync
     * is deleted when ts is 2000.
     */
    private fun processRemovedParties(ts: Long) {
        val cursor = sgaDB.query(
            CONVERSATION_PARTY,
            arrayOf(
                PARTY_TYPE,
                WITH_ID
            ),
            "$CHECKED_TIMESTAMP <> ?",
            arrayOf(ts.toString() + ""),
            null,
            null,
            null
        )

        cursor.moveToFirst()

        if (cursor.count > 0) {
            do {
                // Messages for the party go first; both deletes use the withId from column 1 and
                // the partyType from column 0 of the same row.
                sgaDB.execSQL(
                    "delete from $CONVERSATION_MESSAGE WHERE $WITH_ID = " + cursor.getInt(1) + " AND " +
                            "$PARTY_TYPE = " + cursor.getInt(0)
                )
                sgaDB.execSQL(
                    "delete from $CONVERSATION_PARTY WHERE $WITH_ID = " + cursor.getInt(1) + " AND " +
                            "$PARTY_TYPE = " + cursor.getInt(0)
                )
            } while (cursor.moveToNext())
        }

        cursor.close()
    }

    /**
     * Keeps the batch table at one row by clearing it before inserting, and returns the rowid from
     * the insert.
     */
    private fun saveLastBatch(batchID: Long): Long {
        sgaDB.execSQL("delete from $BATCH_INFO_TABLE")

        val batchPairs = ContentValues()
        batchPairs.put(LAST_BATCH_ID, batchID)

        return sgaDB.insert(BATCH_INFO_TABLE, null, batchPairs)
    }

    /**
     * Inserts without any duplicate check; processNewMessages looks up the messageId first, and
     * saveFailedMessage uses messageId -1.
     */
    private fun saveMessage(message: SGAConversationMessage): Long {
        val msgPairs = ContentValues()
        msgPairs.put(DIRECTION, message.direction)
        msgPairs.put(FAILED_ID, message.failedId)
        msgPairs.put(SENT_AT, message.sentAt)
        msgPairs.put(PARTY_TYPE, message.partyType)
        msgPairs.put(MESSAGE_TEXT, message.messageText)
        msgPairs.put(WITH_ID, message.withId)
        msgPairs.put(MESSAGE_ID, message.messageId)

        return sgaDB.insert(CONVERSATION_MESSAGE, null, msgPairs)
    }

    /**
     * Writes all party columns; isNewEntry picks an insert, which returns a rowid, or an update on
     * the withId and partyType key, which returns the number of rows changed, so the Long means
     * different things per branch.
     */
    private fun saveParty(
        party: SGAConversationParty,
        isNewEntry: Boolean
    ): Long {

        val values = ContentValues()
        values.put(PARTY_TYPE, party.partyType)
        values.put(WITH_NAME, party.withName)
        values.put(INTRODUCTORY_TEXT, party.introductoryText)
        values.put(LAST_DIRECTION, party.lastDirection)
        values.put(LAST_BATCH_ID, party.latestBatchId)
        values.put(MESSAGE_SENT, party.messageSent)
        values.put(UNREAD_MESSAGES, party.unreadMessages)
        values.put(WITH_ID, party.withId)
        values.put(MESSAGE_ID, party.messageId)
        values.put(CHECKED_TIMESTAMP, party.checkedTimestamp)

        return if (isNewEntry)
            sgaDB.insert(CONVERSATION_PARTY, null, values)
        else
            sgaDB.update(
                CONVERSATION_PARTY,
                values,
                "$WITH_ID = ? AND $PARTY_TYPE = ?",
                arrayOf("" + party.withId, "" + party.partyType)
            ).toLong()
    }

    /**
     * Copies column 0 of the first auth row into SGACommon, or null when the table is empty;
     * SaveToken clears the table before each insert so it holds one token.
     */
    private fun setAuthToken(context: Context) {
        val cursor = sgaDB.rawQuery("select * from $AUTH_TABLE", null)

        cursor.moveToFirst()

        val authToken: String?
        if (cursor.count > 0)
            authToken = cursor.getString(0)
        else
            authToken = null

        (context.applicationContext as SGACommon).authenticationToken = authToken

        cursor.close()
    }

    /**
     * Changes only lastBatchId, plus unreadMessages set to 0 when resetUnreadCount is true, on the
     * party's key row; returns the rows updated, 0 when the party is not stored.
     */
    private fun updateLastBatchIdForWithId(party: SGAConversationParty, resetUnreadCount: Boolean): Long {
        val values = ContentValues()
        if (resetUnreadCount)
            values.put(UNREAD_MESSAGES, 0)
        values.put(LAST_BATCH_ID, party.latestBatchId)

        return sgaDB.update(
            CONVERSATION_PARTY,
            values,
            "$WITH_ID = ? AND $PARTY_TYPE = ?",
            arrayOf("" + party.withId, "" + party.partyType)
        ).toLong()
    }

    /**
     * Reads column 1 of the first account row, which in the onCreate schema is info; returns true
     * only when a row exists and that value is not empty. SaveUserDetails stores info as empty, so
     * after it alone this returns false.
     */
    fun ContainsCredentials(): Boolean {
        val cursor = sgaDB.rawQuery("select * from $ACCOUNT_DETAILS_TABLE", null)

        cursor.moveToFirst()

        val info :String
        if (cursor.count > 0)
            info = cursor.getString(1)
        else
            info = ""

        cursor.close()

        return !info.equals("")
    }

    fun SavePushAddress(newAddr: String): Long {

        val valuePairs = ContentValues()
        valuePairs.put(DEVICE_TOKEN, newAddr)

        // With an empty where clause every row of the account table is updated, which
        // SaveUserDetails keeps at one; when no row exists 0 is returned, yet SGACommon still gets
        // the new device token.
        val rowsAffected =
            sgaDB.update(ACCOUNT_DETAILS_TABLE, valuePairs, "", arrayOf<String>()).toLong()

        (mainContext.applicationContext as SGACommon).deviceToken = newAddr

        return rowsAffected
    }

    fun SaveToken(token: String): Long {

        //  First, remove any old token
        sgaDB.execSQL("delete from $AUTH_TABLE")

        val valuePairs = ContentValues()
        valuePairs.put(AUTH_TOKEN, token)

        // The token is copied into SGACommon whatever rowid the insert returns.
        val rowID = sgaDB.insert(AUTH_TABLE, null, valuePairs)

        (mainContext.applicationContext as SGACommon).authenticationToken = token

        return rowID
    }

    /**
     * Clears the table first so one account row remains; info is written as empty text because its
     * column is not null, and the device token starts empty until SavePushAddress sets it.
     */
    fun SaveUserDetails(emailAddress: String): Long {

        sgaDB.execSQL("delete from $ACCOUNT_DETAILS_TABLE")
        val valuePairs = ContentValues()

        valuePairs.put(EMAIL, emailAddress)
        valuePairs.put(INFO, "")
        valuePairs.put(DEVICE_TOKEN, "")

        val result = sgaDB.insert(ACCOUNT_DETAILS_TABLE, null, valuePairs)

        (mainContext.applicationContext as SGACommon).email = emailAddress

        return result
    }

    /**
     * Empties all five tables but keeps the schema and does not touch the values already copied
     * into SGACommon.
     */
    fun clearTables() {
        sgaDB.execSQL("delete from $ACCOUNT_DETAILS_TABLE")
        sgaDB.execSQL("delete from $AUTH_TABLE")
        sgaDB.execSQL("delete from $CONVERSATION_PARTY")
        sgaDB.execSQL("delete from $CONVERSATION_MESSAGE")
        sgaDB.execSQL("delete from $BATCH_INFO_TABLE")
    }

    /**
     * Removes every message row carrying this failedId, passed as a bound argument.
     */
    fun deleteMessageForFailedId(failedId: String) {
        val qry = "delete from $CONVERSATION_MESSAGE WHERE $FAILED_ID = ?"
        sgaDB.execSQL(qry, arrayOf<Any>(failedId))
    }

    /**
     * Same column order as getMessageForId but matched on failedId; the literal failedId in the
     * query equals the FAILED_ID column name. Returns the first row or null.
     */
    fun getMessageForFailedId(failedId: String): SGAConversationMessage? {
        var message: SGAConversationMessage? = null

        val qry = "select $DIRECTION, $FAILED_ID, $SENT_AT, $PARTY_TYPE, $MESSAGE_TEXT, $WITH_ID, " +
                " $MESSAGE_ID from $CONVERSATION_MESSAGE WHERE failedId = ?"

        val cursor = sgaDB.rawQuery(qry, arrayOf(failedId))

        cursor.moveToFirst()

        if (cursor.count > 0) {

            message = SGAConversationMessage()
            message.direction = cursor.getInt(0)
            message.failedId = cursor.getString(1)
            message.sentAt = cursor.getLong(2)
            message.partyType = cursor.getInt(3)
            message.messageText = cursor.getString(4)
            message.withId = cursor.getInt(5)
            message.messageId = cursor.getInt(6)
        }

        cursor.close()

        return message
    }

    fun getMessages(withId: Long, partyType: Int): ArrayList<SGAConversationMessage> {
        //  First, remove any old messages (90 days = 7776000000ms)
        val tm = Date().time - 7776000000L
        // The prune runs before the read, so both the table and the returned list lose this
        // party's messages older than the cutoff. If now is 8,000,000,000,000 ms, tm is
        // 7,992,224,000,000 and any row with a smaller sentAt is deleted.
        val qry = "delete from $CONVERSATION_MESSAGE WHERE $WITH_ID = " + withId + " AND $PARTY_TYPE = " +
                partyType + " AND $SENT_AT < " + tm

        sgaDB.execSQL(qry)

        // Rows come back ordered by sentAt ascending; the _id alias adds an extra column, and the
        // fields below are read by name so it does not shift any index.
        val cursor = sgaDB.query(
            CONVERSATION_MESSAGE,
            arrayOf(
                DIRECTION,
                FAILED_ID,
                SENT_AT,
                PARTY_TYPE,
                MESSAGE_TEXT,
                WITH_ID,
                MESSAGE_ID,
                "$MESSAGE_ID as _id "
            ),
            "$WITH_ID = ? AND $PARTY_TYPE = ?",
            arrayOf(withId.toString() + "", partyType.toString() + ""),
            null,
            null,
            SENT_AT
        )

        val messages = ArrayList<SGAConversationMessage>()

        // Same bounded loop as getMessageSummaries: it stops at count rows or when moveToNext
        // fails.
        if (cursor.moveToFirst()) {
            var count = 0

            // read each record until EOF
            while (count < cursor.count) {
                val message = SGAConversationMessage()
                message.direction = cursor.getInt(cursor.getColumnIndexOrThrow(DIRECTION))
                message.failedId = cursor.getString(cursor.getColumnIndexOrThrow(FAILED_ID))
                message.sentAt = cursor.getLong(cursor.getColumnIndexOrThrow(SENT_AT))
                message.partyType = cursor.getInt(cursor.getColumnIndexOrThrow(PARTY_TYPE))
                message.messageText = cursor.getString(cursor.getColumnIndexOrThrow(MESSAGE_TEXT))
                message.withId = cursor.getInt(cursor.getColumnIndexOrThrow(WITH_ID))
                message.messageId = cursor.getInt(cursor.getColumnIndexOrThrow(MESSAGE_ID))
                messages.add(message)

                if (!cursor.moveToNext())
                    break
                count += 1
            }
        }

        cursor.close()

        return messages
    }

    /**
     * All parties as summaries, newest messageSent first; the cursor is closed here once
     * converted.
     */
    fun getParties(): ArrayList<MessageSummary> {
        val cursor = sgaDB.query(
            CONVERSATION_PARTY,
            arrayOf(
                INTRODUCTORY_TEXT,
                LAST_DIRECTION,
                LAST_BATCH_ID,
                MESSAGE_SENT,
                PARTY_TYPE,
                UNREAD_MESSAGES,
                WITH_ID,
                WITH_NAME,
                MESSAGE_ID,
                "$WITH_ID as _id",
                CHECKED_TIMESTAMP
            ),
            null,
            null,
            null,
            null,
            "$MESSAGE_SENT DESC"
        )

        val summaries = getMessageSummaries(cursor)

        cursor.close()

        return summaries
    }

    /**
     * Public entry to getPartyForId using this object's open database.
     */
    fun getParty(withId: Long, partyType: Int): SGAConversationParty? {
        return this.getPartyForId(withId, partyType, this.sgaDB)
    }

    /**
     * Loads the first account row into SGACommon: column 0 becomes email, column 1, info in the
     * schema, becomes password, and column 2 deviceToken; with no row all three are set to null.
     * It then loads the auth token through setAuthToken.
     */
    fun hasAccountDetails(context: Context) {
        val cursor = sgaDB.rawQuery("select * from " + ACCOUNT_DETAILS_TABLE, null)

        var email: String? = null
        var password: String? = null
        var deviceToken: String? = null

        cursor.moveToFirst()

        if (cursor.count > 0) {
            email = cursor.getString(0)
            password = cursor.getString(1)
            deviceToken = cursor.getString(2)
        }

        val common = context.applicationContext as SGACommon
        common.email = email
        common.password = password
        common.deviceToken = deviceToken

        cursor.close()

        setAuthToken(context)
    }

    /**
     * Returns the stored header batch id, or 0 when none is saved; saveHeaders reads 0 as no
     * earlier sync and then marks no party unread.
     */
    fun lastBatchId(): Long {
        val cursor = sgaDB.rawQuery("select $LAST_BATCH_ID from $BATCH_INFO_TABLE", null)

        var batchId: Long = 0

        cursor.moveToFirst()

        if (cursor.count > 0)
            batchId = cursor.getLong(0)

        cursor.close()

        return batchId
    }

    /**
     * Builds the five tables for a fresh database. The party table has no unique key, so one row
     * per withId and partyType holds only because saveParties and saveHeaders look a party up
     * before choosing insert or update.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "create table $ACCOUNT_DETAILS_TABLE ( " +
                    EMAIL + " text not null, " +
                    INFO + " text not null, " +
                    DEVICE_TOKEN + " text);"
        )

        db.execSQL("create table " + AUTH_TABLE +
                "(" +
                AUTH_TOKEN + " text);")

        db.execSQL("create table " + BATCH_INFO_TABLE +
                "(" +
                LAST_BATCH_ID + " integer);")

        db.execSQL("create table " + CONVERSATION_PARTY +
                "(" +
                INTRODUCTORY_TEXT + " text, " +
                LAST_DIRECTION + " integer, " +
                LAST_BATCH_ID + " integer, " +
                MESSAGE_SENT + " integer, " +
                PARTY_TYPE + " integer, " +
                UNREAD_MESSAGES + " integer, " +
                WITH_ID + " integer, " +
                WITH_NAME + " text, " +
                MESSAGE_ID + " integer, " +
                CHECKED_TIMESTAMP + " integer " +
                ");")

        db.execSQL("create table " + CONVERSATION_MESSAGE +
                "(" +
                DIRECTION + " integer, " +
                FAILED_ID + " text, " +
                SENT_AT + " integer, " +
                PARTY_TYPE + " integer, " +
                MESSAGE_TEXT + " text, " +
                WITH_ID + " integer,  " +
                MESSAGE_ID + " integer " +
                ");")

        // These indexes serve the messageId lookups in getMessageForId and the withId filters in
        // getMessages and the party deletes.
        db.execSQL("CREATE INDEX msg_id_idx ON $CONVERSATION_MESSAGE($MESSAGE_ID);")
        db.execSQL("CREATE INDEX with_id_idx ON $CONVERSATION_MESSAGE($WITH_ID);")
    }

    /**
     * Returns early when the stored version is not lower; only databases at version 1 or lower get
     * a step, which adds the authorisation table, and other tables are left as they are.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (oldVersion >= newVersion)
            return

        if (oldVersion <= 1) {
            db.execSQL("create table $AUTH_TABLE(authToken text);")
        }
    }

    fun partiesByName(filter: String): ArrayList<MessageSummary> {
        // Matches names containing the lowercased filter anywhere, sorted by name; SQLite's LIKE
        // ignores ASCII case by default, so ann finds Joanne and ANNA.
        val cursor = sgaDB.query(
            CONVERSATION_PARTY,
            arrayOf(
                INTRODUCTORY_TEXT,
                LAST_DIRECTION,
                LAST_BATCH_ID,
                MESSAGE_SENT,
                PARTY_TYPE,
                UNREAD_MESSAGES,
                WITH_ID,
                WITH_NAME,
                MESSAGE_ID,
                "$WITH_ID as _id",
                CHECKED_TIMESTAMP
            ),
            "$WITH_NAME like ?",
            arrayOf("%" + filter.lowercase(Locale.getDefault()) + "%"),
            null,
            null,
            WITH_NAME
        )

        val summaries = getMessageSummaries(cursor)

        cursor.close()

        return summaries
    }

    /**
     * Inserts each message from Conversations whose MessageId is not yet stored, then saves
     * LatestConversationBatchId on the party and sets its unread count to 0. An exception such as
     * a missing key or a bad date ends the loop and is passed to z0_2.w; messages saved before it
     * stay, and the batch id is not updated.
     */
    fun processNewMessages(resultJSON: JSONObject, party: SGAConversationParty) {
        try {
            val jsonMessages = resultJSON.getJSONArray("Conversations")

            val dfmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

            for (mdx in 0 until jsonMessages.length()) {
                val jmsg = jsonMessages.getJSONObject(mdx)

                val messageId = jmsg.getInt("MessageId")

                val existingMessage = getMessageForId(messageId)

                if (existingMessage == null) {
                    val message = SGAConversationMessage()
                    message.direction = jmsg.getInt("MessageDirection")
                    message.failedId = ""
                    message.messageId = messageId
                    message.messageText = jmsg.getString("MessageText")
                    message.partyType = jmsg.getInt("ConversationPartyType")
                    message.withId = jmsg.getInt("ConversationWithID")

                    val sentDateStr = jmsg.getString("MessageSent")
                    // The server text has no zone, so UTC is set before parsing and sentAt is read
                    // as UTC milliseconds.
                    dfmt.timeZone = (TimeZone.getTimeZone("UTC"))
                    message.sentAt = dfmt.parse(sentDateStr).time

                    saveMessage(message)

                    // Each newly stored message with direction 2 calls reduceNotificationCount
                    // once; messages already stored are skipped and so are not counted again.
                    if (message.direction == 2)
                        (mainContext.applicationContext as SGACommon).reduceNotificationCount()
                }
            }

            // Reached only after the whole array is processed; passing true also sets the party's
            // unreadMessages to 0.
            party.latestBatchId = resultJSON.getInt("LatestConversationBatchId")
            updateLastBatchIdForWithId(party, true)
        }
        catch (ex: Exception) {
            z0_2.w(ex)
        }
    }

    /**
     * Writes the party's current latestBatchId and leaves unreadMessages as it is.
     */
    fun resetBatchIdForParty(party: SGAConversationParty) {
        updateLastBatchIdForWithId(party, false)
    }

    /**
     * Stores a locally written message with direction 1, messageId -1 and the current time, tagged
     * with failedId so getMessageForFailedId and deleteMessageForFailedId can find it.
     */
    fun saveFailedMessage(party: SGAConversationParty, messageText: String, failedId: String) {
        val message = SGAConversationMessage()
        message.direction = 1
        message.failedId = failedId
        message.messageId = -1
        message.messageText = messageText
        message.partyType = party.partyType
        message.sentAt = Date().time
        message.withId = party.withId

        this.saveMessage(message)
    }

    /**
     * Process the result JSON to save the message headers to the
     * database, updating each party's latest message details and
     * creating parties that are not yet stored locally.
     */
    fun saveHeaders(resultJSON: JSONObject) {
        var party: SGAConversationParty?
        var isNewItem: Boolean

        try {
            // Read before saveLastBatch runs at the end, so it holds the previous sync's value; 0
            // means no header batch was saved before.
            val latestLocalBatchId = lastBatchId()

            val jsonParties = resultJSON.getJSONArray("MessageHeadersList")

            val dfmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            dfmt.timeZone = TimeZone.getTimeZone("UTC")

            // For each message header element in the returned array...
            for (ndx in 0 until jsonParties.length()) {
                val jelement = jsonParties.getJSONObject(ndx)

                val withId = jelement.getInt("ConversationWithID")
                val partyType = jelement.getInt("ConversationPartyType")

                // Does the party exist?
                party = getPartyForId(withId.toLong(), partyType, sgaDB)
                isNewItem = false

                // A new party starts with batch id 0 and no unread messages; the header fields are
                // filled below.
                if (party == null) {
                    isNewItem = true
                    party = SGAConversationParty()
                    party.unreadMessages = 0
                    party.withId = withId
                    party.latestBatchId = 0
                }

                val messageSentStr = jelement.getString("MessageSent")

                // If MessageSent fails to parse, the current time stays as messageSent.
                var date = Date()
                try {
                    date = dfmt.parse(messageSentStr)!!
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                val lastDirection = jelement.getInt("MessageDirection")

                val messageId = jelement.getInt("MessageId")
                val existingMsg = getMessageForId(messageId)


                // Unread is set only when the latest message has direction 2, is not stored
                // locally and an earlier batch exists. On a first sync latestLocalBatchId is 0, so
                // every party gets 0; later an unseen MessageId with direction 2 gives 1. Any
                // other case writes 0, replacing an earlier 1.
                if (lastDirection == 2 && existingMsg == null && latestLocalBatchId > 0) {
                    party.unreadMessages = 1
                } else {
                    party.unreadMessages = 0
                }

                party.messageSent = date.time
                party.lastDirection = lastDirection
                party.introductoryText = jelement.getString("IntroductoryText")
                party.messageId = messageId
                party.partyType = partyType
                party.withName = jelement.getString("ConversationWithName")

                this.saveParty(party, isNewItem)
            }

            //  Save the latest header batch ID
            saveLastBatch(resultJSON.getLong("LatestHeaderBatchId"))
        } catch (ex: Exception) {
            // An error in any header stops the rest and skips saveLastBatch, so the next call
            // still sees the old batch id.
            z0_2.w(ex)
        }
    }

    /**
     * Process the result JSON to save the parties to the
     * database. Records that have been removed from the server are removed
     * from the local database too.
     */
    fun saveParties(resultJSON: JSONObject) {
        var party: SGAConversationParty?
        var isNewItem: Boolean

        try {
            // One timestamp is shared by every party in this call; processRemovedParties compares
            // checkedTimestamp against this exact value.
            val rightNow = Date().time

            val jsonParties = resultJSON.getJSONArray("ConversationParties")

            // For each message party element in the returned array...
            for (ndx in 0 until jsonParties.length()) {
                val jelement = jsonParties.getJSONObject(ndx)

                val withID = jelement.getInt("ConversationWithId")
                val partyType = jelement.getInt("ConversationPartyType")

                // Does the party exist?
                party = getPartyForId(withID.toLong(), partyType, sgaDB)
                isNewItem = false

                // A new party starts with empty or zero summary fields until saveHeaders fills
                // them.
                if (party == null) {
                    isNewItem = true
                    party = SGAConversationParty()
                    party.introductoryText = ""
                    party.lastDirection = 0
                    party.latestBatchId = 0
                    party.messageSent = 0
                    party.unreadMessages = 0
                    party.withId = withID
                    party.messageId = 0
                }

                party.checkedTimestamp = rightNow
                party.partyType = partyType
                party.withName = jelement.getString("ConversationWithName")

                this.saveParty(party, isNewItem)
            }

            //  Remove any old records
            this.processRemovedParties(rightNow)
        } catch (ex: Exception) {
            // If any element fails, processRemovedParties is not reached, so no party is deleted
            // on an incomplete pass.
            z0_2.w(ex)
        }

    }

    companion object {

        const val DATABASE_NAME = "sga.db"
        /**
         * Key used to open the encrypted database file; SQLCipher cannot open a file written with
         * a different key.
         */
        private const val PWD = "<DATABASE_PASSWORD>"

        /**
         * A stored database with a lower version goes through onUpgrade when it is opened.
         */
        private const val DATABASE_VERSION = 2

        const val ACCOUNT_DETAILS_TABLE = "accountDetails"
        const val AUTH_TABLE = "authorisation"
        const val BATCH_INFO_TABLE = "batchInfo"
        const val CONVERSATION_MESSAGE = "conversationMessage"
        const val CONVERSATION_PARTY = "conversationParty"

        const val EMAIL = "email"
        const val INFO = "info"
        const val DEVICE_TOKEN = "deviceToken"
        const val AUTH_TOKEN = "authToken"
        const val LAST_BATCH_ID = "lastBatchId"
        const val DIRECTION = "direction"
        const val FAILED_ID = "failedId"
        const val SENT_AT = "sentAt"
        const val PARTY_TYPE = "partyType"
        const val MESSAGE_TEXT = "messageText"
        const val WITH_ID = "withId"
        const val MESSAGE_ID = "messageId"
        const val INTRODUCTORY_TEXT = "introductoryText"
        const val LAST_DIRECTION = "lastDirection"
        const val MESSAGE_SENT = "messageSent"
        const val UNREAD_MESSAGES = "unreadMessages"
        const val WITH_NAME = "withName"
        const val CHECKED_TIMESTAMP = "checkedTimestamp"

        const val BEARER = "bearer"

        /**
         * Set only by initInstance.
         */
        private var instance: SGADatabase? = null
        /**
         * Read in the constructor's super call, so it must be set before the instance is built.
         */
        private var hook: SGAMigrateDatabaseHook? = null

        /**
         * Returns null until initInstance has run.
         */
        @JvmStatic
        fun getInstance(): SGADatabase? {
            return this.instance
        }

        /**
         * Builds the instance on the first call only; later calls, even with another context, keep
         * the first one, and that context is kept as mainContext for every SGACommon update.
         */
        fun initInstance(context: Context) {
            if (SGADatabase.getInstance() == null) {
                //  First, call the static initialisation from the sqlcipher library
                SQLiteDatabase.loadLibs(context)

                hook = SGAMigrateDatabaseHook()
                SGADatabase.instance = SGADatabase(context)
            }
        }
    }
}
